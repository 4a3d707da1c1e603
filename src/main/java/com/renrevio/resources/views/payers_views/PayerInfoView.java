/*
 * Shows the details of one payer, rebuilding its content on each showInfo call and keeping that
 * payer so choicePayer can report it later. Each display is a new vertical container with four
 * text lines: legal address, INN, KPP and phone. In the layout editor a built-in sample payer is
 * shown, so the preview has content without data.
 */
package com.renrevio.resources.views.payers_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.renrevio.resources.R;

public class PayerInfoView extends LinearLayout {
    private LinearLayout containerInfo;
    /**
     * Null until the first showInfo call; afterwards it is the last payer shown.
     */
    private IPayerOrganization payer;

    public PayerInfoView(Context context) {
        super(context);
        ini();
    }

    public PayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public PayerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_info, this, true);
        iniUI();

        // The sample payer exists only to fill the layout editor preview, and real data never
        // reaches this branch.
        if (isInEditMode()) {
            showInfo(new IPayerOrganization() {
                         @Override
                         public int getPayerId() {
                             return 1;
                         }

                         @Override
                         public PersonType getType_2() {
                             return PersonType.ORGANIZATION;
                         }

                         @Override
                         public String getCompanyName() {
                             return "Test company";
                         }

                         @Override
                         public String getLegalAddress() {
                             return "Какой-то юр. адресс";
                         }

                         @Override
                         public String getMailAddress() {
                             return "Какой-то почтовый адресс";
                         }

                         @Override
                         public String getInn() {
                             return "1212121212121212";
                         }

                         @Override
                         public String getKpp() {
                             return "33333333333333333";
                         }

                         @Override
                         public String getPhone() {
                             return "123456";
                         }

                         @Override
                         public String getFax() {
                             return "222-33-22";
                         }

                         @Override
                         public String getConsignee() {
                             return "Consignee";
                         }

                         @Override
                         public String getPayerInfo() {
                             return "";
                         }

                         @Override
                         public boolean isHidden() {
                             return false;
                         }

                         @Override
                         public boolean isResident() {
                             return true;
                         }

                         @Override
                         public boolean isNeedSendDoc() {
                             return false;
                         }
                     }
            );
        }
    }

    private void iniUI() {
        containerInfo = (LinearLayout) findViewById(R.id.container_info);
    }

    /**
     * Reports the shown payer through onChoicePayer; with no listener, or before anything has been
     * shown, it does nothing.
     */
    public void choicePayer(ChoicePayerViewListener listener) {
        if (listener != null && payer != null)
            listener.onChoicePayer(payer);
    }

    public void showInfo(IPayerOrganization payer) {
        // Old content is removed first, so repeated calls replace the details instead of adding
        // more rows.
        containerInfo.removeAllViews();
        containerInfo.addView(getInfoView(payer));
    }

    private View getInfoView(IPayerOrganization payer) {
        // The payer is stored here, during view building, so choicePayer reports whichever payer
        // was last rendered.
        this.payer = payer;
        LinearLayout container = getContainer();

        TextView tvOrganizationLegalAddress = getTextView();
        TextView tvOrganizationInn = getTextView();
        TextView tvOrganizationKpp = getTextView();
        TextView tvOrganizationPhone = getTextView();

        // Lines are added in a fixed order, legal address then INN, KPP and phone, each as a bare
        // TextView with no label.
        tvOrganizationLegalAddress.setText(payer.getLegalAddress());
        tvOrganizationInn.setText(payer.getInn());
        tvOrganizationKpp.setText(payer.getKpp());
        tvOrganizationPhone.setText(payer.getPhone());

        container.removeAllViews();
        container.addView(tvOrganizationLegalAddress);
        container.addView(tvOrganizationInn);
        container.addView(tvOrganizationKpp);
        container.addView(tvOrganizationPhone);
        return container;
    }

    /**
     * Each display gets a fresh vertical container as wide as its parent and as tall as its
     * content.
     */
    private LinearLayout getContainer() {
        LinearLayout itemContainer = new LinearLayout(getContext());
        itemContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        return itemContainer;
    }

    private TextView getTextView() {
        return new TextView(getContext());
    }
}
