// Stand-in for Material Components' carousel (com.google.android.material:material >= 1.8). The carousel
// arrived in Material 1.8; the class path has Material 1.4.0, and Material 1.9.0 (served) cannot be
// linked here: Debian's aapt with the API-29 framework has no android:lStar, which the resources of
// Material >= 1.5 (and androidx.core >= 1.7) use. Only the members this app uses: a plain layout
// manager that lays its items out in one row (no keylines, no masking).
package com.google.android.material.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public CarouselLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        for (int position = 0; position < state.getItemCount() && left < getWidth(); position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            layoutDecoratedWithMargins(child, left, getPaddingTop(), left + width, getPaddingTop() + getDecoratedMeasuredHeight(child));
            left += width;
        }
    }
}
