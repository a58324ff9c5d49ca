/*
 * Binds item_service_shop_variant, whose LinearLayout root also serves as layoutParent and holds
 * one required text view. Inflation goes through bind, which checks only that child.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemServiceShopVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvNameSerice;

  private ItemServiceShopVariantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull AppCompatTextView tvNameSerice) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvNameSerice = tvNameSerice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceShopVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceShopVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_shop_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceShopVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the layoutParent view, so layoutParent and getRoot return the same
      // object, and no lookup or null check is needed for it.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tvNameSerice;
      AppCompatTextView tvNameSerice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSerice == null) {
        break missingId;
      }

      // The same cast object is passed twice; a root that is not a LinearLayout has already failed
      // with ClassCastException on the earlier cast.
      return new ItemServiceShopVariantBinding((LinearLayout) rootView, layoutParent, tvNameSerice);
    }
    // Only tvNameSerice can reach this line, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
