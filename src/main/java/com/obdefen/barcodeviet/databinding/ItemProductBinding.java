/*
 * Binds the item_product layout, a ConstraintLayout root, to eight typed child references: a
 * product image, two LinearLayouts, a rating bar and four text views. inflate builds the view tree
 * and passes it to bind. bind finds each child by id in field order and throws on the first one
 * that is absent; a view inflated elsewhere can be passed to bind directly.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtReviewCount;

  /**
   * Bound as a LinearLayout; the layout must declare a LinearLayout or subclass for txtVerified,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtVerified;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the order of the
   * nine parameters must match the call at the end of bind.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull LinearLayout linearLayout11,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtRate,
      @NonNull AppCompatTextView txtReviewCount, @NonNull LinearLayout txtVerified) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.linearLayout11 = linearLayout11;
    this.ratingBar = ratingBar;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtRate = txtRate;
    this.txtReviewCount = txtReviewCount;
    this.txtVerified = txtVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item with no parent and no attaching, so the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the item root; when attaching is requested,
    // addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path names the one that failed. For example,
    // with txtName absent, imgProduct, linearLayout11 and ratingBar are found, and the break
    // leaves id equal to R.id.txtName.
    missingId: {
      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtReviewCount;
      AppCompatTextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txtVerified;
      LinearLayout txtVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtVerified == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, so a root of another type throws
      // ClassCastException only after all eight children have been found.
      return new ItemProductBinding((ConstraintLayout) rootView, imgProduct, linearLayout11,
          ratingBar, txtName, txtPrice, txtRate, txtReviewCount, txtVerified);
    }
    // The qualified name, such as "com.obdefen.barcodeviet:id/txtRate", identifies which id in
    // item_product has no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
