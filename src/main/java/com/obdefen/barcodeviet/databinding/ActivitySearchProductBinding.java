/*
 * Maps the activity_search_product layout onto typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then passes the root to bind. bind looks up each
 * child by id and either returns a binding holding every view or throws with the resource name of
 * the first id it could not find.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;
import me.kaede.tagview.TagView;

/**
 * Binding for activity_search_product with a LinearLayout root. All seven child views are required
 * and none is optional.
 */
public final class ActivitySearchProductBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRecent;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageView imgDeleteRecent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TagView tagViewRecent;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRecent, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageView imgDeleteRecent,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TagView tagViewRecent) {
    this.rootView = rootView;
    this.containerRecent = containerRecent;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgDeleteRecent = imgDeleteRecent;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.tagViewRecent = tagViewRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the root's XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because attaching in the inflater would return the parent, not the root
    // this binding is built on.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // The root keeps the layout params that inflate generated from parent, so its XML layout
      // attributes still apply once added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.containerRecent;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout containerRecent = ViewBindings.findChildViewById(rootView, id);
      if (containerRecent == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This layout id is snake_case while the field is camelCase; the lookup must use the
      // layout's id.
      id = R.id.img_delete_recent;
      AppCompatImageView imgDeleteRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteRecent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tagViewRecent;
      TagView tagViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (tagViewRecent == null) {
        break missingId;
      }

      // rootView is cast, not checked; the layout's root must be a LinearLayout.
      return new ActivitySearchProductBinding((LinearLayout) rootView, containerRecent, edtSearch,
          imgBack, imgDeleteRecent, recyclerView, swipe, tagViewRecent);
    }
    // getResourceName gives the full name in the form package:id/name, so a missing swipe view is
    // reported by a name ending in :id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails here rather than returning a binding with a null field that would break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
