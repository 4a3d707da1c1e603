/*
 * Shows the payer-selection panel: a title field plus either a read-only info panel for a chosen
 * payer or a form for creating a new one, with exactly one of the two visible. prepare must be
 * called first, since it stores the payer list and listener and picks the initial panel. Tapping
 * the title opens a dialog that reads the list and current payer through callbacks and writes the
 * user's choice back. resumeNext then routes to whichever panel is visible: confirming the shown
 * payer or submitting the new-payer form. Server errors are passed on to the form.
 */
package com.renrevio.resources.views.payers_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoicePayer;

import java.util.List;

public class ChoicePayerView extends LinearLayout {
    private View containerChoicePayer;
    private PayerInfoView payerInfoView;
    private CreatePayerView createPayerView;
    private EditText etpayer;

    private ChoicePayerViewListener listener;


    /**
     * Set only by prepare and returned to the selection dialog through getPayers, so the dialog
     * lists whatever list object prepare received.
     */
    private List<IPayerOrganization> payers;

    /**
     * Payer shown in the info panel and reported to the dialog as the current one; switching to
     * the create form leaves it unchanged.
     */
    private IPayerOrganization choicedPayer;

    public ChoicePayerView(Context context) {
        super(context);
        ini();
    }

    public ChoicePayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ChoicePayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_choice_payer, this, true);
        iniUi();
        // In the layout editor a placeholder title is shown and no click listener is attached, so
        // the preview never tries to open a dialog.
        if (isInEditMode()) {
            etpayer.setText("Admin Adminovich");
        } else {
            setListeners();
        }
    }

    private void iniUi() {
        containerChoicePayer = findViewById(R.id.container_choice_payer);
        etpayer = (EditText) findViewById(R.id.et_payer_title);
        payerInfoView = (PayerInfoView) findViewById(R.id.view_payer_info);
        createPayerView = (CreatePayerView) findViewById(R.id.view_create_payer);
    }

    private void setListeners() {
        containerChoicePayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoiceAdminDialog();
            }
        });
    }

    /**
     * The listener goes to both this view and the create form, since the form reports new-payer
     * requests straight to it. payerOrganization is used only when the list is non-empty: with
     * payers [A, B] and null it shows A; with an empty list it shows the create form even if
     * payerOrganization is non-null.
     */
    public void prepare(IPayerOrganization payerOrganization, List<IPayerOrganization> payers, ChoicePayerViewListener listener) {
        this.createPayerView.setListener(listener);
        this.listener = listener;
        this.payers = payers;
        if (payers.size() > 0) {
            if (payerOrganization != null)
                showPayerInfoContainer(payerOrganization);
            else
                showPayerInfoContainer(payers.get(0));
        } else {
            showCreatePayerContainer();
        }
    }

    /**
     * Visibility decides the action: with the info panel visible and a listener set, the shown
     * payer is reported through onChoicePayer; otherwise, with the form visible, the form
     * validates itself and may request creation. If neither is visible, nothing happens.
     */
    public void resumeNext() {
        if (payerInfoView.getVisibility() == VISIBLE && listener != null) {
            payerInfoView.choicePayer(listener);
        } else {
            if (createPayerView.getVisibility() == VISIBLE)
                createPayerView.createPayer();
        }
    }

    public void onError(TimeWebError error) {
        createPayerView.onError(error);
    }

    private void showPayerInfoContainer(IPayerOrganization iPayerOrganization) {
        this.choicedPayer = iPayerOrganization;
        etpayer.setText(choicedPayer.getCompanyName());
        createPayerView.setVisibility(View.GONE);
        payerInfoView.setVisibility(View.VISIBLE);
        payerInfoView.showInfo(iPayerOrganization);
        // Every switch to a payer, including the initial one from prepare, is reported through
        // onChangePayer, so the listener must already be stored at this point.
        listener.onChangePayer(choicedPayer);
    }

    private void showCreatePayerContainer() {
        payerInfoView.setVisibility(View.GONE);
        createPayerView.setVisibility(View.VISIBLE);
        // The title field shows a fixed label instead of a company name while the create form is
        // open.
        etpayer.setText(R.string.fragment_domain_choice_person_new_admin_short_title);
    }

    private void showChoiceAdminDialog() {
        DialogChoicePayer dialogChoicePayer = new DialogChoicePayer();
        dialogChoicePayer.setListener(new DialogChoicePayer.IDialog() {
            @Override
            public List<IPayerOrganization> getPayers() {
                return payers;
            }


            @Override
            public IPayerOrganization getCurrentPayer() {
                return choicedPayer;
            }

            @Override
            public void onChoiceAddPayer() {
                showCreatePayerContainer();
            }

            @Override
            public void onChoicePayer(IPayerOrganization state) {
                // A null selection from the dialog leaves the current payer and panel as they are.
                if (state == null)
                    return;

                choicedPayer = state;
                showPayerInfoContainer(choicedPayer);
                listener.onChangePayer(state);
            }
        });
        // The context is cast to FragmentActivity to reach its fragment manager, so this view must
        // live in such an activity.
        dialogChoicePayer.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoicePerson");
    }
}
