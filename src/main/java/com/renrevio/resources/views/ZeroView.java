/*
 * Empty-list placeholder that inflates its own layout, then picks an icon and message from the
 * list_mode XML attribute. Construction runs inflation, view lookup and attribute reading in that
 * order, because the attribute step writes into the views found in the step before. The domain and
 * storage icons also vary by whether the app package name contains "hosting".
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;

public class ZeroView extends LinearLayout {
    private ImageView ivIco;
    private TextView tvMessage;

    public ZeroView(Context context) {
        super(context);
        ini(null);
    }

    public ZeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(attrs);
    }

    public ZeroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(attrs);
    }

    private void ini(AttributeSet attrs) {
        // Attaching to this makes the inflated views its children, which iniUI needs in order to
        // find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_zero_list, this, true);

        iniUI();
        checkAttr(attrs);

        if (isInEditMode()) {
            // The view is dimmed only in the layout editor preview.
            setAlpha(0.3f);
        }
    }

    private void iniUI() {
        ivIco = (ImageView) findViewById(R.id.iv_ico);
        tvMessage = (TextView) findViewById(R.id.tv_message);
    }

    protected int getDomainIco() {
        // A package name containing "hosting" selects the blue variant; any other name selects the
        // alternate one.
        return getContext().getPackageName().contains("hosting")
                ? R.drawable.ic_domain_blue
                : R.drawable.ic_domain_fiola;
    }

    protected int getStorageIco() {
        return getContext().getPackageName().contains("hosting")
                ? R.drawable.ic_storage_blue
                : R.drawable.ic_storage_fiola;
    }

    private void checkAttr(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ZeroView);

        // Mode 0 is used when no value is given; values outside 0 to 4 leave the inflated layout's
        // own icon and text.
        switch (arr.getInteger(R.styleable.ZeroView_list_mode, 0)) {
            case 0:
                ivIco.setImageResource(getDomainIco());
                tvMessage.setText(R.string.fragment_domain_zero_list_title);
                break;
            case 1:
                ivIco.setImageResource(getStorageIco());
                tvMessage.setText(R.string.fragment_backup_copies_zero_list_title);
                break;
            case 2:
                ivIco.setImageResource(R.drawable.ic_folder_blue);
                tvMessage.setText(R.string.fragment_backup_files_zero_list_title);
                break;
            case 3:
                ivIco.setImageResource(R.drawable.ic_bd_blue);
                tvMessage.setText(R.string.fragment_backup_data_base_zero_list_title);
                break;
            case 4:
                ivIco.setImageResource(R.drawable.ic_clock_orange);
                tvMessage.setText(R.string.fragment_backup_statuses_zero_list_title);
                break;
        }

        // Recycling after reading returns the TypedArray to the system for reuse.
        arr.recycle();
    }

    public void setEnabled(boolean enable, boolean checkAnimation) {
        // Disabling uses GONE, so the placeholder also gives up its layout space.
        setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}
