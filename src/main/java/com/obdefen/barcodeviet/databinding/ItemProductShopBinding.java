/*
 * Inflates or wraps the product-in-shop item layout and exposes thirteen looked-up children as
 * typed fields beside the ConstraintLayout root. inflate builds the tree from
 * R.layout.item_product_shop and passes it to bind. bind checks each id in a fixed order and
 * returns a binding only when all of them are present; otherwise it throws for the first absent
 * id. The private constructor assigns the fields once, so instances come only from bind.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemProductShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvaProduct;

  @NonNull
  public final LinearLayout layoutBarcodeProduct;

  @NonNull
  public final ConstraintLayout layoutPriceFromMerchant;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Typed as a ConstraintLayout, and bind casts the found view to that type on assignment.
   */
  @NonNull
  public final ConstraintLayout textView3;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvBarcodeProduct;

  @NonNull
  public final AppCompatTextView tvCountRating;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvPriceProduct;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * Typed only as plain View, so a caller needs a cast to reach subtype methods.
   */
  @NonNull
  public final View view;

  /**
   * Receives views that bind has already found; no checks are made here.
   */
  private ItemProductShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvaProduct, @NonNull LinearLayout layoutBarcodeProduct,
      @NonNull ConstraintLayout layoutPriceFromMerchant, @NonNull AppCompatRatingBar ratingBar,
      @NonNull ConstraintLayout textView3, @NonNull AppCompatTextView tvAddToCart,
      @NonNull AppCompatTextView tvBarcodeProduct, @NonNull AppCompatTextView tvCountRating,
      @NonNull AppCompatTextView tvNameProduct, @NonNull AppCompatTextView tvPriceProduct,
      @NonNull AppCompatTextView tvPriceSale, @NonNull AppCompatTextView tvVerify,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgAvaProduct = imgAvaProduct;
    this.layoutBarcodeProduct = layoutBarcodeProduct;
    this.layoutPriceFromMerchant = layoutPriceFromMerchant;
    this.ratingBar = ratingBar;
    this.textView3 = textView3;
    this.tvAddToCart = tvAddToCart;
    this.tvBarcodeProduct = tvBarcodeProduct;
    this.tvCountRating = tvCountRating;
    this.tvNameProduct = tvNameProduct;
    this.tvPriceProduct = tvPriceProduct;
    this.tvPriceSale = tvPriceSale;
    this.tvVerify = tvVerify;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ItemProductShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters be resolved for
    // that parent before any separate addView.
    View root = inflater.inflate(R.layout.item_product_shop, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be a ConstraintLayout; the cast happens only in the return statement,
   * after all thirteen lookups succeed.
   */
  @NonNull
  public static ItemProductShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvaProduct;
      // Each assignment casts the found view to its declared type, so an id on a view of another
      // kind throws ClassCastException rather than breaking out.
      AppCompatImageView imgAvaProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgAvaProduct == null) {
        break missingId;
      }

      id = R.id.layoutBarcodeProduct;
      LinearLayout layoutBarcodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeProduct == null) {
        break missingId;
      }

      id = R.id.layoutPriceFromMerchant;
      ConstraintLayout layoutPriceFromMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFromMerchant == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so if textView3 and tvVerify are both missing, the error
      // names textView3, because it is looked up earlier.
      id = R.id.textView3;
      ConstraintLayout textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      AppCompatTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvBarcodeProduct;
      AppCompatTextView tvBarcodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeProduct == null) {
        break missingId;
      }

      id = R.id.tvCountRating;
      AppCompatTextView tvCountRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRating == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceProduct;
      AppCompatTextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      AppCompatTextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      AppCompatTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null.
      return new ItemProductShopBinding((ConstraintLayout) rootView, imgAvaProduct,
          layoutBarcodeProduct, layoutPriceFromMerchant, ratingBar, textView3, tvAddToCart,
          tvBarcodeProduct, tvCountRating, tvNameProduct, tvPriceProduct, tvPriceSale, tvVerify,
          view);
    }
    // After a break, id holds the failing id, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
