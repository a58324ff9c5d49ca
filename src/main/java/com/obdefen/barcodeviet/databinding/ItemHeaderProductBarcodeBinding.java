/*
 * Wraps an inflated item_header_product_barcode layout, exposing a RecyclerView and two text views
 * held by a ConstraintLayout root. inflate produces the tree and delegates to bind. bind resolves
 * the three children by ID in declaration order and builds the binding only after all are found;
 * otherwise it throws a NullPointerException that names the first missing resource. The fields are
 * final and assigned once, so a binding stays tied to the tree it was built from.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemHeaderProductBarcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvProductSeller;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvCountProductSeller;

    private ItemHeaderProductBarcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvProductSeller, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tvCountProductSeller) {
        this.rootView = rootView;
        this.rcvProductSeller = rcvProductSeller;
        this.tv1 = tv1;
        this.tvCountProductSeller = tvCountProductSeller;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header_product_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderProductBarcodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // The labeled block lets every failed lookup share one error path, because each break
        // leaves id pointing at the view that was not found.
        missingId: {
            id = R.id.rcvProductSeller;
            RecyclerView rcvProductSeller = ViewBindings.findChildViewById(rootView, id);
            if (rcvProductSeller == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvCountProductSeller;
            AppCompatTextView tvCountProductSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvCountProductSeller == null) {
                break missingId;
            }

            return new ItemHeaderProductBarcodeBinding((ConstraintLayout) rootView,
                    rcvProductSeller, tv1, tvCountProductSeller);
        }
        // For example, if rcvProductSeller and tv1 are found but tvCountProductSeller is not, id
        // is R.id.tvCountProductSeller at the break and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
