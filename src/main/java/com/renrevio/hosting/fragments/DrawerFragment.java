/*
 * Drawer fragment holding the account header and the navigation menus. After setDataPack supplies
 * a user id, registering as an observer requests a ChangeAccountAction. Models from the interactor
 * then arrive in onUpdateData: account changes fill the header, and so do connection models until
 * the first change, recording the active user's id and account type. The menu listeners use those
 * two fields to choose target fragments and their data packs, while logout and profile taps send
 * actions whose results come back through onUpdateData. An EventBus subscription, registered in
 * setListeners and removed in onDestroy, keeps the online-chat badge in step with unread messages.
 */
package com.renrevio.hosting.fragments;

import android.view.View;

import com.bravivel.datacontroller_app.actions.authorize.ChangeAccountAction;
import com.bravivel.datacontroller_app.actions.authorize.LogOutAction;
import com.bravivel.datacontroller_app.events.OnUnreadMessagesStateChangedEvent;
import com.bravivel.datacontroller_app.models.ConnectToInternetModel;
import com.bravivel.datacontroller_app.models._id_interfaces.ConnectToInternetModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.ChangeAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LogOutModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.support.SupportOnChangeMessagesCountModelID;
import com.bravivel.datacontroller_app.models.authorize.ChangeAccountModel;
import com.bravivel.datacontroller_app.models.authorize.LogOutModel;
import com.bravivel.drawerview.DrawerView;
import com.bravivel.drawerview.interfaces.IDrawerMenuListener;
import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;
import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.AuthorizeActivityDataPack;
import com.renrevio.resources.data_packs.ChangeAccountDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.DrawerTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment, which contains full drawer menu and header with profiles
 */
public class DrawerFragment extends BaseFragment implements
        ChangeAccountModelID,
        LogOutModelID,
        ConnectToInternetModelID,
        SupportOnChangeMessagesCountModelID {

    private DrawerView drawerView;

    /**
     * Set by fillHeader and null until a header has been filled, which the TARIFF branch checks
     * for.
     */
    private AccountType activeUserAccountType;

    /**
     * Id of the current account, first taken from setDataPack or changeAccount, then overwritten
     * by each fillHeader call; it is used for logout, profile removal and the data packs sent to
     * other screens.
     */
    private String activeUserID;

    /**
     * Becomes true on the first ChangeAccountModel and is never reset here. After that, connection
     * models no longer refill the header and re-registration requests no new account load.
     */
    private boolean isFilled;

    /**
     * True until the first ChangeAccountModel, which fills the header without navigating; every
     * later account change also opens the dashboard.
     */
    private boolean isFirstStart = true;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_drawer;
    }

    @Override
    protected View initUI(View root) {
        drawerView = root.findViewById(R.id.drawer_view);
        // Menus are built as soon as the view exists, before any profile data arrives, so they are
        // usable while the header is still empty.
        iniMenu();
        return root;
    }

    @Override
    protected void setListeners() {
        drawerView.setListener(menuListener);

        // Registering delivers the last sticky unread-messages event right away, so the badge
        // shows the current state even if it was posted before this fragment existed; that handler
        // uses drawerView, which is set in initUI.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // Without a user id from setDataPack, no account load is requested, and the header waits
        // for other models. Once an account change has filled the header, a return to the
        // screen requests no new load, so the user stays where they were.
        if (activeUserID == null || isFilled) {
            return;
        }
        // The false flag matches changeAccount, while a profile tap in the header sends true.
        getActionInterface().userMadeAction(new ChangeAccountAction(getCustomTAG(), activeUserID, false));
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof UserIDDataPack) {
            // Other pack types are ignored, and the method returns this so calls can be chained.
            activeUserID = ((UserIDDataPack) pack).userID;
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {

        // Before the first account change, the connection model's users fill the header; later
        // connection models are skipped, so they cannot overwrite an account that has been chosen.
        if (model instanceof ConnectToInternetModel && !isFilled) {
            ConnectToInternetModel connectToInternetModel = (ConnectToInternetModel) model;
            fillHeader(connectToInternetModel.getActiveUser(), connectToInternetModel.getOtherUsers());

        } else if (model instanceof ChangeAccountModel) {
            isFilled = true;
            ChangeAccountModel changeAccountModel = (ChangeAccountModel) model;
            // fillHeader must run first because it updates activeUserID and activeUserAccountType,
            // which the dashboard data pack below reads.
            fillHeader(changeAccountModel.getActiveUser(), changeAccountModel.getOtherUsers());
            if (!isFirstStart) {
                changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT),
                        new ChangeAccountDataPack(activeUserID, activeUserAccountType));
            } else
                isFirstStart = false;

        } else if (model instanceof LogOutModel) {
            LogOutModel logOutModel = (LogOutModel) model;
            // A null active user means the last account was logged out, so the manager is told to
            // open authorization with the false flag; otherwise only the profile stored under
            // activeUserID is removed from the header.
            if (logOutModel.getActiveUser() == null) {
                getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new AuthorizeActivityDataPack(false)));

            } else {
                drawerView.removeProfile(activeUserID, false);
            }
        }

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadMessagesStateChanged(final OnUnreadMessagesStateChangedEvent event) {
        // Runs on the main thread, so the badge can be changed directly; the event's flag is
        // passed as the visibility of the online-chat item's badge.
        drawerView.updatePrimaryMenuItemBarge(DrawerTag.ONLINE_CHAT.getValue(), event.isVisible());
    }

    /**
     * Method for fill header with data about profiles
     *
     * @param activeProfile profile from server
     * @param profiles list profiles from server
     */
    private void fillHeader(IProfile activeProfile, List<IProfile> profiles) {

        // The list is rebuilt on each call, with the active profile first: active A and others [B,
        // C] give A, B, C. An empty list gives only A, and a null list throws. The user id serves
        // both as the item id, which onChangeProfile sends back, and as the item's third argument.
        List<ProfileMenuItem> profilesItems = new ArrayList<>();
        activeUserID = activeProfile.getUserID();
        activeUserAccountType = activeProfile.getAccountType();

        // add active profile first
        profilesItems.add(new ProfileMenuItem(activeProfile.getUserID(), activeProfile.getAvatar(), activeProfile.getUserID(),
                activeProfile.getEmail()));
        // fill profiles from server
        for (IProfile profile : profiles) {
            profilesItems.add(new ProfileMenuItem(profile.getUserID(), profile.getAvatar(), profile.getUserID(),
                    profile.getEmail()));
        }

        drawerView.setProfilesItems(profilesItems, false);
        drawerView.setSelectedOnClick(true);

        // disable backups menu item for parking accounts
        drawerView.setPrimaryMenuItemEnabled(DrawerTag.BACK_UPS.getValue(),
                !activeProfile.getAccountType().equals(AccountType.PARKING));
    }

    /**
     * method for initialise menu items in drawer
     */
    private void iniMenu() {
        // Item ids are DrawerTag values, so the listener can map a click back with
        // DrawerTag.getTag, and the badge handler can address ONLINE_CHAT by the same value.
        drawerView.setPrimaryMenuItems(
                new PrimaryMenuItem(DrawerTag.MAIN_CONTENT.getValue(), R.drawable.ic_timeweb_symbol, getString(R.string.drawer_first_menu_title_hosting_dashboard), 0),
                new PrimaryMenuItem(DrawerTag.DOMAINS.getValue(), R.drawable.ic_domain_grey, getString(R.string.drawer_first_menu_title_domain), 0),
                new PrimaryMenuItem(DrawerTag.BACK_UPS.getValue(), R.drawable.ic_backup_grey, getString(R.string.drawer_first_menu_title_backups), 0),
                new PrimaryMenuItem(DrawerTag.PAYMENT.getValue(), R.drawable.ic_account_balance_grey, getString(R.string.drawer_first_menu_title_pay), 0),
                new PrimaryMenuItem(DrawerTag.TARIFF.getValue(), R.drawable.ic_account_grey, getString(R.string.drawer_first_menu_title_rate), 0),
                new PrimaryMenuItem(DrawerTag.SUPPORT.getValue(), R.drawable.ic_email_grey_otlined, getString(R.string.drawer_first_menu_title_support), 0),
                new PrimaryMenuItem(DrawerTag.ONLINE_CHAT.getValue(), R.drawable.ic_support_grey, getString(R.string.drawer_first_menu_title_online_chat), 0
                ));
        drawerView.setSecondaryMenuItems(
                new SecondaryMenuItem(DrawerTag.ADD_ACCOUNT.getValue(), R.drawable.ic_add_grey, getString(R.string.drawer_second_menu_title_add_account)),
                new SecondaryMenuItem(DrawerTag.PROFILE.getValue(), R.drawable.ic_account_grey, getString(R.string.drawer_second_menu_title_profile)),
                new SecondaryMenuItem(DrawerTag.LOGOUT.getValue(), R.drawable.ic_logout_grey, getString(R.string.drawer_second_menu_title_exit)
                ));
        drawerView.setFooterMenuItems(new SecondaryMenuItem(DrawerTag.SETTINGS.getValue(),
                R.drawable.ic_settings, getString(R.string.drawer_second_optional_menu_title_main_settings)));
    }

    /**
     * Each handler closes the drawer first, but that close runs 60 ms later, so the chosen action
     * starts while the drawer is still open.
     */
    IDrawerMenuListener menuListener = new IDrawerMenuListener() {
        @Override
        public void onChoicePrimaryMenuItem(PrimaryMenuItem menuItem) {
            closeDrawer();
            DrawerTag tag = DrawerTag.getTag(menuItem.getId());
            // Tags without a case here do nothing beyond closing the drawer.
            switch (tag) {
                case MAIN_CONTENT:
                    // Dashboard, domains and payment receive the active user id, while the other
                    // screens get no data pack.
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT),
                            new UserIDDataPack(activeUserID));
                    break;
                case DOMAINS:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT),
                            new UserIDDataPack(activeUserID));
                    break;
                case BACK_UPS:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.BACKUPS_FRAGMENT),
                            null);
                    break;
                case PAYMENT:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT),
                            new PaymentDataPack(activeUserID));
                    break;
                case TARIFF: {
                    // A null type, before any header has been filled, falls through to the regular
                    // tariff screen; only PARKING accounts go to choosing a new tariff.
                    if (activeUserAccountType != null && activeUserAccountType.equals(AccountType.PARKING)) {
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CHOICE_NEW_TARIFF_FRAGMENT),
                                null);
                    } else {
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.TARIFF_FRAGMENT),
                                null);
                    }
                    break;
                }
                case ONLINE_CHAT: {
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.ONLINE_CHAT_FRAGMENT),
                            null);
                    break;
                }
                case SUPPORT:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUPPORT_FRAGMENT),
                            null);
                    break;
                // PROFILE is handled here too, although iniMenu adds it only as a secondary item.
                case PROFILE:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PROFILE_FRAGMENT),
                            null);
                    break;
            }
        }

        @Override
        public void onChoiceSecondaryMenuItem(final SecondaryMenuItem menuItem) {
            closeDrawer();
            DrawerTag tag = DrawerTag.getTag(menuItem.getId());
            switch (tag) {

                case PROFILE:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PROFILE_FRAGMENT),
                            null);
                    break;
                case ADD_ACCOUNT:
                    // The true flag here contrasts with the false flag sent after the last account
                    // logs out.
                    getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new AuthorizeActivityDataPack(true)));
                    break;
                case LOGOUT:
                    // The result comes back as a LogOutModel through onUpdateData.
                    getActionInterface().userMadeAction(new LogOutAction(getCustomTAG(), activeUserID));
                    break;
                case SETTINGS:
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SETTING_FRAGMENT),
                            null);
                    break;
            }
        }

        @Override
        public void onChangeProfile(ProfileMenuItem menuItem) {
            closeDrawer();

            // The item id is the profile's user id set in fillHeader, and once isFirstStart is
            // false the resulting ChangeAccountModel also opens the dashboard.
            getActionInterface().userMadeAction(new ChangeAccountAction(getCustomTAG(), menuItem.getId(), true));
        }
    };

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void changeAccount(String info) {
        // A null id is ignored and sends no action.
        if(info == null)
            return;

        // The id is stored before the model arrives, so menu data packs use the new id at once
        // while the header still shows the old account.
        activeUserID = info;
        getActionInterface().userMadeAction(new ChangeAccountAction(getCustomTAG(), activeUserID, false));
    }

    private void closeDrawer() {
        drawerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The drawer is looked up only when the delayed task runs, and the close is
                // skipped if no drawer is present then.
                if (getDrawer() != null) {
                    getDrawer().closeDrawers();
                }
            }
        }, 60);

    }

    public void selectMenuItem(String drawerTag) {
        // drawerView is null until initUI runs, so calls made before that are ignored.
        if (drawerView != null) {
            drawerView.makeSelected(drawerTag, false);
        }
    }
}
