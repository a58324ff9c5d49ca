/*
 * Holds typed references to the views of the item_product_detail_v2_npp layout, whose root is a
 * LinearLayout. Callers either call inflate, which builds the layout and hands its root to bind,
 * or call bind directly on a view tree that already exists. bind looks up fifteen descendant views
 * by id in a fixed order and stops at the first one that is absent. When all fifteen are found, it
 * passes them to the private constructor, so a returned instance never has a null field. Apart
 * from these final view references, the object holds no state.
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
 * ViewBinding asks only for getRoot; every other member here is either a public final view or a
 * static factory.
 */
public final class ItemProductDetailV2NppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBusiness;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView imgVerified;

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

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checks.
   */
  private ItemProductDetailV2NppBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewBusiness, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView imgVerified, @NonNull LinearLayout layoutOwnedBusiness,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvGmail,
      @NonNull AppCompatTextView tvMST, @NonNull AppCompatTextView tvNameBusiness,
      @NonNull AppCompatTextView tvPageSX, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvWebsite, @NonNull View view2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardViewBusiness = cardViewBusiness;
    this.img1 = img1;
    this.imgVerified = imgVerified;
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout attributes from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static ItemProductDetailV2NppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2NppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is refused here and done by addView below, because an attaching inflate would
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_product_detail_v2_npp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and contains all fifteen ids below it. A
   * root of another type passes every lookup and then fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ItemProductDetailV2NppBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried.
    // Reaching the return means every lookup passed, so the code after the block runs only on
    // failure.
    missingId: {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, since the root itself is not among the looked-up
      // children.
      return new ItemProductDetailV2NppBinding((LinearLayout) rootView, cardViewBusiness, img1,
          imgVerified, layoutOwnedBusiness, layoutTitle, tvAddress, tvAll, tvGmail, tvMST,
          tvNameBusiness, tvPageSX, tvPhone, tvWebsite, view2, viewLine);
    }
    // Example: if tvGmail is absent but the seven views before it exist, id holds the tvGmail id
    // here. The message then ends with its full resource name, of the form package:id/tvGmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
