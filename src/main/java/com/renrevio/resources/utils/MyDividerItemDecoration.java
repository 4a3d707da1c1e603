/*
 * Reads the theme's listDivider drawable once, reserves its size after every row but the last in
 * getItemOffsets, and paints it into that gap in onDraw. When the theme has no such drawable, both
 * steps do nothing.
 */
package com.renrevio.resources.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between rows (orientation as in LinearLayoutManager), with none after
 * the last row.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public MyDividerItemDecoration(Context context, int orientation) {
        // obtainStyledAttributes resolves the attribute against the context's theme; the array
        // must be recycled after reading.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the row's adapter position with the last index: with 5 items, only position 4
        // counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || isLast(view, parent, state)) return;
        // A vertical list makes room below each row, a horizontal one to its right.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = divider.getIntrinsicHeight();
        else outRect.right = divider.getIntrinsicWidth();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            // Adding the row's translation keeps the divider with a row that an item animation is
            // moving.
            int x = (int) child.getTranslationX();
            int y = (int) child.getTranslationY();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + y;
                // Spans the list's width inside its padding, one drawable height tall, starting at
                // the row's bottom edge.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + x;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
