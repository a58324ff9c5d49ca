package h3tmp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdefen.barcodeviet.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class H3InflateAllTest {
  @Test
  public void inflateAll() throws Exception {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).get();
    a.setTheme(R.style.AppTheme);
    LayoutInflater inf = LayoutInflater.from(a);
    FrameLayout parent = new FrameLayout(a);
    StringBuilder fails = new StringBuilder();
    int n = 0;
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      if (!new File("/work/main/src/main/res/layout/" + name + ".xml").exists()) continue;
      try { inf.inflate(f.getInt(null), parent, false); n++; }
      catch (Throwable t) { fails.append("LAYOUT ").append(name).append(": ").append(rootCause(t)).append('\n'); }
    }
    File dir = new File("/work/main/src/main/java/com/obdefen/barcodeviet/databinding");
    int b = 0;
    for (String fn : dir.list()) {
      String cls = "com.obdefen.barcodeviet.databinding." + fn.replace(".java", "");
      try {
        Method m = Class.forName(cls).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        m.invoke(null, inf, parent, false); b++;
      } catch (Throwable t) { fails.append("BINDING ").append(cls).append(": ").append(rootCause(t)).append('\n'); }
    }
    for (String s : new String[]{"custom_scandit_view"}) {
      View v = inf.inflate(R.layout.custom_scandit_view, parent, false);
      for (int id : new int[]{R.id.img_guide, R.id.img_flash, R.id.img_group_barcode, R.id.imageView15, R.id.imageView16, R.id.imageView33, R.id.viewOpa}) {
        if (v.findViewById(id) == null) fails.append("scandit missing ").append(id).append('\n');
      }
      androidx.appcompat.widget.AppCompatTextView t = v.findViewById(R.id.textView21);
    }
    try { Dialog d = new Dialog(a, R.style.DialogTheme); d.setContentView(R.layout.dialog_confirm); d.show(); d.dismiss(); }
    catch (Throwable t) { fails.append("DialogTheme: ").append(rootCause(t)).append('\n'); }
    try { BottomSheetDialog d = new BottomSheetDialog(a, R.style.DialogStyle); d.setContentView(R.layout.dialog_input_barcode); d.show();
      View sheet = d.findViewById(R.id.design_bottom_sheet); sheet.setBackgroundResource(R.drawable.rounded_dialog); d.dismiss(); }
    catch (Throwable t) { fails.append("DialogStyle: ").append(rootCause(t)).append('\n'); }
    for (int an : new int[]{R.anim.none, R.anim.right_to_left_enter, R.anim.left_to_right_pop_exit, R.anim.shake, R.anim.bottom_to_top_enter, R.anim.down_from_top, R.anim.push_left_in, R.anim.push_left_out}) {
      try { android.view.animation.AnimationUtils.loadAnimation(a, an); } catch (Throwable t) { fails.append("ANIM ").append(an).append(rootCause(t)).append('\n'); }
    }
    for (Field f : R.drawable.class.getFields()) {
      String name = f.getName();
      if (!new File("/work/main/src/main/res/drawable/" + name + ".xml").exists()) continue;
      try { if (a.getDrawable(f.getInt(null)) == null) fails.append("DRAWABLE null ").append(name).append('\n'); }
      catch (Throwable t) { fails.append("DRAWABLE ").append(name).append(": ").append(rootCause(t)).append('\n'); }
    }
    System.out.println("H3: layouts=" + n + " bindings=" + b + "\n" + fails);
  }

  private static String rootCause(Throwable t) {
    while (t.getCause() != null && t.getCause() != t) t = t.getCause();
    return t.toString();
  }
}
