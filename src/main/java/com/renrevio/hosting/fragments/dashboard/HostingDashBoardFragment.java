/*
 * Builds the hosting dashboard for one account from server info, balance, tariff plan and a
 * swipe-to-dismiss list of server notifications. The account id and account type are inherited
 * fields, set by setDataPack, onReloadFragmentDataWithOutChangeState or onGetActiveAccount. The
 * last two of these also set the toolbar title, show or hide panels by account type and fire the
 * balance, notification and tariff requests. onUpdateData routes each returning model by its type
 * to the matching view, and any model or error stops the pull-to-refresh spinner. When the
 * fragment stops observing, its server status, load average and visit child fragments are removed.
 */
package com.renrevio.hosting.fragments.dashboard;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.ChangeAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.authorize.ChangeAccountModel;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingAccountTariffPlanAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerNotificationsAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.RemoveHostingServerNotificationAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingAccountTarrifPlanModelID;
import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerNotificationModelID;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingAccountTarrifPlanModel;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerNotificationModel;
import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.NotificationAdapter;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerLoadAverageFragment;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerStatusFragment;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerVisitFragment;
import com.renrevio.hosting.views.BalanceView;
import com.renrevio.hosting.views.ServerInfoView;
import com.renrevio.hosting.views.TariffInfoView;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ChangeAccountDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.LeftRightSpaceItemDecoration;
import com.renrevio.resources.utils.TopBottomSpaceItemDecoration;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.NonHorizontalSwipeRefreshLayout;

import java.util.List;

public class HostingDashBoardFragment extends BaseTimeWebFragment
        implements
        GetActiveAccountModelID,
        GetBalanceModelID,
        GetHostingAccountTarrifPlanModelID,
        GetHostingServerNotificationModelID, ChangeAccountModelID {


    private ServerInfoView infoView;
    private BalanceView balanceView;
    private TariffInfoView tariffInfoView;


    /**
     * Built in iniRecycler, so notifications can only be shown after the fragment is registered as
     * an observer.
     */
    private NotificationAdapter adapter;

    private NonHorizontalSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvNotifications;


    @Override
    protected View initUI(View parentView) {

        swipeRefreshLayout = parentView.findViewById(R.id.view_swipe_to_refresh);
        rvNotifications = parentView.findViewById(R.id.rv_notifications);

        infoView = parentView.findViewById(R.id.view_server_info);
        balanceView = (BalanceView) parentView.findViewById(R.id.view_balance);
        tariffInfoView = (TariffInfoView) parentView.findViewById(R.id.view_tariff_info);

        return parentView;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected void setListeners() {


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull points the server info at the current account again and repeats the three
                // data requests; it does not reread the account type, so panel visibility stays as
                // it was last set.
                infoView.setUser(userID);
                getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
                getActionInterface().userMadeAction(new GetHostingServerNotificationsAction(getCustomTAG(), userID));
                getActionInterface().userMadeAction(new GetHostingAccountTariffPlanAction(getCustomTAG(), userID));
            }
        });


        balanceView.setListener(new BalanceView.BalanceViewListener() {
            @Override
            public void onClickBalanceHeader() {
                // Opens payment for the current account id, carried in a PaymentDataPack.
                getFragmentFeedBackInterface().changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT), new PaymentDataPack(userID));
            }
        });

        tariffInfoView.setListener(new TariffInfoView.TariffInfoViewListener() {
            @Override
            public void onClickTariffHeader() {
                // A null type falls to the else branch, so only a known PARKING account opens the
                // new tariff chooser; every other case opens the tariff screen.
                if (accountType != null && accountType.equals(AccountType.PARKING)) {
                    getFragmentFeedBackInterface().changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CHOICE_NEW_TARIFF_FRAGMENT), null);
                } else {
                    getFragmentFeedBackInterface().changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.TARIFF_FRAGMENT), null);
                }
            }

            @Override
            public void onClickChoiceNewPlan() {
                // Opens the tariff screen whatever the account type is.
                getFragmentFeedBackInterface().changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.TARIFF_FRAGMENT), null);
            }
        });
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // Super runs first, then the notification list is built so the adapter exists before
        // notification results reach onUpdateData.
        super.onFragmentRegisteredAsObserver();
        iniRecycler();
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        // Only server status, load average and visit child fragments are removed, all in one
        // transaction; any other child fragments stay attached.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ServerStatusFragment
                        || fragment instanceof ServerLoadAverageFragment
                        || fragment instanceof ServerVisitFragment) {
                    fragmentTransaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal go through even after the host's state has
            // been saved, where a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected String getDrawerTag() {
        return DrawerTag.MAIN_CONTENT.getValue();
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        // ChangeAccountDataPack is checked first and sets both id and type; a UserIDDataPack sets
        // only the id and keeps the previous type.
        if (dataPack instanceof ChangeAccountDataPack) {
            ChangeAccountDataPack changeAccountDataPack = (ChangeAccountDataPack) dataPack;
            userID = changeAccountDataPack.getUserID();
            accountType = changeAccountDataPack.getAccountType();
        } else if (dataPack instanceof UserIDDataPack) {
            userID = ((UserIDDataPack) dataPack).userID;
        }
        return this;
    }

    @Override
    public void onReloadFragmentDataWithOutChangeState(DataPack dataPack) {
        // Trace of the visibility rules. HOSTING shows the server info pointed at the account,
        // sets setRemaindHodlerVisibility to true and shows the tariff parameters. PARKING hides
        // the server info, sets the flag to false and hides the parameters. Any other type hides
        // the server info, sets the flag to true and hides the parameters. All three requests then
        // go out for the new id.
        if (dataPack instanceof ChangeAccountDataPack) {
            ChangeAccountDataPack changeAccountDataPack = (ChangeAccountDataPack) dataPack;
            userID = changeAccountDataPack.getUserID();
            accountType = changeAccountDataPack.getAccountType();
            iniSimpleToolbar(true, getString(R.string.fragment_dashboard_title, userID));

            infoView.setVisibility(accountType.equals(AccountType.HOSTING) ? View.VISIBLE : View.GONE);
            balanceView.setRemaindHodlerVisibility(accountType == null || !accountType.equals(AccountType.PARKING));
            if (accountType.equals(AccountType.HOSTING)) {
                infoView.setUser(userID);
            }
            getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
            getActionInterface().userMadeAction(new GetHostingServerNotificationsAction(getCustomTAG(), userID));
            getActionInterface().userMadeAction(new GetHostingAccountTariffPlanAction(getCustomTAG(), userID));
            tariffInfoView.setParametersVisible(accountType.equals(AccountType.HOSTING));
        } else if (dataPack instanceof UserIDDataPack) {
            // A plain id pack only stores the id; no view changes or requests follow.
            userID = ((UserIDDataPack) dataPack).userID;
        }
    }

    @Override
    public void onGetActiveAccount(String selectedAccountID) {
        userID = selectedAccountID;
        iniSimpleToolbar(true, getString(R.string.fragment_dashboard_title, selectedAccountID));
        // initView is handed the child fragment manager, the same one that
        // onFragmentUnregisteredAsObserver clears of server status, load and visit fragments.
        infoView.initView(getChildFragmentManager(), selectedAccountID);

        // Unlike the reload path, a null account type counts as hosting here: server info and
        // tariff parameters are shown and setRemaindHodlerVisibility gets true.
        infoView.setVisibility(accountType == null || accountType.equals(AccountType.HOSTING) ? View.VISIBLE : View.GONE);
        balanceView.setRemaindHodlerVisibility(accountType == null || !accountType.equals(AccountType.PARKING));
        // The requests use the id passed in rather than the field, though both now hold the same
        // value.
        getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), selectedAccountID));
        getActionInterface().userMadeAction(new GetHostingServerNotificationsAction(getCustomTAG(), selectedAccountID));
        getActionInterface().userMadeAction(new GetHostingAccountTariffPlanAction(getCustomTAG(), selectedAccountID));
        tariffInfoView.setParametersVisible(accountType == null || accountType.equals(AccountType.HOSTING));
    }

    @Override
    public void onUpdateData(Model model) {
        // Super handles the model first; the branches below are exclusive, so one model updates at
        // most one view.
        super.onUpdateData(model);
        if (model instanceof GetBalanceModel) {
            balanceView.setBalance(((GetBalanceModel) model).getBalance());
        } else if (model instanceof GetHostingAccountTarrifPlanModel) {
            tariffInfoView.setTariff(((GetHostingAccountTarrifPlanModel) model).getPlan());
        } else if (model instanceof GetHostingServerNotificationModel) {
            adapter.update(((GetHostingServerNotificationModel) model).getNotificationMessages());
        } else if (model instanceof ChangeAccountModel) {
            // On an account change, the server info follows the new active user only for hosting
            // or unknown account types.
            if (accountType == null || accountType.equals(AccountType.HOSTING)) {
                infoView.setUser(((ChangeAccountModel) model).getActiveUser().getUserID());
            }
        }
        // Runs for every model, including types none of the branches match, so any reply stops the
        // spinner.
        swipeRefreshLayout.setShow(false);
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        swipeRefreshLayout.setShow(false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    private void iniRecycler() {
        // This listener is the only place in the fragment that sends the remove action, tagged
        // with the current account id and the notification's id.
        adapter = new NotificationAdapter(new NotificationAdapter.NotificationAdapterListener() {
            @Override
            public void onRemoveItem(INotificationMessage notificationMessage) {
                getActionInterface().userMadeAction(new RemoveHostingServerNotificationAction(getCustomTAG(), userID, notificationMessage.getId()));

            }
        });
        rvNotifications.setAdapter(adapter);
        rvNotifications.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        rvNotifications.setNestedScrollingEnabled(false);
        // The same dimension resource spaces the rows both vertically and horizontally.
        rvNotifications.addItemDecoration(new TopBottomSpaceItemDecoration(R.dimen.list_item_left_right_card_padding, false));
        rvNotifications.addItemDecoration(new LeftRightSpaceItemDecoration(R.dimen.list_item_left_right_card_padding));

        // Drag flags are 0 and swipe flags are LEFT|RIGHT, so rows can be swiped away in either
        // direction but never reordered, and onMove's false matches this.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder

                    viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The swiped position goes to the adapter; the server-side removal is sent only
                // from the onRemoveItem listener passed to it above.
                adapter.removeItem(viewHolder.getAdapterPosition());
            }
        });
        itemTouchHelper.attachToRecyclerView(rvNotifications);

    }

}
