/*
 * Inflates fragment_barcode and binds its required child views. inflate creates the tree
 * unattached, optionally adds it to the parent, and bind resolves tv_product, tv_shop and
 * viewPagerBarcode by id in that order. The result holds all three views, or bind throws with the
 * name of the first id not found.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;
import com.obdefen.barcodeviet.helper.ViewPagerNoScroll;

/**
 * Holds the views of fragment_barcode: the product and shop switches and the pager they drive.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckedTextView tvProduct;

    @NonNull
    public final AppCompatCheckedTextView tvShop;

    @NonNull
    public final ViewPagerNoScroll viewPagerBarcode;

    private FragmentBarcodeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckedTextView tvProduct, @NonNull AppCompatCheckedTextView tvShop,
            @NonNull ViewPagerNoScroll viewPagerBarcode) {
        this.rootView = rootView;
        this.tvProduct = tvProduct;
        this.tvShop = tvShop;
        this.viewPagerBarcode = viewPagerBarcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; attaching here would
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarcodeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // The layout ids tv_product and tv_shop are snake_case; the fields drop the
            // underscores.
            id = R.id.tv_product;
            AppCompatCheckedTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            AppCompatCheckedTextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.viewPagerBarcode;
            ViewPagerNoScroll viewPagerBarcode = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBarcode == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose root is not a LinearLayout fails with
            // ClassCastException.
            return new FragmentBarcodeBinding((LinearLayout) rootView, tvProduct, tvShop, viewPagerBarcode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, before any caller can read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
