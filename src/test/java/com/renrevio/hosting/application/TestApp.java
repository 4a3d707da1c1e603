package com.renrevio.hosting.application;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.bravivel.datacontrollerhosting.HostingInteractor;

import java.lang.reflect.Field;

/**
 * The host's part of the start (Robolectric creates this Test-named subclass in App's place): each
 * start begins without the interactor of an earlier one, as in a new process (the sandbox keeps
 * static fields), and the manifest's content providers, Firebase's init provider among them, are
 * installed before App.onCreate, as Android does on a phone.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            final Field interactor = HostingInteractor.class.getDeclaredField("interactor");
            interactor.setAccessible(true);
            // The first argument is null because the field is static, so no instance is needed.
            interactor.set(null, null);
            // Providers are attached before super.onCreate below; moving that call up would run
            // App.onCreate without them.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any failure stops the start here, so App.onCreate never runs half set up.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
