/*
 * Binds the contribute layout to typed fields: a ConstraintLayout root holding a CircleImageView,
 * four text views and two MaterialCardViews. Both inflate overloads funnel into bind, which
 * resolves seven children in declaration order and then builds the binding. The first missing
 * child aborts the whole bind with a NullPointerException naming it. The root is never looked up,
 * only cast, so layoutContribute and getRoot return the same ConstraintLayout.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductDetailV2ContributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialCardView cardViewNo;

  @NonNull
  public final MaterialCardView cardViewYes;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutContribute;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemProductDetailV2ContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialCardView cardViewNo,
      @NonNull MaterialCardView cardViewYes, @NonNull CircleImageView imgAvatar,
      @NonNull ConstraintLayout layoutContribute, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.cardViewNo = cardViewNo;
    this.cardViewYes = cardViewYes;
    this.imgAvatar = imgAvatar;
    this.layoutContribute = layoutContribute;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2ContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2ContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_v2_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2ContributeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the child
    // that failed, and later children are not searched.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cardViewNo;
      MaterialCardView cardViewNo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNo == null) {
        break missingId;
      }

      id = R.id.cardViewYes;
      MaterialCardView cardViewYes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewYes == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here once the first four children have been found, rather than the
      // missing-view error.
      ConstraintLayout layoutContribute = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ItemProductDetailV2ContributeBinding((ConstraintLayout) rootView,
          appCompatTextView, cardViewNo, cardViewYes, imgAvatar, layoutContribute, tvName, tvNo,
          tvYes);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/tvYes, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
