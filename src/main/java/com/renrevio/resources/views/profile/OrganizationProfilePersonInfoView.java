/*
 * Inflates a layout with a phone field, two email fields and a postal address field into this
 * LinearLayout and fills them through showInfo. Each constructor calls ini, which inflates with
 * attachToRoot true before iniUI looks up the four TextViews, so the lookups find the inflated
 * children.
 */
package com.renrevio.resources.views.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;

public class OrganizationProfilePersonInfoView
        extends LinearLayout {

    private TextView    tvPhone, tvContactEmail, tvBillingEmail, tvAddress;

    public OrganizationProfilePersonInfoView(Context context) {
        super(context);
        ini();
    }

    public OrganizationProfilePersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public OrganizationProfilePersonInfoView(Context context,
                                             AttributeSet attrs,
                                             int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    private void            ini() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_organization_profile_info_view,
                        this, true);
        iniUI();
        if (isInEditMode())
            return;
    }

    private void            iniUI() {
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvContactEmail = (TextView) findViewById(R.id.tv_contact_email);
        tvBillingEmail = (TextView) findViewById(R.id.tv_billing_email);
        tvAddress = (TextView) findViewById(R.id.tv_post_address);
    }

    /**
     * Each argument is written only when it is non-null and non-empty. Otherwise its field keeps
     * the text it already had, so passing null or "" cannot clear a field.
     */
    public void    showInfo(String phone, String contactEmail,
                            String billingEmail, String address) {
        if (!TextUtils.isEmpty(phone))
            tvPhone.setText(phone);
        if (!TextUtils.isEmpty(contactEmail))
            tvContactEmail.setText(contactEmail);
        if (!TextUtils.isEmpty(billingEmail))
            tvBillingEmail.setText(billingEmail);
        if (!TextUtils.isEmpty(address))
            tvAddress.setText(address);
    }

}
