/*
 * Binds the product header layout to public fields: a ConstraintLayout root with seventeen
 * required children, including a DiscreteScrollView, a PageIndicatorView, a rating bar, image
 * views, a card, a plain view and nine text views. The inflate overloads inflate this layout and
 * pass the root to bind. bind searches for each child in field order and either returns a fully
 * populated binding or throws, naming the first child it could not find. No field refers to the
 * root itself; it is reachable only through getRoot.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;
import com.obdefen.barcodeviet.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductDetailV2HeaderBinding implements ViewBinding {
  /**
   * Held privately and exposed only via getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGS1;

  @NonNull
  public final CircleImageView imgCode;

  @NonNull
  public final AppCompatImageView imgGS1;

  /**
   * Typed as DiscreteScrollView; bind requires it to be present like every other child.
   */
  @NonNull
  public final DiscreteScrollView imgProduct;

  @NonNull
  public final AppCompatImageView imgRutGon;

  @NonNull
  public final PageIndicatorView pageView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAllReview;

  @NonNull
  public final AppCompatTextView tvCountRating;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvMaGS1;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvNoPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShareFriend;

  @NonNull
  public final AppCompatTextView tvShareProduct;

  @NonNull
  public final View view79;

  /**
   * Private, so a binding exists only once bind has found all seventeen children.
   */
  private ItemProductDetailV2HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewGS1, @NonNull CircleImageView imgCode,
      @NonNull AppCompatImageView imgGS1, @NonNull DiscreteScrollView imgProduct,
      @NonNull AppCompatImageView imgRutGon, @NonNull PageIndicatorView pageView,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView tvAllReview, @NonNull AppCompatTextView tvCountRating,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvMaGS1,
      @NonNull AppCompatTextView tvNameProduct, @NonNull AppCompatTextView tvNoPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvShareFriend,
      @NonNull AppCompatTextView tvShareProduct, @NonNull View view79) {
    this.rootView = rootView;
    this.cardViewGS1 = cardViewGS1;
    this.imgCode = imgCode;
    this.imgGS1 = imgGS1;
    this.imgProduct = imgProduct;
    this.imgRutGon = imgRutGon;
    this.pageView = pageView;
    this.ratingBar = ratingBar;
    this.tvAllReview = tvAllReview;
    this.tvCountRating = tvCountRating;
    this.tvCountry = tvCountry;
    this.tvMaGS1 = tvMaGS1;
    this.tvNameProduct = tvNameProduct;
    this.tvNoPrice = tvNoPrice;
    this.tvPrice = tvPrice;
    this.tvShareFriend = tvShareFriend;
    this.tvShareProduct = tvShareProduct;
    this.view79 = view79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent, if any, only supplies layout
    // parameters. The check below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_v2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-child check applies whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2HeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the child that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing child. For instance, if both
      // pageView and tvPrice are absent, only pageView is reported.
      id = R.id.cardViewGS1;
      MaterialCardView cardViewGS1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGS1 == null) {
        break missingId;
      }

      id = R.id.imgCode;
      CircleImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.imgGS1;
      AppCompatImageView imgGS1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGS1 == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      DiscreteScrollView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgRutGon;
      AppCompatImageView imgRutGon = ViewBindings.findChildViewById(rootView, id);
      if (imgRutGon == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageIndicatorView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAllReview;
      AppCompatTextView tvAllReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReview == null) {
        break missingId;
      }

      id = R.id.tvCountRating;
      AppCompatTextView tvCountRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRating == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvMaGS1;
      AppCompatTextView tvMaGS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaGS1 == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvNoPrice;
      AppCompatTextView tvNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShareFriend;
      AppCompatTextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tvShareProduct;
      AppCompatTextView tvShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvShareProduct == null) {
        break missingId;
      }

      id = R.id.view79;
      View view79 = ViewBindings.findChildViewById(rootView, id);
      if (view79 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemProductDetailV2HeaderBinding((ConstraintLayout) rootView, cardViewGS1, imgCode,
          imgGS1, imgProduct, imgRutGon, pageView, ratingBar, tvAllReview, tvCountRating,
          tvCountry, tvMaGS1, tvNameProduct, tvNoPrice, tvPrice, tvShareFriend, tvShareProduct,
          view79);
    }
    // The numeric id is converted to its resource name, for example package:id/view79, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
