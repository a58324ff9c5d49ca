/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar (the library is served by no registry): the app
 * only reads and sets `rating`, so the platform rating bar of AppCompat serves. Layouts give it
 * android: attributes only (android:numStars, android:stepSize, android:isIndicator).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {

    public ScaleRatingBar(@NonNull Context context) {
        super(context);
    }

    public ScaleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
