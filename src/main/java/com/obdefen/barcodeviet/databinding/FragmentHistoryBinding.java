/*
 * Wraps an inflated fragment_history layout and exposes its root and six named child views as
 * final fields, so callers reach them without repeated lookups. Callers either call inflate, which
 * inflates the layout and then delegates to bind, or call bind directly on a view tree they
 * already hold. bind looks up each required child by ID in a fixed order and throws with the
 * resource name of the first one it cannot find, so a returned instance always has every field
 * set. The private constructor assigns the fields once.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;
import com.obdefen.barcodeviet.helper.ViewPagerNoScroll;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final AppCompatCheckedTextView tvBarcode;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final AppCompatCheckedTextView tvQrcode;

    @NonNull
    public final ViewPagerNoScroll viewPager;

    private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout layoutContainer,
            @NonNull AppCompatCheckedTextView tvBarcode, @NonNull TextView tvHistory,
            @NonNull AppCompatCheckedTextView tvQrcode, @NonNull ViewPagerNoScroll viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.layoutContainer = layoutContainer;
        this.tvBarcode = tvBarcode;
        this.tvHistory = tvHistory;
        this.tvQrcode = tvQrcode;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout parameters for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters matching that container;
        // attaching is left to the explicit addView below. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            id = R.id.tv_barcode;
            AppCompatCheckedTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_qrcode;
            AppCompatCheckedTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcode == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPagerNoScroll viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentHistoryBinding((ConstraintLayout) rootView, container,
                    layoutContainer, tvBarcode, tvHistory, tvQrcode, viewPager);
        }
        // id still holds the last ID assigned before the break, so the message names the first
        // missing view; for example, if tv_history is absent, the lookups for container and
        // tv_barcode succeed and the error reports the resource name of tv_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
