/*
 * Binds the item_news_list layout, a CardView root, to typed references for an avatar image, a
 * LinearLayout named llm and three text views. bind looks up the five children in a fixed order,
 * stops at the first one that is absent and throws with its resource name; otherwise it builds the
 * binding. The inflate overloads only inflate the layout and delegate to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final LinearLayout llm;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemNewsListBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgAvatar,
      @NonNull LinearLayout llm, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llm = llm;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the CardView
    // root's layout_ attributes are not applied until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if both txtDate and txtTitle are missing, only txtDate is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.imgAvatar;
      // The target type comes from the assignment. A view with the imgAvatar id that is not an
      // AppCompatImageView throws ClassCastException here instead of taking the missing-id path.
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.llm;
      LinearLayout llm = ViewBindings.findChildViewById(rootView, id);
      if (llm == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemNewsListBinding((CardView) rootView, imgAvatar, llm, txtContent, txtDate,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
