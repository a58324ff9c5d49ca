/*
 * Ties the fragment_barcode_shop layout to typed fields for the shop list, the permission panel
 * and its two buttons. inflate creates the tree and passes it to bind, which looks up four
 * children in turn and builds the binding only when all of them exist. The first missing child
 * stops bind with a NullPointerException naming it, and getRoot returns the FrameLayout root.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

/**
 * Holds the views of fragment_barcode_shop: the shop list and the location permission panel with
 * its two buttons. bind throws rather than build a partial binding.
 */
public final class FragmentBarcodeShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableLocation;

  @NonNull
  public final AppCompatButton btnRequestPermission;

  /**
   * A LinearLayout inside the FrameLayout root; it is a required view like the others, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final LinearLayout llAcceptPermission;

  @NonNull
  public final RecyclerView rcvShop;

  private FragmentBarcodeShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnEnableLocation, @NonNull AppCompatButton btnRequestPermission,
      @NonNull LinearLayout llAcceptPermission, @NonNull RecyclerView rcvShop) {
    this.rootView = rootView;
    this.btnEnableLocation = btnEnableLocation;
    this.btnRequestPermission = btnRequestPermission;
    this.llAcceptPermission = llAcceptPermission;
    this.rcvShop = rcvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the root still takes layout params from parent; the addView
    // below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeShopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run btnEnableLocation, btnRequestPermission, llAcceptPermission, rcvShop; with the
      // first two both missing, id stays R.id.btnEnableLocation and the exception names it.
      id = R.id.btnEnableLocation;
      AppCompatButton btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLocation == null) {
        break missingId;
      }

      id = R.id.btnRequestPermission;
      AppCompatButton btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      id = R.id.llAcceptPermission;
      LinearLayout llAcceptPermission = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptPermission == null) {
        break missingId;
      }

      id = R.id.rcvShop;
      RecyclerView rcvShop = ViewBindings.findChildViewById(rootView, id);
      if (rcvShop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentBarcodeShopBinding((FrameLayout) rootView, btnEnableLocation,
          btnRequestPermission, llAcceptPermission, rcvShop);
    }
    // The resource name comes from the id the break left behind, for example package:id/rcvShop
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
