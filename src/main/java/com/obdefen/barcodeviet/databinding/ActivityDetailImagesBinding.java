/*
 * Binds the activity_detail_images layout: inflate builds the view tree and hands its root to
 * bind, which finds the back button, the main DiscreteScrollView and the thumbnail RecyclerView by
 * id. It wraps them and the root in a holder whose fields never change. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityDetailImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final DiscreteScrollView rcvMain;

  @NonNull
  public final RecyclerView rcvThumbs;

  private ActivityDetailImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull DiscreteScrollView rcvMain,
      @NonNull RecyclerView rcvThumbs) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rcvMain = rcvMain;
    this.rcvThumbs = rcvThumbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // parent without attaching it. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if both btn_back and rcv_thumbs are absent, the
    // message names only btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rcv_main;
      DiscreteScrollView rcvMain = ViewBindings.findChildViewById(rootView, id);
      if (rcvMain == null) {
        break missingId;
      }

      id = R.id.rcv_thumbs;
      RecyclerView rcvThumbs = ViewBindings.findChildViewById(rootView, id);
      if (rcvThumbs == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ActivityDetailImagesBinding((ConstraintLayout) rootView, btnBack, rcvMain,
          rcvThumbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
