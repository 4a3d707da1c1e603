/*
 * Limits the text to three lines ending in an ellipsis while collapsed and lifts the limit when
 * expanded, with the change optionally animated through the maxLines property.
 */
package com.renrevio.hosting.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines when collapsed and all of them when expanded. The state is
 * true while collapsed.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(CharSequence text, boolean collapsed) {
        setText(text);
        setState(collapsed, false);
    }

    public boolean getState() {
        return collapsed;
    }

    public void setState(boolean collapsed, boolean animate) {
        this.collapsed = collapsed;
        setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
        // The line count is zero until the text is laid out, so then the limit is set directly
        // without animation.
        final int lines = getLineCount();
        if (animate && lines > COLLAPSED_LINES) {
            // Animates maxLines between the full count and three: with seven lines, collapsing
            // runs 7 to 3 and expanding runs 3 to 7.
            ObjectAnimator.ofInt(this, "maxLines", collapsed ? lines : COLLAPSED_LINES, collapsed ? COLLAPSED_LINES : lines).start();
        } else {
            // Integer.MAX_VALUE means no line limit.
            setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        }
    }
}
