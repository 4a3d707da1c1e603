/*
 * Exposes hosting-account operations as callback methods. Each public method builds an RxJava
 * pipeline from the retrofit-backed services inherited from Api and passes it to an
 * ObservableWrapper created around the caller's handler, so results come back through the handler
 * and not as a return value. Simple actions forward a single service call. Read methods use
 * flatMap where one response supplies the next request's input (server name, plan id, like-plan
 * id) and use zip to join independent requests into one composite object. Several steps replace a
 * failed sub-request with a fallback value (null, false, an empty list or an empty response) so
 * the combined result is still produced, and the userId and token pair is threaded through most
 * calls.
 */
package com.bravivel.timewebsdk.api;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.enums.FileSystemObject;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.enums.PlanType;
import com.bravivel.timewebsdk.beans.errors.client.AuthorizationFailed;
import com.bravivel.timewebsdk.beans.request.account.PutShhState;
import com.bravivel.timewebsdk.beans.request.registration.PostHostingRegistrationReqObj;
import com.bravivel.timewebsdk.beans.request.tafiff.PutChangePlan;
import com.bravivel.timewebsdk.beans.request.tafiff.PutUpdateTariffServices;
import com.bravivel.timewebsdk.beans.response.EmptyListResObj;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.account.TariffPlanResObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IAccountTariffPlan;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.account.items.HostingPaymentFeeSettings;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.AccountStatusResObj;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.AccountTariffPlanModifyObj;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.HostingBalance;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpFileSystemObjectItem;
import com.bravivel.timewebsdk.beans.response.backups.modify_obj.BackUpResObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatistic;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.DomainsListModifyObj;
import com.bravivel.timewebsdk.beans.response.payment.DelayPaymentInfoResObj;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.bravivel.timewebsdk.beans.response.plan.PlanInfoResObj;
import com.bravivel.timewebsdk.beans.response.plan.items.AccountServiceItem;
import com.bravivel.timewebsdk.beans.response.plan.items.PlanBonusItem;
import com.bravivel.timewebsdk.beans.response.plan.modify_objs.AvailableTariffPlanModifyObj;
import com.bravivel.timewebsdk.beans.response.plan.modify_objs.TariffPlanServices;
import com.bravivel.timewebsdk.beans.response.registration.RegistrationResObj;
import com.bravivel.timewebsdk.beans.response.response;
import com.bravivel.timewebsdk.beans.response.server.ServerCaptionReqObj;
import com.bravivel.timewebsdk.beans.response.server.ServerNotificationsResObj;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerService;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.modify_obj.ServerServiceLoadCapacityModifyObj;
import com.bravivel.timewebsdk.beans.response.server.modify_obj.ServerServiceStateModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func6;

/**
 * Declares no fields; the service objects used below (accountService, serverService,
 * tariffService, planService, siteService, domainService, registrationService) and helpers such as
 * getUserPlanID are inherited from Api.
 */
public class HostingApi extends Api {

    /**
     * Both arguments are handed unchanged to Api.
     */
    public HostingApi(Retrofit retrofit, boolean isDebug) {
        super(retrofit, isDebug);
    }

    /**
     * Registration is the only call here that takes no token or userId; the request object is sent
     * as is.
     */
    public void registerUser(ResponseHandler<RegistrationResObj> handler, PostHostingRegistrationReqObj hostingRegistry) {
        new ObservableWrapper<>(handler)
                .wrap(registrationService.registerHostingUser(hostingRegistry));
    }

    /**
     * The notifications endpoint is keyed by server name, not user id, so the caption request must
     * finish first and its server name feeds the second request; if the caption request fails,
     * notifications are never requested.
     */
    public void getHostingServerNotifications(ResponseHandler<ServerNotificationsResObj> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(serverService.getServerCaption(token, userId).flatMap(new Func1<ServerCaptionReqObj, Observable<ServerNotificationsResObj>>() {
                    @Override
                    public Observable<ServerNotificationsResObj> call(ServerCaptionReqObj serverCaptionReqObj) {
                        return serverService.getServerNotifications(token, serverCaptionReqObj.getServerName());
                    }
                }));
    }

    /**
     * Account status is fetched first only for its ssh flag; caption and service status are then
     * requested together and zipped with that flag, so the result waits for all three, and any
     * failure fails the whole result.
     */
    public void getHostingServerServiceState(ResponseHandler<IServerService> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.getAccountStatus(token, userId).flatMap(new Func1<AccountStatusResObj, Observable<ServerServiceStateModifyObj>>() {
                    @Override
                    public Observable<ServerServiceStateModifyObj> call(AccountStatusResObj accountStatusResObj) {
                        return Observable.zip(serverService.getServerCaption(token, userId),
                                serverService.getServerServiceStatus(token, userId),
                                Observable.just(accountStatusResObj.isSsh()), ServerServiceStateModifyObj::new);
                    }
                }));
    }

    /**
     * The two capacity requests do not depend on each other, so zip runs them together and builds
     * the result from the first item each one emits.
     */
    public void getHostingServerServiceCapacity(ResponseHandler<IServerServiceLoadCapacity> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(Observable.zip(serverService.getServerServiceCapacityList(token, userId), serverService.getServerServiceMaxCapacity(token, userId),
                        ServerServiceLoadCapacityModifyObj::new));
    }

    /**
     * As with reading notifications, removal needs the server name from the caption, so the delete
     * request is only sent after the caption arrives.
     */
    public void removeHostingServerNotification(EmptyResponseHandler responseHandler, long id, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(serverService.getServerCaption(token, userId).flatMap(new Func1<ServerCaptionReqObj, Observable<EmptyResObj>>() {
                    @Override
                    public Observable<EmptyResObj> call(ServerCaptionReqObj serverCaptionReqObj) {
                        return serverService.removeServerNotification(token, serverCaptionReqObj.getServerName(), id);
                    }
                }));
    }

    /**
     * Resolves the plan id, loads that plan, then zips six sources in this order: delay-payment
     * info, finance report, account status, last payer type, an individual-payer flag and the
     * loaded plan, which is wrapped with just so it can join the zip. The lambda parameter order
     * must match this source order, because HostingBalance receives them positionally.
     */
    public void getHostingBalance(ResponseHandler<IModelBalance> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(getUserPlanID(userId, token).flatMap(planId -> tariffService.getPlanById(planId).flatMap(tariff -> Observable.zip(accountService.getDelayPaymentInfo(token, userId),
                        accountService.getFinanceReport(token, userId),
                        accountService.getAccountStatus(token, userId).onErrorResumeNext(
                                (throwable) -> {
                                    // a 404 on the account status is reported as an authorization failure
                                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                                        // The AuthorizationFailed error carries the userId, and
                                        // any other error, HTTP or not, is passed on unchanged by
                                        // the next return.
                                        return Observable.error(new AuthorizationFailed(userId));
                                    }
                                    return Observable.error(throwable);
                                }),
                        getLastPayerType(userId, token),
                        getLastIndividualPayer(userId, token).flatMap(individualPayer -> Observable.just(individualPayer != null)).onErrorResumeNext(new Func1<Throwable, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(Throwable throwable) {
                                // Any failure while looking up the individual payer becomes false,
                                // so the balance is still built; for example, a failed payer
                                // request gives isCompany false rather than an error.
                                return Observable.just(false);
                            }
                        }), Observable.just(tariff), (Func6<DelayPaymentInfoResObj, FinanceReport, AccountStatusResObj, PersonType, Boolean, TariffPlanResObj, IModelBalance>)
                                (delayPaymentInfoResObj, balanceResObj, accountStatusResObj, personType, isCompany, tariffPlanResObj) ->
                                        new HostingBalance(delayPaymentInfoResObj, balanceResObj, accountStatusResObj,
                                                personType,
                                                isCompany,
                                                tariffPlanResObj))
        )));
    }

    /**
     * Loads the user's plan and then zips four parts: monthly fee, the plan itself, its like plan
     * (or null) and the tariff plan services. Their order matches the AccountTariffPlanModifyObj
     * constructor.
     */
    public void getHostingAccountTariffPlan(ResponseHandler<IAccountTariffPlan> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(getUserPlanID(userId, token).flatMap(planID -> tariffService.getPlanById(planID).flatMap(planInfo -> {

                    // Only the like-plan branch has an error fallback; a failure in the monthly
                    // fee or tariff services request still fails the whole result.
                    return Observable.zip(
                            accountService.getAccountMonthlyFee(token, userId), Observable.just(planInfo),
                            Observable.just(planInfo.getLikePlanId())
                                    .flatMap(likePlanId -> {
                                        // A like id that is null or 0 counts as no like plan and
                                        // emits null. A failed lookup is treated the same way and
                                        // also emits null, so zip still delivers a result.
                                        if (likePlanId == null || likePlanId == 0) {
                                            return Observable.just(null);
                                        } else return tariffService.getPlanById(planInfo.getLikePlanId());
                                    })
                                    .onErrorResumeNext(throwable -> Observable.just(null)),
                            tariffService.getTariffPlanServices(token, userId)
                            , AccountTariffPlanModifyObj::new);

                }))
        );
    }

    /**
     * Builds the fee settings in sequential stages that all act on one HostingPaymentFeeSettings
     * object. Account status gives the current and next plan ids, each id is resolved to a Pair of
     * plan and like plan, and rates are chosen from those pairs. The object is then filled with
     * the delay debit, the services to pay and the domains to pay. Each stage starts only after
     * the previous one has emitted, so the requests run one after another.
     */
    public void getHostingPaymentFeeSetting(ResponseHandler<IPaymentFeeSetting> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.getAccountStatus(token, userId).
                        flatMap(billingSettingsResObj ->
                                Observable.zip(
                                        tariffService.getPlanById(billingSettingsResObj.getPlanId())
                                                .flatMap(plan -> {
                                                    // A like id of 0 means the plan has no like plan,
                                                    // and the pair's second element stays null. A
                                                    // failure when loading the current plan itself is
                                                    // not caught here and fails the whole request.
                                                    if (plan.getLikePlanId() != 0)
                                                        return tariffService.getPlanById(plan.getLikePlanId())
                                                                .flatMap(planLike -> {
                                                                    // Pairs the loaded plan with its like plan so that
                                                                    // both travel together into the outer zip.
                                                                    return Observable.just(new Pair<>(plan, planLike));
                                                                })
                                                                .onErrorResumeNext(error -> {
                                                                    // If the like-plan lookup fails, the plan that did
                                                                    // load is kept and only the like plan is null.
                                                                    return Observable.just(new Pair<TariffPlanResObj, TariffPlanResObj>(plan, null));
                                                                })
                                                        ;
                                                    else
                                                        return Observable.just(new Pair<TariffPlanResObj, TariffPlanResObj>(plan, null));
                                                }),
                                        billingSettingsResObj.getNextPlanId() == 0 ? Observable.just(new Pair<TariffPlanResObj, TariffPlanResObj>(null, null)) :
                                                tariffService.getPlanById(billingSettingsResObj.getNextPlanId()).flatMap(plan -> {
                                                            // Same like-plan resolution as for the current plan,
                                                            // applied to the next plan.
                                                            if (plan.getLikePlanId() != 0)
                                                                return tariffService.getPlanById(plan.getLikePlanId())
                                                                        .flatMap(planLike -> {
                                                                            return Observable.just(new Pair<>(plan, planLike));
                                                                        })
                                                                        .onErrorResumeNext(error -> {
                                                                            // As for the current plan, if the like-plan lookup
                                                                            // fails, the next plan is kept and only its like
                                                                            // plan is null.
                                                                            return Observable.just(new Pair<TariffPlanResObj, TariffPlanResObj>(plan, null));
                                                                        });
                                                            else
                                                                return Observable.just(new Pair<TariffPlanResObj, TariffPlanResObj>(plan, null));
                                                        }
                                                ),

                                        Pair::new)
                        ).flatMap(res ->
                        Observable.zip(accountService.getProfileAvatar(token, userId).flatMap(avatarResObj -> Observable.just(avatarResObj.getUserType())),
                                Observable.just(res.getFirst().getFirst())//plans current
                                , Observable.just(res.getFirst().getSecond())
                                , Observable.just(res.getSecond().getFirst())// plans next
                                , Observable.just(res.getSecond().getSecond())
                                , (personType, planCurrent, planCurrentLike, planNext, planNextLike) -> {

                                    // Stays null when no branch below matches, and the final
                                    // fallback then fills it. The first constructor argument is
                                    // always whether the current plan is yearly.
                                    HostingPaymentFeeSettings paymentFeeSettings = null;

                                    // For a yearly current plan the next plan takes priority, then
                                    // the current plan's like plan.
                                    if (planCurrent.getPeriod() == PlanPeriod.YEAR) {

                                        // A next plan without a like plan gives the two-rate form,
                                        // with the monthly and yearly rates of the next plan.
                                        if (planNext != null && planNextLike == null) {
                                            paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planNext.getRate_monthly(), planNext.getRate_yearly());
                                        } else if (planNext != null) {
                                            // A next plan with a like plan gives the three-rate
                                            // form. Here the like plan's yearly rate comes before
                                            // the next plan's yearly rate, the reverse of the
                                            // monthly-plan branch below.
                                            paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planNext.getRate_monthly(), planNextLike.getRate_yearly(), planNext.getRate_yearly());
                                        } else if (planCurrentLike != null) {
                                            // With no next plan, the current plan's rates are used
                                            // with its like plan's yearly rate placed second.
                                            paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planCurrent.getRate_monthly(), planCurrentLike.getRate_yearly(), planCurrent.getRate_yearly());
                                        }
                                    } else {

                                        // For a non-yearly current plan, any next plan decides the
                                        // rates, even one without a like plan.
                                        if (planNext != null) {
                                            // The three-rate form is used only when the next plan
                                            // is itself yearly and has a like plan. Otherwise the
                                            // next plan's own monthly and yearly rates are used.
                                            if (planNext.getPeriod() == PlanPeriod.YEAR && planNextLike != null)
                                                paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planNext.getRate_monthly(), planNext.getRate_yearly(), planNextLike.getRate_yearly());
                                            else
                                                paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planNext.getRate_monthly(), planNext.getRate_yearly());
                                        } else if (planCurrentLike != null)
                                            paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planCurrent.getRate_monthly(), planCurrent.getRate_yearly(), planCurrentLike.getRate_yearly());
                                    }

                                    // Catches every case left unset. For example, a monthly
                                    // current plan with next plan id 0 and like id 0 matches no
                                    // branch, so the current plan's own monthly and yearly rates
                                    // are used.
                                    if (paymentFeeSettings == null)
                                        paymentFeeSettings = new HostingPaymentFeeSettings(planCurrent.getPeriod().equals(PlanPeriod.YEAR), personType, planCurrent.getRate_monthly(), planCurrent.getRate_yearly());

                                    return paymentFeeSettings;
                                })
                )
                        .flatMap(paymentFeeSettings -> accountService.getDelayPaymentInfo(token, userId).flatMap(delayPaymentInfoResObj -> {
                                    // Only the debit is taken from the delay-payment info, and it
                                    // is written onto the settings object, which is then passed
                                    // along.
                                    paymentFeeSettings.setDelay(delayPaymentInfoResObj.getDebit());
                                    return Observable.just(paymentFeeSettings);
                                })
                        )
                        .flatMap(paymentFeeSettings -> planService.getAccountServices(token, userId)
                                .flatMap(accServiceResObjResponse -> Observable.from(accServiceResObjResponse.getList())
                                        .filter(AccountServiceItem::shouldBePaid).toList()
                                ).flatMap(accServices -> {
                                    // Only services whose shouldBePaid is true are kept, and they
                                    // are copied into a fresh list; if none match, the list is
                                    // empty and not null.
                                    paymentFeeSettings.setAccountServicesToPay(new ArrayList<>(accServices));
                                    return Observable.just(paymentFeeSettings);
                                })

                        ).flatMap(paymentFeeSettings -> Observable.zip(domainService.getDomainsRequest(token)
                                , domainService.getDomains(token, userId)
                                , getZonesGroups()
                                , DomainsListModifyObj::new
                        ).flatMap(domainsListModifyObj -> {

                            // Of all the user's domains, only those with the statuses below are
                            // kept as domains to pay.
                            return Observable.from(domainsListModifyObj.getDomains()).filter(tIDomain -> {
                                        DomainStatus domainStatus = tIDomain.getDomainState().getStatus();
                                        // Three statuses count as payable: awaiting payment,
                                        // expired and expiring today. Any other status drops the
                                        // domain.
                                        return domainStatus.equals(DomainStatus.AWAITING_PAYMENT) || domainStatus.equals(DomainStatus.EXPIRED) || domainStatus.equals(DomainStatus.TODAY_EXPIRED);
                                    }
                            ).toList().flatMap(domains -> {
                                // The filtered list is set even when it is empty, and this
                                // settings object is the value the handler finally receives.
                                paymentFeeSettings.setDomainsToPay(domains);
                                return Observable.just(paymentFeeSettings);
                            });

                        }))
        );
    }

    /**
     * The boolean is sent wrapped in a PutShhState body; the handler learns only whether the call
     * succeeded.
     */
    public void setShhState(EmptyResponseHandler responseHandler, boolean state, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.setShhState(token, userId, new PutShhState(state)));
    }

    /**
     * The statistic is requested by the domain's puny code. The passed domain is then attached to
     * the response so that the caller gets it back together with its numbers.
     */
    public void getDomainStatistic(ResponseHandler<IDomainStatistic> responseHandler, IDomain domain, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(domainService.getDomainStatistic(token, userId, domain.getDomainPunyCode()).onErrorResumeNext(Observable.empty())
                        .flatMap(domainStatisticResObj -> {
                            // The response object is changed in place and then re-emitted.
                            domainStatisticResObj.setDomain(domain);
                            return Observable.just(domainStatisticResObj);
                        }));
    }

    /**
     * Account status gives the plan id for the additional-backup commercial service. That service
     * and the file-system and database backup id lists are zipped into one BackUpResObj. For each
     * backup id the folder entries and databases are then loaded into that same object, and
     * prepare runs once after every id has been handled.
     */
    public void getBackUpsList(ResponseHandler<IModelBackUps> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.getAccountStatus(token, userId)
                        .flatMap(accountStatusResObj -> Observable.zip(
                                getCommercialService(accountStatusResObj.getPlanId(), CommercialService.ADDITIONAL_BACK_UP),
                                siteService.getBackUpIDsForFileSystem(token, userId),
                                siteService.getBackUpIDsForDataBase(token, userId),
                                BackUpResObj::new))
                        .flatMap(backup -> Observable.just(backup)
                                .flatMap(backUpResObj -> Observable.from(backUpResObj.getBackUpsIDs())
                                        .flatMap(backUpId -> siteService.getBackUpFileSystem(token, userId, backUpId).onExceptionResumeNext(Observable.just(new response<>())).
                                                flatMap(backUpFileSystemObjectItemResponse -> {
                                                    // Only FOLDER entries are recorded, each under the
                                                    // backup id it came from.
                                                    for (BackUpFileSystemObjectItem item : backUpFileSystemObjectItemResponse.getList()) {
                                                        if (item.getType().equals(FileSystemObject.FOLDER)) {
                                                            backUpResObj.addFile(backUpId, item);
                                                        }
                                                    }
                                                    return Observable.just(backUpResObj);
                                                })
                                                .flatMap(backUpResObj1 -> siteService.getBackUpDataBases(token, userId, backUpId).onExceptionResumeNext(Observable.just(new response<>())).
                                                        flatMap(backUpDbResObjResponse -> {
                                                            // Adds to the outer backUpResObj and not to the
                                                            // lambda argument; both refer to the object emitted
                                                            // above.
                                                            backUpResObj.addDataBases(backUpId, backUpDbResObjResponse.getList());
                                                            return Observable.just(backUpResObj1);
                                                        }))
                                        ).toList().flatMap(backUpResObjResponses -> {
                                            backUpResObj.prepare();
                                            return Observable.just(backUpResObj);
                                        })))
        );
    }

    public void getBackUpsStatusList(ResponseHandler<List<IModelBackUpStatus>> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(siteService.getBackUpStatuses(token, userId)
                        .flatMap(backUpStatusItemResponse -> {
                            // Copies the list before sorting. Collections.sort uses the natural
                            // order of IModelBackUpStatus, so the element type must be Comparable.
                            List<IModelBackUpStatus> statuses = new ArrayList<>(backUpStatusItemResponse.getList());
                            Collections.sort(statuses);
                            return Observable.just(statuses);
                        })
                );
    }

    /**
     * Sends a single request; there is no pre-check or follow-up read.
     */
    public void makeBackUp(EmptyResponseHandler responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(siteService.makeBackUp(token, userId));
    }

    /**
     * The backup id goes to the service after token and userId.
     */
    public void deleteBackUp(EmptyResponseHandler responseHandler, String backUpId, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(siteService.deleteBackUp(token, userId, backUpId));
    }

    /**
     * Restores one database, chosen by dbId, from the given backup.
     */
    public void restoreDataBaseFromBackUp(EmptyResponseHandler responseHandler, String backUpId, String dbId, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(siteService.restoreDataBaseFromBackUp(token, userId, backUpId, dbId));
    }

    /**
     * Restores one file-system object, chosen by its id, from the given backup.
     */
    public void restoreFileSystemObjectFromBackUp(EmptyResponseHandler responseHandler, String backUpId, String fileSystemObjectId, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(siteService.restoreFileBackUp(token, userId, backUpId, fileSystemObjectId));
    }

    /**
     * The delay info is requested only after addDelayService emits, so the handler receives the
     * state after enabling rather than the result of the enable call.
     */
    public void setDellayServiceEnable(ResponseHandler<IDelayPayment> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.addDelayService(token, userId)
                        .flatMap(emptyResObj -> accountService.getDelayPaymentInfo(token, userId)));
    }

    /**
     * Plan id from account status drives two of the three zipped sources: the seven listed
     * commercial services and the plan with its like plan. The tariff information comes from the
     * user's own data.
     */
    public void getTariffServices(ResponseHandler<TariffPlanServices> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.getAccountStatus(token, userId)
                        .flatMap(accountStatusResObj -> (
                                Observable.zip(getCommercialServices(accountStatusResObj.getPlanId(), CommercialService.ADDITIONAL_GB,
                                        CommercialService.ADDITIONAL_SITE,
                                        CommercialService.ADDITIONAL_FTP_USER,
                                        CommercialService.ADDITIONAL_DATABASE,
                                        CommercialService.ADDITIONAL_MAIL_GBS,
                                        CommercialService.INCREASING_CPU_LOAD_LIMIT,
                                        CommercialService.INCREASING_MYSQL_LOAD_LIMIT
                                ), planService.getTariffInformation(token, userId),
                                        getPlan(accountStatusResObj.getPlanId()),
                                        TariffPlanServices::new))
                        ));
    }

    /**
     * Keeps available plans whose type is not OTHER, attaches to each its own bonuses and its like
     * plan's bonuses, and then collects them together with the account's current plan id.
     */
    public void getAvailableTariffPlans(ResponseHandler<AvailableTariffPlanModifyObj> responseHandler, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(accountService.getAccountStatus(token, userId)
                        .flatMap(account -> planService.getAvailablePlans(userId)
                                .flatMap(avPlans -> Observable.from(avPlans.getList()).filter(plan -> plan.getPlanType() != PlanType.OTHER)
                                        .flatMap(plan1 -> getBonuses(plan1.getId()).onErrorResumeNext(throwable -> {
                                            // A failed bonus lookup becomes an empty list, so one
                                            // plan's failure does not drop that plan or the list.
                                            return Observable.just(new ArrayList<>());
                                        }).flatMap(planBonusItems -> getBonuses(plan1.getLikeId()).onErrorResumeNext(throwable -> {
                                            return Observable.just(new ArrayList<>());
                                        }).flatMap(likePlanBonusItems -> {
                                            // The plan item is changed in place and re-emitted;
                                            // the like-plan bonus lookup is made even when the
                                            // like id is 0.
                                            plan1.setBonuses(planBonusItems);
                                            plan1.setLikePlanBonuses(likePlanBonusItems);
                                            return Observable.just(plan1);
                                        })))
                                        .toList()
                                        .flatMap(tarifPlans -> Observable.just(new AvailableTariffPlanModifyObj(tarifPlans, account.getPlanId())))))
        );
    }


    /**
     * Sends the plan id in a PutChangePlan body; the handler learns only whether the call
     * succeeded.
     */
    public void changeTariffPlan(EmptyResponseHandler responseHandler, String userId, String token, int planId) {
        new ObservableWrapper<>(responseHandler)
                .wrap(planService.changePlan(token, userId, new PutChangePlan(planId)));
    }

    /**
     * Loads a plan and stores its like plan on it. A like id that is null or 0 stores null. Unlike
     * the like-plan lookup in getHostingAccountTariffPlan, a failed like-plan request is not
     * caught here and fails the result.
     */
    private Observable<PlanInfoResObj> getPlan(int planId) {
        return planService.getPlanById(planId)
                .flatMap(planInfoResObj ->
                        Observable.just(planInfoResObj.getLikeId())
                                .flatMap(likePlanId -> {
                                    if (likePlanId == null || likePlanId == 0) {
                                        return Observable.just(null);
                                    }
                                    // The like plan is fetched through getLikePlanById, not
                                    // getPlanById as used for the main plan.
                                    return planService.getLikePlanById(likePlanId);
                                }).flatMap(likePlanInfoResObj -> {
                                    planInfoResObj.setLikePlanInfo(likePlanInfoResObj);
                                    return Observable.just(planInfoResObj);
                                })

                );
    }

    /**
     * Both a null response and a null list become a new empty list, so callers always get a list;
     * request errors are passed on for the caller to handle.
     */
    private Observable<List<PlanBonusItem>> getBonuses(int planID) {
        return planService.getPlanBonuses(planID).flatMap(planBonusesListResObj -> {
            if (planBonusesListResObj == null || planBonusesListResObj.getList() == null)
                return Observable.just(new ArrayList<PlanBonusItem>());
            else return Observable.just(planBonusesListResObj.getList());
        });
    }

    /**
     * Applies the service change first and the email change second, and collects both step
     * responses in one EmptyListResObj. Either step is skipped when its request argument is null,
     * and null is passed in place of that step's response. For example, a null serviceRequest with
     * emailRequest 5 sends only the email change.
     */
    public void updateUserTariffPlanServices(EmptyResponseHandler responseHandler, PutUpdateTariffServices serviceRequest, Integer emailRequest, String userId, String token) {
        new ObservableWrapper<>(responseHandler)
                .wrap(Observable.just(serviceRequest)
                        .flatMap(planRequest -> {
                            // A null request skips the service change, but null is still emitted
                            // so that the later steps run.
                            if (planRequest == null) {
                                return Observable.just(null);
                            }
                            return planService.changePlanProperty(token, userId, serviceRequest);
                        })
                        .flatMap(response -> {
                            // Starts the response list with the first step's result, which may be
                            // null.
                            return Observable.just(
                                    new EmptyListResObj()
                                            .addResponse(response));
                        })
                        .flatMap(response -> {
                            // The email change is sent only after the service change has emitted,
                            // and its response is added after the first step's result.
                            if (emailRequest == null) {
                                return Observable.just(response.addResponse(null));
                            }
                            return planService.changePlanEmailProperty(token, userId, emailRequest)
                                    .flatMap(response1-> Observable.just(response.addResponse(response1)));
                        }));
    }

}
