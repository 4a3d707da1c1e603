/*
 * Plays staggered entrance animations and simultaneous exit animations over child views of a root,
 * chosen by their resource ids. The Builder gathers the ids, animation resources, per-item
 * duration and stagger step, and build passes them to the animator. animate then runs expand or
 * collapse depending on the flag it is given. Each id must resolve to a view under root, because
 * lookups are used without null checks.
 */
package com.renrevio.resources.views.action_menu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renrevio.resources.R;

import java.util.ArrayList;
import java.util.List;

public class MenuAnimation {
    private View root;
    private int animationIn;
    private int animationOut;
    private int duration;
    /**
     * Stagger step in milliseconds, multiplied by each item's position during expand.
     */
    private int dellay;
    private ArrayList<Integer> itemsResIds;

    public MenuAnimation(View root, ArrayList<Integer> itemsResIds, int animationIn, int animationOut, int duration, int dellay) {
        this.root = root;
        this.itemsResIds = itemsResIds;
        this.animationIn = animationIn;
        this.animationOut = animationOut;
        this.duration = duration;
        this.dellay = dellay;
    }

    public void animate(boolean isExpanded) {
        if (isExpanded) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand() {
        List<View> items = new ArrayList<>();

        for (Integer id : itemsResIds) {
            View in = root.findViewById(id);
            // All items are hidden first so that none shows before its own turn comes.
            in.setVisibility(View.INVISIBLE);
            items.add(in);
        }

        int sort = 0;
        for (View v : items) {
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.VISIBLE);
                    playAnimation(animationIn, v, duration);
                }
            }, sort == 0 ? 0 : (long) (dellay * sort)); //первую запускаем сразу
            sort++;
        }
    }

    private void collapse() {
        List<View> items = new ArrayList<>();

        for (Integer id : itemsResIds) {
            items.add(root.findViewById(id));
        }

        for (View v : items) {
            // Every item's exit is posted at once, so all exit together, with a fixed 300 ms
            // duration rather than the configured one.
            v.post(new Runnable() {
                @Override
                public void run() {
                    playAnimation(animationOut, v, 300);
                }
            });
        }
    }

    private void playAnimation(int id, View v, int duration) {
        Animation a = AnimationUtils.loadAnimation(v.getContext(), id);
        // The given duration overrides whatever the animation resource declares.
        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Defaults are rotate in and rotate out, 300 ms per item and no stagger.
     */
    public static class Builder {
        private View root;
        private ArrayList<Integer> itemsResIds;
        private int animationIn = R.anim.rotate_in;
        private int animationOut = R.anim.rotate_out;
        private int duration = 300;
        private int dellay = 0;

        private Builder(View start) {
            this.root = start;
            this.itemsResIds = new ArrayList<>();
        }

        public static Builder with(View start) {
            return new Builder(start);
        }

        /**
         * Insertion order sets the stagger order in expand.
         */
        public Builder addItemResId(int resId) {
            itemsResIds.add(resId);

            return this;
        }

        public Builder setAnimationIn(int in) {
            animationIn = in;

            return this;
        }

        public Builder setAnimationOut(int out) {
            animationOut = out;

            return this;
        }

        public Builder setItemAnimDuration(int duration) {
            this.duration = duration;

            return this;
        }

        public Builder setItemAnimDellay(int dellay) {
            this.dellay = dellay;

            return this;
        }

        public MenuAnimation build() {
            // The built object keeps the builder's own list, so later addItemResId calls on this
            // builder change it too.
            return new MenuAnimation(root, itemsResIds, animationIn, animationOut, duration, dellay);
        }
    }
}
