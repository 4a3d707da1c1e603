/*
 * Inflates a layout of contact and passport fields into this LinearLayout and fills them through
 * showInfo. Each constructor runs ini, which inflates the layout and then has iniUI look up the
 * five TextViews, so the fields are ready before any showInfo call. showInfo writes each value
 * only when it is present and joins the four passport values into one multi-line text.
 */
package com.renrevio.resources.views.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;
import com.renrevio.resources.utils.Converter;

import java.util.Date;

public class IndividualProfilePersonInfoView
        extends LinearLayout {

    private TextView    tvPhone, tvEmail, tvAddress, tvBirthday, tvPassport;

    public IndividualProfilePersonInfoView(Context context) {
        super(context);
        ini();
    }

    public IndividualProfilePersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public IndividualProfilePersonInfoView(Context context,
                                           AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    private void            ini() {
        // With attachToRoot true the inflated views become children of this view, which is what
        // lets the findViewById calls in iniUI find them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_individual_profile_info_view,
                        this, true);
        iniUI();
        if (isInEditMode())
            return;
    }

    private void            iniUI() {
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvAddress = (TextView) findViewById(R.id.tv_post_address);
        tvBirthday =  (TextView) findViewById(R.id.tv_birthday);
        tvPassport = (TextView) findViewById(R.id.tv_passport);
    }

    public void    showInfo(String phone, String email, String address,
                            Date birthday, String passportSeries,
                            String passportNumFull, Date passportDate,
                            String passportOffice) {
        // A null or empty value leaves its field untouched, so the field keeps the text it already
        // had, including text from an earlier call.
        if (!TextUtils.isEmpty(phone))
            tvPhone.setText(phone);
        if (!TextUtils.isEmpty(email))
            tvEmail.setText(email);
        if (!TextUtils.isEmpty(address))
            tvAddress.setText(address);
        if (birthday != null)
            tvBirthday.setText(Converter.getStringFormatDate(
                    birthday, "dd MMMM yyyy"));
        // Passport text joins up to three parts with ",\n": series and number together, then the
        // office, then the issue date. Series and number are used only as a pair, so if either is
        // empty both are dropped. For series "AB", number "123", no office and a date, the text is
        // "AB 123,\n" followed by the formatted date.
        StringBuilder passport = new StringBuilder();
        if (!TextUtils.isEmpty(passportSeries) &&
                !TextUtils.isEmpty(passportNumFull)) {
            passport.append(passportSeries);
            passport.append(" ");
            passport.append(passportNumFull);
        }
        if (!TextUtils.isEmpty(passportOffice)) {
            // The separator is added only after earlier text, so the result never starts with
            // ",\n".
            if (!TextUtils.isEmpty(passport.toString()))
                passport.append(",\n");
            passport.append(passportOffice);
        }
        if (passportDate != null) {
            if (!TextUtils.isEmpty(passport.toString()))
                passport.append(",\n");
            passport.append(Converter.getStringFormatDate(passportDate,
                    "dd MMMM yyyy"));
        }
        // With no passport parts at all, the field keeps its earlier text.
        if (!TextUtils.isEmpty(passport.toString()))
            tvPassport.setText(passport.toString());
    }

}
