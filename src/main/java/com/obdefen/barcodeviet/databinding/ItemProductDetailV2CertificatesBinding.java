/*
 * Wraps the inflated certificates row layout, a LinearLayout root holding a RecyclerView, and
 * exposes its views as fields. Callers either use one of the inflate overloads, which both end in
 * bind, or call bind directly on a view already inflated from this layout. bind looks up the
 * RecyclerView and throws when it is absent.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2CertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutCertifications;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemProductDetailV2CertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCertifications, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutCertifications = layoutCertifications;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2CertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2CertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_product_detail_v2_certificates, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2CertificatesBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    LinearLayout layoutCertifications = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the error names that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemProductDetailV2CertificatesBinding((LinearLayout) rootView,
          layoutCertifications, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
