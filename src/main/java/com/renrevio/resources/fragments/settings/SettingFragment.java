/*
 * Shows the account's protection state and turns taps into navigation or actions. Once the
 * fragment is registered as an observer it asks for the protection info. onUpdateData reads the
 * answer, sets the two switches without firing their listeners, and shows or hides the change-PIN
 * link and the fingerprint switch. The listeners then open the PIN fragments or send the
 * fingerprint action for userID.
 */
package com.renrevio.resources.fragments.settings;

import android.text.TextUtils;
import android.view.View;

import com.bravivel.datacontroller_app.actions.settings.GetProtectionInfoAction;
import com.bravivel.datacontroller_app.actions.settings.SetFingerprintProtectAction;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.settings.GetProtectionInfoModelID;
import com.bravivel.datacontroller_app.models.settings.GetProtectionInfoModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.zenrotia.rxfingerprint.RxFingerprint;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.Switch;

/**
 * Protection settings: the PIN switch leads to setting a PIN or to turning it off, a stored PIN
 * can be changed, and with a PIN set the fingerprint switch turns fingerprint entry on or off where
 * the device can read one.
 */
public class SettingFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID, GetProtectionInfoModelID {

    private Switch swPinProtect;
    private View tvChangePin;
    private Switch swFingerProtect;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_setting;
    }

    @Override
    protected View initUI(View view) {
        // Views are looked up once here and kept in fields for setListeners and onUpdateData.
        swPinProtect = view.findViewById(R.id.sw_pin_protect);
        tvChangePin = view.findViewById(R.id.tv_change_pin);
        swFingerProtect = view.findViewById(R.id.sw_finger_protect);
        return view;
    }

    @Override
    protected String getDrawerTag() {
        return DrawerTag.SETTINGS.getValue();
    }

    @Override
    protected void setListeners() {
        // The switches tell only the user's taps: the stored state is shown through
        // setCheckedProgrammatically.
        swPinProtect.setOnCheckedChangeListener((button, isChecked) -> changeFragmentTo(
                new FragmentIdentifier(isChecked
                        ? FragmentIdentifier.FragmentsID.SETTING_SET_NEW_PIN_FRAGMENT
                        : FragmentIdentifier.FragmentsID.SETTING_TURN_OFF_PIN_FRAGMENT), null));
        // Changing a PIN opens the same fragment as turning one on.
        tvChangePin.setOnClickListener(v -> changeFragmentTo(
                new FragmentIdentifier(FragmentIdentifier.FragmentsID.SETTING_SET_NEW_PIN_FRAGMENT), null));
        // The switch's new state goes straight into the action, with no PIN check on this screen.
        swFingerProtect.setOnCheckedChangeListener((button, isChecked) -> getActionInterface()
                .userMadeAction(new SetFingerprintProtectAction(getCustomTAG(), userID, isChecked)));
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(true, R.string.drawer_second_optional_menu_title_main_settings);
        // The answer comes back as a GetProtectionInfoModel in onUpdateData.
        getActionInterface().userMadeAction(new GetProtectionInfoAction(getCustomTAG(), userID));
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        if (model instanceof GetProtectionInfoModel) {
            GetProtectionInfoModel info = (GetProtectionInfoModel) model;
            // A null or empty PIN hash means no PIN is set.
            boolean hasPin = !TextUtils.isEmpty(info.getPinMd5());
            swPinProtect.setCheckedProgrammatically(hasPin);
            tvChangePin.setVisibility(hasPin ? View.VISIBLE : View.GONE);
            // The fingerprint switch is shown only when a PIN is set and RxFingerprint reports
            // that the device can read a fingerprint; otherwise it is hidden.
            swFingerProtect.setVisibility(hasPin && RxFingerprint.isAvailable(getActivity()) ? View.VISIBLE : View.GONE);
            // Set from the stored flag whether or not the switch is shown.
            swFingerProtect.setCheckedProgrammatically(info.isHasFingerProtect());
        }
    }

    @Override
    public void onError(Error error) {
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        // The pack is not read; the fragment returns itself unchanged.
        return this;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
