/*
 * Binds a MaterialCardView root holding two text views to typed fields. The inflate overloads
 * inflate the layout and hand it to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first missing one, so only a fully resolved binding is ever
 * returned.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2NotQuestionsAnswersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitleQuestionAnswers;

  /**
   * Private, so instances come only from bind.
   */
  private ItemProductDetailV2NotQuestionsAnswersBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTitleQuestionAnswers) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvTitleQuestionAnswers = tvTitleQuestionAnswers;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2NotQuestionsAnswersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2NotQuestionsAnswersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view. The flag check below attaches it, and
    // with a true flag the parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_detail_v2_not_questions_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2NotQuestionsAnswersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child. For example, if
    // only tvTitleQuestionAnswers is absent, tvQuestion is found and the error names
    // tvTitleQuestionAnswers.
    missingId: {
      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitleQuestionAnswers;
      AppCompatTextView tvTitleQuestionAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestionAnswers == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type throws ClassCastException only after both
      // children are found.
      return new ItemProductDetailV2NotQuestionsAnswersBinding((MaterialCardView) rootView,
          tvQuestion, tvTitleQuestionAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
