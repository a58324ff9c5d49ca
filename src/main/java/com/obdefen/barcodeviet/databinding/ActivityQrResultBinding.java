/*
 * Ties the activity_qr_result layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id, in a fixed order, and hands them all to
 * the private constructor. If any child is absent, bind throws instead of returning, so a binding
 * that exists has every field set.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

/**
 * Binding for activity_qr_result: a LinearLayout root with the included toolbar, the QR's kind and
 * text, and the save-contact button.
 */
public final class ActivityQrResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveContact;

  /**
   * This is a binding for the included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBlueBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  private ActivityQrResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveContact,
      @NonNull ToolbarBlueBinding toolbar, @NonNull TextView tvContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSaveContact = btnSaveContact;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root while it still takes layout params from
    // parent; when attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_qr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSaveContact;
      Button btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tvContent and tvType are checked, so it is made even
      // when bind later throws.
      ToolbarBlueBinding binding_toolbar = ToolbarBlueBinding.bind(toolbar);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityQrResultBinding((LinearLayout) rootView, btnSaveContact, binding_toolbar,
          tvContent, tvType);
    }
    // Reached only through a break. If tvContent and tvType are both missing, id still holds
    // R.id.tvContent, so the message names that view as package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
