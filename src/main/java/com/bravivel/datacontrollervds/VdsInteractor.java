/*
 * Connects actions issued by the UI to a REST API for managing virtual servers and to a push
 * socket, and publishes each result as a model for observers. Actions arrive through
 * actionWithTokens, which also gets the caller's account, or actionWithOutTokens, which does not.
 * Each first defers to the base class and then dispatches by action type to a private method. That
 * method makes one API call with an anonymous handler; on success the handler wraps the response
 * in a model and passes it to notifyObserversOnUpdateData, and on error it falls back to the
 * handler's default onError unless overridden. Socket events, network changes, login and logout
 * feed into the same flow, while widget data leaves as a broadcast scoped to the app's package.
 */
package com.bravivel.datacontrollervds;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bravivel.datacontroller_app.Interactor;
import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.actions.authorize.LogOutAction;
import com.bravivel.datacontroller_app.actions.authorize.RegistrationAction;
import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.actions.payment.GetPaymentFeeSettingAction;
import com.bravivel.datacontroller_app.errors.EmptyResponseErrorHandler;
import com.bravivel.datacontroller_app.errors.LazyResponseErrorHandler;
import com.bravivel.datacontroller_app.errors.ResponseErrorHandler;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontroller_app.models.payment.GetPaymentFeeSettingModel;
import com.bravivel.datacontrollervds.account_manager.VDSAccount;
import com.bravivel.datacontrollervds.account_manager.VDSAccountManager;
import com.bravivel.datacontrollervds.actions.ChangeVdsServerBootModeAction;
import com.bravivel.datacontrollervds.actions.ClearProposedDomainsAction;
import com.bravivel.datacontrollervds.actions.CreateVdsDriveBackUpAction;
import com.bravivel.datacontrollervds.actions.CreateVdsServerAction;
import com.bravivel.datacontrollervds.actions.GetAllIPsAction;
import com.bravivel.datacontrollervds.actions.GetAvailableToInstallOsListAction;
import com.bravivel.datacontrollervds.actions.GetMailPostQuotaAction;
import com.bravivel.datacontrollervds.actions.GetProposedDomainsAction;
import com.bravivel.datacontrollervds.actions.GetVdsConsoleUrlAction;
import com.bravivel.datacontrollervds.actions.GetVdsDriveAutoSaveOptionsAction;
import com.bravivel.datacontrollervds.actions.GetVdsDriveBackUpsAction;
import com.bravivel.datacontrollervds.actions.GetVdsDrivesAction;
import com.bravivel.datacontrollervds.actions.GetVdsEventsHistoryAction;
import com.bravivel.datacontrollervds.actions.GetVdsInstalledAppAction;
import com.bravivel.datacontrollervds.actions.GetVdsPaymentHistoryAction;
import com.bravivel.datacontrollervds.actions.GetVdsPresetsAction;
import com.bravivel.datacontrollervds.actions.GetVdsRequirementsAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerAvailableOsAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerConfigurationAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerDriveMemoryAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerIPsAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerStatisticsAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerStatusAction;
import com.bravivel.datacontrollervds.actions.GetVdsServerWidgetStatusAction;
import com.bravivel.datacontrollervds.actions.GetVdsServersFinancesAction;
import com.bravivel.datacontrollervds.actions.GetVdsServersStatusesAction;
import com.bravivel.datacontrollervds.actions.InstallVdsServerOsAction;
import com.bravivel.datacontrollervds.actions.MakeVdsDriveBackUpAction;
import com.bravivel.datacontrollervds.actions.NotifyAboutServerOpeningAction;
import com.bravivel.datacontrollervds.actions.RebootVdsServerAction;
import com.bravivel.datacontrollervds.actions.RemoveVdsDriveBackUpAction;
import com.bravivel.datacontrollervds.actions.RemoveVdsIpReverseZoneAction;
import com.bravivel.datacontrollervds.actions.RemoveVdsServerAction;
import com.bravivel.datacontrollervds.actions.RenameVdsServerAction;
import com.bravivel.datacontrollervds.actions.ResetVdsRootPasswordAction;
import com.bravivel.datacontrollervds.actions.SetEnableVdsServerAction;
import com.bravivel.datacontrollervds.actions.SetVdsIpReverseZoneAction;
import com.bravivel.datacontrollervds.actions.UpdateVdsServerConfigurationAction;
import com.bravivel.datacontrollervds.actions.UpdateVdsServerDriveBackUpAutoCopySettingsAction;
import com.bravivel.datacontrollervds.models.ChangeVdsServerBootModeModel;
import com.bravivel.datacontrollervds.models.CreateVdsDriveBackUpModel;
import com.bravivel.datacontrollervds.models.CreateVdsServerModel;
import com.bravivel.datacontrollervds.models.GetAllIPsModel;
import com.bravivel.datacontrollervds.models.GetAvailableToInstallOsListModel;
import com.bravivel.datacontrollervds.models.GetMailPostQuotaModel;
import com.bravivel.datacontrollervds.models.GetProposedDomainModel;
import com.bravivel.datacontrollervds.models.GetProposedDomainsCompeteModel;
import com.bravivel.datacontrollervds.models.GetVdsConsoleUrlModel;
import com.bravivel.datacontrollervds.models.GetVdsDriveAutoSaveOptionsModel;
import com.bravivel.datacontrollervds.models.GetVdsDriveBacksUpModel;
import com.bravivel.datacontrollervds.models.GetVdsDrivesModel;
import com.bravivel.datacontrollervds.models.GetVdsEventsHistoryModel;
import com.bravivel.datacontrollervds.models.GetVdsInstalledAppModel;
import com.bravivel.datacontrollervds.models.GetVdsPaymentHistoryModel;
import com.bravivel.datacontrollervds.models.GetVdsPresetsModel;
import com.bravivel.datacontrollervds.models.GetVdsRequirementsModel;
import com.bravivel.datacontrollervds.models.GetVdsServerAvailableOsModel;
import com.bravivel.datacontrollervds.models.GetVdsServerConfigurationModel;
import com.bravivel.datacontrollervds.models.GetVdsServerDriveMemoryModel;
import com.bravivel.datacontrollervds.models.GetVdsServerIPsModel;
import com.bravivel.datacontrollervds.models.GetVdsServerStatisticsModel;
import com.bravivel.datacontrollervds.models.GetVdsServerStatusModel;
import com.bravivel.datacontrollervds.models.GetVdsServersFinancesModel;
import com.bravivel.datacontrollervds.models.GetVdsServersStatusesModel;
import com.bravivel.datacontrollervds.models.InstallVdsServerOsModel;
import com.bravivel.datacontrollervds.models.MakeVdsDriveBackUpActionModel;
import com.bravivel.datacontrollervds.models.RebootVdsServerModel;
import com.bravivel.datacontrollervds.models.RemoveVdsDriveBackUpModel;
import com.bravivel.datacontrollervds.models.RemoveVdsIpReverseZoneModel;
import com.bravivel.datacontrollervds.models.RemoveVdsServerModel;
import com.bravivel.datacontrollervds.models.RenameVdsServerModel;
import com.bravivel.datacontrollervds.models.ResetVdsRootPasswordModel;
import com.bravivel.datacontrollervds.models.SetEnableVdsServerModel;
import com.bravivel.datacontrollervds.models.SetVdsIpReverseZoneModel;
import com.bravivel.datacontrollervds.models.UpdateVdsServerConfigurationModel;
import com.bravivel.datacontrollervds.models.UpdateVdsServerDriveBackUpAutoCopySettingsModel;
import com.bravivel.datacontrollervds.models.VdsSocketServerStatusModel;
import com.bravivel.timewebsdk.TimeWebRestClient;
import com.bravivel.timewebsdk.api.VDSApi;
import com.bravivel.timewebsdk.beans.errors.server.IPNoMoneyError;
import com.bravivel.timewebsdk.beans.errors.server.NoMoneyError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.registration.PostVdsRegistrationReqObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.ProfileModifyObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.registration.RegistrationResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsOsModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelDriveMemoryUsage;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsConfiguration;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveAutoBackUpOptions;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsEventHistory;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsHistoryPayment;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPresets;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerCost;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatistics;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsPaymentFeeSettings;
import com.bravivel.timewebsdk.socket.Status;
import com.bravivel.timewebsdk.socket.VdsWebSocketClient;
import com.bravivel.timewebsdk.widget.UserWidget;
import com.bravivel.timewebsdk.widget.WidgetData;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction.utils.network.NetworkStatus;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Also listens to the push socket. The socket client gets this instance as its listener, so status
 * changes pushed by the server come back here and are turned into status requests or observer
 * notifications.
 */
public class VdsInteractor extends Interactor implements VdsWebSocketClient.VdsWebSocketClientListener {
    /**
     * Created once in the constructor and kept for the instance's lifetime. Login starts it,
     * logout stops it, and a network change to a connected state reconnects it.
     */
    private VdsWebSocketClient webSocketClient;
    /**
     * Starts false and is set to true by the first successful server-list response. From then on,
     * list models are built without the last opened server. Nothing in this class clears it, so it
     * is set once per instance, not once per account or login.
     */
    private boolean wasNotifiedAboutlastOpenedServer;
    /**
     * The same object the base class holds as baseApi, kept under its server-specific type so the
     * server-only calls can be reached without casting at every use.
     */
    private VDSApi api;

    /**
     * The live stream of proposed domains, if any. clearProposedDomainsRequest unsubscribes from
     * it, and each new getProposedDomains call overwrites it.
     */
    private Subscription proposedDomainsSubscription;

    /**
     * The shared instance, created lazily by getInteractor. The registration flow also uses it as
     * the owner of its second-step callback.
     */
    private static VdsInteractor interactor;

    /**
     * Package-private, so other code outside the package gets the instance through getInteractor.
     * The REST client must already be initialised, because its singleton is read here to get the
     * server API passed to the base class.
     */
    VdsInteractor(Context context) {
        super(context, TimeWebRestClient.getInstance().getVDSApi(false), new VDSAccountManager(context));

        // The API given to super is the server-specific API, so this cast holds for the object
        // passed on the line above.
        api = (VDSApi)baseApi;
        // Passing this as the listener is why the socket callbacks further down run on this
        // instance.
        webSocketClient = new VdsWebSocketClient(api, this);
    }

    /**
     * Builds the instance on the first call only; later calls return it and ignore their context.
     * The REST client is initialised before the constructor runs, because the constructor reads
     * the client's singleton. The return type exposes only the observable interface, not the
     * dispatch methods.
     */
    public static ObservableInteractor getInteractor(Context context) {
        if (interactor == null) {
            String appVersion;
            // The app's version name is read from its own package info and given to the REST
            // client at init time.
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                appVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the package lookup fails, init still runs, with an empty version string
                // instead of aborting.
                appVersion = "";
            }
            TimeWebRestClient.init(appVersion, context);

            interactor = new VdsInteractor(context);
        }

        return interactor;
    }

    /**
     * Runs the base handling first. It then reconnects the socket only when the new status is
     * mobile data or Wi-Fi; any other status is left to the base class alone.
     */
    @Override
    public void onChangeNetworkStatus(NetworkStatus status) {
        super.onChangeNetworkStatus(status);

        if (status.equals(NetworkStatus.MOBILE) || status.equals(NetworkStatus.WIFI)) webSocketClient.refreshConnect();
    }

    /**
     * After the base class records the login, the socket starts listening with the same login and
     * password, so pushed events begin only once a user has authenticated.
     */
    @Override
    protected void onUserMakeAuth(String login, String password) {
        super.onUserMakeAuth(login, password);

        webSocketClient.startListening(login, password);
    }

    /**
     * Stops the socket listeners when the user logs out. The base implementation is not called
     * here.
     */
    @Override
    protected void onUserMakeLogout() {
        webSocketClient.stopListeners();
    }

    /**
     * The pushed status string is not used. Instead, the matching stored account is looked up by
     * user ID and a fresh status request is sent for that server. If no stored account matches the
     * user ID, the event is dropped.
     */
    @Override
    public void onReceiveSocketServerChangeActionDone(int serverID, String userID, String newServerStatus) {
        TimeWebAccount account = accountManager.getTimeWebAccount(userID);

        if (account != null) {
            // Builds its own action with an empty tag and 3 as the action's delay argument. The
            // delay goes straight to getVdsServerStatus, and the result reaches observers as an
            // ordinary status model.
            getServerStatus(new GetVdsServerStatusAction("", userID, serverID, 3), account);
        }
    }

    @Override
    public void onReceiveSocketServerChangeStatusRebooting(Status status) {
        // A rebooting status from the socket is forwarded unchanged, wrapped in a model whose
        // action has an empty tag, since no user request started it.
        notifyObserversOnUpdateData(new VdsSocketServerStatusModel(new Action(""), status));
    }

    @Override
    public void onSocketError(Throwable error) {

    }

    /**
     * Called for actions that need an account's user ID and server token. The base class handles
     * the action first, then this if-else chain dispatches by runtime type. The first matching
     * branch wins, and an action that matches no branch is handled only by the base class.
     */
    @Override
    protected void actionWithTokens(Action action, TimeWebAccount account) {
        super.actionWithTokens(action, account);

        if (action instanceof NotifyAboutServerOpeningAction) {
            // The only branch that casts the account to the server-specific account type. That
            // type carries the last opened server, and the account manager built in the
            // constructor is the server-specific one.
            updateLastOpenedServerID((NotifyAboutServerOpeningAction)action, (VDSAccount) account);
        } else if (action instanceof GetBalanceAction) {
            getBalance((GetBalanceAction) action, account);
        } else if (action instanceof GetVdsServersStatusesAction) {
            getServersStatuses((GetVdsServersStatusesAction) action, account);
        } else if (action instanceof GetVdsServerStatusAction) {
            getServerStatus((GetVdsServerStatusAction) action, account);
        } else if (action instanceof GetVdsPresetsAction) {
            getPresets((GetVdsPresetsAction) action, account);
        } else if (action instanceof GetVdsServerStatisticsAction) {
            getServerStatistics((GetVdsServerStatisticsAction) action, account);
        } else if (action instanceof ClearProposedDomainsAction) {
            // The clear request needs no account data; it only cancels the stored domain
            // subscription.
            clearProposedDomainsRequest();
        } else if (action instanceof GetProposedDomainsAction) {
            getProposedDomains((GetProposedDomainsAction) action, account);
        } else if (action instanceof GetVdsPaymentHistoryAction) {
            getPaymentHistory((GetVdsPaymentHistoryAction) action, account);
        } else if (action instanceof GetVdsConsoleUrlAction) {
            getVdsConsoleUrl((GetVdsConsoleUrlAction) action, account);
        } else if (action instanceof GetVdsServerAvailableOsAction) {
            getServerOs((GetVdsServerAvailableOsAction) action, account);
        } else if (action instanceof GetVdsInstalledAppAction) {
            getServerInstalledApp((GetVdsInstalledAppAction) action, account);
        } else if (action instanceof GetAvailableToInstallOsListAction) {
            getAvailableToInstallOses((GetAvailableToInstallOsListAction) action, account);
        } else if (action instanceof GetVdsServerIPsAction) {
            getServerIPs((GetVdsServerIPsAction) action, account);
        } else if (action instanceof GetAllIPsAction) {
            getAllIPs((GetAllIPsAction) action, account);
        } else if (action instanceof UpdateVdsServerConfigurationAction) {
            updateServerConfiguration((UpdateVdsServerConfigurationAction) action, account);
        } else if (action instanceof UpdateVdsServerDriveBackUpAutoCopySettingsAction) {
            updateServerDriveBackupsAutoCopySettings((UpdateVdsServerDriveBackUpAutoCopySettingsAction) action, account);
        } else if (action instanceof GetVdsRequirementsAction) {
            getVdsRequirements((GetVdsRequirementsAction) action, account);
        } else if (action instanceof GetVdsDrivesAction) {
            getVdsDrives((GetVdsDrivesAction) action, account);
        } else if (action instanceof GetVdsDriveAutoSaveOptionsAction) {
            getVdsDriveAutoSaveOptions((GetVdsDriveAutoSaveOptionsAction) action, account);
        } else if (action instanceof GetVdsDriveBackUpsAction) {
            getVdsDriveBackUps((GetVdsDriveBackUpsAction) action, account);
        } else if (action instanceof MakeVdsDriveBackUpAction) {
            makeVdsDriveBackUpAction((MakeVdsDriveBackUpAction) action, account);
        } else if (action instanceof CreateVdsDriveBackUpAction) {
            createVdsDriveBackUp((CreateVdsDriveBackUpAction) action, account);
        } else if (action instanceof RemoveVdsDriveBackUpAction) {
            removeVdsDriveBackUp((RemoveVdsDriveBackUpAction) action, account);
        } else if (action instanceof ChangeVdsServerBootModeAction) {
            changeVdsBootMode((ChangeVdsServerBootModeAction) action, account);
        } else if (action instanceof ResetVdsRootPasswordAction) {
            resetVdsRootPasswordAction((ResetVdsRootPasswordAction) action, account);
        } else if (action instanceof InstallVdsServerOsAction) {
            installVdsOs((InstallVdsServerOsAction) action, account);
        } else if (action instanceof CreateVdsServerAction) {
            createVdsServer((CreateVdsServerAction) action, account);
        } else if (action instanceof GetVdsServersFinancesAction) {
            getVdsServersFinances((GetVdsServersFinancesAction) action, account);
        } else if (action instanceof GetMailPostQuotaAction) {
            getMailPostQuota((GetMailPostQuotaAction) action, account);
        } else if (action instanceof GetVdsServerConfigurationAction) {
            getVdsConfiguration((GetVdsServerConfigurationAction) action, account);
        } else if (action instanceof SetVdsIpReverseZoneAction) {
            setVdsIpReverseZone((SetVdsIpReverseZoneAction) action, account);
        } else if (action instanceof RemoveVdsIpReverseZoneAction) {
            removeVdsIpReverseZone((RemoveVdsIpReverseZoneAction) action, account);
        } else if (action instanceof RebootVdsServerAction) {
            rebootVdsServer((RebootVdsServerAction) action, account);
        } else if (action instanceof SetEnableVdsServerAction) {
            setVdsServerEnabled((SetEnableVdsServerAction) action, account);
        } else if (action instanceof RenameVdsServerAction) {
            renameVdsServer((RenameVdsServerAction) action, account);
        } else if (action instanceof RemoveVdsServerAction) {
            removeVdsServer((RemoveVdsServerAction) action, account);
        } else if (action instanceof GetVdsEventsHistoryAction) {
            getEventsHistory((GetVdsEventsHistoryAction) action, account);
        } else if (action instanceof GetVdsServerDriveMemoryAction) {
            getVdsServerDriveMemory((GetVdsServerDriveMemoryAction) action, account);
        }
    }

    /**
     * Handles the two actions that do not need a stored account: widget status, where each widget
     * carries its own user ID, and registration, which creates the account. Anything else is left
     * to the base class.
     */
    @Override
    protected void actionWithOutTokens(Action action) {
        super.actionWithOutTokens(action);

        if (action instanceof GetVdsServerWidgetStatusAction) {
            getServerWidgetsStatus((GetVdsServerWidgetStatusAction) action);
        } else if (action instanceof RegistrationAction) {
            sendRegistration((RegistrationAction) action);
        }
    }

    /** - Send registration request */
    private void sendRegistration(final RegistrationAction action) {
        // Two chained requests. Registration returns a generated login and password, which are
        // then used at once to sign in. An error at either step goes to the default handler and
        // prints its stack trace, and the sign-in step is never reached if registration fails.
        api.registerUser(new ResponseErrorHandler<RegistrationResObj>(this, action) {
            @Override
            public void onCompleted(RegistrationResObj registrationResObj) {
                // The inner handler is owned by the static instance rather than by this. The
                // fcmToken comes from the base class and is sent along with the generated
                // credentials.
                baseApi.signInWithLogin(new ResponseErrorHandler<ProfileModifyObj>(interactor, action) {
                    @Override
                    public void onCompleted(ProfileModifyObj profileModifyObj) {
                        // Stores the new account from the sign-in profile: user ID, account type
                        // value, email, avatar and server token. It is stored before notifying, so
                        // the list sent on the next line already includes it.
                        accountManager.addTimeWebAccount(profileModifyObj.getUserID(), profileModifyObj.getAccountType().getValue(), profileModifyObj.getEmail(), profileModifyObj.getAvatar(), profileModifyObj.getServerToken());
                        // Observers receive every stored account, not just the new one, along with
                        // a true flag.
                        notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts(), true));
                    }

                    @Override
                    public void onError(TimeWebError error) {
                        super.onError(error);
                        error.printStackTrace();
                    }
                }, registrationResObj.getUser(), registrationResObj.getPassword(), fcmToken);
            }

            @Override
            public void onError(TimeWebError error) {
                super.onError(error);
                error.printStackTrace();
            }
        }, PostVdsRegistrationReqObj.Companion.getRegistrationObj(action.userName, action.userPhoneNumber, action.userEmail));
    }

    /** - Update last opened server */
    private void updateLastOpenedServerID(NotifyAboutServerOpeningAction action, VDSAccount account) {
        ((VDSAccountManager)accountManager).updateLastOpenedServer(account, action.getOpenedServer());
    }

    /** - Get balance */
    private void getBalance(final GetBalanceAction action, final TimeWebAccount account) {
        // Any balance error first goes through the default handler and then logs the account out.
        // The logout action reuses this action's tag and the account's user ID, so a failed
        // balance check ends that account's session.
        api.getVdsBalance(new ResponseErrorHandler<IModelBalance>(this, action) {
            @Override
            public void onCompleted(IModelBalance iModelBalance) {
                notifyObserversOnUpdateData(new GetBalanceModel(action, iModelBalance, account.getLastPaymentService()));
            }

            @Override
            public void onError(TimeWebError error) {
                super.onError(error);

                makeLogOut(new LogOutAction(action.getTAG(), account.getUserID()), account);
            }
        }, account.getUserID(), account.getServerToken());
    }

    @Override
    public void getPaymentFeeSettings(final GetPaymentFeeSettingAction action, TimeWebAccount account) {
        // Uses the same balance request as getBalance. The fee settings are built only from the
        // balance's full monthly fee. Errors get only the default handling; unlike getBalance,
        // there is no logout.
        api.getVdsBalance(new ResponseErrorHandler<IModelBalance>(this, action) {
            @Override
            public void onCompleted(IModelBalance iModelBalance) {
                notifyObserversOnUpdateData(new GetPaymentFeeSettingModel(action, new VdsPaymentFeeSettings(iModelBalance.getMonthlyFeeFull())));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get servers statuses */
    private void getServersStatuses(final GetVdsServersStatusesAction action, final TimeWebAccount account) {
        // The first successful response after this instance is created also carries the account's
        // last opened server, so the UI can reopen it once. Later responses carry only the status
        // list; see the flag field.
        api.getVdsServersStatusesList(new ResponseErrorHandler<List<IModelVdsStatus>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsStatus> statuses) {
                if (wasNotifiedAboutlastOpenedServer) {
                    notifyObserversOnUpdateData(new GetVdsServersStatusesModel(action, statuses));
                } else {
                    wasNotifiedAboutlastOpenedServer = true;
                    notifyObserversOnUpdateData(new GetVdsServersStatusesModel(action, ((VDSAccount)account).getLastOpenedServer(), statuses));
                }
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get server widget status */
    private void getServerWidgetsStatus(final GetVdsServerWidgetStatusAction action) {
        // Fills in each widget's server token from the stored account with the widget's user ID
        // before the request is sent. If the lookup fails with an exception, for example because
        // no stored account matches, it is swallowed, that widget keeps whatever token it already
        // had, and it is still sent.
        for (UserWidget userWidget : action.getWidgets()) {
            try {
                userWidget.setToken(accountManager.getTimeWebAccount(userWidget.getUserID()).getServerToken());
            } catch (Exception e) {
                //do nothing
            }

        }

        // The results do not reach observers. They are put into an intent under a fixed action
        // string with the whole list as one extra, and sent through sendBroadcast to the app's own
        // receivers.
        api.getVdsWidgetsStatus(new ResponseErrorHandler<ArrayList<WidgetData>>(this, action) {
            @Override
            public void onCompleted(ArrayList<WidgetData> widgetData) {
                Intent intent = new Intent();
                intent.setAction("com.renrevio.vds.WIDGET_ON_UPDATE_ACTION");
                intent.putExtra("WIDGETS_LIST_DATA", widgetData);
                sendBroadcast(intent);
            }
        }, action.getWidgets());
    }

    /** - Get single server status */
    private void getServerStatus(final GetVdsServerStatusAction action, final TimeWebAccount account) {
        // Fetches one server's status. The action's delay argument is passed on to the API; the
        // socket handler above sets it to 3.
        api.getVdsServerStatus(new ResponseErrorHandler<IModelVdsStatus>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatus iModelVdsStatus) {
                notifyObserversOnUpdateData(new GetVdsServerStatusModel(action, iModelVdsStatus));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken(), action.getSecondDellay());
    }

    /** - Get server presets */
    private void getPresets(final GetVdsPresetsAction action, final TimeWebAccount account) {
        // The response is split into the currently chosen preset and the available presets, so the
        // model receives them as two values.
        api.getVdsPresets(new ResponseErrorHandler<IModelVdsPresets>(this, action) {
            @Override
            public void onCompleted(IModelVdsPresets iModelVdsPresets) {
                notifyObserversOnUpdateData(new GetVdsPresetsModel(action, iModelVdsPresets.getChoicePreset(), iModelVdsPresets.getAvailablePresets()));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get server statistics */
    private void getServerStatistics(final GetVdsServerStatisticsAction action, final TimeWebAccount account) {
        api.getVdsStatistics(new ResponseErrorHandler<IModelVdsStatistics>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatistics iModelVdsStatistics) {
                notifyObserversOnUpdateData(new GetVdsServerStatisticsModel(action, iModelVdsStatistics));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Clear proposed domains request */
    private void clearProposedDomainsRequest() {
        // Unsubscribing stops further proposed-domain items and the completion event. Setting the
        // field to null afterwards makes repeated clears harmless.
        if (proposedDomainsSubscription != null) proposedDomainsSubscription.unsubscribe();
        proposedDomainsSubscription = null;
    }

    /** - Get proposed domains */
    private void getProposedDomains(final GetProposedDomainsAction action, final TimeWebAccount account) {
        // A streaming request: onGetItem publishes one model per domain as it arrives, and
        // onCompleted publishes a completion model. The subscription is kept so a later clear
        // action can cut the stream short. Only the domain from the action is sent; the account is
        // not used.
        proposedDomainsSubscription = api.getProposedDomains( new LazyResponseErrorHandler<IDomainInfo>(this, action) {
            @Override
            public void onGetItem(IDomainInfo iDomainInfo) {
                notifyObserversOnUpdateData(new GetProposedDomainModel(action, iDomainInfo));
            }

            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new GetProposedDomainsCompeteModel(action));
            }
        }, action.getDomain());
    }

    /** - Get payment history */
    private void getPaymentHistory(final GetVdsPaymentHistoryAction action, final TimeWebAccount account) {
        api.getVdsPaymentHistory(new ResponseErrorHandler<List<IModelVdsHistoryPayment>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsHistoryPayment> modelVdsPaymentHistoryList) {
                notifyObserversOnUpdateData(new GetVdsPaymentHistoryModel(action, modelVdsPaymentHistoryList));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get Console url */
    private void getVdsConsoleUrl(final GetVdsConsoleUrlAction action, final TimeWebAccount account) {
        // The API returns only a token. The URL given to observers is a fixed console address with
        // the token appended as its query value.
        api.getVdsConsoleToken(new ResponseErrorHandler<String>(this, action) {
            @Override
            public void onCompleted(String token) {
                notifyObserversOnUpdateData(new GetVdsConsoleUrlModel(action, "https://console.provider.example/#/client/?token="+ token));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get server os types */
    private void getServerOs(final GetVdsServerAvailableOsAction action, final TimeWebAccount account) {
        api.getAvailableVdsOses(new ResponseErrorHandler<VdsOsModifyObj>(this, action) {
            @Override
            public void onCompleted(VdsOsModifyObj vdsOsModifyObj) {
                // Splits the response into the server's current OS and the list of available OSes.
                notifyObserversOnUpdateData(new GetVdsServerAvailableOsModel(action, vdsOsModifyObj.getCurentOS(), vdsOsModifyObj.getAvailable()));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get server installed apps */
    private void getServerInstalledApp(final GetVdsInstalledAppAction action, final TimeWebAccount account) {
        api.getVdsApps(new ResponseErrorHandler<IModelApps>(this, action) {
            @Override
            public void onCompleted(IModelApps iModelApps) {
                notifyObserversOnUpdateData(new GetVdsInstalledAppModel(action, iModelApps));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get all available os to install */
    private void getAvailableToInstallOses(final GetAvailableToInstallOsListAction action, final TimeWebAccount account) {
        // Unlike getServerOs, this list is not tied to a server; only the account's user ID and
        // token are sent.
        api.getVdsAvailableToInstallOses(new ResponseErrorHandler<List<IModelVdsOs>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsOs> iModelVdsOSList) {
                notifyObserversOnUpdateData(new GetAvailableToInstallOsListModel(action, iModelVdsOSList));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get server IPs*/
    private void getServerIPs(final GetVdsServerIPsAction action, final TimeWebAccount account) {
        api.getVdsIPs(new ResponseErrorHandler<IModelVdsIps>(this, action) {
            @Override
            public void onCompleted(IModelVdsIps iModelVdsIPs) {
                notifyObserversOnUpdateData(new GetVdsServerIPsModel(action, iModelVdsIPs));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get all IPs*/
    private void getAllIPs(final GetAllIPsAction action, final TimeWebAccount account) {
        // The account-wide counterpart of getServerIPs: returns a list of IP models for all
        // servers, requested without a server ID.
        api.getAllIPs(new ResponseErrorHandler<List<IModelVdsIps>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsIps> iModelVdsIPs) {
                notifyObserversOnUpdateData(new GetAllIPsModel(action, iModelVdsIPs));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Update server configuration*/
    private void updateServerConfiguration(final UpdateVdsServerConfigurationAction action, final TimeWebAccount account) {
        // Sends the new configuration for one server, and on success publishes the server status
        // the API returns.
        api.updateVdsServerConfiguration(new ResponseErrorHandler<IModelVdsStatus>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatus iModelVdsStatus) {
                notifyObserversOnUpdateData(new UpdateVdsServerConfigurationModel(action, iModelVdsStatus));
            }

            @Override
            public void onError(TimeWebError error) {
                // Turns a lack-of-funds error into its IP-specific form when the requested
                // configuration includes an IP, keeping the same required balance. For example, a
                // config with an IP and a no-money error requiring 500 yields an IP no-money error
                // requiring 500. Any exception while checking, such as a missing config, falls
                // back to passing the original error on unchanged.
                try {
                    if (action.getConfig().getIp() != null && error instanceof NoMoneyError) {
                        super.onError(new IPNoMoneyError(((NoMoneyError) error).getRequiredBalance()));
                    } else super.onError(error);
                } catch (Exception e) {
                    super.onError(error);
                }
            }
        }, action.getConfig(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Update server drive backups autocopy settings*/
    private void updateServerDriveBackupsAutoCopySettings(final UpdateVdsServerDriveBackUpAutoCopySettingsAction action, final TimeWebAccount account) {
        // An empty-response handler: success carries no data, so the model holds only the action.
        // The settings, server ID and drive ID all come from the action.
        api.updateVdsServerBackupsAutoCreateSettings(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new UpdateVdsServerDriveBackUpAutoCopySettingsModel(action));
            }

        }, action.getSettings(), action.getServerID(), action.getDriveID(), account.getUserID(), account.getServerToken());
    }

    /** - Get server requirements */
    private void getVdsRequirements(final GetVdsRequirementsAction action, final TimeWebAccount account) {
        // Only the account's server token is sent here; unlike most requests, the user ID is not
        // included.
        api.getVdsRequirements(new ResponseErrorHandler<IModelVdsRequirements>(this, action) {
            @Override
            public void onCompleted(IModelVdsRequirements iModelVdsRequirements) {
                notifyObserversOnUpdateData(new GetVdsRequirementsModel(action, iModelVdsRequirements));
            }
        }, account.getServerToken());
    }

    private void getVdsDrives(final GetVdsDrivesAction action, final TimeWebAccount account) {
        // Lists the drives of the server named in the action, and publishes them unchanged in one
        // model.
        api.getVdsDrives(new ResponseErrorHandler<List<IModelVdsDrive>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsDrive> vdsDrives) {
                notifyObserversOnUpdateData(new GetVdsDrivesModel(action, vdsDrives));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get drive autosave options */
    private void getVdsDriveAutoSaveOptions(final GetVdsDriveAutoSaveOptionsAction action, final TimeWebAccount account) {
        // Options are requested per drive. The drive ID comes before the server ID in this call's
        // arguments, unlike in the update call above.
        api.getVdsDriveAutoSaveOptions(new ResponseErrorHandler<IModelVdsDriveAutoBackUpOptions>(this, action) {
            @Override
            public void onCompleted(IModelVdsDriveAutoBackUpOptions iModelVdsDriveAutoBackUpOptions) {
                notifyObserversOnUpdateData(new GetVdsDriveAutoSaveOptionsModel(action, iModelVdsDriveAutoBackUpOptions));
            }
        }, action.getDriveID(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Get drive backups*/
    private void getVdsDriveBackUps(final GetVdsDriveBackUpsAction action, final TimeWebAccount account) {
        // Lists the existing backups of one drive. The argument order is the same as for the
        // autosave options request.
        api.getVdsDriveBackUps(new ResponseErrorHandler<List<IModelVdsDriveBackUp>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsDriveBackUp> backUps) {
                notifyObserversOnUpdateData(new GetVdsDriveBacksUpModel(action, backUps));
            }
        }, action.getDriveID(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Make some drive backup action*/
    private void makeVdsDriveBackUpAction(final MakeVdsDriveBackUpAction action, final TimeWebAccount account) {
        // Carries a generic backup operation, given by the action's getAction value, for one
        // backup of one drive. The API replies with the drive's updated backup list, which is
        // published as it is.
        api.makeVdsDriveBackUpAction(new ResponseErrorHandler<List<IModelVdsDriveBackUp>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsDriveBackUp> backups) {
                notifyObserversOnUpdateData(new MakeVdsDriveBackUpActionModel(action, backups));
            }
        }, action.getAction(), action.getBackUpID(), action.getDriveID(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Create drive backup*/
    private void createVdsDriveBackUp(final CreateVdsDriveBackUpAction action, final TimeWebAccount account) { ;
        // Like the other backup changes, success returns the drive's full backup list rather than
        // only the new backup.
        api.createVdsDriveBackUp(new ResponseErrorHandler<List<IModelVdsDriveBackUp>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsDriveBackUp> modelVdsDriveBackUps) {
                notifyObserversOnUpdateData(new CreateVdsDriveBackUpModel(action, modelVdsDriveBackUps));
            }
        }, action.getDriveID(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Remove drive backup*/
    private void removeVdsDriveBackUp(final RemoveVdsDriveBackUpAction action, final TimeWebAccount account) { ;
        // Removes one backup by ID and publishes the backup list the API returns after removal.
        api.removeVdsDriveBackUp(new ResponseErrorHandler<List<IModelVdsDriveBackUp>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsDriveBackUp> modelVdsDriveBackUps) {
                notifyObserversOnUpdateData(new RemoveVdsDriveBackUpModel(action, modelVdsDriveBackUps));
            }
        }, action.getBackUpID(), action.getDriveID(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Change VDS boot mode*/
    private void changeVdsBootMode(final ChangeVdsServerBootModeAction action, final TimeWebAccount account) { ;
        // The response is empty, so the server ID in the model is taken from the action, letting
        // observers know which server changed mode.
        api.changeVdsBootMode(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                int id = action.getServerID();
                notifyObserversOnUpdateData(new ChangeVdsServerBootModeModel(action, id));
            }
        }, action.getBootMode(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Reset VDS root password */
    private void resetVdsRootPasswordAction(final ResetVdsRootPasswordAction action, final TimeWebAccount account) { ;
        // The API returns a list of strings; the model pairs them with the server ID from the
        // action.
        api.resetVdsRootPasswordAction(new ResponseErrorHandler<List<String>>(this, action) {
            @Override
            public void onCompleted(List<String> passwords) {
                int id = action.getServerID();
                notifyObserversOnUpdateData(new ResetVdsRootPasswordModel(action, id, passwords));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Install VDS OS */
    private void installVdsOs(final InstallVdsServerOsAction action, final TimeWebAccount account) { ;
        // Calls the API's OS-change request with the OS ID, an optional app ID and an app licence
        // from the action. Success carries no data.
        api.changeVdsOs(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new InstallVdsServerOsModel(action));
            }
        }, action.getOsID(), action.getAppID(), action.getServerID(), account.getUserID(), account.getServerToken(), action.getAppLicence());
    }

    /** - Create VDS */
    private void createVdsServer(final CreateVdsServerAction action, final TimeWebAccount account) { ;
        // Sends the prepared request object from the action, and on success publishes the ID the
        // API assigns to the new server.
        api.createVdsServer(new ResponseErrorHandler<Integer>(this, action) {
            @Override
            public void onCompleted(Integer newServerID) {
                notifyObserversOnUpdateData(new CreateVdsServerModel(action, newServerID));
            }
        }, action.getReqObj(), account.getUserID(), account.getServerToken());
    }

    /** - Get VDS servers finances */
    private void getVdsServersFinances(final GetVdsServersFinancesAction action, final TimeWebAccount account) { ;
        // Fetches a cost entry per server for the whole account, so no server ID is sent.
        api.getVdsServersFinances( new ResponseErrorHandler<List<IModelVdsServerCost>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsServerCost> iModelVdsServerCostList) {
                notifyObserversOnUpdateData(new GetVdsServersFinancesModel(action, iModelVdsServerCostList));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get mail post quota cost */
    private void getMailPostQuota(final GetMailPostQuotaAction action, final TimeWebAccount account) {
        // Returns one integer price, passed to observers without any conversion.
        api.getMailPostQuotaCost(new ResponseErrorHandler<Integer>(this, action) {
            @Override
            public void onCompleted(Integer currPrice) {
                notifyObserversOnUpdateData(new GetMailPostQuotaModel(action, currPrice));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /** - Get VDS cofiguration */
    private void getVdsConfiguration(final GetVdsServerConfigurationAction action, final TimeWebAccount account) {
        // Reads the current configuration of one server, the counterpart of
        // updateServerConfiguration.
        api.getVdsConfiguration(new ResponseErrorHandler<IModelVdsConfiguration>(this, action) {
            @Override
            public void onCompleted(IModelVdsConfiguration iModelVdsConfiguration) {
                notifyObserversOnUpdateData(new GetVdsServerConfigurationModel(action, iModelVdsConfiguration));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Set VDS ip reverse zone */
    private void setVdsIpReverseZone(final SetVdsIpReverseZoneAction action, final TimeWebAccount account) {
        // The response is empty, so the model echoes the IP and reverse zone from the action,
        // letting observers update their view without another fetch.
        api.setVdsIpReverseZone(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new SetVdsIpReverseZoneModel(action, action.getIp(), action.getReverseZone()));
            }
        }, action.getIp(), action.getReverseZone(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Remove VDS ip reverse zone */
    private void removeVdsIpReverseZone(final RemoveVdsIpReverseZoneAction action, final TimeWebAccount account) {
        // Only the reverse zone from the action is echoed in the model; the IP is not part of this
        // request.
        api.removeVdsIpReverseZone(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new RemoveVdsIpReverseZoneModel(action, action.getReverseZone()));
            }
        }, action.getReverseZone(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Reboot VDS server */
    private void rebootVdsServer(final RebootVdsServerAction action, final TimeWebAccount account) {
        // The action's hard-reboot flag chooses the kind of reboot, and the status the API returns
        // is published. Later reboot progress can also arrive from the socket as a rebooting
        // status.
        api.rebootVdsServer(new ResponseErrorHandler<IModelVdsStatus>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatus status) {
                notifyObserversOnUpdateData(new RebootVdsServerModel(action, status));
            }
        }, action.isHardReboot(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Enable or disable VDS server */
    private void setVdsServerEnabled(final SetEnableVdsServerAction action, final TimeWebAccount account) {
        // One call both enables and disables, chosen by the action's flag. The resulting server
        // status is published.
        api.setEnabledVdsServer(new ResponseErrorHandler<IModelVdsStatus>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatus status) {
                notifyObserversOnUpdateData(new SetEnableVdsServerModel(action, status));
            }
        }, action.isEnable(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Rename VDS server */
    private void renameVdsServer(final RenameVdsServerAction action, final TimeWebAccount account) {
        // Sends the new caption and publishes the server status the API returns.
        api.renameVdsServer(new ResponseErrorHandler<IModelVdsStatus>(this, action) {
            @Override
            public void onCompleted(IModelVdsStatus status) {
                notifyObserversOnUpdateData(new RenameVdsServerModel(action, status));
            }
        }, action.getNewCaption(), action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /** - Remove VDS server */
    private void removeVdsServer(final RemoveVdsServerAction action, final TimeWebAccount account) {
        // Two-step deletion. Without an SMS code (null or empty, as TextUtils.isEmpty treats
        // both), a plain remove request is sent. Once the user has a code, the confirm request
        // sends it with the hash. Both paths publish the same model, so observers should not
        // assume that a removal model means the server is gone.
        if (TextUtils.isEmpty(action.getSmsCode())) {
            api.removeVdsServer(new EmptyResponseErrorHandler(this, action) {
                @Override
                public void onCompleted() {
                    notifyObserversOnUpdateData(new RemoveVdsServerModel(action));
                }
            }, action.getServerID(), account.getUserID(), account.getServerToken());
        } else {
            api.confirmVdsServerRemoveHash(new EmptyResponseErrorHandler(this, action) {
                @Override
                public void onCompleted() {
                    notifyObserversOnUpdateData(new RemoveVdsServerModel(action));
                }
            }, action.getSmsHash(), action.getSmsCode(), action.getServerID(), account.getUserID(), account.getServerToken());
        }
    }

    /** - Get events history VDS server */
    private void getEventsHistory(final GetVdsEventsHistoryAction action, final TimeWebAccount account) {
        // Paged by limit and offset from the action. The offset is repeated in the model so
        // observers can tell which page the entries belong to.
        api.getVdsEventsHistory(new ResponseErrorHandler<List<IModelVdsEventHistory>>(this, action) {
            @Override
            public void onCompleted(List<IModelVdsEventHistory> iModelVdsEventHistories) {
                notifyObserversOnUpdateData(new GetVdsEventsHistoryModel(action, iModelVdsEventHistories, action.getOffset()));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken(), action.getLimit(), action.getOffset());
    }

    /** - Get VDS server drive memory usage */
    private void getVdsServerDriveMemory(final GetVdsServerDriveMemoryAction action, final TimeWebAccount account) {
        // Returns memory usage entries for the server's drives, published as one list.
        api.getVdsServerDriveMemory(new ResponseErrorHandler<List<IModelDriveMemoryUsage>>(this, action) {
            @Override
            public void onCompleted(List<IModelDriveMemoryUsage> iModelDriveMemoryUsages) {
                notifyObserversOnUpdateData(new GetVdsServerDriveMemoryModel(action, iModelDriveMemoryUsages));
            }
        }, action.getServerID(), account.getUserID(), account.getServerToken());
    }

    /**
     * Limits the broadcast to this app's package. From Android 8.0 (API 26), implicit broadcasts
     * do not reach receivers declared in the manifest, so it looks up the matching receivers and
     * sends an explicit copy to each one. Below that version, the package-scoped intent is sent
     * once. If no receiver matches on newer versions, nothing is sent.
     */
    private void sendBroadcast(Intent intent) {
        intent.setPackage(getContext().getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<ResolveInfo> resolveInfoList = getContext().getPackageManager().queryBroadcastReceivers(intent, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                // A copy of the intent is made for each receiver, so setting one receiver's
                // component does not alter the shared intent used for the rest.
                Intent componentIntent = new Intent(intent);
                componentIntent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));

                getContext().sendBroadcast(componentIntent);
            }
        } else {
            getContext().sendBroadcast(intent);
        }
    }
}
