/*
 * Application class that connects the Jivo chat client to the signed-in account. On start it
 * initialises Jivo, republishes Jivo's unread-message flag as a sticky EventBus event, and
 * registers itself with the interactor, whose models then arrive in onUpdateData. A login, a
 * change caused by ChangeAccountAction, and a logout that leaves another account each request a
 * JWT for the account that is now active. The resulting GetJwtTokenModel comes back through the
 * same method and hands the token to Jivo. A logout that leaves no account unsubscribes Jivo from
 * pushes.
 */
package com.renrevio.hosting.application;

import com.bravivel.datacontroller_app.Interactor;
import com.bravivel.datacontroller_app.actions.account.GetJwtTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.ChangeAccountAction;
import com.bravivel.datacontroller_app.events.OnUnreadMessagesStateChangedEvent;
import com.bravivel.datacontroller_app.models.UpdatePushTokenModel;
import com.bravivel.datacontroller_app.models.account.GetJwtTokenModel;
import com.bravivel.datacontroller_app.models.authorize.ChangeAccountModel;
import com.bravivel.datacontroller_app.models.authorize.LogOutModel;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.datacontrollerhosting.HostingInteractor;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmPushData;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObserverInteractor;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fensanix.sdk.Jivo;
import com.renrevio.resources.core.TimeWebApp;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class App extends TimeWebApp implements ObserverInteractor{

    /**
     * Class name plus this instance's hash code, sent as the tag on every GetJwtTokenAction this
     * class issues.
     */
    private final String TAG = getClass().getSimpleName() + hashCode();

    @Override
    public void onCreate() {
        super.onCreate();

        Jivo.init(this, "YOUR_JIVO_WIDGET_ID", "");
        // Posting sticky keeps the latest flag, so a subscriber that registers later, such as the
        // drawer's badge handler, still receives the current state.
        Jivo.addNewMessageListener(aBoolean -> EventBus.getDefault().postSticky(new OnUnreadMessagesStateChangedEvent(aBoolean)));

        getInteractor().registerObserver(this);

    }

    @Override
    public ObservableInteractor getInteractor() {
        return HostingInteractor.getInteractor(context);
    }

    @Subscribe
    public void onGetPush(FcmPushData fcmPushData){
        Map<String, String> data = fcmPushData.getData();
        if (data != null) {
            FirebasePushNotificationReceiver.onReceive(context, data);
        }
    }

    @Override
    public void onUpdateData(Model model) {
        if(model instanceof UpdatePushTokenModel){
            Jivo.updatePushToken(((UpdatePushTokenModel) model).getPushToken());
        }
        else if (model instanceof LoginModel) {
            // The token arrives asynchronously, and this listener runs on both success and
            // failure, so Jivo is subscribed to pushes and the JWT is requested even when no token
            // could be read.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                Jivo.clear();
                if (task.isSuccessful()) {
                    final String token = task.getResult();
                    if (token != null) {
                        Jivo.updatePushToken(token);
                    }
                }
                Jivo.INSTANCE.subscribeToPush();
                ((Interactor)getInteractor()).onUserAction(new GetJwtTokenAction(TAG, ((LoginModel) model).getActiveUser().getUserID()));
            });
        } else if (model instanceof ChangeAccountModel) {
            // Only a change triggered by ChangeAccountAction resets Jivo and requests a token;
            // ChangeAccountModels from other actions are ignored here.
            if (model.getAction() instanceof ChangeAccountAction) {
                Jivo.clear();
                ((Interactor)getInteractor()).onUserAction(new GetJwtTokenAction(TAG, ((ChangeAccountModel) model).getActiveUser().getUserID()));
            }
        } else if (model instanceof LogOutModel){
            Jivo.clear();
            final LogOutModel logOutModel = (LogOutModel) model;
            // A null active user means no account remains after logout; otherwise the remaining
            // account is now active and needs its own JWT.
            if (logOutModel.getActiveUser() == null) {
                Jivo.INSTANCE.unsubscribeFromPush();
            } else {
                ((Interactor) getInteractor()).onUserAction(new GetJwtTokenAction(TAG, logOutModel.getActiveUser().getUserID()));
            }
        } else if (model instanceof GetJwtTokenModel) {
            Jivo.setUserToken(((GetJwtTokenModel) model).getJwtToken());
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }
}
