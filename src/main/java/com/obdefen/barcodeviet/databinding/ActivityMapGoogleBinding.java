/*
 * Binds the activity_map_google layout, whose root is a LinearLayout holding a ConstraintLayout
 * with id layoutContent. bind searches only for that one child and throws a NullPointerException
 * naming it when it is absent. layoutView is taken from the root itself, so layoutView and
 * getRoot() return the same view.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ActivityMapGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutView;

  private ActivityMapGoogleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutView = layoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; it must be non-null when attachToParent is true
    // because it is added to explicitly below.
    View root = inflater.inflate(R.layout.activity_map_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGoogleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot fail over a missing view; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout layoutView = (LinearLayout) rootView;

      return new ActivityMapGoogleBinding((LinearLayout) rootView, layoutContent, layoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
