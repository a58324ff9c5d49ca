/*
 * Provides typed references for the product-barcode message layout: a ConstraintLayout root with
 * an image view and two text views. Inflation routes through bind, which checks imgIcon,
 * txtMessage and txtMessageDetail in that order before building the binding. The first child that
 * is absent aborts the bind with a NullPointerException naming its ID. The imgIcon and txtMessage
 * IDs are the same R.id constants the gift-message binding uses, but each lookup searches only the
 * tree passed in.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class LayoutProductBarcodeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageDetail;

  private LayoutProductBarcodeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtMessageDetail) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtMessageDetail = txtMessageDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBarcodeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBarcodeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, the root is added to parent as its last
    // child through addView.
    View root = inflater.inflate(R.layout.layout_product_barcode_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBarcodeMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageDetail;
      AppCompatTextView txtMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new LayoutProductBarcodeMessageBinding((ConstraintLayout) rootView, imgIcon,
          txtMessage, txtMessageDetail);
    }
    // Resolving the name happens only on the failure path, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
