/*
 * Exposes each server call as a method that takes a handler, builds an RxJava chain from the
 * Retrofit service proxies and passes it to a new ObservableWrapper, which subscribes and reports
 * to that handler. All four sign-in methods go through signIn, which checks the account type,
 * loads the profile by zipping three requests and then attaches the push token. The domain payment
 * methods pass through payDomainRequests and createInvoice, and the protected helpers give
 * subclasses lookups for plan, payer and commercial services. The only state is the service
 * proxies made in the constructor, so one instance can serve many calls at once.
 */
package com.bravivel.timewebsdk.api;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.enums.TicketTypes;
import com.bravivel.timewebsdk.beans.request.PostAttachGcmToken;
import com.bravivel.timewebsdk.beans.request.account.PostCaptchaResObj;
import com.bravivel.timewebsdk.beans.request.account.PostChangePassword;
import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.bravivel.timewebsdk.beans.request.account.PostIndividualPayer;
import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.bravivel.timewebsdk.beans.request.account.PostPasswordRecoveryByAccountReqObj;
import com.bravivel.timewebsdk.beans.request.account.PostPasswordRecoveryByDomainReqObj;
import com.bravivel.timewebsdk.beans.request.account.PutRecoveryCreateNewPass;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.bravivel.timewebsdk.beans.request.domains.PostProlongDomain;
import com.bravivel.timewebsdk.beans.request.domains.PostRegisterDomain;
import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.request.PutMoneySourceRequest;
import com.bravivel.timewebsdk.beans.request.support.CreateTicketReqObj;
import com.bravivel.timewebsdk.beans.request.support.MessageToTicketReqObj;
import com.bravivel.timewebsdk.beans.request.support.TicketAttachmentReqObj;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelCommercialService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.bravivel.timewebsdk.beans.response.account.items.CommercialServiceItem;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.AccountStatusResObj;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.ProfileModifyObj;
import com.bravivel.timewebsdk.beans.response.authorize.AuthorizeResObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IWhoisStatus;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZonesItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainRequestItem;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.DomainsListModifyObj;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items.DomainInfo;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items.ProposedDomain;
import com.bravivel.timewebsdk.beans.response.payment.InvoiceResObj;
import com.bravivel.timewebsdk.beans.response.payment.PayersOrganizationResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCommentsResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketCreateAttachResObj;
import com.bravivel.timewebsdk.beans.response.support.TicketsResObj;
import com.bravivel.timewebsdk.services.Account;
import com.bravivel.timewebsdk.services.Authorize;
import com.bravivel.timewebsdk.services.Domain;
import com.bravivel.timewebsdk.services.Invoice;
import com.bravivel.timewebsdk.services.Notification;
import com.bravivel.timewebsdk.services.Plan;
import com.bravivel.timewebsdk.services.Registration;
import com.bravivel.timewebsdk.services.Server;
import com.bravivel.timewebsdk.services.Site;
import com.bravivel.timewebsdk.services.Tariff;
import com.bravivel.timewebsdk.services.Tickets;
import com.bravivel.timewebsdk.services.Vds;
import com.bravivel.timewebsdk.utils.JsonParser;
import com.bravivel.timewebsdk.utils.Utils;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;
import com.bravivel.timewebsdk.utils.handler.LazyResponseHandler;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscription;

/**
 * Calls shared by the hosting and VDS APIs: login, profile, domains, persons and payers,
 * payments and support tickets. Every call hands its chain to an ObservableWrapper bound to the
 * caller's handler.
 */
public class Api {

    /**
     * One proxy per service interface, all created from the same Retrofit and so sharing its
     * client, base address, Gson converter and RxJava call adapter.
     */
    protected final Account accountService;
    protected final Authorize authorizeService;
    protected final Plan planService;
    protected final Tariff tariffService;
    protected final Site siteService;
    protected final Server serverService;
    protected final Domain domainService;
    protected final Registration registrationService;
    protected final Invoice invoiceService;
    protected final Notification notificationService;
    protected final Tickets ticketsService;
    protected final Vds vds;

    /**
     * Every proxy is created up front, and the Retrofit's converters and call adapter decide how
     * each service method's Observable parses its reply.
     */
    public Api(Retrofit retrofit, boolean isDebug) {
        accountService = retrofit.create(Account.class);
        authorizeService = retrofit.create(Authorize.class);
        planService = retrofit.create(Plan.class);
        tariffService = retrofit.create(Tariff.class);
        siteService = retrofit.create(Site.class);
        serverService = retrofit.create(Server.class);
        domainService = retrofit.create(Domain.class);
        registrationService = retrofit.create(Registration.class);
        invoiceService = retrofit.create(Invoice.class);
        notificationService = retrofit.create(Notification.class);
        ticketsService = retrofit.create(Tickets.class);
        vds = retrofit.create(Vds.class);
    }

    //------------------------AUTHORIZE------------------------------

    public void signInWithLogin(ResponseHandler<ProfileModifyObj> handler, String user, String pass, String fcmToken) {
        // The credentials go as a Basic Authorization value built by basicAuth; the FCM token,
        // when not empty, is attached only after the profile has loaded.
        new ObservableWrapper<>(handler).wrap(signIn(authorizeService.makeLogin(basicAuth(user, pass)), fcmToken));
    }

    public void singInWithToken(ResponseHandler<ProfileModifyObj> handler, String token) {
        // Passes a null push token, so signIn skips the attach step and only checks the type and
        // loads the profile.
        new ObservableWrapper<>(handler).wrap(signIn(authorizeService.makeLoginWithAccount(token), null));
    }

    public void confirmLoginSmsCode(ResponseHandler<ProfileModifyObj> handler, String user, String pass, String code, String hash, String fcmToken) {
        // The same credentials as the first login go again, together with the hash and the SMS
        // code, and the reply then follows the usual signIn path.
        new ObservableWrapper<>(handler).wrap(signIn(authorizeService.makeLoginWithSms(basicAuth(user, pass), hash, code), fcmToken));
    }

    public void confirmLoginCaptchaCode(ResponseHandler<ProfileModifyObj> handler, String user, String pass, String code, String hash, String fcmToken) {
        // Works like the SMS step, except that the hash and code belong to a captcha and go to the
        // captcha login request.
        new ObservableWrapper<>(handler).wrap(signIn(authorizeService.makeLoginWithCaptcha(basicAuth(user, pass), hash, code), fcmToken));
    }

    /**
     * The new captcha hash comes in the reply's "captcha_hash".
     */
    public void updateCaptcha(ResponseHandler<String> handler) {
        // Asks for a new captcha with a null field in the request body; if the reply can't be
        // read, readJson gives an empty map and the handler receives null.
        new ObservableWrapper<>(handler).wrap(authorizeService.makeNewCaptcha(new PostCaptchaResObj(null))
                .map(response -> readJson(response).get("captcha_hash")));
    }

    public void sendEmailWithPasswordRecoveryToken(EmptyResponseHandler handler, String login) {
        // A login that Utils judges to be a domain name recovers by domain, and any other is sent
        // as an account login tagged by this object's class. For example, a VDSApi sends ("vds",
        // login) and any other Api sends ("hosting", login).
        new ObservableWrapper<>(handler).wrap(Utils.getInstiance().isDomainName(login)
                ? accountService.sendRecoveryPasswordMailByDomain(new PostPasswordRecoveryByDomainReqObj(login))
                : accountService.sendRecoveryPasswordMailByAccount(new PostPasswordRecoveryByAccountReqObj(this instanceof VDSApi ? "vds" : "hosting", login)));
    }

    public void checkPasswordRecoveryHashLink(EmptyResponseHandler handler, String hash) {
        new ObservableWrapper<>(handler).wrap(accountService.checkRecoveryPassHash(hash));
    }

    public void createNewAccountPassword(EmptyResponseHandler handler, String recoveryToken, String newPassword) {
        // The recovery token and the new password travel together in one request body.
        new ObservableWrapper<>(handler).wrap(accountService.createProfileNewPassword(new PutRecoveryCreateNewPass(recoveryToken, newPassword)));
    }

    /**
     * The push token is detached first; failing that doesn't stop the logout.
     */
    public void logOut(EmptyResponseHandler handler, String token, String user, String fcmToken) {
        // With no push token the chain starts from just(null), so the logout still runs. A failed
        // detach is turned into null by onErrorReturn, and the map to Object lets both branches
        // share one type.
        Observable<Object> detach = TextUtils.isEmpty(fcmToken) ? Observable.just(null)
                : notificationService.detachGcmTokenFromAccount(token, user, fcmToken).map(r -> (Object) r).onErrorReturn(e -> null);
        // flatMap starts the logout only after the detach step has emitted, so the detach request
        // always goes first.
        new ObservableWrapper<>(handler).wrap(detach.flatMap(r -> authorizeService.makeLogOut(token)));
    }

    //------------------------PROFILE------------------------------

    public void getProfileInfo(ResponseHandler<ProfileModifyObj> handler, String user, AccountType accountType, String token) {
        // Uses the account type the caller passes in, with no extra type request as in signIn;
        // getProfile zips the three profile requests.
        new ObservableWrapper<>(handler).wrap(getProfile(user, accountType, token));
    }

    public void changeAccountPassword(EmptyResponseHandler handler, String token, String oldPass, String newPass) {
        new ObservableWrapper<>(handler).wrap(accountService.changeProfilePassword(token, new PostChangePassword(oldPass, newPass)));
    }

    public void updateProfileInfo(EmptyResponseHandler handler, String user, String token, PutUpdateUserProfile reqObj) {
        new ObservableWrapper<>(handler).wrap(accountService.updateProfileInfo(token, user, reqObj));
    }

    //------------------------PERSONS AND PAYERS------------------------------

    public void getPersons(ResponseHandler<List<IPerson>> handler, String user, String token) {
        // Only the flattened list from getAllPersons reaches the handler; the PersonsResObj is
        // built by the custom Gson adapter registered in TimeWebRestClient.
        new ObservableWrapper<>(handler).wrap(accountService.getPersons(token, user).map(persons -> persons.getAllPersons()));
    }

    public void createIndividualPerson(ResponseHandler<IPersonIndividual> handler, PostCreateIndividualPerson person, String user, String token) {
        // Individual and organization persons go through the same createPerson service method, and
        // only the request object passed differs.
        new ObservableWrapper<>(handler).wrap(accountService.createPerson(token, user, person));
    }

    public void createOrganizationPerson(ResponseHandler<IPersonOrganization> handler, PostCreateOrganizationPerson person, String user, String token) {
        new ObservableWrapper<>(handler).wrap(accountService.createPerson(token, user, person));
    }

    public void getLastIndividualPayer(ResponseHandler<IPayerIndividual> handler, String user, String token) {
        // Delegates to the protected helper of the same name, so the handler gets null when the
        // account has no individual payer.
        new ObservableWrapper<>(handler).wrap(getLastIndividualPayer(user, token));
    }

    public void getOrganizationPayers(ResponseHandler<PayersOrganizationResObj> handler, String user, String token) {
        // zip waits for both requests and pairs the first entry of the last-payer list (null if
        // that list is empty) with the full payers reply. If either request fails, the handler
        // gets that error.
        new ObservableWrapper<>(handler).wrap(Observable.zip(
                accountService.getLastOrganizationPayer(token, user).map(payers -> first(payers.getList())),
                accountService.getOrganizationPayers(token, user), PayersOrganizationResObj::new));
    }

    public void createOrganizationPayer(ResponseHandler<IPayerOrganization> handler, PostOrganizationPayer payer, String user, String token) {
        new ObservableWrapper<>(handler).wrap(accountService.createOrganizationPayer(token, user, payer));
    }

    //------------------------DOMAINS------------------------------

    public void getDomainsGroupsZone(ResponseHandler<List<IDomainZone>> handler) {
        // Copies the zones into a new ArrayList so that the handler receives a List<IDomainZone>.
        new ObservableWrapper<>(handler).wrap(domainService.getZones().map(zones -> new ArrayList<IDomainZone>(zones.getList())));
    }

    public void getDomainStatusFree(ResponseHandler<IWhoisStatus> handler, String domain) {
        // Finds the domain's zone among all zones first, and only then asks for the whois status.
        // If getDomainZone emits nothing, no whois request is made and the handler gets no result
        // item.
        new ObservableWrapper<>(handler).wrap(getZonesGroups().flatMap(zones -> DomainsListModifyObj.getDomainZone(domain, zones))
                .flatMap(zone -> domainService.getDomainWhoisStatus(domain).map(status -> {
                    // The status object is changed in place to carry the domain name and zone,
                    // then passed on.
                    status.setDomainInfo(new DomainInfo(domain, zone));
                    return status;
                })));
    }

    /**
     * Checks the domain's name in every zone and hands on each free one as it is found.
     */
    public Subscription getProposedDomains(LazyResponseHandler<IDomainInfo> handler, IDomainInfo domain) {
        // concatMap checks the zones one at a time in list order, onErrorResumeNext drops a failed
        // whois check so the scan goes on, and the filter drops names that are taken. For example,
        // root "site" with zones "com" and "net" queries "site.com", then "site.net". The returned
        // Subscription lets the caller stop the scan.
        return new ObservableWrapper<>(handler).wrap(domainService.getZones()
                .flatMap(zones -> Observable.from(zones.getList()))
                .concatMap(zone -> domainService.getDomainWhoisStatus(domain.getDomainRoot() + "." + zone.getZoneName())
                        .onErrorResumeNext(Observable.empty())
                        .filter(IWhoisStatus::isFree)
                        .map(status -> new ProposedDomain(domain.getDomainRoot() + "." + zone.getZoneName(), zone))));
    }

    public void getDomains(ResponseHandler<DomainsListModifyObj> handler, String user, String token, android.content.Context context) {
        // All three requests must succeed, and zip then builds DomainsListModifyObj from the
        // domain requests, the domains and the single zone group from getZonesGroups.
        new ObservableWrapper<>(handler).wrap(Observable.zip(domainService.getDomainsRequest(token),
                domainService.getDomains(token, user), getZonesGroups(), DomainsListModifyObj::new));
    }

    public void addDomainToNsServer(EmptyResponseHandler handler, IDomainInfo domain, String user, String token) {
        // The domain is sent in its punycode form.
        new ObservableWrapper<>(handler).wrap(domainService.addDomainToNSServer(token, user, domain.getDomainPunyCode()));
    }

    public void deleteDomain(ResponseHandler<IDomainInfo> handler, IDomain domain, String user, String token) {
        // The reply is dropped and the domain passed in is handed back, so the handler knows which
        // domain was deleted.
        new ObservableWrapper<>(handler).wrap(domainService.deleteDomain(token, user, domain.getDomainPunyCode()).map(r -> domain));
    }

    //------------------------PAYMENTS------------------------------

    public void makeFeePayment(ResponseHandler<InvoiceResObj> handler, FeePaymentObj paymentObj, String user, String token) {
        // Goes straight to createInvoice, which creates a payer first when the invoice names one
        // by name and address.
        new ObservableWrapper<>(handler).wrap(createInvoice(paymentObj.getInvoiceObj(), user, token));
    }

    public void makeDomainProlongPayment(ResponseHandler<InvoiceResObj> handler, DomainProlongPaymentObj paymentObj, String user, String token) {
        // Creates one prolong request per domain, strictly in order through concatMap, then pays
        // for them with the chosen service.
        new ObservableWrapper<>(handler).wrap(payDomainRequests(Observable.from(paymentObj.getDomains())
                .concatMap(domain -> domainService.createDomainRequest(token, new PostProlongDomain(domain.getDomainPunyCode()))), paymentObj.getService(), paymentObj.getInvoiceObj(), user, token));
    }

    public void makeDomainRegisterPayment(ResponseHandler<InvoiceResObj> handler, DomainBuyPaymentObj paymentObj, String user, String token) {
        // Same as prolonging, but each request registers the domain for the chosen person, with
        // the auto-prolong flag.
        new ObservableWrapper<>(handler).wrap(payDomainRequests(Observable.from(paymentObj.getDomains())
                .concatMap(domain -> domainService.createDomainRequest(token, new PostRegisterDomain(paymentObj.getPersonID(), domain.getDomainPunyCode(), paymentObj.isAutoProlong()))), paymentObj.getService(), paymentObj.getInvoiceObj(), user, token));
    }

    /**
     * Paying from the balance or bonuses sets each request's money source; any other service
     * makes an invoice.
     */
    private Observable<InvoiceResObj> payDomainRequests(Observable<DomainRequestItem> requests, PaymentService service, InvoiceReqObj invoice, String user, String token) {
        // USE and BONUS set a money source on each request in turn, and the flag passed is true
        // only for BONUS. toList waits for every request, then an empty InvoiceResObj reports
        // completion, since no invoice is made.
        if (service == PaymentService.USE || service == PaymentService.BONUS) {
            return requests.concatMap(request -> domainService.setMoneySource(token, request.getId(), new PutMoneySourceRequest(service == PaymentService.BONUS)))
                    .toList().map(r -> new InvoiceResObj());
        }
        // toList holds the invoice back until every domain request has been created; the list
        // itself isn't read.
        return requests.toList().flatMap(r -> createInvoice(invoice, user, token));
    }

    /**
     * A payer typed in by name and address is created first, and its id goes into the invoice.
     */
    private Observable<InvoiceResObj> createInvoice(InvoiceReqObj invoice, String user, String token) {
        // If either the name or the address is null, the invoice is sent as is and no payer is
        // created.
        if (invoice.getPayerName() == null || invoice.getPayerAddress() == null) return invoiceService.createInvoice(token, invoice);
        // The new payer's id is put into the invoice with setPayerID, whose return value is sent
        // as the invoice.
        return accountService.createIndividualPayer(token, user, new PostIndividualPayer(invoice.getPayerName(), invoice.getPayerAddress()))
                .flatMap(payer -> invoiceService.createInvoice(token, invoice.setPayerID(payer.getPayerId())));
    }

    //------------------------SUPPORT------------------------------

    public void getUserTickets(ResponseHandler<TicketsResObj> handler, String user, String token, TicketTypes type) {
        // The ticket type is sent as the value of type.getType(), so type must not be null.
        new ObservableWrapper<>(handler).wrap(ticketsService.getUserTickets(token, user, type.getType()));
    }

    public void getTicketMessages(ResponseHandler<TicketCommentsResObj> handler, String token, String user, int ticketId) {
        new ObservableWrapper<>(handler).wrap(ticketsService.getTicketComments(token, user, ticketId));
    }

    public void sendMessageToTicket(EmptyResponseHandler handler, String token, String user, int ticketId, MessageToTicketReqObj message) {
        new ObservableWrapper<>(handler).wrap(ticketsService.sendMessageToTicket(token, user, ticketId, message));
    }

    public void createAttachmentForTicketMessage(ResponseHandler<TicketCreateAttachResObj> handler, String token, String user, int ticketId, TicketAttachmentReqObj attach) {
        new ObservableWrapper<>(handler).wrap(ticketsService.createAttachmentForTicket(token, user, ticketId, attach));
    }

    /**
     * The new ticket's id comes in the reply's "id".
     */
    public void createTicket(ResponseHandler<Integer> handler, String token, String user, CreateTicketReqObj ticket) {
        // Reads "id" from the reply. If "id" is missing, Integer.valueOf(null) throws
        // NumberFormatException inside map, and the handler receives it as an error.
        new ObservableWrapper<>(handler).wrap(ticketsService.createTicket(token, user, ticket)
                .map(response -> Integer.valueOf(readJson(response).get("id"))));
    }

    public void setTicketStatusRead(ResponseHandler<Object> handler, String token, String user, int ticketId) {
        new ObservableWrapper<>(handler).wrap(ticketsService.setTicketStatusRead(token, user, ticketId));
    }

    public void getJwtToken(ResponseHandler<String> handler, String token, String user) {
        // The JWT comes from the same account-status request that getUserPlanID reads for the plan
        // id.
        new ObservableWrapper<>(handler).wrap(accountService.getAccountStatus(token, user).map(AccountStatusResObj::getJwt));
    }

    //------------------------HELPERS------------------------------

    protected Observable<Integer> getUserPlanID(String user, String token) {
        // Shares the account-status request with getJwtToken but keeps only the plan id.
        return accountService.getAccountStatus(token, user).map(AccountStatusResObj::getPlanId);
    }

    /**
     * Emits null when the account has no payer yet.
     */
    protected Observable<PersonType> getLastPayerType(String user, String token) {
        // Takes getType_2 of the first payer in the list.
        return accountService.getLastPayer(token, user).map(payers -> payers.getList().isEmpty() ? null : payers.getList().get(0).getType_2());
    }

    /**
     * Emits null when the account has no individual payer.
     */
    protected Observable<? extends IPayerIndividual> getLastIndividualPayer(String user, String token) {
        return accountService.getLastIndividualPayer(token, user).map(payers -> first(payers.getList()));
    }

    /**
     * All zones in one group.
     */
    protected Observable<List<DomainGroupZonesItem>> getZonesGroups() {
        // Wraps every zone, in the server's order, into one group with id 0, the shape
        // getDomainStatusFree and getDomains pass on.
        return domainService.getZones().map(zones -> Collections.singletonList(new DomainGroupZonesItem(0, zones.getList())));
    }

    /**
     * Emits null when the plan has no such service.
     */
    protected Observable<IModelCommercialService> getCommercialService(int planId, CommercialService service) {
        // Takes the first match in the plan's order. When ADDITIONAL_MAIL_GBS is asked for, the
        // first match may be that entry or any of its GB packages, whichever comes first.
        return getCommercialServices(planId, service).map(services -> first(services));
    }

    protected Observable<List<IModelCommercialService>> getCommercialServices(int planId, CommercialService... services) {
        // Keeps the plan cost's commercial services whose names were asked for, in the order the
        // server lists them.
        return planService.getPlanCost(planId).map(cost -> select(cost.getCommercialServices(), services));
    }

    protected Observable<IModelCommercialService> getAdditionalService(CommercialService service) {
        // Same filter over the additional services list, giving the first match or null.
        return planService.getAdditionalServices().map(all -> first(select(all.getList(), service)));
    }

    private static List<IModelCommercialService> select(List<CommercialServiceItem> items, CommercialService... services) {
        // Items keep their input order, and an item is added once even if its name is asked for
        // twice, because the loop runs over items and not over names.
        List<IModelCommercialService> selected = new ArrayList<>();
        // Copied into an ArrayList because the fixed-size list from Arrays.asList can't take the
        // added mail packages.
        List<CommercialService> wanted = new ArrayList<>(Arrays.asList(services));
        // the mail entry is priced from its 1, 5 and 10 GB packages
        if (wanted.contains(CommercialService.ADDITIONAL_MAIL_GBS)) wanted.addAll(Arrays.asList(
                CommercialService.ADDITIONAL_MAIL_1_GB, CommercialService.ADDITIONAL_MAIL_5_GB, CommercialService.ADDITIONAL_MAIL_10_GB));
        // A null item list leaves the result empty rather than throwing.
        if (items != null) for (CommercialServiceItem item : items) {
            if (wanted.contains(item.getName())) selected.add(item);
        }
        return selected;
    }

    private static <T> T first(List<T> list) {
        // Gives null for a null or empty list, so callers emit null instead of failing on get(0).
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static String basicAuth(String user, String pass) {
        // For example, user "u" and pass "p" encode the string "u:p".
        return "Basic " + Utils.getInstiance().convertToBase64(user + ":" + pass);
    }

    /**
     * Top-level keys of a reply read as a whole: its body, or its error body when not successful.
     */
    private static Map<String, String> readJson(Response<?> response) {
        try {
            // A failed reply carries its JSON in the error body, so that body is read instead of
            // body().
            if (!response.isSuccessful()) return JsonParser.parseJson(response.errorBody().string());
            Object body = response.body();
            // A raw ResponseBody is read as a string, and any other body is cast to BaseResponse;
            // a body of another type throws ClassCastException, which this method doesn't catch.
            if (body instanceof ResponseBody) return JsonParser.parseJson(((ResponseBody) body).string());
            return JsonParser.parseJson((BaseResponse) body);
        } catch (IOException e) {
            // A read failure gives an empty map, so any key lookup on it returns null.
            return new HashMap<>();
        }
    }

    /**
     * Checks the account type against this API, then loads the profile and attaches the push
     * token; failing to attach the token doesn't stop the login.
     */
    private Observable<ProfileModifyObj> signIn(Observable<AuthorizeResObj> login, String fcmToken) {
        return login.flatMap(auth -> {
            // Runs before any other request in the chain, so an exception from it ends the chain
            // before the profile is requested.
            AccountType.compareTypes(this, auth);
            // Uses the type from the login reply when it has one; otherwise one more request
            // fetches the type by user id.
            Observable<AccountType> type = auth.getType() != null ? Observable.just(auth.getType())
                    : accountService.getAccountType(auth.getUserID()).map(AccountType::getType);
            // The push token is attached with the server token and user id from the loaded
            // profile. A failed attach becomes null, and the profile is emitted either way.
            return type.flatMap(accountType -> getProfile(auth.getUserID(), accountType, auth.getServerToken()))
                    .flatMap(profile -> (TextUtils.isEmpty(fcmToken) ? Observable.just(null)
                            : notificationService.attachGcmTokenToAccount(profile.getServerToken(), profile.getUserID(), new PostAttachGcmToken(fcmToken))
                            .onErrorReturn(e -> null)).map(r -> profile));
        });
    }

    private Observable<ProfileModifyObj> getProfile(String user, AccountType accountType, String token) {
        // zip sends all three requests and waits for each one, so if any request fails the profile
        // isn't built. Only the phone string is taken from the phone reply.
        return Observable.zip(accountService.getProfileInfo(token, user), accountService.getProfileAvatar(token, user),
                notificationService.getUserPhone(token, user),
                (info, avatar, phone) -> new ProfileModifyObj(user, token, accountType, info, avatar, phone.getPhone()));
    }
}
