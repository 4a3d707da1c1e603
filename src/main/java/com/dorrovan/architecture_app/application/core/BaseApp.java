package com.dorrovan.architecture_app.application.core;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dorrovan.architecture_datacontroller.interaction.utils.network.NetworkChangeReceiver;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the application: keeps the application context, registers the app on the default
 * EventBus (for its push subscribers) and listens to connectivity changes at run time.
 */
public abstract class BaseApp extends Application {
    protected static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        EventBus.getDefault().register(this);
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The interactor that serves the screens' presenters.
     */
    public abstract ObservableInteractor getInteractor();
}
