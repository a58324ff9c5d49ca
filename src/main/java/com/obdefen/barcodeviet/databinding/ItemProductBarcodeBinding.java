/*
 * Binds the item_product_barcode layout, a LinearLayout root, to 26 typed child references:
 * images, nested layouts, a progress bar, a rating bar, a RecyclerView and many text views.
 * inflate builds the view tree and hands it to bind. bind resolves the children one by one in
 * declaration order and either builds the binding with all of them or throws, naming the first id
 * that is absent. Every field is final and set once in the private constructor, so a binding's
 * references never change after bind returns.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted; callers that need
   * image-specific methods must cast it themselves.
   */
  @NonNull
  public final View appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the layout must declare
   * that class or a subclass for this id, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarShop;

  @NonNull
  public final AppCompatImageView imgAvaProduct;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayout layoutBarcodeProduct;

  /**
   * Bound as a FrameLayout. imgDelete is looked up separately from the whole tree, so bind
   * succeeds whether or not it sits inside this frame.
   */
  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutPriceFromMerchant;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final ProgressBar progressHistory;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Bound like any other child; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvServiceShopVariant;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  /**
   * Typed as ConstraintLayout, not a text view, so only layout methods are available through this
   * field.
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
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvNameShop;

  @NonNull
  public final AppCompatTextView tvPriceProduct;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVerify;

  /**
   * Takes the root plus 26 children by position; many share a type, so reordering parameters here
   * or in the bind call would silently swap views such as tvPriceProduct and tvPriceSale.
   */
  private ItemProductBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull View appCompatImageView1, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull CircleImageView avatarShop, @NonNull AppCompatImageView imgAvaProduct,
      @NonNull AppCompatImageView imgDelete, @NonNull LinearLayout layoutBarcodeProduct,
      @NonNull FrameLayout layoutDelete, @NonNull ConstraintLayout layoutPriceFromMerchant,
      @NonNull ConstraintLayout layoutShop, @NonNull ProgressBar progressHistory,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView rcvServiceShopVariant,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull ConstraintLayout textView3, @NonNull AppCompatTextView tvAddToCart,
      @NonNull AppCompatTextView tvBarcodeProduct, @NonNull AppCompatTextView tvCountRating,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvMap,
      @NonNull AppCompatTextView tvNameProduct, @NonNull AppCompatTextView tvNameShop,
      @NonNull AppCompatTextView tvPriceProduct, @NonNull AppCompatTextView tvPriceSale,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVerify) {
    this.rootView = rootView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.avatarShop = avatarShop;
    this.imgAvaProduct = imgAvaProduct;
    this.imgDelete = imgDelete;
    this.layoutBarcodeProduct = layoutBarcodeProduct;
    this.layoutDelete = layoutDelete;
    this.layoutPriceFromMerchant = layoutPriceFromMerchant;
    this.layoutShop = layoutShop;
    this.progressHistory = progressHistory;
    this.ratingBar = ratingBar;
    this.rcvServiceShopVariant = rcvServiceShopVariant;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.tvAddToCart = tvAddToCart;
    this.tvBarcodeProduct = tvBarcodeProduct;
    this.tvCountRating = tvCountRating;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
    this.tvNameProduct = tvNameProduct;
    this.tvNameShop = tvNameShop;
    this.tvPriceProduct = tvPriceProduct;
    this.tvPriceSale = tvPriceSale;
    this.tvTime = tvTime;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed return type lets callers use LinearLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_width and
    // layout_height attributes are dropped until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_product_barcode, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code while id
    // still holds the failed id. That is why each assignment to id comes before its lookup.
    missingId: {
      id = R.id.appCompatImageView1;
      // This lookup has no subtype check because its target type is View; the later lookups throw
      // ClassCastException on a type mismatch rather than reporting a missing id.
      View appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.avatarShop;
      CircleImageView avatarShop = ViewBindings.findChildViewById(rootView, id);
      if (avatarShop == null) {
        break missingId;
      }

      id = R.id.imgAvaProduct;
      AppCompatImageView imgAvaProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgAvaProduct == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      // Each lookup searches the whole tree under rootView, so if two descendants share an id, the
      // one returned is whichever findViewById reaches first.
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutBarcodeProduct;
      LinearLayout layoutBarcodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeProduct == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutPriceFromMerchant;
      ConstraintLayout layoutPriceFromMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFromMerchant == null) {
        break missingId;
      }

      id = R.id.layoutShop;
      ConstraintLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.progressHistory;
      ProgressBar progressHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressHistory == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcvServiceShopVariant;
      RecyclerView rcvServiceShopVariant = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceShopVariant == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      // Looked up as a ConstraintLayout; a TextView with this id would throw ClassCastException
      // here.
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

      // Lookup order, not position in the layout, decides which id is reported: with tvDistance
      // and tvMap both absent, the message names tvDistance.
      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMap;
      AppCompatTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      AppCompatTextView tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      AppCompatTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // All 26 lookups have succeeded by this point. The cast of rootView to LinearLayout is the
      // last check, so a root of another type throws ClassCastException even with every child
      // present.
      return new ItemProductBarcodeBinding((LinearLayout) rootView, appCompatImageView1,
          appCompatImageView2, avatarShop, imgAvaProduct, imgDelete, layoutBarcodeProduct,
          layoutDelete, layoutPriceFromMerchant, layoutShop, progressHistory, ratingBar,
          rcvServiceShopVariant, textView10, textView11, textView3, tvAddToCart, tvBarcodeProduct,
          tvCountRating, tvDistance, tvMap, tvNameProduct, tvNameShop, tvPriceProduct, tvPriceSale,
          tvTime, tvVerify);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.obdefen.barcodeviet:id/tvMap", so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object; the unchecked exception
    // passes through bind or inflate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
