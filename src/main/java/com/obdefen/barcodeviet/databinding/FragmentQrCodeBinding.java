/*
 * Wraps an inflated fragment_qr_code layout, exposing a LinearLayout and a RecyclerView found
 * inside a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up
 * both children by ID and either returns a fully populated binding or throws, naming the first
 * missing ID.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class FragmentQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutCreatQrCode;

    @NonNull
    public final RecyclerView rcvQrcodeHistory;

    private FragmentQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutCreatQrCode, @NonNull RecyclerView rcvQrcodeHistory) {
        this.rootView = rootView;
        this.layoutCreatQrCode = layoutCreatQrCode;
        this.rcvQrcodeHistory = rcvQrcodeHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is false regardless of the argument;
        // attachToParent controls only the single addView call below.
        View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Lookups run in field order, layoutCreatQrCode first and then rcvQrcodeHistory, so if
        // both are absent the error names layoutCreatQrCode.
        missingId: {
            id = R.id.layoutCreatQrCode;
            LinearLayout layoutCreatQrCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCreatQrCode == null) {
                break missingId;
            }

            id = R.id.rcvQrcodeHistory;
            RecyclerView rcvQrcodeHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvQrcodeHistory == null) {
                break missingId;
            }

            return new FragmentQrCodeBinding((ConstraintLayout) rootView, layoutCreatQrCode,
                    rcvQrcodeHistory);
        }
        // Resolves the numeric ID to its full resource name for the exception text; this code runs
        // only after a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
