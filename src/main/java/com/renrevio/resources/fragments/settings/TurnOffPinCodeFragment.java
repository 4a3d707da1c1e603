package com.renrevio.resources.fragments.settings;

import com.bravivel.datacontroller_app.actions.settings.SetFingerprintProtectAction;
import com.bravivel.datacontroller_app.actions.settings.SetPincodeProtectionAction;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.settings.GetProtectionInfoModelID;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.renrevio.resources.R;

/**
 * The PIN pad of SetNewPinCodeFragment asking for the current PIN; once it is entered right the
 * PIN and the fingerprint protection that rests on it are turned off.
 */
public class TurnOffPinCodeFragment extends SetNewPinCodeFragment
        implements GetActiveAccountModelID, GetProtectionInfoModelID {

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(R.drawable.ic_close, R.string.setting_turn_off_pin_title);
    }

    @Override
    protected void onCurrentPinCodeChecked() {
        // Reached once the current PIN was entered right. The PIN is turned off first, then the
        // fingerprint entry that rests on it.
        getActionInterface().userMadeAction(new SetPincodeProtectionAction(getCustomTAG(), userID));
        getActionInterface().userMadeAction(new SetFingerprintProtectAction(getCustomTAG(), userID, false));
        UserSpecialInformer.showInformationUser(getView(), R.string.setting_pin_turned_off);
        // Leaves the screen after both actions are sent and the message is shown.
        initBackPressed();
    }
}
