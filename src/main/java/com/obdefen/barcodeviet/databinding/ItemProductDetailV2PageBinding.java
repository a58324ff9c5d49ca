/*
 * Holds typed references to the views of the item_product_detail_v2_page layout, whose root is a
 * LinearLayout. Apart from the layout it inflates, it differs from ItemProductDetailV2NppBinding
 * only in its view set: it adds btnContributeNow and layoutContributeNow and has no viewLine, for
 * sixteen looked-up views in all. inflate builds the layout and passes the root to bind. bind
 * looks up each view in a fixed order and either returns an instance with every field set or
 * throws NullPointerException naming the first missing id.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

/**
 * Implements ViewBinding through getRoot alone; everything else is a public final view reference
 * or a static factory.
 */
public final class ItemProductDetailV2PageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type saves callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView rather than as a button class, so callers get card methods on it.
   */
  @NonNull
  public final MaterialCardView btnContributeNow;

  @NonNull
  public final MaterialCardView cardViewBusiness;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final LinearLayout layoutContributeNow;

  @NonNull
  public final LinearLayout layoutOwnedBusiness;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvGmail;

  @NonNull
  public final AppCompatTextView tvMST;

  @NonNull
  public final AppCompatTextView tvNameBusiness;

  @NonNull
  public final AppCompatTextView tvPageSX;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvWebsite;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null before calling here.
   */
  private ItemProductDetailV2PageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnContributeNow, @NonNull MaterialCardView cardViewBusiness,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView imgVerified,
      @NonNull LinearLayout layoutContributeNow, @NonNull LinearLayout layoutOwnedBusiness,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvGmail,
      @NonNull AppCompatTextView tvMST, @NonNull AppCompatTextView tvNameBusiness,
      @NonNull AppCompatTextView tvPageSX, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvWebsite, @NonNull View view2) {
    this.rootView = rootView;
    this.btnContributeNow = btnContributeNow;
    this.cardViewBusiness = cardViewBusiness;
    this.img1 = img1;
    this.imgVerified = imgVerified;
    this.layoutContributeNow = layoutContributeNow;
    this.layoutOwnedBusiness = layoutOwnedBusiness;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvGmail = tvGmail;
    this.tvMST = tvMST;
    this.tvNameBusiness = tvNameBusiness;
    this.tvPageSX = tvPageSX;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and inflates without a parent, so the root's own layout attributes
   * are not turned into layout parameters.
   */
  @NonNull
  public static ItemProductDetailV2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters; this call never attaches, so the returned
    // view is always the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_product_detail_v2_page, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree rooted at a LinearLayout that contains all sixteen ids below the root; the
   * root's type is checked only by the cast at the end.
   */
  @NonNull
  public static ItemProductDetailV2PageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left at the id just tried, so the code
    // after the block knows which view was missing.
    missingId: {
      // btnContributeNow is tried first, so a tree lacking both it and cardViewBusiness reports
      // btnContributeNow.
      id = R.id.btnContributeNow;
      MaterialCardView btnContributeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnContributeNow == null) {
        break missingId;
      }

      id = R.id.cardViewBusiness;
      MaterialCardView cardViewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBusiness == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      AppCompatImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layoutContributeNow;
      LinearLayout layoutContributeNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutContributeNow == null) {
        break missingId;
      }

      id = R.id.layoutOwnedBusiness;
      LinearLayout layoutOwnedBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnedBusiness == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvGmail;
      AppCompatTextView tvGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGmail == null) {
        break missingId;
      }

      id = R.id.tvMST;
      AppCompatTextView tvMST = ViewBindings.findChildViewById(rootView, id);
      if (tvMST == null) {
        break missingId;
      }

      id = R.id.tvNameBusiness;
      AppCompatTextView tvNameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBusiness == null) {
        break missingId;
      }

      id = R.id.tvPageSX;
      AppCompatTextView tvPageSX = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSX == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      AppCompatTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // only after all sixteen lookups have passed.
      return new ItemProductDetailV2PageBinding((LinearLayout) rootView, btnContributeNow,
          cardViewBusiness, img1, imgVerified, layoutContributeNow, layoutOwnedBusiness, layoutTitle,
          tvAddress, tvAll, tvGmail, tvMST, tvNameBusiness, tvPageSX, tvPhone, tvWebsite, view2);
    }
    // Example: if tvPhone is the first absent view, the thirteen lookups before it pass, id holds
    // the tvPhone id, and the message ends with a name of the form package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
