/*
 * Wraps the verified-status layout: a LinearLayout root that holds a text view and a nested
 * LinearLayout, both found by id. inflate builds the tree from
 * R.layout.item_product_detail_v2_verified and calls bind. bind looks up both ids in order and
 * throws, naming the first one that is missing.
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

public final class ItemProductDetailV2VerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView rather than as a layout class; bind's assignment casts the found
   * view to this type.
   */
  @NonNull
  public final AppCompatTextView layoutNotVerified;

  @NonNull
  public final LinearLayout layoutVerified;

  private ItemProductDetailV2VerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView layoutNotVerified, @NonNull LinearLayout layoutVerified) {
    this.rootView = rootView;
    this.layoutNotVerified = layoutNotVerified;
    this.layoutVerified = layoutVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2VerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout parameters for that
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_detail_v2_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2VerifiedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, only layoutNotVerified is reported, because it is checked first.
      id = R.id.layoutNotVerified;
      AppCompatTextView layoutNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVerified == null) {
        break missingId;
      }

      id = R.id.layoutVerified;
      LinearLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, after both lookups pass, so a
      // wrong root type shows up as ClassCastException.
      return new ItemProductDetailV2VerifiedBinding((LinearLayout) rootView, layoutNotVerified,
          layoutVerified);
    }
    // When control arrives here after a break, id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
