/*
 * Wraps the star-review item layout, a LinearLayout root holding a ScaleRatingBar and a text view,
 * so callers get typed references instead of repeated ID lookups. Either inflate overload builds
 * the view tree and hands it to bind. Bind finds both children once and stores them in final
 * fields. Bind can also be called directly on a root that is already inflated.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemStarReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleRatingBar ratingReview;

  @NonNull
  public final AppCompatTextView tvReview;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemStarReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleRatingBar ratingReview, @NonNull AppCompatTextView tvReview) {
    this.rootView = rootView;
    this.ratingReview = ratingReview;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_star_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ratingReview;
      ScaleRatingBar ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.tvReview;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      return new ItemStarReviewBinding((LinearLayout) rootView, ratingReview, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
