/*
 * Routes hosting Actions to HostingApi requests and turns each successful reply into a model sent
 * to observers. One shared instance comes from getInteractor, which first sets up the REST client
 * with the app's version name; only then does the constructor take the hosting API from that
 * client. actionWithOutTokens handles requests that need no account, which here means
 * registration. actionWithTokens receives a TimeWebAccount and picks one request method by the
 * action's runtime type. Each request method passes the account's user ID and server token with a
 * handler bound to this interactor and the action, and on success wraps the reply, or the action's
 * own fields when the reply has no body, in a model for notifyObserversOnUpdateData.
 */
package com.bravivel.datacontrollerhosting;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bravivel.datacontroller_app.Interactor;
import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.actions.authorize.RegistrationAction;
import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.actions.payment.GetPaymentFeeSettingAction;
import com.bravivel.datacontroller_app.errors.EmptyResponseErrorHandler;
import com.bravivel.datacontroller_app.errors.ResponseErrorHandler;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontroller_app.models.payment.GetPaymentFeeSettingModel;
import com.bravivel.datacontrollerhosting.account_manager.HostingAccountManager;
import com.bravivel.datacontrollerhosting.actions.backups.GetHostingBackUpsAction;
import com.bravivel.datacontrollerhosting.actions.backups.GetHostingBackUpsStatusesAction;
import com.bravivel.datacontrollerhosting.actions.backups.MakeHostingBackUpAction;
import com.bravivel.datacontrollerhosting.actions.backups.RemoveHostingBackUpAction;
import com.bravivel.datacontrollerhosting.actions.backups.RestoreHostingBackUpDataBaseAction;
import com.bravivel.datacontrollerhosting.actions.backups.RestoreHostingBackUpFolderAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingAccountTariffPlanAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerNotificationsAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerServiceLoadCapacityAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerServicesStateAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.RemoveHostingServerNotificationAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.SetHostingServerShhStateAction;
import com.bravivel.datacontrollerhosting.actions.domains.GetDomainStaticticsAction;
import com.bravivel.datacontrollerhosting.actions.payment.ActivateHostingDelayServiceAction;
import com.bravivel.datacontrollerhosting.actions.tariff.ChangeTariffPlanAction;
import com.bravivel.datacontrollerhosting.actions.tariff.GetHostingAvailableTariffPlansAction;
import com.bravivel.datacontrollerhosting.actions.tariff.GetHostingTariffServicesAction;
import com.bravivel.datacontrollerhosting.actions.tariff.UpdateHostingTariffServicesAction;
import com.bravivel.datacontrollerhosting.models.backups.GetHostingBackUpsModel;
import com.bravivel.datacontrollerhosting.models.backups.GetHostingBackUpsStatusesModel;
import com.bravivel.datacontrollerhosting.models.backups.MakeHostingBackUpModel;
import com.bravivel.datacontrollerhosting.models.backups.RemoveHostingBackUpModel;
import com.bravivel.datacontrollerhosting.models.backups.RestoreHostingBackUpFolderModel;
import com.bravivel.datacontrollerhosting.models.backups.RestoreHostingDataBaseBackUpModel;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingAccountTarrifPlanModel;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerNotificationModel;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerServiceLoadCapacityModel;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerServiceStateModel;
import com.bravivel.datacontrollerhosting.models.dashboard.RemoveHostingServerNotificationModel;
import com.bravivel.datacontrollerhosting.models.dashboard.SetHostingServerShhStateModel;
import com.bravivel.datacontrollerhosting.models.domains.GetDomainStaticticsModel;
import com.bravivel.datacontrollerhosting.models.payment.ActivateHostingDelayServiceModel;
import com.bravivel.datacontrollerhosting.models.tariff.ChangeTariffPlanModel;
import com.bravivel.datacontrollerhosting.models.tariff.GetHostingAvailableTariffPlansModel;
import com.bravivel.datacontrollerhosting.models.tariff.GetHostingTariffServicesModel;
import com.bravivel.datacontrollerhosting.models.tariff.UpdateHostingTariffServicesModel;
import com.bravivel.timewebsdk.TimeWebRestClient;
import com.bravivel.timewebsdk.api.HostingApi;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.registration.PostHostingRegistrationReqObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IAccountTariffPlan;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.ProfileModifyObj;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatistic;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.bravivel.timewebsdk.beans.response.plan.modify_objs.AvailableTariffPlanModifyObj;
import com.bravivel.timewebsdk.beans.response.plan.modify_objs.TariffPlanServices;
import com.bravivel.timewebsdk.beans.response.registration.RegistrationResObj;
import com.bravivel.timewebsdk.beans.response.server.ServerNotificationsResObj;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerService;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceLoadCapacity;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;

import java.util.List;

/**
 * Adds hosting endpoints to the shared Interactor, handing it the hosting API and a
 * HostingAccountManager so that inherited code and the methods here use the same API and account
 * store.
 */
public class HostingInteractor extends Interactor {
    /**
     * Lazily created shared instance returned by getInteractor; once set, later calls reuse it and
     * ignore the Context they pass.
     */
    private static HostingInteractor interactor;

    /**
     * Typed view of the base class's baseApi, so hosting-only endpoints can be called without a
     * cast at every use.
     */
    private HostingApi api;

    /**
     * Package-private, so code outside this package gets the instance through getInteractor, which
     * also prepares the REST client before this runs.
     */
    HostingInteractor(Context context) {
        // Reads the client through TimeWebRestClient.getInstance(), so TimeWebRestClient.init must
        // already have been called, as getInteractor does.
        super(context, TimeWebRestClient.getInstance().getHostingApi(false), new HostingAccountManager(context));
        // The cast only succeeds because the object stored in baseApi is the HostingApi passed to
        // super on the line above.
        api = (HostingApi) baseApi;
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call;
     * client setup and construction happen only in that first call.
     */
    public static ObservableInteractor getInteractor(Context context) {
        if (interactor == null) {
            // Falls back to an empty version when the package lookup fails, so init still runs
            // with a string rather than null.
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged; setup continues with the empty version.
                e.printStackTrace();
            }
            // Must come before construction, because the constructor fetches the hosting API from
            // the client this call sets up.
            TimeWebRestClient.init(version, context);
            interactor = new HostingInteractor(context);
        }
        return interactor;
    }

    @Override
    protected void actionWithOutTokens(Action action) {
        // The base handling runs first, then registration is checked here. Any other action passes
        // through with no extra work.
        super.actionWithOutTokens(action);

        // Registration is the only hosting action handled without tokens, since no account exists
        // before the user signs up.
        if (action instanceof RegistrationAction)
            sendRegistration((RegistrationAction) action);
    }

    @Override
    protected void actionWithTokens(Action action, TimeWebAccount account) {
        // The base class gets the action first, for the shared actions it handles, and then the
        // hosting chain below tries to match.
        super.actionWithTokens(action, account);


        // Each action reaches at most one branch of this chain; an action that matches none of
        // them is left to the base call above. GetPaymentFeeSettingAction is not listed because
        // getPaymentFeeSettings overrides a base method instead.
        if (action instanceof GetHostingAccountTariffPlanAction)
            getAccountTariffPlan((GetHostingAccountTariffPlanAction) action, account);
        else if (action instanceof GetBalanceAction)
            getBalance((GetBalanceAction) action, account);
        else if (action instanceof GetHostingServerNotificationsAction)
            getNotifications((GetHostingServerNotificationsAction) action, account);
        else if (action instanceof GetHostingServerServiceLoadCapacityAction)
            getServicesCapacity((GetHostingServerServiceLoadCapacityAction) action, account);
        else if (action instanceof GetHostingServerServicesStateAction)
            getServicesState((GetHostingServerServicesStateAction) action, account);
        else if (action instanceof RemoveHostingServerNotificationAction)
            removeNotification((RemoveHostingServerNotificationAction) action, account);
        else if (action instanceof SetHostingServerShhStateAction)
            setShhState((SetHostingServerShhStateAction) action, account);
        else if (action instanceof GetDomainStaticticsAction)
            getDomainStatistics((GetDomainStaticticsAction) action, account);
        else if (action instanceof GetHostingBackUpsAction)
            getBackUps((GetHostingBackUpsAction) action, account);
        else if (action instanceof GetHostingBackUpsStatusesAction)
            getBackUpsStatuses((GetHostingBackUpsStatusesAction) action, account);
        else if (action instanceof MakeHostingBackUpAction)
            makeBackUp((MakeHostingBackUpAction) action, account);
        else if (action instanceof RemoveHostingBackUpAction)
            removeBackUp((RemoveHostingBackUpAction) action, account);
        else if (action instanceof RestoreHostingBackUpFolderAction)
            restoreBackUpFolder((RestoreHostingBackUpFolderAction) action, account);
        else if (action instanceof RestoreHostingBackUpDataBaseAction)
            restoreBackUpDataBase((RestoreHostingBackUpDataBaseAction) action, account);
        else if (action instanceof ActivateHostingDelayServiceAction)
            activateDelayPayment((ActivateHostingDelayServiceAction) action, account);
        else if (action instanceof GetHostingTariffServicesAction)
            getTariffServices((GetHostingTariffServicesAction) action, account);
        else if (action instanceof GetHostingAvailableTariffPlansAction)
            getAvailableTariffPlans((GetHostingAvailableTariffPlansAction) action, account);
        else if (action instanceof UpdateHostingTariffServicesAction)
            updateTariffServices((UpdateHostingTariffServicesAction) action, account);
        else if (action instanceof ChangeTariffPlanAction)
            changeTariffPlan((ChangeTariffPlanAction) action, account);
    }

    /**
     * Runs in two steps: it registers through the hosting API, then signs in with the credentials
     * the server returns. The account is stored and observers are told only after both calls
     * succeed.
     */
    private void sendRegistration(final RegistrationAction action) {
        // The request body is built from the name, phone number and email in the action; the
        // handler is tied to this action so that errors are reported against it.
        api.registerUser(new ResponseErrorHandler<RegistrationResObj>(this, action) {
            @Override
            public void onCompleted(RegistrationResObj registrationResObj) {
                // The sign-in uses the user and password from the registration reply plus the
                // stored fcmToken, so the user never types the password the server generated.
                baseApi.signInWithLogin(new ResponseErrorHandler<ProfileModifyObj>(interactor, action) {
                    @Override
                    public void onCompleted(ProfileModifyObj profileModifyObj) {
                        // Stores the new account from the sign-in profile (ID, account type value,
                        // email, avatar, server token). Later token-based actions use this user ID
                        // and server token.
                        accountManager.addTimeWebAccount(
                                profileModifyObj.getUserID(),
                                profileModifyObj.getAccountType().getValue(),
                                profileModifyObj.getEmail(),
                                profileModifyObj.getAvatar(),
                                profileModifyObj.getServerToken()
                        );

                        // Sends the full account list after adding, not just the new account, so
                        // observers see every stored account.
                        notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
                    }

                    @Override
                    public void onError(TimeWebError twError) {
                        // Keeps the base handler's error handling and then also prints the stack
                        // trace; a failed sign-in leaves the registered user without a stored
                        // account.
                        super.onError(twError);
                        twError.printStackTrace();
                    }
                }, registrationResObj.getUser(), registrationResObj.getPassword(), fcmToken);
            }

            @Override
            public void onError(TimeWebError twError) {
                // A registration failure stops the chain here, so no sign-in is tried and nothing
                // is stored.
                super.onError(twError);
                twError.printStackTrace();
            }
        }, PostHostingRegistrationReqObj.Companion.getRegistrationObj(action.userName, action.userPhoneNumber, action.userEmail));
    }

    /**
     * Fetches the account's current tariff plan and hands it to observers unchanged.
     */
    private void getAccountTariffPlan(final GetHostingAccountTariffPlanAction action, final TimeWebAccount account) {
        api.getHostingAccountTariffPlan(new ResponseErrorHandler<IAccountTariffPlan>(this, action) {
            @Override
            public void onCompleted(IAccountTariffPlan accountTariffPlan) {
                notifyObserversOnUpdateData(new GetHostingAccountTarrifPlanModel(action, accountTariffPlan));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Overrides the base version so fee settings come from the hosting endpoint, using the same
     * user ID and token pattern as the private requests.
     */
    @Override
    public void getPaymentFeeSettings(final GetPaymentFeeSettingAction action, final TimeWebAccount account) {
        api.getHostingPaymentFeeSetting(new ResponseErrorHandler<IPaymentFeeSetting>(this, action) {
            @Override
            public void onCompleted(IPaymentFeeSetting iPaymentFeeSetting) {
                notifyObserversOnUpdateData(new GetPaymentFeeSettingModel(action, iPaymentFeeSetting));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Combines the server balance with a value that lives only in the local account, the last
     * payment service, so observers get both in one model.
     */
    private void getBalance(final GetBalanceAction action, final TimeWebAccount account) {
        api.getHostingBalance(new ResponseErrorHandler<IModelBalance>(this, action) {
            @Override
            public void onCompleted(IModelBalance balance) {
                // account is read when the reply arrives, so the model holds the last payment
                // service as it stands at that moment, not when the request was sent.
                notifyObserversOnUpdateData(new GetBalanceModel(action, balance, account.getLastPaymentService()));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * The reply wraps a message list; only that list reaches observers.
     */
    private void getNotifications(final GetHostingServerNotificationsAction action, final TimeWebAccount account) {
        api.getHostingServerNotifications(new ResponseErrorHandler<ServerNotificationsResObj>(this, action) {
            @Override
            public void onCompleted(ServerNotificationsResObj messages) {
                notifyObserversOnUpdateData(new GetHostingServerNotificationModel(action, messages.getMessages()));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Passes the load-capacity reply straight into the model with no changes.
     */
    private void getServicesCapacity(final GetHostingServerServiceLoadCapacityAction action, final TimeWebAccount account) {
        api.getHostingServerServiceCapacity(new ResponseErrorHandler<IServerServiceLoadCapacity>(this, action) {
            @Override
            public void onCompleted(IServerServiceLoadCapacity capacity) {
                notifyObserversOnUpdateData(new GetHostingServerServiceLoadCapacityModel(action, capacity));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Passes the service-state reply straight into the model with no changes.
     */
    private void getServicesState(final GetHostingServerServicesStateAction action, final TimeWebAccount account) {
        api.getHostingServerServiceState(new ResponseErrorHandler<IServerService>(this, action) {
            @Override
            public void onCompleted(IServerService service) {
                notifyObserversOnUpdateData(new GetHostingServerServiceStateModel(action, service));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * The delete endpoint returns no body, so the model carries the notification ID from the
     * action to tell observers which entry to drop.
     */
    private void removeNotification(final RemoveHostingServerNotificationAction action, final TimeWebAccount account) {
        api.removeHostingServerNotification(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                // The ID echoed here is the same one sent in the request, so observers can match
                // the removal to what they asked for.
                notifyObserversOnUpdateData(new RemoveHostingServerNotificationModel(action, action.notificationID));
            }
        }, action.notificationID, account.getUserID(), account.getServerToken());
    }

    /**
     * Sends the requested SSH on/off flag. Since the reply is empty, the model echoes the flag
     * that was sent rather than state read back from the server.
     */
    private void setShhState(final SetHostingServerShhStateAction action, final TimeWebAccount account) {
        api.setShhState(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new SetHostingServerShhStateModel(action, action.isShhEnable));
            }
        }, action.isShhEnable, account.getUserID(), account.getServerToken());
    }

    /**
     * The domain name from the action goes before the account credentials; the statistics reply is
     * passed through as is.
     */
    private void getDomainStatistics(final GetDomainStaticticsAction action, final TimeWebAccount account) {
        api.getDomainStatistic(new ResponseErrorHandler<IDomainStatistic>(this, action) {
            @Override
            public void onCompleted(IDomainStatistic domainStatistic) {
                notifyObserversOnUpdateData(new GetDomainStaticticsModel(action, domainStatistic));
            }
        }, action.domain, account.getUserID(), account.getServerToken());
    }

    /**
     * Fetches the backup list for the account and forwards the reply object unchanged.
     */
    private void getBackUps(final GetHostingBackUpsAction action, final TimeWebAccount account) {
        api.getBackUpsList(new ResponseErrorHandler<IModelBackUps>(this, action) {
            @Override
            public void onCompleted(IModelBackUps backUps) {
                notifyObserversOnUpdateData(new GetHostingBackUpsModel(action, backUps));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * The statuses arrive as a list and reach the model without filtering; an empty list is passed
     * on as empty.
     */
    private void getBackUpsStatuses(final GetHostingBackUpsStatusesAction action, final TimeWebAccount account) {
        api.getBackUpsStatusList(new ResponseErrorHandler<List<IModelBackUpStatus>>(this, action) {
            @Override
            public void onCompleted(List<IModelBackUpStatus> statuses) {
                notifyObserversOnUpdateData(new GetHostingBackUpsStatusesModel(action, statuses));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Starting a backup returns no body, so the model holds only the action; observers must fetch
     * the list or statuses to see the result.
     */
    private void makeBackUp(final MakeHostingBackUpAction action, final TimeWebAccount account) {
        api.makeBackUp(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new MakeHostingBackUpModel(action));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * The model echoes the backUpId sent for deletion, because the empty reply cannot confirm
     * which backup was removed.
     */
    private void removeBackUp(final RemoveHostingBackUpAction action, final TimeWebAccount account) {
        api.deleteBackUp(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new RemoveHostingBackUpModel(action, action.backUpId));
            }
        }, action.backUpId, account.getUserID(), account.getServerToken());
    }

    /**
     * Restores one folder from one backup. Both IDs go before the credentials and are echoed in
     * the model, since the reply has no body.
     */
    private void restoreBackUpFolder(final RestoreHostingBackUpFolderAction action, final TimeWebAccount account) {
        api.restoreFileSystemObjectFromBackUp(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new RestoreHostingBackUpFolderModel(action, action.backUpID, action.folderID));
            }
        }, action.backUpID, action.folderID, account.getUserID(), account.getServerToken());
    }

    /**
     * Same pattern as the folder restore, but with a database ID; the model echoes both IDs from
     * the action.
     */
    private void restoreBackUpDataBase(final RestoreHostingBackUpDataBaseAction action, final TimeWebAccount account) {
        api.restoreDataBaseFromBackUp(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new RestoreHostingDataBaseBackUpModel(action, action.backUpID, action.dataBaseID));
            }
        }, action.backUpID, action.dataBaseID, account.getUserID(), account.getServerToken());
    }

    /**
     * Turns on the delayed-payment service and passes the server's delay-payment reply on to
     * observers.
     */
    private void activateDelayPayment(final ActivateHostingDelayServiceAction action, final TimeWebAccount account) {
        api.setDellayServiceEnable(new ResponseErrorHandler<IDelayPayment>(this, action) {
            @Override
            public void onCompleted(IDelayPayment iDelayPayment) {
                notifyObserversOnUpdateData(new ActivateHostingDelayServiceModel(action, iDelayPayment));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Forwards the account's current tariff services object unchanged.
     */
    private void getTariffServices(final GetHostingTariffServicesAction action, final TimeWebAccount account) {
        api.getTariffServices(new ResponseErrorHandler<TariffPlanServices>(this, action) {
            @Override
            public void onCompleted(TariffPlanServices obj) {
                notifyObserversOnUpdateData(new GetHostingTariffServicesModel(action, obj));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Unwraps the reply and gives observers only its groups, not the wrapper object.
     */
    private void getAvailableTariffPlans(final GetHostingAvailableTariffPlansAction action, final TimeWebAccount account) {
        api.getAvailableTariffPlans(new ResponseErrorHandler<AvailableTariffPlanModifyObj>(this, action) {
            @Override
            public void onCompleted(AvailableTariffPlanModifyObj groups) {
                notifyObserversOnUpdateData(new GetHostingAvailableTariffPlansModel(action, groups.getGroups()));
            }
        }, account.getUserID(), account.getServerToken());
    }

    /**
     * Unlike most requests here, the plan ID goes after the user ID and token, so keep this order
     * if the call changes.
     */
    private void changeTariffPlan(final ChangeTariffPlanAction action, final TimeWebAccount account) {
        api.changeTariffPlan(new EmptyResponseErrorHandler(this, action){
            @Override
            public void onCompleted() {
                // The model echoes the requested plan ID because the reply is empty.
                notifyObserversOnUpdateData(new ChangeTariffPlanModel(action, action.getPlanID()));
            }
        }, account.getUserID(), account.getServerToken(), action.getPlanID());
    }

    /**
     * Sends the request object and email quota from the action, before the credentials. The
     * success model holds only the action, so observers must re-fetch services to see the new
     * values.
     */
    private void updateTariffServices(final UpdateHostingTariffServicesAction action, final TimeWebAccount account) {
        api.updateUserTariffPlanServices(new EmptyResponseErrorHandler(this, action){
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new UpdateHostingTariffServicesModel(action));
            }
        }, action.getReqObj(),action.getEmailQuota(),  account.getUserID(), account.getServerToken());
    }
}
