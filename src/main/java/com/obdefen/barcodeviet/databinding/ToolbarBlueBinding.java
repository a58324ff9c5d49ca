/*
 * Provides typed references for the blue toolbar layout: a FrameLayout root with two image buttons
 * and one text view. Both inflate overloads build the tree and pass it to bind. Bind finds
 * imgAction, imgBack and txtTitle in that order and throws a NullPointerException naming the first
 * one missing. The container itself is reached through getRoot rather than a public field.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ToolbarBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgAction and imgBack share the AppCompatImageButton type, so only their IDs tell them apart
   * during lookup.
   */
  @NonNull
  public final AppCompatImageButton imgAction;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ToolbarBlueBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton imgAction, @NonNull AppCompatImageButton imgBack,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root gets the parent's layout params
    // but stays unattached, leaving placement to the caller.
    View root = inflater.inflate(R.layout.toolbar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgAction;
      AppCompatImageButton imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the three children are already
      // known to be non-null here.
      return new ToolbarBlueBinding((FrameLayout) rootView, imgAction, imgBack, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
