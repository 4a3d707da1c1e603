/*
 * Drives the main content screen after login. initUI reads the "user_id" extra; if it is empty, it
 * sends the user to authorization with the splash and finishes. Otherwise it installs the drawer,
 * adds the dashboard, wires the drawer layout and toolbar, and handles any push action on the
 * launching intent. changeFragmentTo maps ids to fragments, but while the app-wide protection flag
 * is set it shows the protection check instead of any requested screen. onReceiveNotification
 * handles three pack types: returning to authorization, selecting a drawer item, or a new intent
 * that may open chat and switch the drawer's account. The flag wasKeyboardOpened is shared by the
 * drawer listener and changeFragmentTo, so the keyboard comes back only if no navigation happened
 * while the drawer was open.
 */
package com.renrevio.hosting.mvp.managers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravivel.datacontroller_app.utils.NotificationManagerHelper;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.managers_ui.BaseContentActivityManagerUI;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.renrevio.hosting.R;
import com.renrevio.hosting.activities.AuthorizeActivity;
import com.renrevio.hosting.activities.OnlineChatActivity;
import com.renrevio.hosting.fragments.DrawerFragment;
import com.renrevio.hosting.fragments.backups.BackUpDetailFragment;
import com.renrevio.hosting.fragments.backups.BackUpsFragment;
import com.renrevio.hosting.fragments.dashboard.HostingDashBoardFragment;
import com.renrevio.hosting.fragments.domains.HostingCheckDomainFragment;
import com.renrevio.hosting.fragments.payment.HostingPaymentFragment;
import com.renrevio.hosting.fragments.tarrif.ChoiceNewTariffFragment;
import com.renrevio.hosting.fragments.tarrif.TariffFragment;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.core.TimeWebApp;
import com.renrevio.resources.data_packs.AuthorizeActivityDataPack;
import com.renrevio.resources.data_packs.CheckedDomainsDataPack;
import com.renrevio.resources.data_packs.NewIntentDataPack;
import com.renrevio.resources.data_packs.SelectDrawerMenuItemDataPack;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.fragments._common.NoInternetConnectionFragment;
import com.renrevio.resources.fragments.domains.DomainsFragment;
import com.renrevio.resources.fragments.domains.MoveToNSFragment;
import com.renrevio.resources.fragments.domains.RegisterDomainFragment;
import com.renrevio.resources.fragments.payment.BankAccountPaymentFragment;
import com.renrevio.resources.fragments.payment.ReceiptPaymentMethodFragment;
import com.renrevio.resources.fragments.payment.SuccessSavedFragment;
import com.renrevio.resources.fragments.payment.WebViewPaymentMethodFragment;
import com.renrevio.resources.fragments.pincode.CheckProtectionFragment;
import com.renrevio.resources.fragments.profile.ChangeProfileInfoFragment;
import com.renrevio.resources.fragments.profile.ProfileFragment;
import com.renrevio.resources.fragments.settings.SetNewPinCodeFragment;
import com.renrevio.resources.fragments.settings.SettingFragment;
import com.renrevio.resources.fragments.settings.TurnOffPinCodeFragment;
import com.renrevio.resources.fragments.support.SupportChatFragment;
import com.renrevio.resources.fragments.support.SupportFragment;

public class ContentActivityUIManager extends BaseContentActivityManagerUI {

    /**
     * Stays null until iniDrawerView creates it once; later calls reuse it, which is why
     * onReceiveNotification checks it for null.
     */
    private DrawerFragment drawerFragment;
    /**
     * Set when the drawer opens, and cleared both by any navigation in changeFragmentTo and after
     * the keyboard is restored on close.
     */
    private boolean wasKeyboardOpened;

    public ContentActivityUIManager(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void initUI() {
        getActivity().setContentView(R.layout.activity_content);

        // No extras gives "", and a missing key gives null from getString; TextUtils.isEmpty
        // treats both as empty.
        final String userID = getActivity().getIntent().getExtras() != null ? getActivity().getIntent().getExtras().getString("user_id") : "";
        if (TextUtils.isEmpty(userID)) {
            // если юзера нет, то перекидываем на авторизацию
            startAuthorizeActivity(false, true, AuthorizeActivity.class);
        } else {
            // The drawer needs the user id. The dashboard is then added directly rather than
            // through changeFragmentTo, so the protection flag does not replace it here.
            iniDrawerView(userID);
            setDashBoardFragment();
            iniDrawerLayout((DrawerLayout) getActivity().findViewById(R.id.drawer_layout));
            setToolbar((Toolbar) getActivity().findViewById(R.id.toolbar));

            // Passing true lets a chat push open the chat screen on launch.
            checkEntryFromNotification(getActivity().getIntent(), true);
        }


    }

    @Override
    protected Class<?> getDashBoardFragmentClass() {
        return HostingDashBoardFragment.class;
    }

    @Override
    public void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
        // Clearing the flag here means that closing the drawer after choosing a screen does not
        // bring the keyboard back.
        wasKeyboardOpened = false;

        final FragmentIdentifier.FragmentsID finalFragmentID = ((FragmentIdentifier) fragmentID).getFragmentID();

        // While this flag is set, the requested id is ignored and the protection check is shown,
        // still receiving the given data pack.
        if (TimeWebApp.Companion.getNeedVerifyProtection()) {
            addFragmentToContainer(new CheckProtectionFragment(), true, dataPack);
        } else {
            switch (finalFragmentID) {
                case DASH_BOARD_FRAGMENT:
                    addFragmentToContainer(new HostingDashBoardFragment(), false, dataPack);
                    break;
                case CHECK_PROTECTION_FRAGMENT:
                    addFragmentToContainer(new CheckProtectionFragment(), true, dataPack);
                    break;
                case DOMAINS_FRAGMENT:
                    addFragmentToContainer(new DomainsFragment(), true, dataPack);
                    break;
                case MOVE_TO_NS_FRAGMENT:
                    addFragmentToContainer(new MoveToNSFragment(), true, dataPack);
                    break;
                case CHECK_DOMAIN_FRAGMENT:
                    addFragmentToContainer(new HostingCheckDomainFragment(), true, dataPack);
                    break;
                case REGISTER_DOMAIN_FRAGMENT:
                    // The domain registration screen opens only with a CheckedDomainsDataPack; any
                    // other pack, including null, shows nothing.
                    if (dataPack instanceof CheckedDomainsDataPack) {
                        addFragmentToContainer(new RegisterDomainFragment(), true, dataPack);
                    }
                    break;
                case PAYMENT_FRAGMENT:
                    addFragmentToContainer(new HostingPaymentFragment(), true, dataPack);
                    break;
                // The card payment id and three other payment-method ids all use
                // WebViewPaymentMethodFragment; only the data pack passed along differs between
                // them.
                case BANK_CARD_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new WebViewPaymentMethodFragment(), true, dataPack);
                    break;
                case YANDEX_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new WebViewPaymentMethodFragment(), true, dataPack);
                    break;
                case WEBMONEY_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new WebViewPaymentMethodFragment(), true, dataPack);
                    break;
                case RECEIPT_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new ReceiptPaymentMethodFragment(), true, dataPack);
                    break;
                case SUCCESSUL_SAVED_FRAGMENT:
                    addFragmentToContainer(new SuccessSavedFragment(), true, dataPack);
                    break;
                case BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new BankAccountPaymentFragment(), true, dataPack);
                    break;
                case QIWI_PAYMENT_METHOD_FRAGMENT:
                    addFragmentToContainer(new WebViewPaymentMethodFragment(), true, dataPack);
                    break;
                case BACKUPS_FRAGMENT:
                    addFragmentToContainer(new BackUpsFragment(), true, dataPack);
                    break;
                case BACKUPS_DETAIL_FRAGMENT:
                    addFragmentToContainer(new BackUpDetailFragment(), true, dataPack);
                    break;
                case TARIFF_FRAGMENT:
                    addFragmentToContainer(new TariffFragment(), true, dataPack);
                    break;
                case CHOICE_NEW_TARIFF_FRAGMENT:
                    addFragmentToContainer(new ChoiceNewTariffFragment(), true, dataPack);
                    break;
                case PROFILE_FRAGMENT:
                    addFragmentToContainer(new ProfileFragment(), true, dataPack);
                    break;
                case PROFILE_CHANGE_FRAGMENT:
                    addFragmentToContainer(new ChangeProfileInfoFragment(), true, dataPack);
                    break;
                case ONLINE_CHAT_FRAGMENT:
                    // Chat opens as a separate activity rather than a fragment, and the data pack
                    // is not forwarded.
                    startOnlineChatActivity();
                    break;
                case SUPPORT_FRAGMENT:
                    addFragmentToContainer(new SupportFragment(), true, dataPack);
                    break;
                case TICKET_FRAGMENT:
                    addFragmentToContainer(new SupportChatFragment(), true, dataPack);
                    break;
                case SETTING_FRAGMENT:
                    addFragmentToContainer(new SettingFragment(), true, dataPack);
                    break;
                case SETTING_SET_NEW_PIN_FRAGMENT:
                    addFragmentToContainer(new SetNewPinCodeFragment(), true, dataPack);
                    break;
                case SETTING_TURN_OFF_PIN_FRAGMENT:
                    addFragmentToContainer(new TurnOffPinCodeFragment(), true, dataPack);
                    break;
                case NO_INTERNET_FRAGMENT:
                    addFragmentToContainer(new NoInternetConnectionFragment(), true, dataPack);
                    break;
            }
        }
    }

    @Override
    public void initToolbar() {
        // Applies the base class's navigation-button and logo layout to the toolbar returned by
        // getToolbar.
        setNavigBtnToolbarLogoGravity(getToolbar());
    }

    @Override
    public void onReceiveNotification(ViewNotification notification) {
        final DataPack dataPack = notification.getDataPack();

        if (dataPack instanceof AuthorizeActivityDataPack) {
            // Adding an account keeps this activity alive. isAuthorizeByToken false sends
            // "show_splash" false, so the authorization screen goes straight to login.
            startAuthorizeActivity(((AuthorizeActivityDataPack) dataPack).isAccountAdding, false, AuthorizeActivity.class);
        } else if (dataPack instanceof SelectDrawerMenuItemDataPack) {
            if (drawerFragment != null) {
                drawerFragment.selectMenuItem(((SelectDrawerMenuItemDataPack) dataPack).getDrawerTag());
            }
        } else if (dataPack instanceof NewIntentDataPack) {
            final Intent intent = ((NewIntentDataPack) dataPack).getIntent();
            // A new intent is checked for push actions the same way as the launching intent, so a
            // chat push can open chat while the activity is running.
            checkEntryFromNotification(intent, true);

            // The drawer switches account only when the new intent carries "user_id". If no drawer
            // exists yet, iniDrawerView creates one instead.
            if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("user_id")) {
                iniDrawerView(intent.getExtras().getString("user_id"));
            }
        }
    }

    /**
     * Вспомогательные методы
     */

    private void iniDrawerLayout(DrawerLayout drawerLayout) {
        // Registers the drawer with the base class before adding the keyboard-handling listener.
        setDrawer(drawerLayout);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Records the keyboard state before hiding it, so onDrawerClosed knows whether to
                // show it again.
                wasKeyboardOpened = isKeyboardOpened();
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The keyboard comes back only if it was open when the drawer opened and no
                // changeFragmentTo call has cleared the flag since.
                if (wasKeyboardOpened) {
                    showKeyboard();
                    wasKeyboardOpened = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private boolean checkEntryFromNotification(Intent currentIntent, boolean isNeedOpenChat) {
        // проверяем на переход из livetex или timeweb
        if (currentIntent != null && !TextUtils.isEmpty(currentIntent.getAction())) {
            // Switches on the action string; any other action falls through and returns false.
            switch (currentIntent.getAction()) {
                case "livetex_push":
                    // Chat opens only when asked to and the fragment manager has no
                    // CheckProtectionFragment under its simple-name tag. A null lookup makes
                    // instanceof false, so chat opens in that case.
                    if (isNeedOpenChat &&
                            !(((BaseFragment)
                                    getActivity().getSupportFragmentManager().
                                            findFragmentByTag(CheckProtectionFragment.class.getSimpleName())
                            ) instanceof CheckProtectionFragment)) {
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.ONLINE_CHAT_FRAGMENT), null);
                    }
                    // Clears old notifications with a fixed id for this push type. The method
                    // returns true even when chat was not opened.
                    NotificationManagerHelper.clearOldNotifications(1021012213);
                    return true;
                case "timeweb_push":
                    // The other push type only clears its notifications, using its own fixed id,
                    // and opens no screen.
                    NotificationManagerHelper.clearOldNotifications(1021012212);
                    return true;
            }
        }
        return false;
    }

    private boolean isKeyboardOpened() {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isAcceptingText reports whether a view currently takes text input; here it stands in for
        // whether the keyboard is shown.
        return  inputManager.isAcceptingText();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with HIDE_IMPLICIT_ONLY toggles the soft keyboard; it is called only after
        // the keyboard was hidden on drawer open.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void hideKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Using the window token of the content root hides the keyboard whichever view has focus.
        inputMethodManager.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
    }

    private void iniDrawerView(String id) {
        // The first call commits a new drawer tagged with its class name; later calls switch the
        // account on the existing fragment instead of replacing it.
        if (drawerFragment != null) {
            drawerFragment.changeAccount(id);
        } else {
            drawerFragment = (DrawerFragment) new DrawerFragment().setDataPack(new UserIDDataPack(id));
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.fragment_drawer_container,
                            drawerFragment, DrawerFragment.class.getSimpleName()
                    ).commit();
        }
    }

    private void setDashBoardFragment() {
        // The tag comes from getDashBoardFragmentClass, which returns HostingDashBoardFragment, so
        // the tag matches the fragment added.
        getActivity().getSupportFragmentManager().beginTransaction().
                add(getIdFragmentsContainer(),
                        new HostingDashBoardFragment(),
                        getDashBoardFragmentClass().getSimpleName()
                ).commit();
    }


    @Override
    public void startAuthorizeActivity(boolean isAccountAdding, boolean isAuthorizeByToken, Class<?> tClass) {
        // Copies the current intent's action so the authorization flow receives the same push
        // action. The "show_splash" and "is_child_activity" extras carry the two flags.
        final Intent goToAuthorize = new Intent(getActivity(), tClass).
                setAction(getActivity().getIntent().getAction()).
                putExtra("show_splash", isAuthorizeByToken).
                        putExtra("is_child_activity", isAccountAdding);
        getActivity().startActivity(goToAuthorize);
        if (!isAccountAdding) {
            // доабвление аккаунта не должно убивать текущее активити! только в ином случае делать finish
            getActivity().finish();
        }
        // Called after startActivity and the optional finish, so the custom enter and exit
        // animations apply to this transition.
        getActivity().overridePendingTransition(R.anim.fragment_animation_enter, R.anim.fragment_animation_exit);
    }

    protected void startOnlineChatActivity() {
        final Intent goToChat = new Intent(
                getActivity(),
                OnlineChatActivity.class
        );
        getActivity().startActivity(goToChat);
    }

    @Override
    protected int getIdFragmentsContainer() {
        // The base class uses this id as the container that addFragmentToContainer fills; the
        // dashboard transaction in setDashBoardFragment uses it too.
        return R.id.fragments_container;
    }

    @Override
    protected int getToolbarContainerID() {
        return R.id.toolbarContainer;
    }

    @Override
    protected int getToolbarNavigationIcon() {
        return R.drawable.expand_more_inner_exp_item_view;
    }
}
