/*
 * Base of the drawer's row types. It holds a fixed id and icon plus a title, a counter, and
 * enabled and selected state that can change. Subclasses may rewrite the title and the counter.
 */
package com.bravivel.drawerview.items;

import android.widget.ImageView;

/**
 * One row of the drawer: an id, an icon, a title and a counter (barge); 0 shows no barge.
 */
public abstract class DrawerMenuItem {
    private final String id;
    private final int ico;
    private String title;
    /**
     * Protected so that subclasses can change the count directly.
     */
    protected int barge;
    /**
     * Rows start out enabled and unselected.
     */
    private boolean enabled = true;
    private boolean selected;

    public DrawerMenuItem(String id, int ico, String title, int barge) {
        this.id = id;
        this.ico = ico;
        this.title = title;
        this.barge = barge;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    public int getBarge() {
        return barge;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The icon is a drawable resource id set on the given view, and the item keeps no reference to
     * that view.
     */
    public void attachImage(ImageView imageView) {
        imageView.setImageResource(ico);
    }
}
