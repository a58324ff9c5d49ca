/*
 * Gives typed access to the campaign card layout: a CardView root with one image view and two text
 * views. Inflation goes through inflate, which always ends in bind. Bind checks the three children
 * in a fixed order and only then constructs the binding, so an existing instance never has a null
 * field. Callers fill the public fields and add getRoot to the screen themselves when inflate did
 * not attach it.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class LayoutCenterCampaignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAvaCampaign;

  @NonNull
  public final AppCompatTextView tvTimeStartEndCampaign;

  @NonNull
  public final AppCompatTextView tvTitleCampaign;

  private LayoutCenterCampaignBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgAvaCampaign,
      @NonNull AppCompatTextView tvTimeStartEndCampaign,
      @NonNull AppCompatTextView tvTitleCampaign) {
    this.rootView = rootView;
    this.imgAvaCampaign = imgAvaCampaign;
    this.tvTimeStartEndCampaign = tvTimeStartEndCampaign;
    this.tvTitleCampaign = tvTitleCampaign;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflater from attaching early
    // while still letting parent supply layout params; the one-argument overload passes no parent,
    // so the root then gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.layout_center_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterCampaignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgAvaCampaign;
      AppCompatImageView imgAvaCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imgAvaCampaign == null) {
        break missingId;
      }

      id = R.id.tvTimeStartEndCampaign;
      AppCompatTextView tvTimeStartEndCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartEndCampaign == null) {
        break missingId;
      }

      id = R.id.tvTitleCampaign;
      AppCompatTextView tvTitleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCampaign == null) {
        break missingId;
      }

      // The cast assumes layout_center_campaign has a CardView root; a different root type would
      // throw ClassCastException here even though all three children were found.
      return new LayoutCenterCampaignBinding((CardView) rootView, imgAvaCampaign,
          tvTimeStartEndCampaign, tvTitleCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
