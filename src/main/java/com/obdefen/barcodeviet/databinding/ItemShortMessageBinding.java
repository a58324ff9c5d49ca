/*
 * Binds item_short_message, a LinearLayout holding a retry button, an icon and a message text, all
 * required. The inflate overloads build the view tree and defer to bind, which resolves the three
 * child IDs in order and throws on the first one missing.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemShortMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is exposed; any click listener has to be attached by the code using this
   * binding.
   */
  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtMessage;

  private ItemShortMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the view detached with no container to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps root pointing at the inflated item rather than at the
    // parent; a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_short_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run btnTryAgain, imgIcon, txtMessage; id keeps the last one tried, so a miss on
      // imgIcon leaves id at R.id.imgIcon.
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemShortMessageBinding((LinearLayout) rootView, btnTryAgain, imgIcon, txtMessage);
    }
    // Only the first missing view is reported, because the labelled block is exited at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
