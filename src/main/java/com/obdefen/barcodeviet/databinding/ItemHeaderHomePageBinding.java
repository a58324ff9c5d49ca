/*
 * Wraps an inflated item_header_home_page layout, giving typed access to a background image and a
 * text view inside a ConstraintLayout root. inflate creates the view tree and passes it to bind.
 * bind finds both children by ID and throws with the resource name of whichever is missing first,
 * so a returned binding always has both fields set.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemHeaderHomePageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatTextView tvNews;

    private ItemHeaderHomePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBackground, @NonNull AppCompatTextView tvNews) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.tvNews = tvNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets the parent's layout parameters;
        // attachToParent then decides whether addView runs, and it requires a non-null parent when
        // true.
        View root = inflater.inflate(R.layout.item_header_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderHomePageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // img_background is checked before tvNews, so when both are missing the exception
            // names img_background.
            id = R.id.img_background;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.tvNews;
            AppCompatTextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-ID
            // message.
            return new ItemHeaderHomePageBinding((ConstraintLayout) rootView, imgBackground, tvNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
