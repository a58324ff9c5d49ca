/*
 * Holds typed references to the views of the item_product_detail_v2_open_or_download layout, whose
 * root is a MaterialCardView. inflate builds the layout and hands its root to bind. bind finds
 * imgDownloadOrOpen and tvTitle below the root, takes layoutDownloadOrOpen from the root itself,
 * and throws NullPointerException naming the first lookup that fails.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2OpenOrDownloadBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgDownloadOrOpen;

  /**
   * Refers to the same object as the private root field, so any change made through one is seen
   * through the other.
   */
  @NonNull
  public final MaterialCardView layoutDownloadOrOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProductDetailV2OpenOrDownloadBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgDownloadOrOpen,
      @NonNull MaterialCardView layoutDownloadOrOpen, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDownloadOrOpen = imgDownloadOrOpen;
    this.layoutDownloadOrOpen = layoutDownloadOrOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2OpenOrDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2OpenOrDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and attaching is done later by addView, so
    // bind always receives the card and not the parent.
    View root = inflater.inflate(R.layout.item_product_detail_v2_open_or_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2OpenOrDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgDownloadOrOpen;
      AppCompatImageView imgDownloadOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadOrOpen == null) {
        break missingId;
      }

      // No lookup is made for layoutDownloadOrOpen: it is the root, cast to MaterialCardView. A
      // root of another type throws ClassCastException here, before tvTitle is checked.
      MaterialCardView layoutDownloadOrOpen = (MaterialCardView) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductDetailV2OpenOrDownloadBinding((MaterialCardView) rootView,
          imgDownloadOrOpen, layoutDownloadOrOpen, tvTitle);
    }
    // Reached only through a break, with id holding the last id tried; for example, if only
    // tvTitle is missing, id is the tvTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
