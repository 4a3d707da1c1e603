package com.renrevio.hosting;

import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.google.firebase.messaging.RemoteMessage;
import com.renrevio.hosting.activities.AuthorizeActivity;
import com.renrevio.hosting.activities.ContentActivity;
import com.renrevio.hosting.application.PushMessagingService;
import com.renrevio.resources.fragments.authorize.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The program as it joins itself (App, the activities, HostingInteractor) against the API
 * stand-in's mappings served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The seeded hosting account of the API stand-in (stubs/api/mappings); its balance 1450.5 shows whole. */
    private static final String USER = "hs12345", PASSWORD = "hosting-pass-1", BALANCE = "1 450";
    private WireMockServer api;

    @Before
    public void startApi() {
        final String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        api = new WireMockServer(options().port(Uri.parse(baseUrl).getPort()).usingFilesUnderDirectory("stubs/api"));
        api.start();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    private static boolean loginShown(Phone phone) {
        if (!(phone.shown instanceof AuthorizeActivity)) return false;
        final Fragment fragment = ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof LoginFragment && fragment.isResumed();
    }

    private static Phone loginWith(String name, String password) throws Exception {
        final Phone phone = new Phone(AuthorizeActivity.class);
        assertTrue(phone.runUntil(() -> loginShown(phone)));
        ((EditText) phone.shown.findViewById(R.id.et_user_name)).setText(name);
        final EditText etPassword = phone.shown.findViewById(R.id.et_password);
        etPassword.setText(password);
        etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return phone;
    }

    @Test
    public void startWithoutStoredAccountShowsLogin() throws Exception {
        final Phone phone = new Phone(AuthorizeActivity.class);
        assertTrue(phone.runUntil(() -> loginShown(phone)));
    }

    @Test
    public void loginWithSeededAccountShowsDashboardBalance() throws Exception {
        final Phone phone = loginWith(USER, PASSWORD);
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.shown instanceof ContentActivity
                && phone.texts().stream().anyMatch(t -> t.contains(BALANCE))));
    }

    @Test
    public void wrongPasswordShowsErrorOnLogin() throws Exception {
        final Phone phone = loginWith(USER, PASSWORD + "x");
        final String error = phone.shown.getString(R.string.hint_login_password_error);
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.texts().contains(error)));
        assertEquals(AuthorizeActivity.class, phone.shown.getClass());
    }

    @Test
    public void pushMessageShowsNotification() {
        new PushMessagingService().onMessageReceived(new RemoteMessage.Builder("app").addData("text", "Backup is ready").addData("origin", "server").build());
        final List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Backup is ready", shadowOf(shown.get(0)).getContentText());
    }

    @Test
    public void newPushTokenReachesInteractor() {
        new PushMessagingService().onNewToken("push-token-1");
        assertEquals("push-token-1", SPManager.getInstiance().get("F_T:", ""));
    }
}
