/*
 * Binds item_shop_barcode, a LinearLayout holding shop details, a RecyclerView and several text
 * views, all of them required. The inflate overloads create the view tree and always hand its root
 * to bind. bind resolves the nine child IDs in a fixed order, stops and throws at the first one
 * missing, and otherwise passes every reference to the private constructor. An instance holds only
 * these view references. Filling rcvProductShop, for example with an adapter and a layout manager,
 * is left to the caller, since this binding only exposes the view.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expandButton;

  @NonNull
  public final CircleImageView imgAvaShop;

  @NonNull
  public final ConstraintLayout layoutShop;

  /**
   * Exposed as the bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvProductShop;

  @NonNull
  public final AppCompatTextView tvAllProductShop;

  @NonNull
  public final AppCompatTextView tvCountProduct;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  /**
   * Private; bind is the only caller and checks each argument for null first.
   */
  private ItemShopBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expandButton, @NonNull CircleImageView imgAvaShop,
      @NonNull ConstraintLayout layoutShop, @NonNull RecyclerView rcvProductShop,
      @NonNull AppCompatTextView tvAllProductShop, @NonNull AppCompatTextView tvCountProduct,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvMap,
      @NonNull AppCompatTextView tvNameProduct) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.imgAvaShop = imgAvaShop;
    this.layoutShop = layoutShop;
    this.rcvProductShop = rcvProductShop;
    this.tvAllProductShop = tvAllProductShop;
    this.tvCountProduct = tvCountProduct;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and the returned view is always the item root; manual
    // attachment follows, and it throws NullPointerException when parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run expandButton, imgAvaShop, layoutShop, rcvProductShop, tvAllProductShop,
      // tvCountProduct, tvDistance, tvMap, tvNameProduct, and id is overwritten before each one.
      id = R.id.expandButton;
      AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.imgAvaShop;
      CircleImageView imgAvaShop = ViewBindings.findChildViewById(rootView, id);
      if (imgAvaShop == null) {
        break missingId;
      }

      id = R.id.layoutShop;
      ConstraintLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      // For example, if the layout has no rcvProductShop, id is left at R.id.rcvProductShop and
      // the three text views after it are never looked up.
      id = R.id.rcvProductShop;
      RecyclerView rcvProductShop = ViewBindings.findChildViewById(rootView, id);
      if (rcvProductShop == null) {
        break missingId;
      }

      id = R.id.tvAllProductShop;
      AppCompatTextView tvAllProductShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProductShop == null) {
        break missingId;
      }

      id = R.id.tvCountProduct;
      AppCompatTextView tvCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProduct == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemShopBarcodeBinding((LinearLayout) rootView, expandButton, imgAvaShop,
          layoutShop, rcvProductShop, tvAllProductShop, tvCountProduct, tvDistance, tvMap,
          tvNameProduct);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the ID is not a known
    // resource, and in that case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
