package com.renrevio.resources.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps every row the given dimension away from the list's left and right edges.
 */
public class LeftRightSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceRes;

    public LeftRightSpaceItemDecoration(@DimenRes int spaceRes) {
        this.spaceRes = spaceRes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Read on every call, so it follows the current resources; the size is rounded to whole
        // pixels.
        int space = parent.getResources().getDimensionPixelSize(spaceRes);
        outRect.left = space;
        outRect.right = space;
    }
}
