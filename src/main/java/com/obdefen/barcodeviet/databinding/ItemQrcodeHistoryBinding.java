/*
 * Binds the item_qrcode_history layout to eighteen required child views, each held in a public
 * final field so callers can fill in text, images and visibility without their own findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * child by ID in a fixed order and either returns a binding or throws on the first ID it cannot
 * find. The private constructor only stores references that bind has already checked, so every
 * instance comes from bind and holds no other state.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQrcodeHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind is what guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so image-specific methods need a cast at the call site.
   */
  @NonNull
  public final View appCompatImageView1;

  @NonNull
  public final CircleImageView avatarShop;

  @NonNull
  public final AppCompatImageView imgAvaProduct;

  @NonNull
  public final LinearLayout layoutBarcodeProduct;

  @NonNull
  public final ConstraintLayout layoutDiemBan;

  @NonNull
  public final ConstraintLayout layoutInforDiemBan;

  @NonNull
  public final ConstraintLayout layoutPriceFromMerchant;

  @NonNull
  public final AppCompatTextView tvAddToCartInDiemBan;

  @NonNull
  public final AppCompatTextView tvBarcodeProduct;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvKoCoDiemBan;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvNameShop;

  @NonNull
  public final AppCompatTextView tvPriceNoSale;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvSearchDiemBan;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Does no checking of its own; every argument has already been null-checked in bind.
   */
  private ItemQrcodeHistoryBinding(@NonNull LinearLayout rootView, @NonNull View appCompatImageView1,
      @NonNull CircleImageView avatarShop, @NonNull AppCompatImageView imgAvaProduct,
      @NonNull LinearLayout layoutBarcodeProduct, @NonNull ConstraintLayout layoutDiemBan,
      @NonNull ConstraintLayout layoutInforDiemBan, @NonNull ConstraintLayout layoutPriceFromMerchant,
      @NonNull AppCompatTextView tvAddToCartInDiemBan, @NonNull AppCompatTextView tvBarcodeProduct,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvKoCoDiemBan,
      @NonNull AppCompatTextView tvMap, @NonNull AppCompatTextView tvNameProduct,
      @NonNull AppCompatTextView tvNameShop, @NonNull AppCompatTextView tvPriceNoSale,
      @NonNull AppCompatTextView tvPriceSale, @NonNull LinearLayout tvSearchDiemBan,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.appCompatImageView1 = appCompatImageView1;
    this.avatarShop = avatarShop;
    this.imgAvaProduct = imgAvaProduct;
    this.layoutBarcodeProduct = layoutBarcodeProduct;
    this.layoutDiemBan = layoutDiemBan;
    this.layoutInforDiemBan = layoutInforDiemBan;
    this.layoutPriceFromMerchant = layoutPriceFromMerchant;
    this.tvAddToCartInDiemBan = tvAddToCartInDiemBan;
    this.tvBarcodeProduct = tvBarcodeProduct;
    this.tvDistance = tvDistance;
    this.tvKoCoDiemBan = tvKoCoDiemBan;
    this.tvMap = tvMap;
    this.tvNameProduct = tvNameProduct;
    this.tvNameShop = tvNameShop;
    this.tvPriceNoSale = tvPriceNoSale;
    this.tvPriceSale = tvPriceSale;
    this.tvSearchDiemBan = tvSearchDiemBan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's
    // View return.
    return rootView;
  }

  @NonNull
  public static ItemQrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root element's layout_width and
    // layout_height against a container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent's type while
    // still returning the item root rather than the parent; any attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_qrcode_history, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.appCompatImageView1;
      // For example, if the inflated layout has no view with this ID, the lookup returns null and
      // id stays R.id.appCompatImageView1 for the error message.
      View appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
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

      id = R.id.layoutBarcodeProduct;
      LinearLayout layoutBarcodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeProduct == null) {
        break missingId;
      }

      id = R.id.layoutDiemBan;
      ConstraintLayout layoutDiemBan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiemBan == null) {
        break missingId;
      }

      id = R.id.layoutInforDiemBan;
      ConstraintLayout layoutInforDiemBan = ViewBindings.findChildViewById(rootView, id);
      if (layoutInforDiemBan == null) {
        break missingId;
      }

      id = R.id.layoutPriceFromMerchant;
      ConstraintLayout layoutPriceFromMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFromMerchant == null) {
        break missingId;
      }

      id = R.id.tvAddToCartInDiemBan;
      AppCompatTextView tvAddToCartInDiemBan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartInDiemBan == null) {
        break missingId;
      }

      id = R.id.tvBarcodeProduct;
      AppCompatTextView tvBarcodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeProduct == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKoCoDiemBan;
      AppCompatTextView tvKoCoDiemBan = ViewBindings.findChildViewById(rootView, id);
      if (tvKoCoDiemBan == null) {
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

      id = R.id.tvSearchDiemBan;
      LinearLayout tvSearchDiemBan = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDiemBan == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child ID was found.
      return new ItemQrcodeHistoryBinding((LinearLayout) rootView, appCompatImageView1, avatarShop,
          imgAvaProduct, layoutBarcodeProduct, layoutDiemBan, layoutInforDiemBan,
          layoutPriceFromMerchant, tvAddToCartInDiemBan, tvBarcodeProduct, tvDistance,
          tvKoCoDiemBan, tvMap, tvNameProduct, tvNameShop, tvPriceNoSale, tvPriceSale,
          tvSearchDiemBan, tvTime);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks stop at the first miss, a layout missing both avatarShop and tvTime
    // reports only avatarShop, the earlier one in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
