/*
 * Wraps the item_image_slide_shop_product layout, whose whole tree is one SquareImageView. inflate
 * builds it and bind casts the root, storing the same object as both rootView and shopProductImg.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.barcodeviet.R;
import com.obdefen.barcodeviet.ui.SquareImageView;

public final class ItemImageSlideShopProductBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView shopProductImg;

  private ItemImageSlideShopProductBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView shopProductImg) {
    this.rootView = rootView;
    this.shopProductImg = shopProductImg;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSlideShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSlideShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; whether the view is added to it
    // depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_image_slide_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSlideShopProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type fails this cast with ClassCastException; there is no
    // ID-based lookup to report a missing view.
    SquareImageView shopProductImg = (SquareImageView) rootView;

    return new ItemImageSlideShopProductBinding((SquareImageView) rootView, shopProductImg);
  }
}
