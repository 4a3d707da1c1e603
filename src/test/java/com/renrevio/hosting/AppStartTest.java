/*
 * Runs the whole app under Robolectric, in the Russian locale with a 1000dp tall screen, against a
 * WireMock server bound to the port of api_base_url and serving the mappings and bodies under
 * stubs/api. Each test starts an activity through Phone, drives views by id or visible text, and
 * waits with runUntil until texts, fragments or requests recorded by WireMock appear. Helpers
 * build up the common paths: loginWith and typeLogin fill the login form, loggedIn waits for the
 * seeded dashboard, open taps a drawer entry, and search and choosePaymentType drive dialogs.
 * Tests that need a failure add a higher-priority stub and remove it again.
 */
package com.renrevio.hosting;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.client.WireMock.deleteRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.matching;
import static com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.daimajia.swipe.SwipeLayout;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.stubbing.StubMapping;
import com.google.firebase.messaging.RemoteMessage;
import com.renrevio.hosting.activities.AuthorizeActivity;
import com.renrevio.hosting.activities.ContentActivity;
import com.renrevio.hosting.application.PushMessagingService;
import com.renrevio.hosting.fragments.backups.BackUpDetailFragment;
import com.renrevio.resources.fragments._common.NoInternetConnectionFragment;
import com.renrevio.resources.fragments.authorize.ConfirmCapthcaCodeFragment;
import com.renrevio.resources.fragments.authorize.ConfirmSmsCodeFragment;
import com.renrevio.resources.fragments.authorize.LoginFragment;
import com.renrevio.resources.fragments.domains.DomainsFragment;
import com.renrevio.resources.fragments.settings.SettingFragment;
import com.renrevio.resources.fragments.support.SupportFragment;
import com.renrevio.resources.utils.PinCrypt;
import com.renrevio.resources.views.Switch;
import com.renrevio.resources.views.footer.FooterView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program as it joins itself (App, the activities, HostingInteractor) against the API
 * stand-in's mappings served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-h1000dp")
public class AppStartTest {
    /** The seeded hosting account of the API stand-in (stubs/api/mappings); its balance 1450.5 shows whole. */
    private static final String USER = "hs12345", PASSWORD = "hosting-pass-1", BALANCE = "1 450";
    /**
     * A new server per test, started in startApi and stopped in stopApi, so its request journal,
     * which findAll assertions read, starts empty and stubs added by a test do not outlive it.
     */
    private WireMockServer api;

    @Before
    public void startApi() {
        // The same base URL resource the app reads, so the app's requests land on this server.
        final String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // usingFilesUnderDirectory makes WireMock load its mappings from stubs/api/mappings and
        // response bodies from stubs/api/__files.
        api = new WireMockServer(options().port(Uri.parse(baseUrl).getPort()).usingFilesUnderDirectory("stubs/api"));
        api.start();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /**
     * True only when the authorize activity is on top and its fragment_container holds a
     * LoginFragment that has reached resumed; one that is added but not yet resumed does not
     * count.
     */
    private static boolean loginShown(Phone phone) {
        if (!(phone.shown instanceof AuthorizeActivity)) return false;
        final Fragment fragment = ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof LoginFragment && fragment.isResumed();
    }

    /**
     * Starts a fresh AuthorizeActivity and submits the given credentials on it.
     */
    private static Phone loginWith(String name, String password) throws Exception {
        final Phone phone = new Phone(AuthorizeActivity.class);
        typeLogin(phone, name, password);
        return phone;
    }

    /** Waits for the login screen, then types name and password and sends them. */
    private static void typeLogin(Phone phone, String name, String password) throws Exception {
        // Waits first so that the fields looked up below belong to the login screen.
        assertTrue(phone.runUntil(() -> loginShown(phone)));
        ((EditText) phone.shown.findViewById(R.id.et_user_name)).setText(name);
        final EditText etPassword = phone.shown.findViewById(R.id.et_password);
        etPassword.setText(password);
        // Sending DONE from the password field submits the form, as the keyboard's action key
        // would.
        etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Runs the phone until the dashboard shows balance; returns whether it did. */
    private static boolean dashboardShows(Phone phone, String balance) throws Exception {
        // Matches by contains, so the balance may be part of a longer text on the dashboard.
        return phone.runUntil(() -> phone.shown instanceof ContentActivity && phone.texts().stream().anyMatch(t -> t.contains(balance)));
    }

    /** Logs in with the seeded account and waits for its dashboard. */
    private static Phone loggedIn() throws Exception {
        final Phone phone = loginWith(USER, PASSWORD);
        assertTrue(dashboardShows(phone, BALANCE));
        return phone;
    }

    /** Slides the drawer out and returns its view. */
    private static View openDrawer(Phone phone) {
        final View drawer = phone.shown.findViewById(R.id.drawer_view);
        // Climbs from drawer_view to the DrawerLayout's direct child, because openDrawer takes
        // that child as the drawer view; animation is off so it opens at once.
        View pane = drawer;
        while (!(pane.getParent() instanceof DrawerLayout)) pane = (View) pane.getParent();
        ((DrawerLayout) pane.getParent()).openDrawer(pane, false);
        // Returned so that callers can search the drawer's entries.
        return drawer;
    }

    /** Taps the drawer entry titled title, then runs the phone until the screen shows each of texts. */
    private static void open(Phone phone, int title, String... texts) throws Exception {
        final View drawer = openDrawer(phone);
        // An entry counts only when found by its title text and actually shown.
        final BooleanSupplier entryShown = () -> {
            final View entry = Phone.find(drawer, phone.shown.getString(title));
            return entry != null && entry.isShown();
        };
        // If the entry is not shown yet, the header carrying USER is tapped, so this helper relies
        // on the seeded account's header being in the drawer.
        if (!entryShown.getAsBoolean()) {
            // the account's entries show once its header is tapped
            Phone.tap(drawer, USER);
            assertTrue(phone.runUntil(entryShown));
        }
        Phone.tap(drawer, phone.shown.getString(title));
        // With no texts, containsAll of an empty list is true, so open returns right after the tap
        // and callers wait on their own condition.
        shows(phone, texts);
    }

    private static void shows(Phone phone, String... texts) throws Exception {
        // containsAll needs each given string as a whole text, unlike dashboardShows, which
        // accepts a part of a text.
        final boolean shown = phone.runUntil(() -> phone.texts().containsAll(List.of(texts)));
        // On failure the message lists the texts the screen had at that moment.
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
        assertTrue(phone.texts().toString(), dashboardShows(phone, BALANCE));
    }

    /**
     * The password is the seeded one with "x" appended; the error hint must appear while the
     * authorize activity stays on top.
     */
    @Test
    public void wrongPasswordShowsErrorOnLogin() throws Exception {
        final Phone phone = loginWith(USER, PASSWORD + "x");
        final String error = phone.shown.getString(R.string.hint_login_password_error);
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.texts().contains(error)));
        assertEquals(AuthorizeActivity.class, phone.shown.getClass());
    }

    /**
     * Calls the messaging service directly with a built RemoteMessage; exactly one notification
     * must be posted, carrying the data's text as its content text.
     */
    @Test
    public void pushMessageShowsNotification() {
        new PushMessagingService().onMessageReceived(new RemoteMessage.Builder("app").addData("text", "Backup is ready").addData("origin", "server").build());
        final List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Backup is ready", shadowOf(shown.get(0)).getContentText());
    }

    /**
     * The new token is expected in SPManager under the key "F_T:", read with "" as the default.
     */
    @Test
    public void newPushTokenReachesInteractor() {
        new PushMessagingService().onNewToken("push-token-1");
        assertEquals("push-token-1", SPManager.getInstiance().get("F_T:", ""));
    }

    /**
     * After login the dashboard must show the server name, the MySQL load, the tariff title and
     * two notification texts from the mappings.
     */
    @Test
    public void dashboardShowsServerLoadTariffAndNotifications() throws Exception {
        final Phone phone = loggedIn();
        shows(phone, "vh301", "MySQL: 2 из 50", "Тариф «Year+ monthly»", "Maintenance on Dec 15, 03:00-04:00", "PHP 8.3 is now available");
    }

    @Test
    public void domainsListShowsSeededDomains() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_domain, "anna-studio.ru", "lesnaya-photo.com");
        // a search opened and closed leaves Back to the screen
        ((Toolbar) phone.shown.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // Lets a second of looper time pass so posted and delayed work for the search dialog runs
        // before the dialog fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DialogFragment) ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentByTag("DialogSearch")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        phone.shown.onBackPressed();
        // Passes only when one Back takes the domains fragment out of the container.
        assertTrue(phone.runUntil(() -> !(screenFragment(phone) instanceof DomainsFragment)));
    }

    /**
     * The add button asks for confirmation; its positive button starts a copy, whose row must then
     * appear beside the seeded copies.
     */
    @Test
    public void backupsShowCopiesAndMadeCopy() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_backups, "10 дек 2026", "11 дек 2026");
        phone.shown.findViewById(R.id.fab_add_backup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(phone, "12 дек 2026");
    }

    /**
     * The monthly fee and three service titles come from the tariff mappings.
     */
    @Test
    public void tariffShowsFeeAndServices() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_rate, "219 ₽ в месяц", "Сайты", "Пользователи", "Базы данных");
    }

    /**
     * The payment screen must show a one-year period, the sum 4 188 and bank card as the payment
     * type.
     */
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
        // Tapping the delayed payment entry opens its terms.
        Phone.tap(root, "Отложенный платёж");
        shows(phone, "Согласен с условиями отложенного платежа");
        // until the terms are ticked the button shows as off
        View footer = Phone.find(root, "Подключить");
        while (!(footer instanceof FooterView)) footer = (View) footer.getParent();
        // The FooterView is found by climbing from the text "Подключить", and its iv_right_ico
        // must not be shown yet.
        assertFalse(footer.findViewById(R.id.iv_right_ico).isShown());
        Phone.tap(root, "Согласен с условиями отложенного платежа");
        Phone.tap(root, "Подключить");
        // Activation is observed only as a POST to the delay endpoint of hs12345 in WireMock's
        // journal.
        assertTrue(phone.runUntil(() -> !api.findAll(postRequestedFor(urlPathMatching(".*/services/hs12345/delay"))).isEmpty()));
    }

    @Test
    public void supportShowsTicketsAndTicketTakesMessage() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_support, "№3301 Site shows error 500", "№3302 Invoice for November");
        Phone.tap(phone.shown.getWindow().getDecorView(), "№3301 Site shows error 500");
        shows(phone, "The plugin needs PHP 8.1; switch the site to PHP 8.1 in the control panel.");
        // nothing to send while the field is empty
        assertFalse(phone.shown.findViewById(R.id.btn_send_message).isShown());
        ((EditText) phone.shown.findViewById(R.id.edit_text)).setText("Thank you, it works now.");
        // Once text is typed the button is clicked, and the sent text must appear among the
        // ticket's messages.
        phone.shown.findViewById(R.id.btn_send_message).performClick();
        shows(phone, "Thank you, it works now.");
    }

    /** Opens the search of the screen's bar, types query and sends it. */
    private static void search(Phone phone, String query) {
        ((Toolbar) phone.shown.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The second of looper time lets the search dialog fragment be shown before
        // findFragmentByTag looks it up under DialogSearch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final EditText input = ((DialogFragment) ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentByTag("DialogSearch")).getDialog().findViewById(R.id.edit_text);
        input.setText(query);
        // DONE submits the query, as the keyboard's action key would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void supportSearchWidensAgainAndOpensTheFoundTicket() throws Exception {
        final Phone phone = loggedIn();
        final String first = "№3301 Site shows error 500", second = "№3302 Invoice for November";
        open(phone, R.string.drawer_first_menu_title_support, first, second);
        // "№3302" narrows the list to the second ticket.
        search(phone, "№3302");
        assertTrue(phone.runUntil(() -> !phone.texts().contains(first)));
        // "№330" matches both numbers, so a wider query must bring the first ticket back instead
        // of filtering the already narrowed list further.
        search(phone, "№330");
        shows(phone, first, second);
        // Narrowed again, then the second ticket is opened from the filtered list.
        search(phone, "№3302");
        assertTrue(phone.runUntil(() -> !phone.texts().contains(first)));
        Phone.tap(phone.shown.getWindow().getDecorView(), second);
        final String asked = "Please send the invoice for November to billing@example.org.", answered = "The invoice for November has been sent to billing@example.org.";
        shows(phone, asked, answered);
        // Inside the ticket the search filters messages: "has been sent" occurs only in the
        // answer, while "billing" occurs in both.
        search(phone, "has been sent");
        assertTrue(phone.runUntil(() -> !phone.texts().contains(asked)));
        search(phone, "billing");
        shows(phone, asked, answered);
    }

    @Test
    public void supportSearchBeforeTicketsCameKeepsTheScreen() throws Exception {
        final Phone phone = loggedIn();
        // Priority 1 outranks mappings that set no priority, so every tickets/archive request gets
        // a 500 while this stub exists.
        api.stubFor(any(urlPathMatching(".*/tickets/archive")).atPriority(1).willReturn(aResponse().withStatus(500)));
        open(phone, R.string.drawer_first_menu_title_support);
        // Waits until the search action exists and the archive request has been made, so the
        // search is typed while the ticket list never arrived.
        assertTrue(phone.runUntil(() -> ((Toolbar) phone.shown.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search) != null
                && !api.findAll(getRequestedFor(urlPathMatching(".*/tickets/archive"))).isEmpty()));
        search(phone, "№3302");
        // One wall-clock second after the search, during which runUntil keeps the app running.
        final long searched = System.currentTimeMillis() + 1000;
        assertTrue(phone.runUntil(() -> System.currentTimeMillis() > searched));
        // The support screen must still be on top rather than replaced after searching with no
        // tickets loaded.
        assertTrue(screenFragment(phone) instanceof SupportFragment);
    }

    @Test
    public void profileShowsProfileData() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_profile, "+79001234567", "owner@example.org", "ul. Lesnaya 5, kv. 12");
    }

    @Test
    public void profilePasswordChangedThroughItsDialog() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_profile, "owner@example.org");
        // the header's menu, once the screen has set up its bar
        assertTrue(phone.runUntil(() -> screen(phone).findViewById(R.id.toolbar) != null
                && ((Toolbar) screen(phone).findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_change_user_password) != null));
        ((Toolbar) screen(phone).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_change_user_password, 0);
        // Idling lets the dialog opened by the menu action be created, so getLatestDialog returns
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final EditText newPassword = dialog.findViewById(R.id.et_new_pass);
        // The new-password field must be visible and laid out with a nonzero width before anything
        // is typed into it.
        assertTrue(newPassword.isShown() && newPassword.getWidth() > 0);
        ((EditText) dialog.findViewById(R.id.et_current_pass)).setText(PASSWORD);
        // a new password takes the new-password rules: without a digit it is refused there
        newPassword.setText("hostingpass");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final View error = Phone.find(dialog.getWindow().getDecorView(), phone.shown.getString(R.string.hint_new_password_chars_error));
        assertTrue(error != null && error.isShown());
        // This value contains digits and is expected to pass the new-password rules.
        newPassword.setText("hosting-pass-9");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(phone, phone.shown.getString(R.string.fragment_profile_on_change_pass_successful));
        // Exactly one recorded POST to access/password may carry the accepted value as
        // new_password.
        assertEquals(1, api.findAll(postRequestedFor(urlPathMatching(".*/access/password"))
                .withRequestBody(matchingJsonPath("$.new_password", equalTo("hosting-pass-9")))).size());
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
        // Success means the domain input has gone and some text on the following screen contains
        // the typed name.
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.shown.findViewById(R.id.et_domain) == null && phone.texts().stream().anyMatch(t -> t.contains("new-site.ru"))));
    }

    /**
     * The exit entry is opened with no texts to wait for; only the return to the login screen is
     * checked.
     */
    @Test
    public void logOutReturnsToLogin() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_exit);
        assertTrue(phone.runUntil(() -> loginShown(phone)));
    }

    /** The fragment on top of the content activity's screen container. */
    private static View screen(Phone phone) {
        return screenFragment(phone).getView();
    }

    /**
     * The content activity's container is fragments_container, distinct from the authorize
     * activity's fragment_container.
     */
    private static Fragment screenFragment(Phone phone) {
        return ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragments_container);
    }

    /**
     * Taps the keypad button for each digit, resolving its id by name, for example '1' to pin_1,
     * and idles after each tap so the PIN screen handles one digit before the next.
     */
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
        assertTrue(phone.runUntil(() -> screenFragment(phone) instanceof SettingFragment));
        // The switch starts unchecked, as no PIN is stored yet.
        Switch pin = screen(phone).findViewById(R.id.sw_pin_protect);
        assertFalse(pin.isChecked());

        pin.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        // The PIN is entered twice, first to set it and then to confirm it.
        enterPin(phone, "1234");
        enterPin(phone, "1234");
        // P_P holds PinCrypt.getMd5 of the PIN, not the digits themselves.
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        // The switch is looked up again from the fragment now on top instead of reusing the
        // earlier reference.
        pin = screen(phone).findViewById(R.id.sw_pin_protect);
        assertTrue(pin.isChecked());

        // F_P is set by hand so the test can check it is cleared together with the PIN.
        SPManager.getInstiance().put("F_P", true);
        pin.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        // One wrong digit leaves the stored hash that of 1234.
        enterPin(phone, "1235");
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        enterPin(phone, "1234");
        assertEquals("", SPManager.getInstiance().get("P_P", ""));
        assertFalse(SPManager.getInstiance().get("F_P", true));
        assertFalse(((Switch) screen(phone).findViewById(R.id.sw_pin_protect)).isChecked());
    }

    @Test
    public void returnWithinLockTimeoutStaysOnTheScreenLeft() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_optional_menu_title_main_settings);
        assertTrue(phone.runUntil(() -> screenFragment(phone) instanceof SettingFragment));
        // Pauses and stops the activity, then brings it back through the same controller, as a
        // short trip away from the app and back.
        phone.controller.pause().stop();
        phone.controller.restart().start().resume();
        // two seconds for whatever the return asks of the API
        final long end = System.currentTimeMillis() + 2000;
        phone.runUntil(() -> System.currentTimeMillis() > end);
        assertTrue(screenFragment(phone) instanceof SettingFragment);
    }

    // ---- login steps, the login link, a second account ----

    /** A login answered with a confirmation step goes on to the dashboard once the step's code is entered. */
    private static void confirmStepLogsIn(String name, String password, Class<? extends Fragment> step, String answer) throws Exception {
        final Phone phone = loginWith(name, password);
        // The step is checked with isInstance against the fragment in the authorize container, so
        // one helper serves both the SMS and the captcha step.
        assertTrue(phone.runUntil(() -> step.isInstance(((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragment_container))));
        final EditText code = phone.shown.findViewById(R.id.et_code);
        code.setText(answer);
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(phone.texts().toString(), dashboardShows(phone, BALANCE));
    }

    /**
     * Account hs20001 is answered with an SMS step, and the code 4821 is typed into it.
     */
    @Test
    public void smsStepLogsInToDashboard() throws Exception {
        confirmStepLogsIn("hs20001", "sms-pass-1", ConfirmSmsCodeFragment.class, "4821");
    }

    @Test
    public void captchaStepLogsInToDashboard() throws Exception {
        confirmStepLogsIn("hs20002", "captcha-pass-1", ConfirmCapthcaCodeFragment.class, "k7m2p");
    }

    @Test
    public void loginLinkLogsInToDashboard() throws Exception {
        // The activity starts from a VIEW intent with the app's own scheme and a login/hash path,
        // and no credentials are typed.
        final Phone phone = new Phone(new Intent(Intent.ACTION_VIEW, Uri.parse("com.renrevio.hosting://login/hash/aGFzaC0xMjM0NQ")));
        assertTrue(phone.texts().toString(), dashboardShows(phone, BALANCE));
    }

    @Test
    public void passwordReminderSendsMailAndItsSentScreenClosesToLogin() throws Exception {
        final Phone phone = new Phone(AuthorizeActivity.class);
        assertTrue(phone.runUntil(() -> loginShown(phone)));
        Phone.tap(phone.shown.getWindow().getDecorView(), "Забыли пароль?");
        assertTrue(phone.runUntil(() -> phone.shown.findViewById(R.id.et_user_or_domain_name) != null));
        final EditText name = phone.shown.findViewById(R.id.et_user_or_domain_name);
        // a name the server doesn't know is refused with its reason, and the screen stays
        final StubMapping unknown = api.stubFor(any(urlPathMatching(".*/accounts/recovery_password")).atPriority(1)
                .willReturn(aResponse().withStatus(400).withHeader("Content-Type", "application/json").withBody("{\"error_code\":\"email_not_found\"}")));
        name.setText("hs99999");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The error_code email_not_found must be shown as the app's matching error string, with
        // the reminder screen still in place.
        shows(phone, phone.shown.getString(R.string.error_email_not_found));
        // Removing the stub lets the file mappings answer the recovery call again.
        api.removeStub(unknown);
        name.setText(USER);
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(phone, phone.shown.getString(R.string.layout_success_sended_title));
        // Two POSTs are recorded: the refused one and the accepted one both reached the server.
        assertEquals(2, api.findAll(postRequestedFor(urlPathMatching(".*/accounts/recovery_password"))).size());
        // the sent screen closes itself after a few seconds
        assertTrue(phone.runUntil(() -> loginShown(phone)));
    }

    @Test
    public void addedAccountOpensAndDrawerSwitchesBack() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_second_menu_title_add_account);
        // typeLogin waits for the login screen that the menu entry opens in the same phone.
        typeLogin(phone, "hs23456", "hosting-pass-2");
        // The second account's dashboard is recognized by the text "820".
        assertTrue(phone.texts().toString(), dashboardShows(phone, "820"));

        final View drawer = openDrawer(phone);
        // the header opens the account list
        Phone.tap(drawer, "hs23456");
        // Waits until USER is listed and shown in the drawer before tapping it.
        assertTrue(phone.runUntil(() -> Phone.find(drawer, USER) != null && Phone.find(drawer, USER).isShown()));
        Phone.tap(drawer, USER);
        assertTrue(phone.texts().toString(), dashboardShows(phone, BALANCE));
    }

    // ---- dashboard pages ----

    @Test
    public void siteVisitsPageShowsVisitorsOfChosenSite() throws Exception {
        final Phone phone = loggedIn();
        // Tapping the visits title opens the visits page.
        Phone.tap(phone.shown.getWindow().getDecorView(), phone.shown.getString(R.string.fragment_server_info_visit_title));
        // the first site of the list (the one that needs payment first)
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.texts().contains("lesnaya-photo.com") && phone.texts().stream().anyMatch(t -> t.startsWith("Уникальных посетителей: "))));
        // Tapping the site's name opens a dialog listing the sites; picking the other one switches
        // the page to it.
        Phone.tap(phone.shown.getWindow().getDecorView(), "lesnaya-photo.com");
        shadowOf(Looper.getMainLooper()).idle();
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "anna-studio.ru");
        shows(phone, "anna-studio.ru");
        assertFalse(phone.texts().contains("lesnaya-photo.com"));
        // Exactly one statistics request for the picked site must be recorded.
        assertEquals(1, api.findAll(getRequestedFor(urlPathMatching(".*/statistics/hs12345/domain/anna-studio.ru"))).size());
    }

    @Test
    public void noInternetScreenShowsUntilTheNetworkIsBack() throws Exception {
        final Phone phone = loggedIn();
        // offline, the phone's gateway answers every call with 504
        final StubMapping offline = api.stubFor(any(anyUrl()).atPriority(1).willReturn(aResponse().withStatus(504)));
        open(phone, R.string.drawer_first_menu_title_domain);
        assertTrue(phone.runUntil(() -> screenFragment(phone) instanceof NoInternetConnectionFragment));
        assertNotNull(((ImageView) phone.shown.findViewById(R.id.iv_refresh)).getDrawable());
        api.removeStub(offline);
        // The connectivity broadcast is sent after the stub is gone, so the app's following
        // requests are answered by the file mappings again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(phone.runUntil(() -> !(screenFragment(phone) instanceof NoInternetConnectionFragment)));
    }

    // ---- domains ----

    @Test
    public void domainSwipedAndRemovedIsGoneFromNextList() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_domain, "old-blog.net");
        // Climbs from the domain's text up to its SwipeLayout row.
        View row = Phone.find(phone.shown.getWindow().getDecorView(), "old-blog.net");
        while (!(row instanceof SwipeLayout)) row = (View) row.getParent();
        final long now = SystemClock.uptimeMillis();
        // The drag starts 10 px from the right edge at mid-height, moves left by 100 px and ends
        // 10 px from the left edge; for a 1000 px row that is x 990, 890, then 10.
        final float y = row.getHeight() / 2f, from = row.getWidth() - 10f;
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, from - 100, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, from - row.getWidth() + 20, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, from - row.getWidth() + 20, y, 0));
        assertEquals(SwipeLayout.Status.Open, ((SwipeLayout) row).getOpenStatus());
        Phone.tap(row, "Удалить");
        assertTrue(phone.runUntil(() -> !api.findAll(deleteRequestedFor(urlPathMatching(".*/domains/old-blog.net"))).isEmpty()));
        // Reopening reloads the list: the seeded domains still show and the removed one must not.
        open(phone, R.string.drawer_first_menu_title_domain, "anna-studio.ru", "lesnaya-photo.com");
        assertFalse(phone.texts().contains("old-blog.net"));
    }

    @Test
    public void domainProlongedFromBalanceReturnsToDomains() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_domain, "lesnaya-photo.com");
        View row = Phone.find(phone.shown.getWindow().getDecorView(), "lesnaya-photo.com");
        while (row.findViewById(R.id.rb_pay_choice) == null) row = (View) row.getParent();
        // The row is found by climbing until a view holds rb_pay_choice, and clicking it starts
        // payment for that domain.
        row.findViewById(R.id.rb_pay_choice).performClick();
        shows(phone, "Банковская карта");
        choosePaymentType(phone, R.string.payment_pay_type_use);
        tapNext(phone);
        // Success needs a PUT to a domain request with a numeric id, the payment-type chooser
        // gone, and the domain list shown again.
        assertTrue(phone.texts().toString(), phone.runUntil(() -> !api.findAll(putRequestedFor(urlPathMatching(".*/domains/request/[0-9]+"))).isEmpty()
                && phone.shown.findViewById(R.id.container_choice_payment_type) == null && phone.texts().contains("lesnaya-photo.com")));
    }

    // ---- payments ----

    /** Taps the footer's next button once its icon shows, as it does when the screen has its sum. */
    private static void tapNext(Phone phone) throws Exception {
        // screen(phone) is evaluated on each check, so the icon is searched in whatever fragment
        // is on top at that moment.
        assertTrue(phone.runUntil(() -> screen(phone).findViewById(R.id.iv_right_ico).isShown()));
        screen(phone).findViewById(R.id.rbtn_right_btn).performClick();
    }

    /** Picks the entry titled title in the payment-type dialog and saves the choice. */
    private static void choosePaymentType(Phone phone, int title) {
        screen(phone).findViewById(R.id.container_choice_payment_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Phone.tap(dialog.getWindow().getDecorView(), phone.shown.getString(title));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bankCardPaymentOpensStandInPageAndSucceedsOnItsReturn() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_pay, "Банковская карта");
        tapNext(phone);
        assertTrue(phone.runUntil(() -> phone.shown.findViewById(R.id.wv_payment) != null && shadowOf((WebView) phone.shown.findViewById(R.id.wv_payment)).getLastLoadedUrl() != null));
        final WebView page = phone.shown.findViewById(R.id.wv_payment);
        final String url = shadowOf(page).getLastLoadedUrl();
        // The page URL must start with api_base_url, so the page itself is served by this WireMock
        // server.
        assertTrue(url, url.startsWith(phone.shown.getString(R.string.api_base_url)));
        // the user taps the page's pay link: the web view is asked to go where it leads
        final String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The pay link is taken from the page HTML, which the test fetches directly over HTTP.
        final Matcher pay = Pattern.compile("<a href=\"([^\"]+)\">Оплатить</a>").matcher(html);
        assertTrue(html, pay.find());
        final Uri target = Uri.parse(pay.group(1));
        // Robolectric's web view loads nothing, so the app's WebViewClient is called by hand with
        // a request for the link's target, marked as a main-frame load with a gesture.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return target; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        shows(phone, phone.shown.getString(R.string.error_payment_success));
    }

    @Test
    public void receiptWithTypedPayerCreatesThatPayerForTheInvoice() throws Exception {
        // Granted before login so the receipt flow finds the storage permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_pay, "Банковская карта");
        choosePaymentType(phone, R.string.payment_pay_type_receipt);
        tapNext(phone);
        // Waits until the address field exists and has been filled in, so the values typed below
        // replace what the screen put there.
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.shown.findViewById(R.id.et_user_address) != null && ((EditText) phone.shown.findViewById(R.id.et_user_address)).length() > 0));
        ((EditText) phone.shown.findViewById(R.id.et_user_name)).setText("Belova Olga Sergeevna");
        ((EditText) phone.shown.findViewById(R.id.et_user_address)).setText("Tver, ul. Sovetskaya 12, kv. 4");
        tapNext(phone);
        assertTrue(phone.runUntil(() -> !api.findAll(postRequestedFor(urlPathMatching(".*/invoices"))).isEmpty()));
        // Exactly one payer must be posted with the typed name and address.
        assertEquals(1, api.findAll(postRequestedFor(urlPathMatching(".*/accounts/hs12345/payers"))
                .withRequestBody(matchingJsonPath("$.fio", equalTo("Belova Olga Sergeevna")))
                .withRequestBody(matchingJsonPath("$.address", equalTo("Tver, ul. Sovetskaya 12, kv. 4")))).size());
        // The invoice body must carry 403 as payer.id; matchingJsonPath compares its text form.
        assertEquals(1, api.findAll(postRequestedFor(urlPathMatching(".*/invoices")).withRequestBody(matchingJsonPath("$.payer.id", equalTo("403")))).size());
    }

    // ---- backups, support ----

    @Test
    public void removedBackupCopyIsGoneFromTheList() throws Exception {
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_backups, "10 дек 2026");
        phone.shown.findViewById(R.id.fab_add_backup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(phone, "12 дек 2026");
        Phone.tap(phone.shown.getWindow().getDecorView(), "12 дек 2026");
        // Tapping the new copy's row opens its detail screen, whose toolbar carries the delete
        // action.
        assertTrue(phone.runUntil(() -> screenFragment(phone) instanceof BackUpDetailFragment));
        ((Toolbar) phone.shown.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete_user_backup, 0);
        // The earlier copy must remain while the new one disappears from the list.
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.texts().contains("10 дек 2026") && !phone.texts().contains("12 дек 2026")));
    }

    @Test
    public void pickedPictureIsAttachedToTheOpenTicket() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        final Phone phone = loggedIn();
        open(phone, R.string.drawer_first_menu_title_support, "№3301 Site shows error 500");
        Phone.tap(phone.shown.getWindow().getDecorView(), "№3301 Site shows error 500");
        assertTrue(phone.runUntil(() -> phone.shown.findViewById(R.id.btn_attach) != null));
        phone.shown.findViewById(R.id.btn_attach).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "Галерея" in the chooser dialog launches the picker for a result.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Галерея");
        shadowOf(Looper.getMainLooper()).idle();
        // the gallery hands back a picture of 2048 bytes
        final File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[2048]);
        // The picker started by the app must be a GET_CONTENT intent, and the result is handed
        // back on that same intent.
        final ShadowActivity.IntentForResult gallery = shadowOf(phone.shown).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(phone.shown).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(phone.runUntil(() -> !api.findAll(postRequestedFor(urlPathMatching(".*/tickets/3301/comments/attachments"))).isEmpty()));
        // The upload must name a .jpg file with a numeric name and report a size of 2048.
        assertEquals(1, api.findAll(postRequestedFor(urlPathMatching(".*/tickets/3301/comments/attachments"))
                .withRequestBody(matchingJsonPath("$.filename", matching("[0-9]+\\.jpg")))
                .withRequestBody(matchingJsonPath("$.filesize", equalTo("2048")))).size());
        // The ticket then shows a line starting with "Файл " and ending in ".jpg прикреплён".
        assertTrue(phone.texts().toString(), phone.runUntil(() -> phone.texts().stream().anyMatch(t -> t.startsWith("Файл ") && t.endsWith(".jpg прикреплён"))));
    }
}
