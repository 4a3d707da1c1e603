/*
 * Sets each row's top and bottom offsets from a dimension resource, which is read again on every
 * call.
 */
package com.renrevio.resources.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given dimension between rows and, unless told otherwise, also above the first row and
 * below the last.
 */
public class TopBottomSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceRes;
    private final boolean withEdges;

    public TopBottomSpaceItemDecoration(@DimenRes int spaceRes) {
        this(spaceRes, true);
    }

    public TopBottomSpaceItemDecoration(@DimenRes int spaceRes, boolean withEdges) {
        this.spaceRes = spaceRes;
        this.withEdges = withEdges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = parent.getResources().getDimensionPixelSize(spaceRes);
        int position = parent.getChildAdapterPosition(view);
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        // With three rows and withEdges true, every row gets space on top and the last also gets
        // space below; with withEdges false, the first row's top and the last row's bottom stay 0,
        // leaving space only between rows.
        outRect.top = !first || withEdges ? space : 0;
        outRect.bottom = last && withEdges ? space : 0;
    }
}
