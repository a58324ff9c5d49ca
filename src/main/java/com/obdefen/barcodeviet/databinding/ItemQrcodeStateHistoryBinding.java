/*
 * Binds item_qrcode_state_history, a LinearLayout row holding a card, an image and two text views.
 * The inflate overloads build the view tree and pass its root to bind, which resolves the four
 * child IDs in order and throws on the first one missing. It stores only those view references.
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

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

public final class ItemQrcodeStateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgAva;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTimeType;

  /**
   * Private, so instances only come from bind, which guarantees that every argument is non-null.
   */
  private ItemQrcodeStateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgAva,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTimeType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAva = imgAva;
    this.tvName = tvName;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeStateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeStateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation and done manually below, so root is the item
    // itself and not the parent; a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_qrcode_state_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeStateHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is cardView, imgAva, tvName, tvTimeType, and id always names the last one
      // tried.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgAva;
      AppCompatImageView imgAva = ViewBindings.findChildViewById(rootView, id);
      if (imgAva == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      AppCompatTextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound layout is not a LinearLayout.
      return new ItemQrcodeStateHistoryBinding((LinearLayout) rootView, cardView, imgAva, tvName,
          tvTimeType);
    }
    // For example, if tvName is absent, id still holds R.id.tvName and the exception message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
