// Stand-in for AndroidSwipeLayout (not served): a RecyclerView adapter whose item manager keeps
// one row open in Mode.Single and closes rows that are rebound to another position.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ItemManager mItemManger = new ItemManager();

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mode = mode;
    }

    public class ItemManager {
        /**
         * This stub starts in Mode.Multiple, unlike the library's item manager, which starts in
         * Mode.Single.
         */
        private Attributes.Mode mode = Attributes.Mode.Multiple;
        private final Set<SwipeLayout> layouts = new HashSet<>();

        public void bindView(View view, int position) {
            SwipeLayout layout = view.findViewById(getSwipeLayoutResourceId(position));
            if (layout == null) return;
            if (layout.getTag() instanceof Integer && (Integer) layout.getTag() != position) {
                layout.close(false);
            }
            layout.setTag(position);
            layouts.add(layout);
            layout.setOnOpenListener(opened -> {
                if (mode != Attributes.Mode.Single) return;
                for (SwipeLayout other : layouts) {
                    if (other != opened) other.close(true);
                }
            });
        }
    }
}
