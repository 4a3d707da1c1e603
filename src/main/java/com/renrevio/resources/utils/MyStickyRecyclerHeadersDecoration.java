package com.renrevio.resources.utils;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * Sticky section headers for the grouped lists (domains, backup copies).
 */
public class MyStickyRecyclerHeadersDecoration extends StickyRecyclerHeadersDecoration {

    /**
     * Adds nothing to the library's decoration; the adapter supplies the headers.
     */
    public MyStickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        super(adapter);
    }
}
