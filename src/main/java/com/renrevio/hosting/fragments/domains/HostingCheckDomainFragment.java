/*
 * Lets the user type a domain name with zone suggestions, then asks the server whether that domain
 * is free. When the active account arrives, its id is stored in the inherited userID field and a
 * zone-list request is sent. The zones model fills the autocomplete adapter. Each text change
 * restarts a timer that hides the suggestion dropdown. The keyboard Done key or the footer Next
 * button runs the domain validators and, if they pass, sends the free-status check. A free result
 * opens the domain registration screen with that domain. A busy result or a WrongDomainName error
 * puts an error on the input layout.
 */
package com.renrevio.hosting.fragments.domains;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.domains.CheckDomainStatusFreeAction;
import com.bravivel.datacontroller_app.actions.domains.GetDomainsGroupsZonesAction;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.CheckDomainStatusFreeModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetDomainsGroupZonesModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.domains.CheckDomainStatusFreeModel;
import com.bravivel.datacontroller_app.models.domains.GetDomainsGroupZonesModel;
import com.bravivel.timewebsdk.beans.errors.server.WrongDomainName;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.resources.adapters.AdapterDomainsZones;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.CheckedDomainsDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.validators.ValidatorDomain;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class HostingCheckDomainFragment extends BaseTimeWebFragment implements GetActiveAccountModelID, CheckDomainStatusFreeModelID, GetDomainsGroupZonesModelID {


    //autocomplete
    private final int HIDE_DROP_DOWN_ACTION = 100;
    /**
     * Delay in milliseconds, as sendMessageDelayed expects, between the last text change and the
     * dropdown being dismissed.
     */
    private final int HIDE_DROP_DOWN_TIME = 2000;

    private AutoCompleteTextView etActvDomain;
    private FooterView footer;

    /**
     * Built without an explicit Looper, so it posts to the thread that creates the fragment. Only
     * message code HIDE_DROP_DOWN_ACTION dismisses the dropdown. Returning false passes the
     * message on to the Handler's own empty handleMessage.
     */
    private Handler dropDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(message.what == HIDE_DROP_DOWN_ACTION){
                etActvDomain.dismissDropDown();
            }
            return false;
        }
    });

    @Override
    protected View initUI(View view) {
        etActvDomain =  view.findViewById(R.id.et_domain);
        footer = view.findViewById(R.id.footer);
        return view;
    }

    @Override
    protected void setListeners() {
        etActvDomain.setOnEditorActionListener(onEditorActionListener);
        etActvDomain.addTextChangedListener(textWatcher);
        footer.setListener(footerButtonPressed);
    }

    @Override
    protected void  onFragmentRegisteredAsObserver(){
        super.onFragmentRegisteredAsObserver();
        showInputMethod();
        // checkDomainBusyStatus relies on this validator through
        // verifyFieldWithAllFinishingValidators, so it must be registered before the user can
        // submit.
        getInputLayout(etActvDomain).addFinishingValidator(new ValidatorDomain());
        iniSimpleToolbar(false, R.string.fragment_domain_register_new_title);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_check_domain;
    }


    @Override
    public void onGetActiveAccount(String userID) {
        this.userID = userID;
        // The answer comes back through onUpdateData as a GetDomainsGroupZonesModel, which then
        // fills the autocomplete adapter.
        getActionInterface().userMadeAction(new GetDomainsGroupsZonesAction(getCustomTAG(), userID));
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error e) {
        // Only WrongDomainName is shown on the field; every other error is dropped here.
        if (e.getError() instanceof WrongDomainName) {
            getInputLayout(etActvDomain).setError(getString(R.string.error_wrong_domain_name));
        }
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof CheckDomainStatusFreeModel) {
            CheckDomainStatusFreeModel resultCheck = (CheckDomainStatusFreeModel) model;
            // The data pack carries the domain as returned in the result, not the raw text of the
            // field.
            if (resultCheck.isFree()) {
                changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.REGISTER_DOMAIN_FRAGMENT), new CheckedDomainsDataPack(resultCheck.getDomain()));
            } else {
                getInputLayout(etActvDomain).setError(getString(R.string.fragment_domain_status_busy_title));
            }
        } else if (model instanceof GetDomainsGroupZonesModel) {
            GetDomainsGroupZonesModel domainsModel = (GetDomainsGroupZonesModel) model;
            // A new adapter replaces the previous one each time a zones model arrives.
            AdapterDomainsZones adapter = new AdapterDomainsZones(domainsModel.getZones());
            etActvDomain.setAdapter(adapter);
        }
    }



    private void checkDomainBusyStatus() {
        // Sends the field text unchanged, together with the userID stored by onGetActiveAccount;
        // if any finishing validator fails, no request is sent.
        if (getInputLayout(etActvDomain).verifyFieldWithAllFinishingValidators()) {
            getActionInterface().userMadeAction(new CheckDomainStatusFreeAction(getCustomTAG(), userID, etActvDomain.getText().toString()));
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Removing the pending message before posting a new one turns the timer into a
            // debounce. Keystrokes at 0 ms and 1500 ms leave a single dismissal at 3500 ms.
            dropDownHandler.removeMessages(HIDE_DROP_DOWN_ACTION);
            dropDownHandler.sendMessageDelayed(dropDownHandler.obtainMessage(HIDE_DROP_DOWN_ACTION), HIDE_DROP_DOWN_TIME);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action submits. Returning false reports the action as not consumed, so
            // the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkDomainBusyStatus();
            }
            return false;
        }
    };


    private IFooterButtonPressed footerButtonPressed = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {
            initBackPressed();
        }

        @Override
        public void onPressFooterNext() {
            checkDomainBusyStatus();
        }
    };

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }


}
