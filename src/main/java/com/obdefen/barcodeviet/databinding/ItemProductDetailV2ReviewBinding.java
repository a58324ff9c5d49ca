/*
 * Inflates or wraps the review item layout and keeps typed references to its views, so callers
 * avoid repeated lookups. inflate builds the view tree from R.layout.item_product_detail_v2_review
 * and hands the root to bind. bind resolves each required child by id in a fixed order. It then
 * either returns a filled binding or throws, naming the first id it could not find. A binding
 * holds nothing but the final view references that the private constructor sets once, so inflate
 * and bind are the only ways to obtain one.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change after construction, because every field is final and set only by the
 * private constructor, and bind is the only caller that checks the views exist.
 */
public final class ItemProductDetailV2ReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatarUser;

  /**
   * Holds the same object as the root, because bind takes it from rootView itself rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layoutReviewUser;

  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewRating;

  @NonNull
  public final AppCompatTextView tvContentReview;

  @NonNull
  public final AppCompatTextView tvDateReview;

  @NonNull
  public final AppCompatTextView tvNameUserReview;

  @NonNull
  public final AppCompatTextView tvNoReview;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvViewAll;

  @NonNull
  public final AppCompatTextView tvViewDetailReview;

  @NonNull
  public final AppCompatTextView tvYesReview;

  /**
   * view97, view98 and view99 are typed only as plain View, so a caller needs a cast to reach any
   * subtype methods.
   */
  @NonNull
  public final View view97;

  @NonNull
  public final View view98;

  @NonNull
  public final View view99;

  /**
   * Takes views that bind has already checked for null; it does no checking of its own.
   */
  private ItemProductDetailV2ReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatarUser, @NonNull ConstraintLayout layoutReviewUser,
      @NonNull AppCompatRatingBar ratingBarReview, @NonNull RecyclerView recyclerViewImage,
      @NonNull RecyclerView recyclerViewRating, @NonNull AppCompatTextView tvContentReview,
      @NonNull AppCompatTextView tvDateReview, @NonNull AppCompatTextView tvNameUserReview,
      @NonNull AppCompatTextView tvNoReview, @NonNull AppCompatTextView tvReviewCount,
      @NonNull AppCompatTextView tvViewAll, @NonNull AppCompatTextView tvViewDetailReview,
      @NonNull AppCompatTextView tvYesReview, @NonNull View view97, @NonNull View view98,
      @NonNull View view99) {
    this.rootView = rootView;
    this.imgAvatarUser = imgAvatarUser;
    this.layoutReviewUser = layoutReviewUser;
    this.ratingBarReview = ratingBarReview;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewRating = recyclerViewRating;
    this.tvContentReview = tvContentReview;
    this.tvDateReview = tvDateReview;
    this.tvNameUserReview = tvNameUserReview;
    this.tvNoReview = tvNoReview;
    this.tvReviewCount = tvReviewCount;
    this.tvViewAll = tvViewAll;
    this.tvViewDetailReview = tvViewDetailReview;
    this.tvYesReview = tvYesReview;
    this.view97 = view97;
    this.view98 = view98;
    this.view99 = view99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the same object layoutReviewUser holds.
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater resolve the root's layout parameters
    // for that parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_product_detail_v2_review, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as it is a ConstraintLayout that holds every
   * id looked up below.
   */
  @NonNull
  public static ItemProductDetailV2ReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvatarUser;
      CircleImageView imgAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarUser == null) {
        break missingId;
      }

      // This step cannot fail and sets no id; if rootView is not a ConstraintLayout, the cast
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout layoutReviewUser = (ConstraintLayout) rootView;

      id = R.id.ratingBarReview;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // on assignment, so an id that belongs to a view of another type throws ClassCastException
      // rather than breaking out.
      AppCompatRatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewRating;
      RecyclerView recyclerViewRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRating == null) {
        break missingId;
      }

      id = R.id.tvContentReview;
      AppCompatTextView tvContentReview = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReview == null) {
        break missingId;
      }

      id = R.id.tvDateReview;
      AppCompatTextView tvDateReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReview == null) {
        break missingId;
      }

      id = R.id.tvNameUserReview;
      AppCompatTextView tvNameUserReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUserReview == null) {
        break missingId;
      }

      id = R.id.tvNoReview;
      AppCompatTextView tvNoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReview == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      AppCompatTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewDetailReview;
      AppCompatTextView tvViewDetailReview = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailReview == null) {
        break missingId;
      }

      id = R.id.tvYesReview;
      AppCompatTextView tvYesReview = ViewBindings.findChildViewById(rootView, id);
      if (tvYesReview == null) {
        break missingId;
      }

      // The three plain View lookups run last, so if tvYesReview and view98 are both missing, the
      // error names tvYesReview.
      id = R.id.view97;
      View view97 = ViewBindings.findChildViewById(rootView, id);
      if (view97 == null) {
        break missingId;
      }

      id = R.id.view98;
      View view98 = ViewBindings.findChildViewById(rootView, id);
      if (view98 == null) {
        break missingId;
      }

      id = R.id.view99;
      View view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast again here so it
      // can serve as the private rootView.
      return new ItemProductDetailV2ReviewBinding((ConstraintLayout) rootView, imgAvatarUser,
          layoutReviewUser, ratingBarReview, recyclerViewImage, recyclerViewRating,
          tvContentReview, tvDateReview, tvNameUserReview, tvNoReview, tvReviewCount, tvViewAll,
          tvViewDetailReview, tvYesReview, view97, view98, view99);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
