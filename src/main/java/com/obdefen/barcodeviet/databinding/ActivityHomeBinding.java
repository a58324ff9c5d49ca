/*
 * Binds the activity_home layout into a holder with the bottom bar container, the scan button, the
 * two checked text views for home and history, and a ViewPagerNoScroll. inflate produces the root
 * and passes it to bind, which resolves each child id in order and throws a NullPointerException
 * naming the first one that is absent. Unlike the other fields, container is not looked up by id:
 * it is the root view itself, so container and getRoot() return the same object.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;
import com.obdefen.barcodeviet.helper.ViewPagerNoScroll;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final AppCompatImageButton imgScan;

  @NonNull
  public final AppCompatCheckedTextView tvHistory;

  @NonNull
  public final AppCompatCheckedTextView tvHome;

  @NonNull
  public final ViewPagerNoScroll viewPager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerBottom,
      @NonNull AppCompatImageButton imgScan, @NonNull AppCompatCheckedTextView tvHistory,
      @NonNull AppCompatCheckedTextView tvHome, @NonNull ViewPagerNoScroll viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.containerBottom = containerBottom;
    this.imgScan = imgScan;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is added to explicitly below, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child id exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks run container_bottom, img_scan, tv_history, tv_home, then view_pager; for example,
      // a layout lacking both tv_home and view_pager reports tv_home and never looks for
      // view_pager.
      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.img_scan;
      AppCompatImageButton imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatCheckedTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatCheckedTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerNoScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, container, containerBottom,
          imgScan, tvHistory, tvHome, viewPager);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
