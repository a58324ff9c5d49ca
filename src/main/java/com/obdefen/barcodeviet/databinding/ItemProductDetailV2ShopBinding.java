/*
 * Inflates or wraps the shop item layout, whose root is a MaterialCardView, and exposes fifteen
 * looked-up child views as typed fields. inflate builds the tree from
 * R.layout.item_product_detail_v2_shop and passes the root to bind. bind looks each id up in a
 * fixed order and either returns the binding or throws for the first id that is absent. The
 * private constructor sets the fields once, so every instance comes from bind and holds only views
 * bind found.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

/**
 * No public field refers to the root itself; the card is reachable only through getRoot.
 */
public final class ItemProductDetailV2ShopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDLCH;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvNameShop;

  @NonNull
  public final AppCompatTextView tvPriceNoSale;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvShopOffline;

  @NonNull
  public final AppCompatTextView tvShopOnline;

  /**
   * view and view2 are typed only as plain View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Relies on bind to supply non-null views of the declared types.
   */
  private ItemProductDetailV2ShopBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout9, @NonNull AppCompatTextView tvAddToCart,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDLCH,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvNameShop,
      @NonNull AppCompatTextView tvPriceNoSale, @NonNull AppCompatTextView tvPriceSale,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvShopOffline,
      @NonNull AppCompatTextView tvShopOnline, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout9 = linearLayout9;
    this.tvAddToCart = tvAddToCart;
    this.tvAddress = tvAddress;
    this.tvDLCH = tvDLCH;
    this.tvKm = tvKm;
    this.tvNameShop = tvNameShop;
    this.tvPriceNoSale = tvPriceNoSale;
    this.tvPriceSale = tvPriceSale;
    this.tvRating = tvRating;
    this.tvShopOffline = tvShopOffline;
    this.tvShopOnline = tvShopOnline;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card given to bind, typed as MaterialCardView so callers can use card methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters be resolved for
    // that parent; attaching happens below as a separate addView.
    View root = inflater.inflate(R.layout.item_product_detail_v2_shop, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; if rootView is not a MaterialCardView, the cast
   * in the return statement throws ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ItemProductDetailV2ShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // Each result is cast to its declared type on assignment, so an id found on a view of
      // another type throws ClassCastException instead of breaking out.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      AppCompatTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDLCH;
      AppCompatTextView tvDLCH = ViewBindings.findChildViewById(rootView, id);
      if (tvDLCH == null) {
        break missingId;
      }

      id = R.id.tvKm;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      AppCompatTextView tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.tvPriceNoSale;
      AppCompatTextView tvPriceNoSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNoSale == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      AppCompatTextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvShopOffline;
      AppCompatTextView tvShopOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOffline == null) {
        break missingId;
      }

      id = R.id.tvShopOnline;
      AppCompatTextView tvShopOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOnline == null) {
        break missingId;
      }

      // Lookups run in field order, so if tvKm and view are both missing, the error names tvKm.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the MaterialCardView cast happens
      // here, so a wrong root type fails at this point.
      return new ItemProductDetailV2ShopBinding((MaterialCardView) rootView, linearLayout,
          linearLayout1, linearLayout9, tvAddToCart, tvAddress, tvDLCH, tvKm, tvNameShop,
          tvPriceNoSale, tvPriceSale, tvRating, tvShopOffline, tvShopOnline, view, view2);
    }
    // After a break, id still holds the failing id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
