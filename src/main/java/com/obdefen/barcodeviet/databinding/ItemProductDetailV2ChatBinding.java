/*
 * Binds the chat card layout to typed fields: a MaterialCardView root holding an image view, a
 * text view and two plain views. The inflate overloads inflate the layout and hand the result to
 * bind. bind resolves each child in a fixed order and throws on the first one it cannot find, so a
 * binding is only built once every field is set.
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

public final class ItemProductDetailV2ChatBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgChat;

  /**
   * Refers to the root card itself, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView layoutChat;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemProductDetailV2ChatBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgChat, @NonNull MaterialCardView layoutChat,
      @NonNull AppCompatTextView tvChat, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.imgChat = imgChat;
    this.layoutChat = layoutChat;
    this.tvChat = tvChat;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // leaving attachment to the caller's flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_detail_v2_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2ChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a MaterialCardView throws
      // ClassCastException here, after imgChat has been found.
      MaterialCardView layoutChat = (MaterialCardView) rootView;

      id = R.id.tvChat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemProductDetailV2ChatBinding((MaterialCardView) rootView, imgChat, layoutChat,
          tvChat, view, view1);
    }
    // For example, if tvChat is absent, id still holds R.id.tvChat and the message ends with its
    // resource name in the form package:id/tvChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
