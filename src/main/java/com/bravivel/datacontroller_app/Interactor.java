/*
 * Routes each incoming user action to local storage, the account manager or a server call through
 * the Api, and answers with a Model or an Error to observers. onUserAction handles actions that
 * need no stored account itself. It hands the rest to actionWithTokens when the action's user has
 * an account, and otherwise to actionWithOutTokens. Server handlers take credentials from the
 * TimeWebAccount and report back through notifyObserversOnUpdateData, whose override also fires
 * the onUserMakeAuth and onUserMakeLogout hooks. Pin code, fingerprint flag and push token live in
 * SPManager, which the constructor initializes before anything reads it.
 */
package com.bravivel.datacontroller_app;

import android.content.Context;
import android.text.TextUtils;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.account_manager.TimeWebAccountManager;
import com.bravivel.datacontroller_app.actions.account.GetJwtTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.AutoLoginAction;
import com.bravivel.datacontroller_app.actions.authorize.ChangeAccountAction;
import com.bravivel.datacontroller_app.actions.authorize.CheckPasswordRecoveryTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.ConfirmCaptchaCodeAction;
import com.bravivel.datacontroller_app.actions.authorize.ConfirmSmsCodeAction;
import com.bravivel.datacontroller_app.actions.authorize.CreateNewPasswordFromRecoveryTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.LogOutAction;
import com.bravivel.datacontroller_app.actions.authorize.LoginWithPassAction;
import com.bravivel.datacontroller_app.actions.authorize.LoginWithTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.RefreshAuthorizeSmsCodeAction;
import com.bravivel.datacontroller_app.actions.authorize.RequestNewCaptchaAction;
import com.bravivel.datacontroller_app.actions.authorize.SendEmailWithPasswordRecoveryTokenAction;
import com.bravivel.datacontroller_app.actions.domains.CheckDomainStatusFreeAction;
import com.bravivel.datacontroller_app.actions.domains.CreateIndividualPersonAction;
import com.bravivel.datacontroller_app.actions.domains.CreateOrganizationPersonAction;
import com.bravivel.datacontroller_app.actions.domains.GetDomainsGroupsZonesAction;
import com.bravivel.datacontroller_app.actions.domains.GetDomainsListAction;
import com.bravivel.datacontroller_app.actions.domains.GetPersonsAction;
import com.bravivel.datacontroller_app.actions.domains.MoveDomainToNsServerAction;
import com.bravivel.datacontroller_app.actions.domains.RemoveDomainAction;
import com.bravivel.datacontroller_app.actions.payment.CreateOrganizationPayerAction;
import com.bravivel.datacontroller_app.actions.payment.GetLastIndividualPayerAction;
import com.bravivel.datacontroller_app.actions.payment.GetOrganizationPayersAction;
import com.bravivel.datacontroller_app.actions.payment.GetPaymentFeeSettingAction;
import com.bravivel.datacontroller_app.actions.payment.MakeFeePaymentAction;
import com.bravivel.datacontroller_app.actions.payment.ProlongDomainAction;
import com.bravivel.datacontroller_app.actions.payment.RegisterDomainAction;
import com.bravivel.datacontroller_app.actions.pincode.OnAppBecomeFromBackGroundAction;
import com.bravivel.datacontroller_app.actions.pincode.ResetPinCodeProtectAction;
import com.bravivel.datacontroller_app.actions.profile.ChangePasswordAction;
import com.bravivel.datacontroller_app.actions.profile.GetAccountsAction;
import com.bravivel.datacontroller_app.actions.profile.GetActiveAccountAction;
import com.bravivel.datacontroller_app.actions.profile.GetProfileInfoAction;
import com.bravivel.datacontroller_app.actions.profile.UpdateProfileInfoAction;
import com.bravivel.datacontroller_app.actions.settings.GetProtectionInfoAction;
import com.bravivel.datacontroller_app.actions.settings.SetFingerprintProtectAction;
import com.bravivel.datacontroller_app.actions.settings.SetPincodeProtectionAction;
import com.bravivel.datacontroller_app.actions.support.CreateTicketAction;
import com.bravivel.datacontroller_app.actions.support.CreateTicketAttachmentAction;
import com.bravivel.datacontroller_app.actions.support.GetTicketMessagesAction;
import com.bravivel.datacontroller_app.actions.support.GetUserTicketsAction;
import com.bravivel.datacontroller_app.actions.support.SendMessageToTicketAction;
import com.bravivel.datacontroller_app.actions.support.SetTicketStatusReadAction;
import com.bravivel.datacontroller_app.errors.EmptyResponseErrorHandler;
import com.bravivel.datacontroller_app.errors.ResponseErrorHandler;
import com.bravivel.datacontroller_app.errors.authorize.AutoAuthorizationFailed;
import com.bravivel.datacontroller_app.errors.authorize.SmsAuthorizationConfirmIsNowLockedError;
import com.bravivel.datacontroller_app.models.ConnectToInternetModel;
import com.bravivel.datacontroller_app.models.UpdatePushTokenModel;
import com.bravivel.datacontroller_app.models.authorize.RefreshAuthorizeSmsCodeModel;
import com.bravivel.datacontroller_app.models.account.GetJwtTokenModel;
import com.bravivel.datacontroller_app.models.authorize.AutoLoginModel;
import com.bravivel.datacontroller_app.models.authorize.ChangeAccountModel;
import com.bravivel.datacontroller_app.models.authorize.CheckPasswordRecoveryTokenModel;
import com.bravivel.datacontroller_app.models.authorize.CreateNewPasswordFromRecoveryTokenModel;
import com.bravivel.datacontroller_app.models.authorize.LogOutModel;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.datacontroller_app.models.authorize.SendEmailWithPasswordRecoveryTokenModel;
import com.bravivel.datacontroller_app.models.domains.CheckDomainStatusFreeModel;
import com.bravivel.datacontroller_app.models.domains.CreateIndividualPersonModel;
import com.bravivel.datacontroller_app.models.domains.CreateOrganizationPersonModel;
import com.bravivel.datacontroller_app.models.domains.GetDomainsGroupZonesModel;
import com.bravivel.datacontroller_app.models.domains.GetDomainsListModel;
import com.bravivel.datacontroller_app.models.domains.GetPersonsModel;
import com.bravivel.datacontroller_app.models.domains.MoveDomainToNsServerModel;
import com.bravivel.datacontroller_app.models.domains.RemoveDomainModel;
import com.bravivel.datacontroller_app.models.payment.CreateOrganizationPayerModel;
import com.bravivel.datacontroller_app.models.payment.GetLastIndividualPayerModel;
import com.bravivel.datacontroller_app.models.payment.GetOrganizationPayersModel;
import com.bravivel.datacontroller_app.models.payment.MakeFeePaymentModel;
import com.bravivel.datacontroller_app.models.payment.ProlongDomainModel;
import com.bravivel.datacontroller_app.models.payment.RegisterDomainModel;
import com.bravivel.datacontroller_app.models.pincode.NeedCheckAppProtectModel;
import com.bravivel.datacontroller_app.models.pincode.ResetPinCodeProtectModel;
import com.bravivel.datacontroller_app.models.profile.ChangePasswordModel;
import com.bravivel.datacontroller_app.models.profile.GetAccountsModel;
import com.bravivel.datacontroller_app.models.profile.GetActiveAccountModel;
import com.bravivel.datacontroller_app.models.profile.GetProfileInfoModel;
import com.bravivel.datacontroller_app.models.profile.UpdateProfileInfoModel;
import com.bravivel.datacontroller_app.models.settings.GetProtectionInfoModel;
import com.bravivel.datacontroller_app.models.settings.SetFingerprintProtectModel;
import com.bravivel.datacontroller_app.models.settings.SetPincodeProtectModel;
import com.bravivel.datacontroller_app.models.support.CreateAttachmentForTicketModel;
import com.bravivel.datacontroller_app.models.support.CreateTicketModel;
import com.bravivel.datacontroller_app.models.support.GetTicketMessagesModel;
import com.bravivel.datacontroller_app.models.support.GetUserTicketsModel;
import com.bravivel.datacontroller_app.models.support.SendMessageToTicketModel;
import com.bravivel.datacontroller_app.utils.NotificationManagerHelper;
import com.bravivel.datacontroller_app.utils.SmsLockerManager;
import com.bravivel.timewebsdk.api.Api;
import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.ProfileModifyObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IWhoisStatus;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.DomainsListModifyObj;
import com.bravivel.timewebsdk.beans.response.payment.InvoiceResObj;
import com.bravivel.timewebsdk.beans.response.payment.PayersOrganizationResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCommentsResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCreateAttachResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketsResObj;
import com.bravivel.timewebsdk.utils.Utils;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmTokenID;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.core.FcmPush;
import com.dorrovan.architecture_datacontroller.interaction.utils.network.NetworkStatus;
import com.dorrovan.architecture_datacontroller.interactor.core.BaseInteractor;
import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

/**
 * Subclasses must supply getPaymentFeeSettings and may override the empty hooks
 * actionWithOutTokens, onUserMakeAuth and onUserMakeLogout to react to unmatched actions, sign-ins
 * and sign-outs.
 */
public abstract class Interactor extends BaseInteractor {

    private int messagesCount;
    /**
     * Holds the stored accounts with their server tokens and tracks which one is active; every
     * sign-in, account switch and logout path reads or changes it.
     */
    protected TimeWebAccountManager accountManager;
    /**
     * Api used for each server request; results come back through the handler object passed as its
     * first argument.
     */
    protected Api baseApi;
    /**
     * Current push token, sent with the password, SMS, captcha and logout calls; it is set from
     * storage, from Firebase or from a token push.
     */
    protected String fcmToken;
    /**
     * Keeps per-user SMS entry records that decide whether makeLoginWithPassword and
     * refreshSmsCode may send a request at all.
     */
    private SmsLockerManager smsLockerManager;

    /**
     * Order matters here: SPManager.init runs before the first getInstiance call below, and the
     * push token is read from storage before deciding whether to ask Firebase for one.
     */
    protected Interactor(Context context, Api baseApi, TimeWebAccountManager accountManager) {
        super(context);

        // init our SP manager
        SPManager.init(context);

        this.baseApi = baseApi;
        this.accountManager = accountManager;
        this.smsLockerManager = new SmsLockerManager();

        // Loads the token saved under "F_T:" by updateFcmToken; later requests send whatever value
        // fcmToken holds at the moment they are made.
        fcmToken = SPManager.getInstiance().get("F_T:", "");
        // create default App channel
        NotificationManagerHelper.createDefNotificationChannel(context);

        // TextUtils.isEmpty treats null and "" alike, so either one starts a fresh token request.
        // That request completes later on a listener, so until then fcmToken keeps the value read
        // above, and any login request made in that window sends it.
        if (TextUtils.isEmpty(fcmToken)) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed task leaves both the field and the stored value unchanged;
                        // there is no retry here, but a later FcmTokenID push in onPushEvent can
                        // still supply a token.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM token
                        fcmToken = task.getResult();
                        updateFcmToken(fcmToken);
                    });
        } else {
            // A stored token is written back unchanged; it can still be replaced later by
            // onPushEvent.
            updateFcmToken(fcmToken);
        }
    }

    /**
     * Persists a push token under the same key the constructor reads. Null or empty tokens are
     * ignored, so this method never clears a stored token.
     */
    private void updateFcmToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        SPManager.getInstiance().put("F_T:", token);
    }

    @Override
    public void onPushEvent(FcmPush fcmPush) {
        super.onPushEvent(fcmPush);

        // Only token pushes get extra handling; other pushes get the base handling alone. The new
        // token replaces the field, is saved, and is broadcast as UpdatePushTokenModel, which
        // passes through the override below without matching its auth or logout branches.
        if (fcmPush instanceof FcmTokenID) {
            fcmToken = ((FcmTokenID) fcmPush).getTokenID();
            updateFcmToken(fcmToken);
            notifyObserversOnUpdateData(new UpdatePushTokenModel(fcmToken));
        }
    }

    @Override
    public void notifyObserversOnUpdateData(Model model) {
        // Every model sent by this class goes through this override, and the base call notifies
        // observers before either hook runs.
        super.notifyObserversOnUpdateData(model);

        // The password, token, SMS, captcha and refresh sign-ins all send LoginModel, so each
        // successful sign-in ends in onUserMakeAuth. makeLogOut can send LogOutModel followed by
        // ChangeAccountModel, so a subclass may see onUserMakeLogout and then onUserMakeAuth for
        // the next account.
        if (model instanceof LoginModel || model instanceof AutoLoginModel || model instanceof ChangeAccountModel) {
            TimeWebAccount account = accountManager.getTimeWebActiveAccount();
            // The hook is skipped if the manager has no active account at this point.
            if (account != null) {
                onUserMakeAuth(account.getUserID(), account.getServerToken());
            }
        } else if (model instanceof LogOutModel) {
            onUserMakeLogout();
        }
    }

    @Override
    public void onUserAction(Action action) {
        // Dispatches one action. AutoLoginAction uses the active account; every other action looks
        // up the account for its own user ID. Local and sign-in actions are matched first, so they
        // run whether or not that account exists. Only unmatched actions reach the account check
        // at the end.
        if (action instanceof AutoLoginAction) {
            TimeWebAccount timeWebAccount = accountManager.getTimeWebActiveAccount();
            checkAutoEntry((AutoLoginAction) action, timeWebAccount);
        } else {
            // The lookup runs for every action in this branch, but its result is used only in the
            // final fallback.
            TimeWebAccount timeWebAccount = accountManager.getTimeWebAccount(action.getUserID());
            if (action instanceof OnAppBecomeFromBackGroundAction) {
                checkPinCodeProtection((OnAppBecomeFromBackGroundAction) action);
            } else if (action instanceof ResetPinCodeProtectAction) {
                resetPinCodeProtection((ResetPinCodeProtectAction) action);
            } else if (action instanceof GetAccountsAction) {
                getAccounts((GetAccountsAction) action);
            } else if (action instanceof GetActiveAccountAction) {
                getActiveAccount((GetActiveAccountAction) action);
            } else if (action instanceof LoginWithPassAction) {
                makeLoginWithPassword((LoginWithPassAction) action);
            } else if (action instanceof LoginWithTokenAction) {
                makeLoginWithToken((LoginWithTokenAction) action);
            } else if (action instanceof SendEmailWithPasswordRecoveryTokenAction) {
                sendEmailWithPasswordRecoveryToken((SendEmailWithPasswordRecoveryTokenAction) action);
            } else if (action instanceof CheckPasswordRecoveryTokenAction) {
                checkPasswordRecoveryToken((CheckPasswordRecoveryTokenAction) action);
            } else if (action instanceof CreateNewPasswordFromRecoveryTokenAction) {
                createNewPasswordFromRecoveryToken((CreateNewPasswordFromRecoveryTokenAction) action);
            } else if (action instanceof ConfirmSmsCodeAction) {
                confirmSmsCode((ConfirmSmsCodeAction) action);
            } else if (action instanceof RefreshAuthorizeSmsCodeAction) {
                refreshSmsCode((RefreshAuthorizeSmsCodeAction) action);
            } else if (action instanceof ConfirmCaptchaCodeAction) {
                confirmCaptchaCode((ConfirmCaptchaCodeAction) action);
            } else if (action instanceof RequestNewCaptchaAction) {
                requestNewCaptcha((RequestNewCaptchaAction) action);
            } else if (action instanceof ChangeAccountAction) {
                changeAccount((ChangeAccountAction) action);
            } else if (action instanceof GetProtectionInfoAction) {
                getProtectionInfo((GetProtectionInfoAction) action);
            } else if (action instanceof SetFingerprintProtectAction) {
                setFingerprintProtect((SetFingerprintProtectAction) action);
            } else if (action instanceof SetPincodeProtectionAction) {
                setPincodeProtection((SetPincodeProtectionAction) action);
            } else {
                // A stored account for the user routes the action to actionWithTokens; with none,
                // it goes to the subclass hook actionWithOutTokens. Example: GetDomainsListAction
                // for a signed-in user reaches getDomainsList with that account's ID and server
                // token.
                if (timeWebAccount != null) {
                    actionWithTokens(action, timeWebAccount);
                } else {
                    actionWithOutTokens(action);
                }
            }
        }
    }

    @Override
    public void onChangeNetworkStatus(NetworkStatus networkStatus) {
        super.onChangeNetworkStatus(networkStatus);

        // Only a switch to WIFI or MOBILE produces a model; other statuses get the base handling
        // alone. The model carries every stored account and is built on a new Action with null,
        // not on an incoming action.
        if (networkStatus.equals(NetworkStatus.WIFI) || networkStatus.equals(NetworkStatus.MOBILE)) {
            notifyObserversOnUpdateData(new ConnectToInternetModel(new Action(null), accountManager.getTimeWebAccounts()));
        }
    }

    /**
     * Handles actions that need a stored account; on the path from onUserAction the account is
     * non-null. Most branches pass its credentials to the Api, while getDomainsZones and
     * checkDomainStatusFee do not use it. An action that matches no branch is ignored, with no
     * model and no error.
     */
    protected void actionWithTokens(Action action, TimeWebAccount account) {
        if (action instanceof LogOutAction) {
            makeLogOut((LogOutAction) action, account);
        } else if (action instanceof GetDomainsGroupsZonesAction) {
            getDomainsZones((GetDomainsGroupsZonesAction) action);
        } else if (action instanceof CheckDomainStatusFreeAction) {
            checkDomainStatusFee((CheckDomainStatusFreeAction) action);
        } else if (action instanceof GetPersonsAction) {
            getPersons((GetPersonsAction) action, account);
        } else if (action instanceof CreateIndividualPersonAction) {
            createIndividualPerson((CreateIndividualPersonAction) action, account);
        } else if (action instanceof CreateOrganizationPersonAction) {
            createOrganizationPerson((CreateOrganizationPersonAction) action, account);
        } else if (action instanceof GetDomainsListAction) {
            // getDomainsList also receives the context field inherited from BaseInteractor, which
            // the Api call takes as its last argument.
            getDomainsList((GetDomainsListAction) action, account, context);
        } else if (action instanceof MoveDomainToNsServerAction) {
            moveDomainToNsServer((MoveDomainToNsServerAction) action, account);
        } else if (action instanceof RemoveDomainAction) {
            removeDomain((RemoveDomainAction) action, account);
        } else if (action instanceof GetPaymentFeeSettingAction) {
            // getPaymentFeeSettings is abstract, so its request and its result model come from the
            // subclass.
            getPaymentFeeSettings((GetPaymentFeeSettingAction) action, account);
        } else if (action instanceof MakeFeePaymentAction) {
            makeFeePayment((MakeFeePaymentAction) action, account);
        } else if (action instanceof ProlongDomainAction) {
            prolongDomain((ProlongDomainAction) action, account);
        } else if (action instanceof RegisterDomainAction) {
            registerDomain((RegisterDomainAction) action, account);
        } else if (action instanceof GetLastIndividualPayerAction) {
            getLasIndividualPayer((GetLastIndividualPayerAction) action, account);
        } else if (action instanceof GetOrganizationPayersAction) {
            getOrganizationPayers((GetOrganizationPayersAction) action, account);
        } else if (action instanceof CreateOrganizationPayerAction) {
            createOrganizationPayer((CreateOrganizationPayerAction) action, account);
        } else if (action instanceof GetProfileInfoAction) {
            getProfileInfo((GetProfileInfoAction) action, account);
        } else if (action instanceof ChangePasswordAction) {
            changePassword((ChangePasswordAction) action, account);
        } else if (action instanceof UpdateProfileInfoAction) {
            updateUserProfile((UpdateProfileInfoAction) action, account);
        } else if (action instanceof CreateTicketAttachmentAction) {
            createAttachmentForTicketMessage((CreateTicketAttachmentAction) action, account);
        } else if (action instanceof GetTicketMessagesAction) {
            getTicketsMessages((GetTicketMessagesAction) action, account);
        } else if (action instanceof GetUserTicketsAction) {
            getUserTickets((GetUserTicketsAction) action, account);
        } else if (action instanceof SendMessageToTicketAction) {
            sendMessageToTicket((SendMessageToTicketAction) action, account);
        } else if (action instanceof CreateTicketAction) {
            createTicket((CreateTicketAction) action, account);
        } else if (action instanceof SetTicketStatusReadAction) {
            setTicketStatusReadAction((SetTicketStatusReadAction) action, account);
        } else if (action instanceof GetJwtTokenAction) {
            getJwtToken((GetJwtTokenAction) action, account);
        }
    }

    /**
     * Hook for actions whose user has no stored account and that matched no branch in
     * onUserAction. It does nothing here, so such actions get no reply unless a subclass overrides
     * it.
     */
    protected void actionWithOutTokens(Action action) {
    }

    /**
     * Hook called after observers have received a LoginModel, AutoLoginModel or
     * ChangeAccountModel, with the active account's user ID and server token; empty here.
     */
    protected void onUserMakeAuth(String userID, String serverToken) {
    }

    /**
     * Hook called after observers have received a LogOutModel; empty here.
     */
    protected void onUserMakeLogout() {
    }

    /**
     * Sends NeedCheckAppProtectModel only when a pin is stored under "P_P", and the fingerprint
     * flag alone never triggers a check. Example: pin "1234" with fingerprint true gives a model
     * with ("1234", true), while an empty pin gives neither a model nor an error.
     */
    private void checkPinCodeProtection(OnAppBecomeFromBackGroundAction action) {
        String pinCode = SPManager.getInstiance().get("P_P", "");
        boolean isFingerprintProtect = SPManager.getInstiance().get("F_P", false);

        if (!TextUtils.isEmpty(pinCode)) {
            notifyObserversOnUpdateData(new NeedCheckAppProtectModel(action, pinCode, isFingerprintProtect));
        }
    }

    /**
     * Clears the pin and fingerprint settings and signs out every stored account, on the server
     * and in the account manager. The server logOut handlers do nothing on success.
     * ResetPinCodeProtectModel is sent right after the loop, not from those handlers, so observers
     * do not wait for the server replies.
     */
    private void resetPinCodeProtection(ResetPinCodeProtectAction action) {
        SPManager.getInstiance().put("P_P", "");
        SPManager.getInstiance().put("F_P", false);

        for (TimeWebAccount account : accountManager.getTimeWebAccounts()) {
            baseApi.logOut(new EmptyResponseErrorHandler(this, action) {
                @Override
                public void onCompleted() {

                }
            }, account.getServerToken(), account.getUserID(), fcmToken);

            // The removal callback is null here, so unlike makeLogOut no new active account is
            // chosen.
            accountManager.removeTimeWebAccount(account.getUserID(), null);
        }

        notifyObserversOnUpdateData(new ResetPinCodeProtectModel(action));
    }

    private void checkAutoEntry(AutoLoginAction action, TimeWebAccount account) {
        // The account is the active one passed from onUserAction. With none, observers get an
        // Error tagged with the action and carrying AutoAuthorizationFailed instead of a model.
        if (account != null) {
            notifyObserversOnUpdateData(new AutoLoginModel(action, account.getUserID()));
        } else {
            notifyObserversOnError(new Error(action.getTAG(), null, new AutoAuthorizationFailed()));
        }
    }

    private void getActiveAccount(GetActiveAccountAction action) {
        // Read straight from the account manager without a server call; the active account can be
        // null, as the null checks elsewhere in this class allow.
        notifyObserversOnUpdateData(new GetActiveAccountModel(action, accountManager.getTimeWebActiveAccount()));
    }

    private void getAccounts(GetAccountsAction action) {
        // Reads the stored list directly; no server request is made.
        notifyObserversOnUpdateData(new GetAccountsModel(action, accountManager.getTimeWebAccounts()));
    }

    private void makeLoginWithPassword(LoginWithPassAction action) {
        // A user name locked by the SMS locker is refused before any request, with an Error
        // carrying the unlock date from that locker. The locker is keyed by action.userName here,
        // and onError below records entries under the same key, so NeedSmsConfirmError replies for
        // one name feed later isUserLocked checks for it.
        if (smsLockerManager.isUserLocked(action.userName)) {
            notifyObserversOnError(new Error(action.getTAG(), null,
                    new SmsAuthorizationConfirmIsNowLockedError(smsLockerManager.getUserDateWhenUnlock(action.userName))));
        } else {
            baseApi.signInWithLogin(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
                @Override
                public void onCompleted(ProfileModifyObj profileModifyObj) {
                    // A successful sign-in stores the account built from the profile. The
                    // LoginModel carries the full account list, and the
                    // notifyObserversOnUpdateData override then calls onUserMakeAuth for whichever
                    // account is active.
                    accountManager.addTimeWebAccount(profileModifyObj.getUserID(),
                            profileModifyObj.getAccountType().getValue(),
                            profileModifyObj.getEmail(),
                            profileModifyObj.getAvatar(),
                            profileModifyObj.getServerToken());

                    notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
                }

                @Override
                public void onError(TimeWebError timeWebError) {
                    // The base error handling runs first. Only a NeedSmsConfirmError is then
                    // recorded in the locker; other errors leave the locker untouched.
                    super.onError(timeWebError);

                    if (timeWebError instanceof NeedSmsConfirmError) {
                        smsLockerManager.catchUserSmsEntry(action.userName);
                    }
                }
            }, action.userName, action.userPass, fcmToken);
        }
    }

    private void makeLoginWithToken(LoginWithTokenAction action) {
        // Same success path as the password sign-in, but with no locker check and no onError
        // override, so errors get only the base handler's treatment.
        baseApi.singInWithToken(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
            @Override
            public void onCompleted(ProfileModifyObj profileModifyObj) {
                accountManager.addTimeWebAccount(profileModifyObj.getUserID(),
                        profileModifyObj.getAccountType().getValue(),
                        profileModifyObj.getEmail(),
                        profileModifyObj.getAvatar(),
                        profileModifyObj.getServerToken());

                notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
            }
        }, action.token);
    }

    private void sendEmailWithPasswordRecoveryToken(SendEmailWithPasswordRecoveryTokenAction action) {
        // action.getUserID() is the value sent to the Api for the recovery email. Observers get a
        // model with no data once the server replies without error.
        baseApi.sendEmailWithPasswordRecoveryToken(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new SendEmailWithPasswordRecoveryTokenModel(action));
            }
        }, action.getUserID());
    }

    private void checkPasswordRecoveryToken(CheckPasswordRecoveryTokenAction action) {
        // After the server accepts the hash link, the email is taken from the link itself rather
        // than from the response. The link is Base64-decoded and then cut as noted below.
        baseApi.checkPasswordRecoveryHashLink(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                // skip the 36-character prefix of the decoded link
                String email = Utils.decodeBase64(action.hashLink).substring(36);

                notifyObserversOnUpdateData(new CheckPasswordRecoveryTokenModel(action, email));
            }
        }, action.hashLink);
    }

    private void createNewPasswordFromRecoveryToken(CreateNewPasswordFromRecoveryTokenAction action) {
        baseApi.createNewAccountPassword(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                // The model returns the new password from the action, because the empty success
                // callback carries no server data.
                notifyObserversOnUpdateData(new CreateNewPasswordFromRecoveryTokenModel(action, action.newPassword));
            }
        }, action.recoveryToken, action.newPassword);
    }

    private void confirmSmsCode(ConfirmSmsCodeAction action) {
        // Completes a sign-in that needed an SMS code, with the same account-storing success path
        // as makeLoginWithPassword. Unlike the captcha and refresh paths, errors here do not touch
        // the SMS locker.
        baseApi.confirmLoginSmsCode(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
            @Override
            public void onCompleted(ProfileModifyObj profileModifyObj) {
                accountManager.addTimeWebAccount(profileModifyObj.getUserID(),
                        profileModifyObj.getAccountType().getValue(),
                        profileModifyObj.getEmail(),
                        profileModifyObj.getAvatar(),
                        profileModifyObj.getServerToken());

                notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
            }
        }, action.getUserID(), action.userPassword, action.smsCode, action.smsHash, fcmToken);
    }

    private void refreshSmsCode(RefreshAuthorizeSmsCodeAction action) {
        // Repeats the password sign-in to get a new SMS code, with the same locker check, here
        // keyed by action.getUserID(); signInWithLogin receives that ID as the login.
        if (smsLockerManager.isUserLocked(action.getUserID())) {
            notifyObserversOnError(new Error(action.getTAG(), null,
                    new SmsAuthorizationConfirmIsNowLockedError(smsLockerManager.getUserDateWhenUnlock(action.getUserID()))));
        } else {
            baseApi.signInWithLogin(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
                @Override
                public void onCompleted(ProfileModifyObj profileModifyObj) {
                    // A non-empty user ID in the response leads to storing the account and sending
                    // LoginModel, while an empty one skips both. RefreshAuthorizeSmsCodeModel is
                    // sent in either case, after any LoginModel.
                    if (!TextUtils.isEmpty(profileModifyObj.getUserID())) {
                        accountManager.addTimeWebAccount(profileModifyObj.getUserID(),
                                profileModifyObj.getAccountType().getValue(),
                                profileModifyObj.getEmail(),
                                profileModifyObj.getAvatar(),
                                profileModifyObj.getServerToken());

                        notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
                    }

                    notifyObserversOnUpdateData(new RefreshAuthorizeSmsCodeModel(action));
                }

                @Override
                public void onError(TimeWebError timeWebError) {
                    super.onError(timeWebError);

                    // As in makeLoginWithPassword, a NeedSmsConfirmError is recorded against this
                    // ID in the locker.
                    if (timeWebError instanceof NeedSmsConfirmError) {
                        smsLockerManager.catchUserSmsEntry(action.getUserID());
                    }
                }
            }, action.getUserID(), action.userPass, fcmToken);
        }
    }

    private void confirmCaptchaCode(ConfirmCaptchaCodeAction action) {
        // Success stores the account like the other sign-ins. A NeedSmsConfirmError reply is
        // recorded in the SMS locker under action.getUserID(), the same key that refreshSmsCode
        // checks.
        baseApi.confirmLoginCaptchaCode(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
            @Override
            public void onCompleted(ProfileModifyObj profileModifyObj) {
                accountManager.addTimeWebAccount(profileModifyObj.getUserID(),
                        profileModifyObj.getAccountType().getValue(),
                        profileModifyObj.getEmail(),
                        profileModifyObj.getAvatar(),
                        profileModifyObj.getServerToken());

                notifyObserversOnUpdateData(new LoginModel(action, accountManager.getTimeWebAccounts()));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                super.onError(timeWebError);

                if (timeWebError instanceof NeedSmsConfirmError) {
                    smsLockerManager.catchUserSmsEntry(action.getUserID());
                }
            }
        }, action.getUserID(), action.userPassword, action.capthaCode, action.capthaHash, fcmToken);
    }

    private void requestNewCaptcha(RequestNewCaptchaAction action) {
        // The new captcha link goes only to the listener held by the action, and no model reaches
        // observers on success. Failures still go through ResponseErrorHandler.
        baseApi.updateCaptcha(new ResponseErrorHandler<String>(this, action) {
            @Override
            public void onCompleted(String newCaptchaLink) {
                action.getOnUpdateCaptchaListener().onUpdateCaptcha(newCaptchaLink);
            }
        });
    }

    private void changeAccount(ChangeAccountAction action) {
        TimeWebAccount account = accountManager.getTimeWebAccount(action.getUserID());

        // The account becomes active before the profile request, so the switch stands even if that
        // request fails. The fresh email, avatar and token are stored only on success.
        accountManager.setTimeWebAccountActive(account.getUserID());

        baseApi.getProfileInfo(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
            @Override
            public void onCompleted(ProfileModifyObj profileModifyObj) {
                accountManager.updateTimeWebAccount(account, profileModifyObj.getEmail(),
                        profileModifyObj.getAvatar(), profileModifyObj.getServerToken());

                // ChangeAccountModel makes the override call onUserMakeAuth with the now active
                // account.
                notifyObserversOnUpdateData(new ChangeAccountModel(action, accountManager.getTimeWebAccounts()));
            }
        }, account.getUserID(), account.getAccountType(), account.getServerToken());
    }

    protected void makeLogOut(LogOutAction action, TimeWebAccount account) {
        // The server logOut and the local removal are started one after the other. The local side
        // does not wait for the server reply, whose success handler is empty.
        baseApi.logOut(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {

            }
        }, account.getServerToken(), account.getUserID(), fcmToken);

        // The callback's Boolean is not read. After removal, the first remaining account becomes
        // active; with none left, pin and fingerprint protection are cleared. Example: with
        // accounts A and B, logging out A makes B active and sends LogOutModel, then
        // ChangeAccountModel, so onUserMakeLogout runs before onUserMakeAuth for B.
        accountManager.removeTimeWebAccount(account.getUserID(), aBoolean -> {
            // find and change active account
            List<TimeWebAccount> timeWebAccounts = accountManager.getTimeWebAccounts();
            if (timeWebAccounts.size() > 0) {
                accountManager.setTimeWebAccountActive(timeWebAccounts.get(0).getUserID());
            } else {
                // remove protection
                SPManager.getInstiance().put("P_P", "");
                SPManager.getInstiance().put("F_P", false);
            }

            notifyObserversOnUpdateData(new LogOutModel(action, accountManager.getTimeWebAccounts()));

            // Logging out the only account sends just LogOutModel when the manager reports no
            // active account.
            if (accountManager.getTimeWebActiveAccount() != null) {
                notifyObserversOnUpdateData(new ChangeAccountModel(action, accountManager.getTimeWebAccounts()));
            }
        });
    }

    private void getDomainsZones(GetDomainsGroupsZonesAction action) {
        // Needs no account: the request carries no credentials, and the zone list goes to
        // observers as received.
        baseApi.getDomainsGroupsZone(new ResponseErrorHandler<List<IDomainZone>>(this, action) {
            @Override
            public void onCompleted(List<IDomainZone> list) {
                notifyObserversOnUpdateData(new GetDomainsGroupZonesModel(action, list));
            }
        });
    }

    private void checkDomainStatusFee(CheckDomainStatusFreeAction action) {
        // Sends only the domain from the action, and splits the returned status object into its
        // domain info and its free flag for the model.
        baseApi.getDomainStatusFree(new ResponseErrorHandler<IWhoisStatus>(this, action) {
            @Override
            public void onCompleted(IWhoisStatus status) {
                notifyObserversOnUpdateData(new CheckDomainStatusFreeModel(action, status.getDomainInfo(), status.isFree()));
            }
        }, action.domain);
    }

    private void getPersons(GetPersonsAction action, TimeWebAccount account) {
        baseApi.getPersons(new ResponseErrorHandler<List<IPerson>>(this, action) {
            @Override
            public void onCompleted(List<IPerson> list) {
                // The last-used person ID, saved by registerDomain through setLastPesonID, is read
                // when the response arrives and is sent along with the person list.
                Integer lastPersonID = account.getLastUsedPersonID();
                notifyObserversOnUpdateData(new GetPersonsModel(action, lastPersonID, list));
            }
        }, account.getUserID(), account.getServerToken());
    }

    private void createIndividualPerson(CreateIndividualPersonAction action, TimeWebAccount account) {
        // Sends the person data from the action under the account's credentials; the model carries
        // the created person returned by the server.
        baseApi.createIndividualPerson(new ResponseErrorHandler<IPersonIndividual>(this, action) {
            @Override
            public void onCompleted(IPersonIndividual personIndividual) {
                notifyObserversOnUpdateData(new CreateIndividualPersonModel(action, personIndividual));
            }
        }, action.person, account.getUserID(), account.getServerToken());
    }

    private void createOrganizationPerson(CreateOrganizationPersonAction action, TimeWebAccount account) {
        // Same flow as createIndividualPerson, for an organization person.
        baseApi.createOrganizationPerson(new ResponseErrorHandler<IPersonOrganization>(this, action) {
            @Override
            public void onCompleted(IPersonOrganization personOrganization) {
                notifyObserversOnUpdateData(new CreateOrganizationPersonModel(action, personOrganization));
            }
        }, action.person, account.getUserID(), account.getServerToken());
    }

    private void getLasIndividualPayer(GetLastIndividualPayerAction action, TimeWebAccount account) {
        // The model carries the single individual payer returned for the account, as received.
        baseApi.getLastIndividualPayer(new ResponseErrorHandler<IPayerIndividual>(this, action) {
            @Override
            public void onCompleted(IPayerIndividual iPayerIndividual) {
                notifyObserversOnUpdateData(new GetLastIndividualPayerModel(action, iPayerIndividual));
            }
        }, account.getUserID(), account.getServerToken());
    }

    private void getOrganizationPayers(GetOrganizationPayersAction action, TimeWebAccount account) {
        // The whole organization payers response object goes into the model without unpacking.
        baseApi.getOrganizationPayers(new ResponseErrorHandler<PayersOrganizationResObj>(this, action) {
            @Override
            public void onCompleted(PayersOrganizationResObj organizationResObj) {
                notifyObserversOnUpdateData(new GetOrganizationPayersModel(action, organizationResObj));
            }
        }, account.getUserID(), account.getServerToken());
    }

    private void createOrganizationPayer(CreateOrganizationPayerAction action, TimeWebAccount account) {
        // The payer comes from the action; the model carries the created payer returned by the
        // server.
        baseApi.createOrganizationPayer(new ResponseErrorHandler<IPayerOrganization>(this, action) {
            @Override
            public void onCompleted(IPayerOrganization iPayerOrganization) {
                notifyObserversOnUpdateData(new CreateOrganizationPayerModel(action, iPayerOrganization));
            }
        }, action.getPayer(), account.getUserID(), account.getServerToken());
    }

    private void getProfileInfo(GetProfileInfoAction action, TimeWebAccount account) {
        // Sends the account type as well as the ID and token. The model keeps only the avatar,
        // info and notification phone, and unlike changeAccount the stored account is not updated
        // here.
        baseApi.getProfileInfo(new ResponseErrorHandler<ProfileModifyObj>(this, action) {
            @Override
            public void onCompleted(ProfileModifyObj profileModifyObj) {
                notifyObserversOnUpdateData(new GetProfileInfoModel(action, profileModifyObj.getAvatar(),
                        profileModifyObj.getInfo(), profileModifyObj.getUserNotificationPhone()));
            }
        }, account.getUserID(), account.getAccountType(), account.getServerToken());
    }

    private void changePassword(ChangePasswordAction action, TimeWebAccount account) {
        // Only the server token is sent, with the old and new passwords, and the stored account is
        // left as is.
        baseApi.changeAccountPassword(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new ChangePasswordModel(action));
            }
        }, account.getServerToken(), action.getOldPass(), action.getNewPass());
    }

    private void updateUserProfile(UpdateProfileInfoAction action, TimeWebAccount account) {
        // The request object comes from the action unchanged, and success yields a model with no
        // server data.
        baseApi.updateProfileInfo(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                notifyObserversOnUpdateData(new UpdateProfileInfoModel(action));
            }
        }, account.getUserID(), account.getServerToken(), action.getReqObj());
    }

    private void getDomainsList(GetDomainsListAction action, TimeWebAccount account, Context context) {
        // The model keeps only the domain list from the response object.
        baseApi.getDomains(new ResponseErrorHandler<DomainsListModifyObj>(this, action) {
            @Override
            public void onCompleted(DomainsListModifyObj domainsListModifyObj) {
                notifyObserversOnUpdateData(new GetDomainsListModel(action, domainsListModifyObj.getDomains()));
            }
        }, account.getUserID(), account.getServerToken(), context);
    }

    private void moveDomainToNsServer(MoveDomainToNsServerAction action, TimeWebAccount account) {
        baseApi.addDomainToNsServer(new EmptyResponseErrorHandler(this, action) {
            @Override
            public void onCompleted() {
                // Success echoes the domain from the action, because the empty response carries
                // nothing.
                notifyObserversOnUpdateData(new MoveDomainToNsServerModel(action, action.domain));
            }
        }, action.domain, account.getUserID(), account.getServerToken());
    }

    private void removeDomain(RemoveDomainAction action, TimeWebAccount account) {
        // The model carries the domain info the server returns for the removed domain.
        baseApi.deleteDomain(new ResponseErrorHandler<IDomainInfo>(this, action) {
            @Override
            public void onCompleted(IDomainInfo domainInfo) {
                notifyObserversOnUpdateData(new RemoveDomainModel(action, domainInfo));
            }
        }, action.domain, account.getUserID(), account.getServerToken());
    }

    private void makeFeePayment(MakeFeePaymentAction action, TimeWebAccount account) {
        // The service is recorded on the account before the request, after conversion through
        // InvoiceType.get, so it stays recorded even when the payment fails.
        accountManager.setLastPaymentService(account, InvoiceType.get(action.getFeePaymentObj().getService()));

        baseApi.makeFeePayment(new ResponseErrorHandler<InvoiceResObj>(this, action) {
            @Override
            public void onCompleted(InvoiceResObj invoiceResObj) {
                // The amount starts at 0 and otherwise comes from the action's invoice object, not
                // from the response. The response itself goes into the model as invoiceResObj.
                int amount = 0;
                if (action.getFeePaymentObj() != null) {
                    amount = action.getFeePaymentObj().getInvoiceObj().getPaymentAmount();
                }

                notifyObserversOnUpdateData(new MakeFeePaymentModel(action, amount,
                        action.getFeePaymentObj().getService(), invoiceResObj));
            }
        }, action.getFeePaymentObj(), account.getUserID(), account.getServerToken());
    }

    private void prolongDomain(ProlongDomainAction action, TimeWebAccount account) {
        // The service is stored as the payment object returns it, with no InvoiceType.get
        // conversion, and it is recorded before the request.
        accountManager.setLastPaymentService(account, action.getPaymentObj().getService());

        baseApi.makeDomainProlongPayment(new ResponseErrorHandler<InvoiceResObj>(this, action) {
            @Override
            public void onCompleted(InvoiceResObj invoiceResObj) {
                // A balance or bonus payment has no invoice object, and its amount is 0.
                int amount = 0;
                if (action.getPaymentObj().getInvoiceObj() != null) {
                    amount = action.getPaymentObj().getInvoiceObj().getPaymentAmount();
                }

                notifyObserversOnUpdateData(new ProlongDomainModel(action, amount,
                        action.getPaymentObj().getService(), invoiceResObj));
            }
        }, action.getPaymentObj(), account.getUserID(), account.getServerToken());
    }

    private void registerDomain(RegisterDomainAction action, TimeWebAccount account) {
        accountManager.setLastPaymentService(account, action.getPaymentObj().getService());
        // Both the service and the person ID are saved before the request, so the person ID is
        // what getPersons later reports as last used even if registration fails.
        accountManager.setLastPesonID(account, action.getPaymentObj().getPersonID());

        baseApi.makeDomainRegisterPayment(new ResponseErrorHandler<InvoiceResObj>(this, action) {
            @Override
            public void onCompleted(InvoiceResObj invoiceResObj) {
                // As in prolongDomain, a missing invoice gives an amount of 0.
                int amount = 0;
                if (action.getPaymentObj().getInvoiceObj() != null) {
                    amount = action.getPaymentObj().getInvoiceObj().getPaymentAmount();
                }

                notifyObserversOnUpdateData(new RegisterDomainModel(action, amount,
                        action.getPaymentObj().getService(), invoiceResObj));
            }
        }, action.getPaymentObj(), account.getUserID(), account.getServerToken());
    }

    /**
     * Returns the stored values as they are, including an empty pin and a false flag when nothing
     * is set; checkPinCodeProtection stays silent in that case.
     */
    private void getProtectionInfo(GetProtectionInfoAction action) {
        String pinCode = SPManager.getInstiance().get("P_P", "");
        boolean isFingerprintProtect = SPManager.getInstiance().get("F_P", false);

        notifyObserversOnUpdateData(new GetProtectionInfoModel(action, pinCode, isFingerprintProtect));
    }

    private void setFingerprintProtect(SetFingerprintProtectAction action) {
        // The flag is saved before observers are notified, so a following checkPinCodeProtection
        // or getProtectionInfo reads the new value. The flag reaches NeedCheckAppProtectModel only
        // while a pin is stored.
        SPManager.getInstiance().put("F_P", action.isProtected());

        notifyObserversOnUpdateData(new SetFingerprintProtectModel(action));
    }

    private void setPincodeProtection(SetPincodeProtectionAction action) {
        // Stores the pin as given. An empty pin turns off the checks in checkPinCodeProtection,
        // just as resetPinCodeProtection and makeLogOut do when they clear it.
        SPManager.getInstiance().put("P_P", action.getPinCode());

        notifyObserversOnUpdateData(new SetPincodeProtectModel(action));
    }

    //------------------------SUPPORT API------------------------------

    private void getUserTickets(GetUserTicketsAction action, TimeWebAccount account) {
        // The support calls build plain ResponseHandler and EmptyResponseHandler objects rather
        // than the ResponseErrorHandler types above, so each one wraps a TimeWebError into an
        // Error with the action's tag itself. Here the user ID comes before the server token, the
        // reverse of the other ticket calls.
        baseApi.getUserTickets(new ResponseHandler<TicketsResObj>() {
            @Override
            public void onCompleted(TicketsResObj ticketsResObj) {
                // The model also carries the account's server token next to the tickets.
                notifyObserversOnUpdateData(new GetUserTicketsModel(action, ticketsResObj, account.getServerToken()));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, action.getUserID(), account.getServerToken(), action.getTicketsType());
    }

    private void getTicketsMessages(GetTicketMessagesAction action, TimeWebAccount account) {
        // Arguments are the server token, the user ID from the action, then the ticket ID; the
        // model carries the comments object as received.
        baseApi.getTicketMessages(new ResponseHandler<TicketCommentsResObj>() {
            @Override
            public void onCompleted(TicketCommentsResObj ticketCommentsResObj) {
                notifyObserversOnUpdateData(new GetTicketMessagesModel(action, ticketCommentsResObj));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, account.getServerToken(), action.getUserID(), action.getTicketId());
    }

    private void sendMessageToTicket(SendMessageToTicketAction action, TimeWebAccount account) {
        baseApi.sendMessageToTicket(new EmptyResponseHandler() {
            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }

            @Override
            public void onCompleted() {
                // Success has no data, so the model holds only the action.
                notifyObserversOnUpdateData(new SendMessageToTicketModel(action));
            }
        }, account.getServerToken(), action.getUserID(), action.getTicketId(), action.getMessage());
    }

    private void createAttachmentForTicketMessage(CreateTicketAttachmentAction action, TimeWebAccount account) {
        // The attachment from the action is sent for the given ticket, and the model carries the
        // server's attachment result.
        baseApi.createAttachmentForTicketMessage(new ResponseHandler<TicketCreateAttachResObj>() {
            @Override
            public void onCompleted(TicketCreateAttachResObj attachResObj) {
                notifyObserversOnUpdateData(new CreateAttachmentForTicketModel(action, attachResObj));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, account.getServerToken(), action.getUserID(), action.getTicketId(), action.getAttach());
    }

    private void createTicket(CreateTicketAction action, TimeWebAccount account) {
        baseApi.createTicket(new ResponseHandler<Integer>() {
            @Override
            public void onCompleted(Integer ticketId) {
                // The server returns the new ticket's ID, the model's only data besides the
                // action.
                notifyObserversOnUpdateData(new CreateTicketModel(action, ticketId));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, account.getServerToken(), action.getUserID(), action.getCreateTicketReqObj());
    }

    private void setTicketStatusReadAction(SetTicketStatusReadAction action, TimeWebAccount account) {
        // Success sends nothing to observers; only a failure is reported, as an Error with the
        // action's tag.
        baseApi.setTicketStatusRead(new ResponseHandler<Object>() {
            @Override
            public void onCompleted(Object o) {

            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, account.getServerToken(), action.getUserID(), action.get_ticketId());
    }

    private void getJwtToken(GetJwtTokenAction action, TimeWebAccount account) {
        // The user ID is read through getUserId on this action, and the returned string goes into
        // GetJwtTokenModel.
        baseApi.getJwtToken(new ResponseHandler<String>() {
            @Override
            public void onCompleted(String s) {
                notifyObserversOnUpdateData(new GetJwtTokenModel(action, s));
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                notifyObserversOnError(new Error(action.getTAG(), null, timeWebError));
            }
        }, account.getServerToken(), action.getUserId());
    }

    /**
     * Called from actionWithTokens with a non-null account; each subclass supplies the fee
     * settings request and reports its own model or error.
     */
    public abstract void getPaymentFeeSettings(GetPaymentFeeSettingAction action, TimeWebAccount account);
}
