/*
 * Wraps the item_image_review layout, whose root is a lone AppCompatImageView; bind casts that
 * root and uses it for both rootView and imgReview, so getRoot and imgReview return the same view.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obdefen.barcodeviet.R;

public final class ItemImageReviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgReview;

  private ItemImageReviewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgReview) {
    this.rootView = rootView;
    this.imgReview = imgReview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned image view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call here: the cast succeeds only when the layout's top
    // element is an AppCompatImageView, and otherwise throws ClassCastException.
    AppCompatImageView imgReview = (AppCompatImageView) rootView;

    return new ItemImageReviewBinding((AppCompatImageView) rootView, imgReview);
  }
}
