/*
 * Wraps an inflated fragment_news_home layout, giving typed access to its root plus a search
 * button, header, list, swipe-refresh container and shadow view. inflate creates the view tree and
 * hands it to bind. bind resolves the five children by ID and constructs the binding only when all
 * of them are found; otherwise it throws with the missing view's resource name. The references are
 * fixed at construction, so a binding always describes one specific inflated tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class FragmentNewsHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Typed as a plain View, so only base View operations are available on it without a cast.
     */
    @NonNull
    public final View viewShadow;

    private FragmentNewsHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnSearch, @NonNull ConstraintLayout layoutHeader,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull View viewShadow) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates the layout detached and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachment off lets the root take that parent's layout
        // parameters while attachToParent decides whether it is added.
        View root = inflater.inflate(R.layout.fragment_news_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Each step records the ID before searching so the code after the block can report exactly
        // which view failed; the order here decides which view is reported when several are
        // absent.
        missingId: {
            id = R.id.btnSearch;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Casting the root requires the layout's top-level element to be a ConstraintLayout;
            // any other type throws ClassCastException here.
            return new FragmentNewsHomeBinding((ConstraintLayout) rootView, btnSearch, layoutHeader,
                    recyclerView, swipeLayout, viewShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
