/*
 * Holds typed references to the views of the item_product_detail_v2_post_review layout, whose root
 * is a MaterialCardView containing an edit text, a button, two images and a RecyclerView. inflate
 * builds the layout and passes the root to bind. bind looks up eight views below the root and
 * takes layoutReview from the root itself. It returns an instance only when every view is present
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2PostReviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the same object as layoutReview.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnReview;

  @NonNull
  public final AppCompatEditText edtReview;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgCameraReview;

  /**
   * Same object as the root, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView layoutReview;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance passes through bind's null checks before reaching here.
   */
  private ItemProductDetailV2PostReviewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnReview, @NonNull AppCompatEditText edtReview,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgCameraReview,
      @NonNull MaterialCardView layoutReview, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.edtReview = edtReview;
    this.image = image;
    this.imgCameraReview = imgCameraReview;
    this.layoutReview = layoutReview;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2PostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2PostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done by addView, so bind
    // gets the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_product_detail_v2_post_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a MaterialCardView root; that type is first enforced by the cast for layoutReview,
   * partway through the lookups.
   */
  @NonNull
  public static ItemProductDetailV2PostReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnReview;
      AppCompatButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.edtReview;
      AppCompatEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgCameraReview;
      AppCompatImageView imgCameraReview = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraReview == null) {
        break missingId;
      }

      // layoutReview is the root, so it is taken by cast; a root of another type throws
      // ClassCastException here, before recyclerView, textView, view3 and view4 are checked.
      MaterialCardView layoutReview = (MaterialCardView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemProductDetailV2PostReviewBinding((MaterialCardView) rootView, btnReview,
          edtReview, image, imgCameraReview, layoutReview, recyclerView, textView, view3, view4);
    }
    // Example: if only view4 is missing, the seven lookups before it pass, id holds the view4 id,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
