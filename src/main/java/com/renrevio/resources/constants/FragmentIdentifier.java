/*
 * Wraps one constant of the FragmentsID enum and returns it through getFragmentID, implementing
 * the framework's fragment identifier interface. This lets screens be identified by an enum value.
 * The enum lists the screens the app can name: sign-in and registration, profile, domains,
 * backups, payment methods, tariffs, support, settings and virtual server management.
 */
package com.renrevio.resources.constants;

import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;

public class FragmentIdentifier implements BaseFragmentIdentifier {

    /**
     * Package-private and assigned only in the constructor. A null argument is stored as given.
     */
    FragmentsID fragmentsID;

    public FragmentIdentifier(FragmentsID fragmentsID) {
        this.fragmentsID = fragmentsID;
    }

    @Override
    public FragmentsID getFragmentID() {
        return fragmentsID;
    }

    /**
     * Other code refers to these constants by name, so renaming or removing one requires updating
     * every use.
     */
    public enum FragmentsID {
        SPLASH_FRAGMENT,
        CONFIRM_ENTRY_SMS_CODE_FRAGMENT,
        CONFIRM_ENTRY_CAPTCHA_CODE_FRAGMENT,
        LOGIN_FRAGMENT,
        REGISTRATION_FRAGMENT,
        REMIND_PASSWORD_FRAGMENT,
        SET_NEW_PASSWORD_FRAGMENT,
        SUCCESS_SENDED_FRAGMENT,


        CHECK_PROTECTION_FRAGMENT,
        DRAWER_FRAGMENT,
        PROFILE_FRAGMENT,
        PROFILE_CHANGE_FRAGMENT,
        DASH_BOARD_FRAGMENT,
        CHECK_DOMAIN_FRAGMENT,
        DOMAINS_FRAGMENT,
        MOVE_TO_NS_FRAGMENT,
        REGISTER_DOMAIN_FRAGMENT,
        BACKUPS_DETAIL_FRAGMENT,
        BACKUPS_FRAGMENT,
        PAYMENT_FRAGMENT,
        BANK_CARD_PAYMENT_METHOD_FRAGMENT,
        YANDEX_PAYMENT_METHOD_FRAGMENT,
        WEBMONEY_PAYMENT_METHOD_FRAGMENT,
        RECEIPT_PAYMENT_METHOD_FRAGMENT,
        BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT,
        QIWI_PAYMENT_METHOD_FRAGMENT,
        TARIFF_FRAGMENT,
        CHOICE_NEW_TARIFF_FRAGMENT,
        ONLINE_CHAT_FRAGMENT,
        SUPPORT_FRAGMENT,
        TICKET_FRAGMENT,
        SETTING_FRAGMENT,
        SETTING_SET_NEW_PIN_FRAGMENT,
        SETTING_TURN_OFF_PIN_FRAGMENT,
        SUCCESSUL_SAVED_FRAGMENT,
        NO_INTERNET_FRAGMENT,
        VDS_INFO_FRAGMENT,
        VDS_CONFIRM_SERVER_REMOVING,
        VDS_CREATE_SERVER_CONFIGURATION_FRAGMENT,
        VDS_CREATE_SERVER_DESCRIPTION_FRAGMENT,
        VDS_CHOICE_TO_REINSTALL_APP_FRAGMENT,
        VDS_PREPARE_TO_INSTALL_APP_FRAGMENT,
        VDS_INSTALL_PROGRESS_FRAGMENT,
        VDS_RELOADING_PROGRESS_FRAGMENT,
        VDS_FINANCE_SERVER_INFO,
    }


}
