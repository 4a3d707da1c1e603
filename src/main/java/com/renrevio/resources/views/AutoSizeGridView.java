/*
 * A GridView that, when its layout height is wrap_content, measures with a very large AT_MOST
 * limit, so it takes the full height of all its rows instead of a single scrollable row's worth.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class AutoSizeGridView extends GridView {

    public AutoSizeGridView(Context context) {
        super(context);
    }

    public AutoSizeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 bits a MeasureSpec keeps
        // for size, because the top two bits hold the mode.
        super.onMeasure(
                widthMeasureSpec,
                (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
                        : heightMeasureSpec)
        );
    }

}
