/*
 * Creates the binding through inflate or bind. Both paths end in bind, which requires each of the
 * four child views and a MaterialCardView root before it returns an instance.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_search_product: a MaterialCardView root with the product's image, barcode, name
 * and price, all required.
 */
public final class ItemSearchProductBinding implements ViewBinding {
  /**
   * Its type is fixed by the MaterialCardView cast in bind, so getRoot can return the card type
   * without another cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView imgProduct;

  @NonNull
  public final AppCompatTextView tvBarcode;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemSearchProductBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView imgProduct, @NonNull AppCompatTextView tvBarcode,
      @NonNull AppCompatTextView tvNameProduct, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvBarcode = tvBarcode;
    this.tvNameProduct = tvNameProduct;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the view detached and the card's own layout_width and
    // layout_height unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgProduct;
      // Lookups run in the order imgProduct, tvBarcode, tvNameProduct, tvPrice; a null result
      // breaks out at once, so later IDs are not checked.
      CircleImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      AppCompatTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A layout whose root is not a MaterialCardView fails here with ClassCastException, even
      // though all four children were found.
      return new ItemSearchProductBinding((MaterialCardView) rootView, imgProduct, tvBarcode,
          tvNameProduct, tvPrice);
    }
    // id still holds the first ID that returned null, so the message names that view's resource,
    // for example the one for tvBarcode if only tvBarcode is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
