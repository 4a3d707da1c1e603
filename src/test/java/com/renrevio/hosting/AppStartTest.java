package com.renrevio.hosting;

import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.google.firebase.messaging.RemoteMessage;
import com.renrevio.hosting.activities.AuthorizeActivity;
import com.renrevio.hosting.activities.ContentActivity;
import com.renrevio.hosting.application.PushMessagingService;
import com.renrevio.resources.fragments.authorize.LoginFragment;
import com.renrevio.resources.fragments.settings.SettingFragment;
import com.renrevio.resources.utils.PinCrypt;
import com.renrevio.resources.views.Switch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The program as it joins itself (App, the activities, HostingInteractor) against the API
 * stand-in's mappings served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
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

    /** Logs in with the seeded account and waits for its dashboard. */
    private static Phone loggedIn() throws Exception {
        final Phone phone = loginWith(USER, PASSWORD);
        assertTrue(phone.runUntil(() -> phone.shown instanceof ContentActivity && phone.texts().stream().anyMatch(t -> t.contains(BALANCE))));
        return phone;
    }

    /** Taps the drawer entry titled title, then runs the phone until the screen shows each of texts. */
    private static void open(Phone phone, int title, String... texts) throws Exception {
        final View drawer = phone.shown.findViewById(R.id.drawer_view);
        View pane = drawer;
        while (!(pane.getParent() instanceof DrawerLayout)) pane = (View) pane.getParent();
        ((DrawerLayout) pane.getParent()).openDrawer(pane, false);
        final BooleanSupplier entryShown = () -> {
            final View entry = Phone.find(drawer, phone.shown.getString(title));
            return entry != null && entry.isShown();
        };
        if (!entryShown.getAsBoolean()) {
            // the account's entries show once its header is tapped
            Phone.tap(drawer, USER);
            assertTrue(phone.runUntil(entryShown));
        }
        Phone.tap(drawer, phone.shown.getString(title));
        shows(phone, texts);
    }

    private static void shows(Phone phone, String... texts) throws Exception {
        final boolean shown = phone.runUntil(() -> phone.texts().containsAll(List.of(texts)));
        assertTrue(phone.texts().toString(), shown);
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

    @Test
    public void dashboardShowsServerLoadTariffAndNotifications() throws Exception {
        final Phone phone = loggedIn();
        shows(phone, "vh301", "MySQL: 2 из 50", "Тариф «Year+ monthly»", "Maintenance on Dec 15, 03:00-04:00", "PHP 8.3 is now available");
    }

    @Test
    public void domainsListShowsSeededDomains() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_domain, "anna-studio.ru", "lesnaya-photo.com");
    }

    @Test
    public void backupsShowCopiesAndMadeCopy() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_backups, "10 dec 2026", "11 dec 2026");
        phone.shown.findViewById(R.id.fab_add_backup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(phone, "12 dec 2026");
    }

    @Test
    public void tariffShowsFeeAndServices() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_rate, "219 ₽ в месяц", "Сайты", "Пользователи", "Базы данных");
    }

    @Test
    public void paymentShowsFeeSettings() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_pay, "1 год", "4 188 ₽", "Банковская карта");
    }

    @Test
    public void delayedPaymentTickedAndTappedIsActivated() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_pay, "Отложенный платёж");
        final View root = phone.shown.getWindow().getDecorView();
        Phone.tap(root, "Отложенный платёж");
        shows(phone, "Согласен с условиями отложенного платежа");
        Phone.tap(root, "Согласен с условиями отложенного платежа");
        Phone.tap(root, "Подключить");
        assertTrue(phone.runUntil(() -> !api.findAll(postRequestedFor(urlPathMatching(".*/services/hs12345/delay"))).isEmpty()));
    }

    @Test
    public void supportShowsTicketsAndTicketTakesMessage() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_support, "№3301 Site shows error 500", "№3302 Invoice for November");
        Phone.tap(phone.shown.getWindow().getDecorView(), "№3301 Site shows error 500");
        shows(phone, "The plugin needs PHP 8.1; switch the site to PHP 8.1 in the control panel.");
        ((EditText) phone.shown.findViewById(R.id.edit_text)).setText("Thank you, it works now.");
        phone.shown.findViewById(R.id.btn_send_message).performClick();
        shows(phone, "Thank you, it works now.");
    }

    @Test
    public void profileShowsProfileData() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_profile, "+79001234567", "owner@example.org", "ul. Lesnaya 5, kv. 12");
    }

    @Test
    public void freeDomainGoesOnToRegistration() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_domain, "anna-studio.ru");
        phone.shown.findViewById(R.id.ll_action_menu_register_domain).performClick();
        assertTrue(phone.runUntil(() -> phone.shown.findViewById(R.id.et_domain) != null));
        final EditText domain = phone.shown.findViewById(R.id.et_domain);
        domain.setText("new-site.ru");
        domain.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.shown.findViewById(R.id.et_domain) == null && phone.texts().stream().anyMatch(t -> t.contains("new-site.ru"))));
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_exit);
        assertTrue(phone.runUntil(() -> loginShown(phone)));
    }

    /** The fragment on top of the content activity's screen container. */
    private static View screen(Phone phone) {
        return ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragments_container).getView();
    }

    private static void enterPin(Phone phone, String pin) throws Exception {
        for (char digit : pin.toCharArray()) {
            screen(phone).findViewById(phone.shown.getResources().getIdentifier("pin_" + digit, "id", phone.shown.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The settings' PIN switch sets a PIN entered twice; turning it off asks for the current PIN,
     * keeps the protection on a wrong one and clears PIN and fingerprint on the right one.
     */
    @Test
    public void settingsSetPinAndTurnItOffOnlyWithTheCurrentPin() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_optional_menu_title_main_settings);
        assertTrue(phone.runUntil(() -> ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragments_container) instanceof SettingFragment));
        Switch pin = screen(phone).findViewById(R.id.sw_pin_protect);
        assertFalse(pin.isChecked());

        pin.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        enterPin(phone, "1234");
        enterPin(phone, "1234");
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        pin = screen(phone).findViewById(R.id.sw_pin_protect);
        assertTrue(pin.isChecked());

        SPManager.getInstiance().put("F_P", true);
        pin.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        enterPin(phone, "1235");
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        enterPin(phone, "1234");
        assertEquals("", SPManager.getInstiance().get("P_P", ""));
        assertFalse(SPManager.getInstiance().get("F_P", true));
        assertFalse(((Switch) screen(phone).findViewById(R.id.sw_pin_protect)).isChecked());
    }
}
