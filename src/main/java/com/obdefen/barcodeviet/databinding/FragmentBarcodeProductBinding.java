/*
 * Ties the fragment_barcode_product layout to a typed field for its product list. inflate creates
 * the tree and calls bind, which requires rcvProduct to be present and the root to be a
 * FrameLayout. If the list is missing, bind throws with its resource name.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

/**
 * Binding for fragment_barcode_product: a FrameLayout root holding one required list.
 */
public final class FragmentBarcodeProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvProduct;

  private FragmentBarcodeProductBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvProduct) {
    this.rootView = rootView;
    this.rcvProduct = rcvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent set it is then added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_barcode_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcvProduct;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      // The only success path; the single lookup above is the only check before the cast.
      return new FragmentBarcodeProductBinding((FrameLayout) rootView, rcvProduct);
    }
    // With one required view, the message can only name rcvProduct, as package:id/rcvProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
