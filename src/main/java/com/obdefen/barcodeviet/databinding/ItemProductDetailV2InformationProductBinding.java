/*
 * Binds a LinearLayout root holding one image view and two text views to typed fields. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up the three children in order and
 * throws on the first one absent; otherwise it returns a binding with every field non-null.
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

import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2InformationProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRutGon;

  @NonNull
  public final AppCompatTextView tvContentRutGon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemProductDetailV2InformationProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgRutGon, @NonNull AppCompatTextView tvContentRutGon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgRutGon = imgRutGon;
    this.tvContentRutGon = tvContentRutGon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2InformationProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2InformationProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching manually keeps the parent's layout parameters while
    // letting the flag decide attachment; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_v2_information_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2InformationProductBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the last child searched, which is the one that was
    // missing.
    missingId: {
      id = R.id.imgRutGon;
      AppCompatImageView imgRutGon = ViewBindings.findChildViewById(rootView, id);
      if (imgRutGon == null) {
        break missingId;
      }

      id = R.id.tvContentRutGon;
      AppCompatTextView tvContentRutGon = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRutGon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemProductDetailV2InformationProductBinding((LinearLayout) rootView, imgRutGon,
          tvContentRutGon, tvTitle);
    }
    // For example, a missing tvTitle produces a message ending in a name such as
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
