/*
 * Drives interactor actions under Robolectric against an OkHttp MockWebServer whose dispatcher
 * answers from a per-test table of canned JSON bodies. setUp clears the static interactor fields,
 * installs the dispatcher and binds the server, retrying while the port is still taken; tearDown
 * shuts the server down. Each test fills replies and then calls run, which resets the captured
 * results, registers the test as observer, hands over the action and pumps the main looper until
 * onUpdateData or onError fires. Assertions then read the first model or the last error, and some
 * also read what the account managers persisted.
 */
package com.bravivel.datacontroller_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.bravivel.datacontroller_app.actions.authorize.AutoLoginAction;
import com.bravivel.datacontroller_app.actions.authorize.LoginWithPassAction;
import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.actions.payment.GetPaymentFeeSettingAction;
import com.bravivel.datacontroller_app.errors.authorize.AutoAuthorizationFailed;
import com.bravivel.datacontroller_app.errors.authorize.SmsAuthorizationConfirmIsNowLockedError;
import com.bravivel.datacontroller_app.models.ConnectToInternetModel;
import com.bravivel.datacontroller_app.models.authorize.AutoLoginModel;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontroller_app.models.payment.GetPaymentFeeSettingModel;
import com.bravivel.datacontrollerhosting.HostingInteractor;
import com.bravivel.datacontrollerhosting.account_manager.HostingAccountManager;
import com.bravivel.datacontrollerhosting.actions.tariff.GetHostingTariffServicesAction;
import com.bravivel.datacontrollerhosting.models.tariff.GetHostingTariffServicesModel;
import com.bravivel.datacontrollervds.VdsInteractor;
import com.bravivel.datacontrollervds.account_manager.VDSAccountManager;
import com.bravivel.datacontrollervds.actions.GetVdsPaymentHistoryAction;
import com.bravivel.datacontrollervds.models.GetVdsPaymentHistoryModel;
import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interaction.utils.network.NetworkStatus;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObserverInteractor;
import com.google.firebase.provider.FirebaseInitProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Actions go through the interactors' singletons, the SDK and HTTP (a local server on the port of
 * api_base_url) and come back to an observer as models or errors.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractorTest implements ObserverInteractor {
    /**
     * Application of the Robolectric environment; it is used to read the base URL resource, obtain
     * the interactors and build account managers.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reassigned on each bind attempt in setUp, so after setUp it holds the instance that did
     * start, and tearDown shuts that one down.
     */
    private MockWebServer server;
    /**
     * Keyed by method, a space and the request path with its query, for example "GET
     * /v1/accounts/u4/payers?last=true". The dispatcher reads it on every request, so a test may
     * change entries between runs, but only if it assigned a mutable map, since Map.of gives an
     * immutable one.
     */
    private Map<String, String> replies;
    /**
     * First model delivered since run last cleared it; onUpdateData ignores later deliveries.
     */
    private Model model;
    /**
     * Most recent error since run last cleared it; several tests pass it as the assertion message
     * so that a missing model shows the error that came instead.
     */
    private Error error;

    /**
     * The singletons are reset before the server binds, and the port comes from the same string
     * resource the client reads, so requests from the code under test reach this server without
     * any URL override.
     */
    @Before
    public void setUp() throws Exception {
        // as at a phone's process start
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renrevio.hosting.firebaseinitprovider");
        // Sets the static field named interactor of both classes to null through reflection,
        // dropping the instance a previous test left there; getDeclaredField throws
        // NoSuchFieldException if either class lacks that field, which fails setUp.
        for (Class<?> c : new Class<?>[]{HostingInteractor.class, VdsInteractor.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("interactor");
            f.setAccessible(true);
            f.set(null, null);
        }
        // One dispatcher is shared by every server created in the retry loop, so whichever
        // instance binds serves from the same replies table.
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A POST to /v1.1/access is looked up as "POST /v1.1/access"; any key not in the
                // table gets an empty 404, which is how endpoints a test leaves out respond.
                String body = replies.get(request.getMethod() + " " + request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        };
        // Uri.getPort reads the explicit port written in api_base_url.
        int port = Uri.parse(context.getString(com.bravivel.timewebsdk.R.string.api_base_url)).getPort();
        // Retries the bind while the port is still held, for example by a server a preceding test
        // has not released yet: attempts 0 through 59 each sleep 500 ms after a BindException, so
        // about 30 seconds pass before attempt 60 rethrows.
        for (int i = 0; ; i++) {
            // A new server is built on every attempt rather than calling start again on one whose
            // start already failed.
            server = new MockWebServer();
            server.setDispatcher(dispatcher);
            try {
                server.start(port);
                break;
            } catch (BindException e) {
                // Only BindException is caught and retried; any other IOException from start
                // leaves setUp at once.
                if (i == 60) throw e;
                Thread.sleep(500);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // Frees the port for the next test's setUp.
        server.shutdown();
    }

    /**
     * Keeps just the first model, so later updates from the same action or from other observed
     * events cannot overwrite the one the test asserts on.
     */
    @Override
    public void onUpdateData(Model model) {
        if (this.model == null) this.model = model;
    }

    /**
     * Unlike models, each error replaces the previous one.
     */
    @Override
    public void onError(Error error) {
        this.error = error;
    }

    /**
     * Sends the action and waits for its outcome: it returns once a model or an error has arrived,
     * or after 200 rounds of about 50 ms each (roughly ten seconds) with both possibly still null,
     * in which case the caller's own assertions fail.
     */
    private void run(ObservableInteractor interactor, Action action) throws InterruptedException {
        // Cleared first so that results from an earlier run in the same test cannot end the wait
        // loop.
        model = null;
        error = null;
        // Registered on every call and before the action is sent, so a result delivered while
        // onUserAction is still running is not missed.
        interactor.registerObserver(this);
        ((Interactor) interactor).onUserAction(action);
        for (int i = 0; i < 200 && model == null && error == null; i++) {
            // Results posted to the main thread are delivered only when the paused Robolectric
            // main looper is idled, so each round idles it and then sleeps briefly to let
            // background HTTP work progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The access reply names user u1 and token tok; the GETs for that user's data, info and SMS
     * settings are answered as well, and the test then checks both the model and what the account
     * manager stored.
     */
    @Test
    public void loginWithPasswordStoresAccountAndSendsLoginModel() throws Exception {
        replies = Map.of(
                "POST /v1.1/access", "{\"user\":\"u1\",\"token\":\"tok\",\"generation\":1,\"user_type\":\"hosting\"}",
                "GET /v1.1/accounts/u1/data", "{\"type\":\"person\",\"email\":\"u1@example.org\"}",
                "GET /v1.1/accounts/u1/info", "{\"avatar\":\"a.png\"}",
                "GET /v1.1/accounts/u1/notifications/sms", "{\"phone\":\"+100\"}");
        run(HostingInteractor.getInteractor(context), new LoginWithPassAction("login", "u1", "pw"));

        // String.valueOf(error) makes the failure message show the error when no LoginModel came.
        assertTrue(String.valueOf(error), model instanceof LoginModel);
        assertEquals("u1", ((LoginModel) model).getActiveUser().getUserID());
        // The stored server token is the reply's token with a "Bearer " prefix, read back through
        // a new account manager rather than from the model.
        assertEquals("Bearer tok", new HostingAccountManager(context).getTimeWebActiveAccount().getServerToken());
        assertEquals("u1@example.org", new HostingAccountManager(context).getTimeWebAccount("u1").getEmail());
    }

    /**
     * A reply holding only sms_hash is expected to reach onError as NeedSmsConfirmError, not to
     * produce a model.
     */
    @Test
    public void loginNeedingSmsConfirmReachesObserverAsThatError() throws Exception {
        replies = Map.of("POST /v1.1/access", "{\"sms_hash\":\"h42\"}");
        run(HostingInteractor.getInteractor(context), new LoginWithPassAction("login", "u1", "pw"));

        assertTrue(String.valueOf(error), error.getError() instanceof NeedSmsConfirmError);
        assertEquals("h42", ((NeedSmsConfirmError) error.getError()).getSmsHash());
        // The error carries the TAG given as the action's first argument, "login", so the receiver
        // can tell which request it answers.
        assertEquals("login", error.getTAG());
    }

    /**
     * The same SMS-demanding reply as above is answered to six logins in a row.
     */
    @Test
    public void fifthSmsRequestInARowLocksLoginWithoutAskingTheServer() throws Exception {
        replies = Map.of("POST /v1.1/access", "{\"sms_hash\":\"h42\"}");
        // Each of these five runs reaches the server and comes back with the SMS error.
        for (int i = 0; i < 5; i++) {
            run(HostingInteractor.getInteractor(context), new LoginWithPassAction("login", "u1", "pw"));
        }
        // The sixth run is expected to be refused without a request: the count stays at five and
        // the error is a lock with time left.
        run(HostingInteractor.getInteractor(context), new LoginWithPassAction("login", "u1", "pw"));

        // getRequestCount counts every request this server received in the test, 404s included, so
        // exactly five means the sixth action sent nothing.
        assertEquals(5, server.getRequestCount());
        long secondsLeft = ((SmsAuthorizationConfirmIsNowLockedError) error.getError()).getTimeToSpend();
        // The remaining lock is checked as a window above 1100 and up to 1200 seconds, leaving
        // room for the time the five earlier runs took.
        assertTrue(secondsLeft > 1100 && secondsLeft <= 1200);
    }

    /**
     * No account is added before the run, so auto login has no stored account to return.
     */
    @Test
    public void autoLoginFailsWithoutStoredAccount() throws Exception {
        run(HostingInteractor.getInteractor(context), new AutoLoginAction("splash"));

        assertTrue(error.getError() instanceof AutoAuthorizationFailed);
    }

    @Test
    public void autoLoginGivesStoredActiveAccount() throws Exception {
        // The token is stored already carrying its Bearer prefix, the same form the login test
        // reads back.
        new HostingAccountManager(context).addTimeWebAccount("u2", "hosting", "e", "a", "Bearer t");
        run(HostingInteractor.getInteractor(context), new AutoLoginAction("splash"));

        // u2 is the only stored account and comes back as the model's user.
        assertEquals("u2", ((AutoLoginModel) model).getUserID());
    }

    /**
     * u3 is added first and u2 second; the assertions expect u2 as the active account and u3 as
     * the single other account.
     */
    @Test
    public void networkComingUpSendsStoredAccountsActiveFirst() throws Exception {
        HostingAccountManager accounts = new HostingAccountManager(context);
        accounts.addTimeWebAccount("u3", "hosting", "e", "a", "Bearer t3");
        accounts.addTimeWebAccount("u2", "hosting", "e", "a", "Bearer t2");
        // Registered directly instead of through run, because no action is sent here.
        HostingInteractor.getInteractor(context).registerObserver(this);
        // The NetworkStatus.WIFI event goes to the default EventBus, and model is read right after
        // post returns with no looper idling, so the test expects the ConnectToInternetModel to be
        // delivered during the post call itself.
        EventBus.getDefault().post(NetworkStatus.WIFI);

        ConnectToInternetModel connected = (ConnectToInternetModel) model;
        assertEquals("u2", connected.getActiveUser().getUserID());
        assertEquals("u3", connected.getOtherUsers().get(0).getUserID());
        assertEquals(1, connected.getOtherUsers().size());
    }

    /**
     * The account v1 is stored through the VDS account manager and the VDS interactor is used, so
     * the only answered path is that account's vds payments list.
     */
    @Test
    public void vdsPaymentHistoryReachesItsModel() throws Exception {
        replies = Map.of("GET /v1.1/accounts/v1/vds/payments",
                "[{\"sum\":190,\"invoice\":5,\"id_vds\":7,\"date\":\"2026-12-01 10:00:00\",\"type\":\"payment\"}]");
        new VDSAccountManager(context).addTimeWebAccount("v1", "vds", "e", "a", "Bearer t");
        run(VdsInteractor.getInteractor(context), new GetVdsPaymentHistoryAction("vds", "v1"));

        GetVdsPaymentHistoryModel history = (GetVdsPaymentHistoryModel) model;
        assertNotNull(String.valueOf(error), history);
        // id_vds 7 from the single JSON entry must come out as the first payment's id.
        assertEquals(7, history.getPaymentList().get(0).getId_vds());
    }

    /**
     * The status, plan, delay and finance endpoints are answered, and the payer lookup, on a /v1
     * path rather than /v1.1, lists only an entry of type org.
     */
    @Test
    public void balanceKeepsStoredPaymentServiceAndSurvivesFailedIndividualPayerLookup() throws Exception {
        replies = Map.of(
                "GET /v1.1/accounts/u4/status", "{\"plan_id\":1010,\"balance\":100}",
                "GET /v1.1/plans/1010", "{\"id\":1010,\"rate\":219,\"period\":\"M\"}",
                "GET /v1.1/services/u4/delay", "{\"is_active\":false}",
                "GET /v1.1/finances/accounts/u4", "{\"monthly_cost\":219.0,\"monthly_fee\":219.0}",
                "GET /v1/accounts/u4/payers?last=true", "[{\"id\":1,\"type\":\"org\"}]");
        HostingAccountManager accounts = new HostingAccountManager(context);
        accounts.addTimeWebAccount("u4", "hosting", "e", "a", "Bearer t");
        // The last payment service is stored locally before the action, and the model must hand it
        // back unchanged.
        accounts.setLastPaymentService(accounts.getTimeWebAccount("u4"), PaymentService.INVOICE_WEB_MONEY);
        run(HostingInteractor.getInteractor(context), new GetBalanceAction("balance", "u4"));

        GetBalanceModel balance = (GetBalanceModel) model;
        assertNotNull(String.valueOf(error), balance);
        // With only an org payer in the reply, the balance reports no individual payers.
        assertEquals(false, balance.getBalance().hasIndividualPayers());
        assertEquals(PaymentService.INVOICE_WEB_MONEY, balance.getLastUsedPaymentService());
    }

    /**
     * Plan 1011 is yearly and names 1010 as its like plan, while the next plan 1030 names none;
     * the fee setting is expected to come from 1030.
     */
    @Test
    public void yearlyAccountIsChargedByNextPlanThatHasNoLikePlan() throws Exception {
        // Wrapped in a HashMap because the puts further down would throw on the immutable map that
        // Map.of returns.
        replies = new HashMap<>(Map.of(
                "GET /v1.1/accounts/u5/status", "{\"plan_id\":1011,\"next_plan_id\":1030}",
                "GET /v1.1/plans/1011", "{\"id\":1011,\"rate\":199,\"rate_yearly\":2388,\"period\":\"Y\",\"like_id\":1010}",
                "GET /v1.1/plans/1010", "{\"id\":1010,\"rate\":219,\"rate_yearly\":2628,\"period\":\"M\",\"like_id\":1011}",
                "GET /v1.1/plans/1030", "{\"id\":1030,\"rate\":300,\"rate_yearly\":3000,\"period\":\"Y\"}",
                "GET /v1.1/accounts/u5/info", "{\"user_type\":\"hosting\"}",
                "GET /v1.1/services/u5/delay", "{\"is_active\":false}",
                "GET /v1.1/services/account/u5", "[]",
                "GET /v1.1/domains/request", "[]",
                "GET /v1.1/accounts/u5/domains", "[]",
                "GET /v1.1/domains/tlds", "[]"));
        new HostingAccountManager(context).addTimeWebAccount("u5", "hosting", "e", "a", "Bearer t");
        run(HostingInteractor.getInteractor(context), new GetPaymentFeeSettingAction("fee", "u5"));

        IPaymentFeeSetting fee = ((GetPaymentFeeSettingModel) model).getFeeSetting();
        // 300 and 3000 are plan 1030's rate and rate_yearly, not the 199 and 2388 of the current
        // plan 1011.
        assertEquals(300, fee.getMonthPaySumm());
        assertEquals(3000, fee.getYearPaySumm());
        // a monthly plan that names no full-year price is charged its yearly variant's price
        replies.put("GET /v1.1/accounts/u5/status", "{\"plan_id\":1040}");
        // Replacing the status entry also drops next_plan_id, so plan 1040, with rate_yearly 0,
        // and its like plan 1041 now decide the sums.
        replies.put("GET /v1.1/plans/1040", "{\"id\":1040,\"rate\":250,\"rate_yearly\":0,\"period\":\"M\",\"like_id\":1041}");
        replies.put("GET /v1.1/plans/1041", "{\"id\":1041,\"rate\":200,\"rate_yearly\":2400,\"period\":\"Y\",\"like_id\":1040}");
        run(HostingInteractor.getInteractor(context), new GetPaymentFeeSettingAction("fee", "u5"));
        // 2400 is the rate_yearly of plan 1041; the same action and account are run again, and the
        // dispatcher serves the updated entries.
        assertEquals(2400, ((GetPaymentFeeSettingModel) model).getFeeSetting().getYearPaySumm());
    }

    /**
     * The plan cost reply lists five commercial services: vip1gb at 30, mail at 10, and mail
     * packages of 1, 5 and 10 GB at 10, 40 and 70.
     */
    @Test
    public void extraMailIsPricedFromItsPackagesBesideThePerGbService() throws Exception {
        // Format of one commercial service entry: numeric id, service name and cost.
        String mail = "{\"id\":%d,\"service_name\":\"%s\",\"cost\":%d}";
        // One load object is reused for the plan, added and limit server capacity quotas.
        String load = "{\"cpu\":100,\"sql\":50}";
        replies = Map.of(
                "GET /v1.1/accounts/u6/status", "{\"plan_id\":1010}",
                "GET /v1.1/plans/1010", "{\"id\":1010,\"rate\":219,\"period\":\"M\"}",
                "GET /v1.1/plans/1010/cost", "{\"planId\":1010,\"commercial_services\":["
                        + String.format(mail, 1, "vip1gb", 30) + "," + String.format(mail, 5, "mail", 10) + ","
                        + String.format(mail, 9, "mail_1g", 10) + "," + String.format(mail, 10, "mail_5g", 40) + ","
                        + String.format(mail, 11, "mail_10g", 70) + "]}",
                "GET /v2/plans/u6/tariff", "{\"email_plan_quota\":5,\"email_add_quota\":0,\"disk_space_plan_quota\":10,\"disk_space_limit_quota\":20,"
                        + "\"server_capacity_plan_quota\":" + load + ",\"server_capacity_add_quota\":" + load + ",\"server_capacity_limit_quota\":" + load + "}");
        new HostingAccountManager(context).addTimeWebAccount("u6", "hosting", "e", "a", "Bearer t");
        run(HostingInteractor.getInteractor(context), new GetHostingTariffServicesAction("tariff", "u6"));

        GetHostingTariffServicesModel tariff = (GetHostingTariffServicesModel) model;
        assertNotNull(String.valueOf(error), tariff);
        // Exactly two plan services are expected, and the second one is inspected.
        assertEquals(2, tariff.getPlanServices().size());
        ITariffPlanService extraMail = tariff.getPlanServices().get(1);
        // The service type marks the second entry as additional mail gigabytes, priced apart from
        // the vip1gb entry.
        assertEquals(CommercialService.ADDITIONAL_MAIL_GBS, extraMail.getServiceType());
        // 16 GB: one 10 GB, one 5 GB and one 1 GB package
        assertEquals(70 + 40 + 10, extraMail.getCost(16));
    }
}
