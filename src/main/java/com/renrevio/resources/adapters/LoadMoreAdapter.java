/*
 * Abstract RecyclerView adapter that asks a listener for the next page when the user scrolls near
 * the end of a linear list. The constructor installs a scroll listener on the given RecyclerView.
 * On each scroll, the listener reads the item count and the last visible position. Unless a load
 * is in progress or the end is reached, it increments the page counter and calls onLoadMore.
 * Callers supply the list through update, call setLoaded to re-arm the trigger, and call
 * setEnd(true) to stop it. Null entries in the list are reported as the progress view type.
 */
package com.renrevio.resources.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }

    /**
     * These are the view type codes that getItemViewType returns, so a subclass's
     * onCreateViewHolder has to handle both.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private List<T> mDataset;

    /**
     * Starts at 0 and is incremented before each callback, so the first request asks for page 1.
     */
    private int currentPage = 0;


    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Set when a request fires and cleared only by setLoaded. While it is true, no further
     * requests fire.
     */
    private boolean loading;
    private boolean isEnd;
    private int visibleThreshold;
    private int lastVisibleItem, totalItemCount;

    public LoadMoreAdapter(RecyclerView pRecyclerView, int pVisibleThreshold) {
        visibleThreshold = pVisibleThreshold;

        // The scroll listener is attached only if a LinearLayoutManager is already set when the
        // constructor runs. With any other manager, or one set later, onLoadMore is never called.
        if (pRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) pRecyclerView.getLayoutManager();

            pRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Fires when fewer than visibleThreshold items remain past the last visible
                    // one, e.g. 20 items, last visible 15, threshold 6: 20 <= 21 triggers. The
                    // loading flag blocks repeats until setLoaded is called.
                    if (!isEnd && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            currentPage++;
                            onLoadMoreListener.onLoadMore(currentPage);
                        }
                        // This is set even when no listener is registered, so scrolling stays
                        // inert until setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference only and makes no notify call. getItemCount and getItemViewType
     * read this list directly, so it must be set before the adapter is bound.
     */
    public void update(List<T> pDataset) {
        mDataset = pDataset;
    }


    public void setEnd(boolean pEnd) {
        isEnd = pEnd;
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder in the list marks the position of the progress row.
        if (mDataset.get(position) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    public void setLoaded() {
        loading = false;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


}
