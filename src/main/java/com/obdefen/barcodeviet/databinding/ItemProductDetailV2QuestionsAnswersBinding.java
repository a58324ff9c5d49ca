/*
 * Holds typed references to the two text views of the item_product_detail_v2_questions_answers
 * layout, whose root is a LinearLayout. inflate builds the layout and passes the root to bind.
 * bind looks up tvContentAnswers and then tvContentQuestion below the root, and throws
 * NullPointerException naming the first one missing.
 */
package com.obdefen.barcodeviet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.barcodeviet.R;

public final class ItemProductDetailV2QuestionsAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentAnswers;

  @NonNull
  public final AppCompatTextView tvContentQuestion;

  /**
   * Private, so instances come only from bind after both text views have been found.
   */
  private ItemProductDetailV2QuestionsAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContentAnswers,
      @NonNull AppCompatTextView tvContentQuestion) {
    this.rootView = rootView;
    this.tvContentAnswers = tvContentAnswers;
    this.tvContentQuestion = tvContentQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailV2QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailV2QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to addView so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_product_detail_v2_questions_answers, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailV2QuestionsAnswersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If both views are absent, only tvContentAnswers is reported, because it is tried first and
    // its break leaves id at that value.
    missingId: {
      id = R.id.tvContentAnswers;
      AppCompatTextView tvContentAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAnswers == null) {
        break missingId;
      }

      id = R.id.tvContentQuestion;
      AppCompatTextView tvContentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuestion == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // when both text views exist.
      return new ItemProductDetailV2QuestionsAnswersBinding((LinearLayout) rootView,
          tvContentAnswers, tvContentQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
