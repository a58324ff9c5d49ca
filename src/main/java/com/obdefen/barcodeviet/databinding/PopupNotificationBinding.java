/*
 * Binds the notification popup layout, a LinearLayout root with an image view and two text views,
 * to typed fields. The constraintLayout field is not a separate child: bind fills it with the root
 * itself, so constraintLayout and getRoot() return the same object. Inflate always ends in bind,
 * which finds imgIcon, tvMess1 and tvTitle in that order and throws naming the first missing ID.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class PopupNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed publicly as a LinearLayout; changes made through it act on
   * the root.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvMess1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvMess1, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgIcon = imgIcon;
    this.tvMess1 = tvMess1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast rather than lookup, so it cannot be missing; it runs before
      // the first possible break, and a root that is not a LinearLayout throws ClassCastException
      // here before any child lookup.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMess1;
      AppCompatTextView tvMess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMess1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; both casts yield the same
      // reference.
      return new PopupNotificationBinding((LinearLayout) rootView, constraintLayout, imgIcon,
          tvMess1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
