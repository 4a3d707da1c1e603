/*
 * Builds a footer bar with a left back button and a right next button that shows a title and an
 * arrow icon. Its look comes from XML attributes: title, left button visibility, light or dark
 * background, right button enabled state, and green or red style. Clicks go to an
 * IFooterButtonPressed listener. By default that listener is the hosting Context, if it implements
 * the interface. A disabled right button shows grey text, hides its arrow and ignores clicks, and
 * each click unhooks the clicked button for one second.
 */
package com.renrevio.resources.views.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public class FooterView extends LinearLayout implements View.OnClickListener {

    public enum Style {GREEN, RED}

    private TextView tvRightTitle;
    private ImageView ivRightIco;
    private RippleButton right;
    private RippleButton left;
    private View container;
    private String title;
    private boolean isRightClickEnable = true;
    private boolean isLeftBtnEnable;
    private Style style = Style.GREEN;
    private boolean footerLightBg;
    private IFooterButtonPressed listener;

    public FooterView(Context context) {
        super(context);
        ini(null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(attrs);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(attrs);
    }

    /**
     * The order matters: attributes must be read before inflation, and views must be looked up
     * before any styling touches them. In the layout editor preview, a placeholder title is shown
     * and no listeners are attached.
     */
    private void ini(AttributeSet attrs) {
        prepareAttr(attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_footer, this, true);
        iniUI();
        setTitleStyle(style);
        setBackground(footerLightBg);
        if (isInEditMode()) {
            setFooterRightTitle(TextUtils.isEmpty(title) ? "Some title" : title);

        } else {
            setFooterRightTitle(title);
            iniListeners();
        }
        setLeftBtnEnable(isLeftBtnEnable);
        // The field is set back to true first because setFooterRightEnable returns early when the
        // value is unchanged. For example, an XML value of false becomes true here, and then
        // setFooterRightEnable(false) greys the title and hides the icon.
        if (!isRightClickEnable) {
            isRightClickEnable = true;
            setFooterRightEnable(false);
        }
    }

    private void prepareAttr(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FooterView);
        title = a.getString(R.styleable.FooterView_footer_right_title);
        isLeftBtnEnable = a.getBoolean(R.styleable.FooterView_footer_left_btn_visible, false);
        footerLightBg = a.getBoolean(R.styleable.FooterView_footer_light_bg, false);
        isRightClickEnable = a.getBoolean(R.styleable.FooterView_footer_right_btn_enabled, true);
        // Only the integer 1 selects RED; any other value, including the missing-attribute default
        // of 0, gives GREEN.
        style = a.getInteger(R.styleable.FooterView_footer_style, 0) == 1 ? Style.RED : Style.GREEN;
        a.recycle();
    }


    private void iniUI() {
        container = findViewById(R.id.rl_container);
        tvRightTitle = (TextView) findViewById(R.id.tv_right_footer_btn_title);
        ivRightIco = (ImageView) findViewById(R.id.iv_right_ico);
        left = (RippleButton) findViewById(R.id.rbtn_left_btn);
        right = (RippleButton) findViewById(R.id.rbtn_right_btn);
    }


    private void setBackground(boolean footerLightBg) {
        if (footerLightBg) {
            container.setBackgroundColor(getResources().getColor(R.color.footer_background_light));
        } else {
            container.setBackgroundColor(getResources().getColor(R.color.footer_background_dark));
        }
    }

    public void setFooterRightTitle(int resTitle) {
        tvRightTitle.setText(resTitle);
    }

    public void setFooterRightEnable(boolean enable) {
        // Calling this with the current state does nothing. Enabling reapplies the style's title
        // colour and arrow drawable and shows the icon again.
        if (enable == isRightClickEnable) return;
        isRightClickEnable = enable;
        if (enable) {
            setTitleStyle(style);
            ivRightIco.setVisibility(VISIBLE);
            tvRightTitle.setTextColor(getResources().getColor(R.color.buttons_title_green_color));
        } else {
            tvRightTitle.setTextColor(getResources().getColor(R.color.subtitle_text_color));
            ivRightIco.setVisibility(INVISIBLE);
        }
    }

    public void setLeftBtnEnable(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden left button takes up no layout space.
        left.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFooterRightTitle(String title) {
        tvRightTitle.setText(title);
    }


    private void setTitleStyle(Style style) {
        switch (style) {
            case RED:
                tvRightTitle.setTextColor(getResources().getColor(R.color.buttons_title_red_color));
                ivRightIco.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_red_24dp));
                break;
            case GREEN:
                tvRightTitle.setTextColor(getResources().getColor(R.color.buttons_title_green_color));
                ivRightIco.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_green_24dp));
                break;
        }
    }


    private void iniListeners() {
        // The Context is checked only once, at construction outside edit mode; setListener can
        // replace it later. While the listener is null, clicks are silently dropped.
        if (getContext() instanceof IFooterButtonPressed) listener = (IFooterButtonPressed) getContext();
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    public void setListener(IFooterButtonPressed listener) {
        this.listener = listener;
    }

    // Ignores further clicks on the view for a second
    private void disableClick(final View view) {
        // Removing the listener blocks repeated taps entirely. The Handler posts to the current
        // thread's looper and restores this view as the listener after 1000 ms.
        view.setOnClickListener(null);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setOnClickListener(FooterView.this);
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        // The lockout runs before the enabled check, so a tap on a disabled right button still
        // locks that button for a second.
        disableClick(v);
        int id = v.getId();
        if (id == R.id.rbtn_left_btn) {
            if (listener != null) listener.onPressFooterBack();
        } else if (id == R.id.rbtn_right_btn && isRightClickEnable) {
            if (listener != null) listener.onPressFooterNext();
        }
    }
}
