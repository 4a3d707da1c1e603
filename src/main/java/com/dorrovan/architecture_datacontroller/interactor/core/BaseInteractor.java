/*
 * Base of the application's interactor. Observers register here, the subclass handles user actions
 * through InteractorActionInterface and calls notifyObserversOnUpdateData or
 * notifyObserversOnError, and every registered observer gets each result with no filtering;
 * narrowing by tag or model happens later in BaseActivity. The constructor registers the instance
 * on the default EventBus, and subclasses override the two subscriber hooks below.
 */
package com.dorrovan.architecture_datacontroller.interactor.core;

import android.content.Context;

import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.core.FcmPush;
import com.dorrovan.architecture_datacontroller.interaction.utils.network.NetworkStatus;
import com.dorrovan.architecture_datacontroller.interactor.core.interfaces.InteractorActionInterface;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObserverInteractor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers of an interactor and hands each model or error to all of them. Pushes and
 * network changes posted on the default EventBus reach onPushEvent and onChangeNetworkStatus.
 */
public abstract class BaseInteractor implements ObservableInteractor, InteractorActionInterface {
    protected Context context;
    private final List<ObserverInteractor> observers = new ArrayList<>();

    public BaseInteractor(Context context) {
        this.context = context;
        // EventBus rejects a class with no @Subscribe method; the two hooks below give it those,
        // even while empty.
        EventBus.getDefault().register(this);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void registerObserver(ObserverInteractor observer) {
        // Duplicates are ignored, so an observer gets each result once.
        if (!observers.contains(observer))
            observers.add(observer);
    }

    @Override
    public void unregisterObserver(ObserverInteractor observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObserversOnUpdateData(Model model) {
        // Looping over a copy lets an observer unregister itself from inside the callback.
        for (ObserverInteractor observer : new ArrayList<>(observers))
            observer.onUpdateData(model);
    }

    @Override
    public void notifyObserversOnError(Error error) {
        for (ObserverInteractor observer : new ArrayList<>(observers))
            observer.onError(error);
    }

    /**
     * MAIN thread mode delivers the push on Android's main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(FcmPush fcmPush) {
    }

    /**
     * Receives NetworkStatus values posted on the bus; does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNetworkStatus(NetworkStatus networkStatus) {
    }
}
