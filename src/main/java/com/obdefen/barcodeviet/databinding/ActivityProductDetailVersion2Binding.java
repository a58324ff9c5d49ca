/*
 * Binds the activity_product_detail_version2 layout, rooted in a LinearLayout, to nine child
 * views: the text views btnDGN and btnLH, three image buttons for action, back and bookmark, the
 * LinearLayout layoutNotData, a RecyclerView, a SwipeRefreshLayout and a title text view. inflate
 * creates the tree from the layout resource and hands the root to bind, the only caller of the
 * private constructor. bind looks each id up in declaration order and throws a
 * NullPointerException naming the first one missing, so a returned binding has all nine fields set
 * and getRoot() returns the root it was built from.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ActivityProductDetailVersion2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDGN;

  @NonNull
  public final AppCompatTextView btnLH;

  @NonNull
  public final AppCompatImageButton imgAction;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgBookmark;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityProductDetailVersion2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDGN, @NonNull AppCompatTextView btnLH,
      @NonNull AppCompatImageButton imgAction, @NonNull AppCompatImageButton imgBack,
      @NonNull AppCompatImageButton imgBookmark, @NonNull LinearLayout layoutNotData,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnDGN = btnDGN;
    this.btnLH = btnLH;
    this.imgAction = imgAction;
    this.imgBack = imgBack;
    this.imgBookmark = imgBookmark;
    this.layoutNotData = layoutNotData;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailVersion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailVersion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching happens next, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_product_detail_version2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailVersion2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with imgBack and txtTitle both absent, the lookups stop
      // at imgBack and the message names it, leaving txtTitle unchecked.
      id = R.id.btnDGN;
      AppCompatTextView btnDGN = ViewBindings.findChildViewById(rootView, id);
      if (btnDGN == null) {
        break missingId;
      }

      id = R.id.btnLH;
      AppCompatTextView btnLH = ViewBindings.findChildViewById(rootView, id);
      if (btnLH == null) {
        break missingId;
      }

      id = R.id.imgAction;
      AppCompatImageButton imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      AppCompatImageButton imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new ActivityProductDetailVersion2Binding((LinearLayout) rootView, btnDGN, btnLH,
          imgAction, imgBack, imgBookmark, layoutNotData, recyclerView, swipeLayout, txtTitle);
    }
    // This path is reached only through a break, with id holding the last id assigned before it;
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
