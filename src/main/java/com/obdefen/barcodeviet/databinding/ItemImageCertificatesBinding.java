/*
 * Wraps the item_image_certificates layout, whose root is itself a single AppCompatImageView. bind
 * performs no ID lookup: it casts the root and stores it twice, so rootView and imgCertification
 * are the same object.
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

public final class ItemImageCertificatesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgCertification;

  private ItemImageCertificatesBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgCertification) {
    this.rootView = rootView;
    this.imgCertification = imgCertification;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the image view layout parameters from that
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_image_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCertificatesBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups the other bindings use to fail; a
    // root of any other type throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView imgCertification = (AppCompatImageView) rootView;

    return new ItemImageCertificatesBinding((AppCompatImageView) rootView, imgCertification);
  }
}
