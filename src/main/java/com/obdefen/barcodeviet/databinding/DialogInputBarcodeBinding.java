/*
 * Ties the dialog_input_barcode layout to typed fields: the barcode edit field, the confirm button
 * and the close text. inflate creates the tree and hands the root to bind, which checks for each
 * view in turn. The binding is constructed only once all three are found, and getRoot returns the
 * LinearLayout root.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

/**
 * Binding for dialog_input_barcode. The field, the confirm button and the close text must all
 * exist or bind throws.
 */
public final class DialogInputBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after every lookup succeeds.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText edtBarcode;

  @NonNull
  public final AppCompatTextView tvClose;

  private DialogInputBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatEditText edtBarcode,
      @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtBarcode = edtBarcode;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true, parent.addView attaches the root,
    // so parent must be given in that case.
    View root = inflater.inflate(R.layout.dialog_input_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked after btnConfirm; if both are absent, the exception names btnConfirm, since that
      // check runs first.
      id = R.id.edtBarcode;
      AppCompatEditText edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogInputBarcodeBinding((LinearLayout) rootView, btnConfirm, edtBarcode,
          tvClose);
    }
    // The id left in place by the break is turned into its resource name, such as
    // package:id/tvClose, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
