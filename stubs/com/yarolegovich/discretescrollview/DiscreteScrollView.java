/*
 * Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (the library is served by no
 * registry): a RecyclerView with a horizontal LinearLayoutManager and a PagerSnapHelper, so it moves
 * page by page, knows its current item and tells each ScrollStateChangeListener when a scroll
 * starts, goes on and ends. Written from the app's calls only.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends RecyclerView.ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder,
                      @Nullable T newHolder);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private int currentItem = 0;
    private boolean scrolling = false;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Always horizontal. The attributes are not read, so the dsv_orientation layout attribute,
        // which sets the orientation in the library, has no effect here.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = 0;
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
            ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
            if (holder == null) return;
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                listener.onScrollStart(holder, currentItem);
            }
        } else if (state == SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) return;
            ViewHolder holder = getChildViewHolder(snapView);
            int position = getChildAdapterPosition(snapView);
            if (position != NO_POSITION) currentItem = position;
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                listener.onScrollEnd(holder, currentItem);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        View current = layoutManager.findViewByPosition(currentItem);
        if (current == null || current.getWidth() == 0 || scrollStateChangeListeners.isEmpty()) return;
        // 0 when the current page sits in place, towards -1 / 1 as the previous / next page comes in
        float scrollPosition = (getPaddingLeft() - current.getLeft()) / (float) current.getWidth();
        if (scrollPosition == 0f) return;
        scrollPosition = Math.max(-1f, Math.min(1f, scrollPosition));
        int newPosition = scrollPosition > 0 ? currentItem + 1 : currentItem - 1;
        ViewHolder currentHolder = getChildViewHolder(current);
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScroll(scrollPosition, currentItem, newPosition, currentHolder, newHolder);
        }
    }
}
