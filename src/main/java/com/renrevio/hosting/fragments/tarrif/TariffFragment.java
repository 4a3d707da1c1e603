/*
 * Shows the hosting account's current tariff and lets the user change extra service quotas, switch
 * to a yearly plan or open the plan choice screen. Loading runs as a chain. The active account
 * triggers a balance request, whose reply sets the monthly fee and requests the plan's services.
 * That reply fills the toolbar menu and the seven service editors. Each editor reports changes
 * through one shared listener, which records pending quotas in two maps and per-service fees that
 * feed the extra-pay line. Saving sends every quota in one request, and its reply clears pending
 * state and restarts the chain from the balance request.
 */
package com.renrevio.hosting.fragments.tarrif;

import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontrollerhosting.actions.tariff.ChangeTariffPlanAction;
import com.bravivel.datacontrollerhosting.actions.tariff.GetHostingTariffServicesAction;
import com.bravivel.datacontrollerhosting.actions.tariff.UpdateHostingTariffServicesAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.ChangeTariffPlanModelID;
import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.GetHostingTariffServicesModelID;
import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.UpdateHostingTariffServicesModelID;
import com.bravivel.datacontrollerhosting.models.tariff.ChangeTariffPlanModel;
import com.bravivel.datacontrollerhosting.models.tariff.GetHostingTariffServicesModel;
import com.bravivel.datacontrollerhosting.models.tariff.UpdateHostingTariffServicesModel;
import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.enums.TariffServiceState;
import com.bravivel.timewebsdk.beans.request.tafiff.PutUpdateTariffServices;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelLikePlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelPlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrevio.hosting.R;
import com.renrevio.hosting.views.ModifyTariffServiceView;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.ControllingAppBarLayout;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TariffFragment extends BaseTimeWebFragment implements
        GetActiveAccountModelID,
        GetBalanceModelID,
        GetHostingTariffServicesModelID,
        ChangeTariffPlanModelID,
        UpdateHostingTariffServicesModelID {

    /**
     * Set from the services reply. It is shown as the collapsing toolbar title, and planId is sent
     * with saved quotas.
     */
    private String planName = "";
    private int planId = 0;

    /**
     * The full monthly fee taken from the balance reply. It is shown in both the fee title and the
     * collapsed toolbar title.
     */
    private int startSumm;
    /**
     * The account balance from the balance reply. The yearly-plan menu action compares it against
     * the yearly rate.
     */
    private int balanceSumm;
    /**
     * The sum of the extra fees from the service editors, worked out in refreshSumm. Its sign
     * picks which extra-pay text is shown.
     */
    private int difference;

    /**
     * The last fee reported by each service editor. They are reset to zero once an update of the
     * services succeeds.
     */
    private int diskSumm;
    private int siteSumm;
    private int ftpSumm;
    private int dbSumm;
    private int emailSumm;
    private int cpuSumm;
    private int sqlSumm;

    private Toolbar toolbar;
    private ControllingAppBarLayout appBarLayout;
    private TextView tvFeeSummTitle;
    private TextView tvExtraSummTitle;

    private CollapsingToolbarLayout collapsingToolbar;
    private NestedScrollView scrollView;
    private ModifyTariffServiceView modifyDiskView;
    private ModifyTariffServiceView modifySiteView;
    private ModifyTariffServiceView modifyFtpView;
    private ModifyTariffServiceView modifyDbView;
    private ModifyTariffServiceView modifyEmailView;
    private ModifyTariffServiceView modifyCpuView;
    private ModifyTariffServiceView modifySqlView;

    private LoadingView loadingViewServices;
    private View btnSaveSettings;

    /**
     * The services from the last services reply. addSetting compares new positions against them,
     * and saveSettings reads start positions from them.
     */
    private List<ITariffPlanService> usedServices;
    /**
     * Holds only the services whose chosen position differs from the one in use. It is empty when
     * nothing needs saving, and its size drives the save button.
     */
    private Map<CommercialService, Integer> settingsToSave = new HashMap<>();
    /**
     * Holds the position to send for every service seen in the services reply, whether it changed
     * or not. saveSettings copies each entry into the request.
     */
    private Map<CommercialService, Integer> settingsState = new HashMap<>();
    /**
     * Set only for monthly plans that have a linked plan. Otherwise it is null, and the
     * year-switch menu action then does nothing.
     */
    private IModelLikePlanInfo yearPlanInfo;


    /**
     * One listener is shared by all seven editors and tells them apart by the service argument.
     * Here fee is the extra cost and echt is the chosen position.
     */
    private ModifyTariffServiceView.ModifyTariffServiceViewListener modifyTariffListener = new ModifyTariffServiceView.ModifyTariffServiceViewListener() {
        @Override
        public void onChangeSumm(CommercialService service, int fee, int echt) {
            // Changes that arrive while no action interface is available are dropped. Nothing is
            // recorded and the totals stay as they were.
            if (getActionInterface() == null)
                return;
            // The position is recorded before the fee is stored, so the save button and the
            // pending maps already match the new choice when the totals are redrawn.
            addSetting(service, echt);
            switch (service) {
                case ADDITIONAL_GB: {
                    diskSumm = fee;
                    break;
                }
                case ADDITIONAL_SITE: {
                    siteSumm = fee;
                    break;
                }
                case ADDITIONAL_FTP_USER: {
                    ftpSumm = fee;
                    break;
                }
                case ADDITIONAL_DATABASE: {
                    dbSumm = fee;
                    break;
                }
                case ADDITIONAL_MAIL_GBS: {
                    emailSumm = fee;
                    break;
                }
                case INCREASING_CPU_LOAD_LIMIT: {
                    cpuSumm = fee;
                    break;
                }
                case INCREASING_MYSQL_LOAD_LIMIT: {
                    sqlSumm = fee;
                    break;
                }
            }
            // Recomputes the extra-pay difference from all seven fee fields, not just the one that
            // changed.
            refreshSumm();
        }
    };


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tarrif;
    }

    @Override
    protected View initUI(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        tvFeeSummTitle = root.findViewById(R.id.tv_price_title);
        tvExtraSummTitle = root.findViewById(R.id.tv_extra_pay);
        btnSaveSettings = root.findViewById(R.id.rbtn_save_settings);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        appBarLayout = root.findViewById(R.id.appbar);
        scrollView = root.findViewById(R.id.scrollView);
        modifyDiskView = root.findViewById(R.id.view_service_disk);
        modifySiteView = root.findViewById(R.id.view_service_site);
        modifyFtpView = root.findViewById(R.id.view_service_ftp);
        modifyDbView = root.findViewById(R.id.view_service_db);
        modifyEmailView = root.findViewById(R.id.view_service_email);
        modifyCpuView = root.findViewById(R.id.view_service_cpu);
        modifySqlView = root.findViewById(R.id.view_service_sql);
        loadingViewServices = root.findViewById(R.id.view_loading_services);
        return root;
    }

    @Override
    protected String getDrawerTag() {
        return DrawerTag.TARIFF.getValue();
    }

    @Override
    protected void setListeners() {

        // On finger release the app bar recomputes its toolbar size. Returning false leaves the
        // touch unconsumed, so normal scrolling and collapsing still happen.
        collapsingToolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        appBarLayout.refreshToolbarSize();
                        break;
                    }
                }
                return false;
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        appBarLayout.refreshToolbarSize();
                        break;
                    }
                }
                return false;
            }
        });

        btnSaveSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        // Expanding shows only the plan name, and collapsing also shows the fee. Other states
        // leave the title unchanged.
        appBarLayout.setOnStateChangeListener(new ControllingAppBarLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(ControllingAppBarLayout.State state) {
                switch (state) {
                    case EXPANDED: {
                        refreshPlanTitle(true);
                        break;
                    }
                    case COLLAPSED: {
                        refreshPlanTitle(false);
                        break;
                    }
                }
            }
        });

        modifyDiskView.setListener(modifyTariffListener);
        modifySiteView.setListener(modifyTariffListener);
        modifyFtpView.setListener(modifyTariffListener);
        modifyDbView.setListener(modifyTariffListener);
        modifyEmailView.setListener(modifyTariffListener);
        modifyCpuView.setListener(modifyTariffListener);
        modifySqlView.setListener(modifyTariffListener);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // The custom toolbar is attached only after the base registration has run. It starts with
        // an empty title until the plan name arrives.
        super.onFragmentRegisteredAsObserver();
        attachCustomToolbar(toolbar);
        iniSimpleToolbar(true, "");
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    protected void onGetActiveAccount(String userID) {
        super.onGetActiveAccount(userID);
        getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        // A balance reply stores the balance and fee, shows the fee title, and then requests the
        // plan's services. The services are therefore loaded only after the fee is known.
        if (model instanceof GetBalanceModel) {
            GetBalanceModel modelBalance = (GetBalanceModel) model;
            balanceSumm = modelBalance.getBalance().getBalance();
            startSumm = modelBalance.getBalance().getMonthlyFeeFull();
            tvFeeSummTitle.setText(
                    getString(
                            R.string.fragment_tariff_rate_title,
                            Converter.getMoneyFormat(startSumm),
                            Converter.getRubleSumbol(getContext())
                    )
            );
            getActionInterface().userMadeAction(new GetHostingTariffServicesAction(
                    getCustomTAG(),
                    userID
            ));
        } else if (model instanceof GetHostingTariffServicesModel) {
            // The services reply fills the plan fields, menu and editors before refreshSumm, so
            // the titles use the new plan name. The loading view is hidden last.
            GetHostingTariffServicesModel modelServices = (GetHostingTariffServicesModel) model;
            planName = modelServices.getPlanInfo().getPlanName();
            planId = modelServices.getPlanInfo().getId();
            iniToolbarMenuAndTitle(modelServices.getPlanInfo());
            updateServices(modelServices.getPlanServices());
            refreshSumm();
            loadingViewServices.hide();
        } else if (model instanceof ChangeTariffPlanModel) {
            // After a plan change the whole chain reloads from the balance request, which
            // refreshes both the fee and the services.
            getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
        } else if (model instanceof UpdateHostingTariffServicesModel) {
            // A successful save drops the pending changes and zeroes every fee, so the extra-pay
            // line reads empty until the reload. The save button is hidden before the balance is
            // reloaded.
            settingsToSave.clear();
            diskSumm = 0;
            siteSumm = 0;
            ftpSumm = 0;
            dbSumm = 0;
            emailSumm = 0;
            cpuSumm = 0;
            sqlSumm = 0;
            updateSaveButtonVisibility();
            getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
        }
    }

    /**
     * Chooses the menu from the plan period. A monthly plan with a nonzero linked id gets the full
     * menu and keeps the linked plan for the yearly switch. Every other case gets the short menu
     * and clears yearPlanInfo.
     */
    private void iniToolbarMenuAndTitle(IModelPlanInfo info) {
        // The menu is cleared first because this runs on every services reply, and inflating again
        // would otherwise add duplicate items.
        toolbar.getMenu().clear();
        if (info.getPeriod().equals(PlanPeriod.MONTH)) {
            if (info.getLikeId() != 0) {
                toolbar.inflateMenu(R.menu.tariff_menu_full);
                yearPlanInfo = info.getLikePlan();
            } else {
                toolbar.inflateMenu(R.menu.tariff_menu_short);
                yearPlanInfo = null;
            }
        } else {
            toolbar.inflateMenu(R.menu.tariff_menu_short);
            yearPlanInfo = null;
        }
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_change_plan_to_year: {
                        // The switch is requested only when the balance covers the yearly rate.
                        // For example, with a yearly rate of 1200 and a balance of 1000, the user
                        // is sent to the payment screen instead.
                        if (yearPlanInfo != null && yearPlanInfo.getRateYearly() <= balanceSumm) {
                            getActionInterface().userMadeAction(new ChangeTariffPlanAction(
                                    getCustomTAG(),
                                    userID,
                                    yearPlanInfo.getId()
                            ));
                        } else {
                            if (yearPlanInfo != null)
                                changeFragmentTo(
                                        new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT),
                                        new PaymentDataPack(
                                                userID,
                                                true
                                        ));
                        }
                        break;
                    }
                    case R.id.action_change_tariff: {
                        changeFragmentTo(
                                new FragmentIdentifier(FragmentIdentifier.FragmentsID.CHOICE_NEW_TARIFF_FRAGMENT),
                                null
                        );
                        break;
                    }
                }

                // Returning false reports the click as not handled, whichever item was chosen.
                return false;
            }
        });
    }

    /**
     * The expanded title holds only the plan name, and the collapsed title adds the monthly fee
     * and currency symbol. Both cases also redraw the fee line and the extra-pay line from the
     * stored fields.
     */
    private void refreshPlanTitle(boolean isExpanded) {
        if (isExpanded) {
            collapsingToolbar.setTitle(planName);
        } else {
            String title = getString(
                    R.string.fragment_tariff_toolbar_collapsed_title,
                    planName,
                    Converter.getMoneyFormat(startSumm),
                    Converter.getRubleSumbol(getContext()));
            collapsingToolbar.setTitle(title);
        }
        tvFeeSummTitle.setText(getString(
                R.string.fragment_tariff_rate_title,
                Converter.getMoneyFormat(startSumm),
                Converter.getRubleSumbol(getContext())
        ));
        refreshExtraPayTitle(difference);
    }

    /**
     * Zero clears the text. A positive value uses the extra-charge string, and a negative value
     * uses the other string with the sign removed, so -40 is shown as 40.
     */
    private void refreshExtraPayTitle(int difference) {
        if (difference == 0) {
            tvExtraSummTitle.setText("");
        } else if (difference > 0) {
            tvExtraSummTitle.setText(getString(
                    R.string.fragment_tariff_extra_pay_title_more_zero,
                    Converter.getMoneyFormat(difference),
                    Converter.getRubleSumbol(getContext())
            ));
        } else if (difference < 0) {
            tvExtraSummTitle.setText(getString(
                    R.string.fragment_tariff_extra_pay_title_less_zero,
                    Converter.getMoneyFormat(0 - difference),
                    Converter.getRubleSumbol(getContext())
            ));
        }
    }

    private void refreshSumm() {
        // startSumm is added and then subtracted, so the result is just the sum of the seven fees.
        // For example, a disk fee of 100 and a CPU fee of 50 give 150.
        difference = startSumm + diskSumm + siteSumm + ftpSumm + dbSumm + emailSumm + cpuSumm + sqlSumm - startSumm;
        // The current app bar state picks which title form is redrawn.
        refreshPlanTitle(appBarLayout.getState().equals(ControllingAppBarLayout.State.EXPANDED));
    }

    /**
     * Keeps the list for later comparisons and seeds settingsState with each service's used
     * position, then hands each service to its editor. Service types outside the seven listed
     * cases are ignored.
     */
    private void updateServices(List<ITariffPlanService> services) {
        usedServices = services;
        for (ITariffPlanService planService : services) {
            switch (planService.getServiceType()) {
                case ADDITIONAL_GB: {
                    settingsState.put(CommercialService.ADDITIONAL_GB, planService.getQuotaUsedPos());
                    modifyDiskView.prepare(planService);
                    break;
                }
                case ADDITIONAL_SITE: {
                    settingsState.put(CommercialService.ADDITIONAL_SITE, planService.getQuotaUsedPos());
                    modifySiteView.prepare(planService);
                    break;
                }
                case ADDITIONAL_FTP_USER: {
                    // An FTP service whose state is not LIMITED is stored as 999 rather than its
                    // used position. addSetting restores the same value when the position returns
                    // to the one in use.
                    if (!planService.getServiceState().equals(TariffServiceState.LIMITED)) {
                        settingsState.put(CommercialService.ADDITIONAL_FTP_USER, 999);
                    } else {
                        settingsState.put(CommercialService.ADDITIONAL_FTP_USER, planService.getQuotaUsedPos());
                    }
                    modifyFtpView.prepare(planService);
                    break;
                }
                case ADDITIONAL_DATABASE: {
                    settingsState.put(CommercialService.ADDITIONAL_DATABASE, planService.getQuotaUsedPos());
                    modifyDbView.prepare(planService);
                    break;
                }
                case ADDITIONAL_MAIL_GBS: {
                    settingsState.put(CommercialService.ADDITIONAL_MAIL_GBS, planService.getQuotaUsedPos());
                    modifyEmailView.prepare(planService);
                    break;
                }
                case INCREASING_CPU_LOAD_LIMIT: {
                    settingsState.put(CommercialService.INCREASING_CPU_LOAD_LIMIT, planService.getQuotaUsedPos());
                    modifyCpuView.prepare(planService);
                    break;
                }
                case INCREASING_MYSQL_LOAD_LIMIT: {
                    settingsState.put(CommercialService.INCREASING_MYSQL_LOAD_LIMIT, planService.getQuotaUsedPos());
                    modifySqlView.prepare(planService);
                    break;
                }
            }
        }
    }

    /**
     * Looks up the first used service of the given type. If the chosen position equals the one in
     * use, the stored state is restored and the pending entry is dropped. Otherwise both maps get
     * the new position. For example, a disk service in use at 3 moved to 5 becomes pending, and
     * moving it back to 3 clears it again.
     */
    private void addSetting(CommercialService service, int echt) {
        // Before the services reply has arrived nothing is recorded, but the save button
        // visibility is still refreshed.
        if (usedServices != null) {
            for (ITariffPlanService usedService : usedServices) {
                if (usedService.getServiceType().equals(service)) {
                    if (echt == usedService.getQuotaUsedPos()) {
                        if (usedService.getServiceType().equals(CommercialService.ADDITIONAL_FTP_USER)) {
                            if (!usedService.getServiceState().equals(TariffServiceState.LIMITED)) {
                                settingsState.put(CommercialService.ADDITIONAL_FTP_USER, 999);
                            } else {
                                settingsState.put(CommercialService.ADDITIONAL_FTP_USER, usedService.getQuotaUsedPos());
                            }
                        } else {
                            settingsState.put(usedService.getServiceType(), usedService.getQuotaUsedPos());
                        }
                        settingsToSave.remove(service);
                    } else {
                        settingsState.put(usedService.getServiceType(), echt);
                        settingsToSave.put(service, echt);
                    }
                    break;
                }
            }
        }
        updateSaveButtonVisibility();
    }


    private void saveSettings() {
        // Does nothing when no change is pending. Unchanged services still go into the request,
        // taking their values from settingsState.
        if (settingsToSave.size() > 0) {
            PutUpdateTariffServices servicesQuotas = new PutUpdateTariffServices();
            servicesQuotas.setCpu_load_quota(settingsState.get(CommercialService.INCREASING_CPU_LOAD_LIMIT));
            servicesQuotas.setDatabase_quota(settingsState.get(CommercialService.ADDITIONAL_DATABASE));
            servicesQuotas.setUser_quota(settingsState.get(CommercialService.ADDITIONAL_FTP_USER));
            servicesQuotas.setSite_quota(settingsState.get(CommercialService.ADDITIONAL_SITE));
            servicesQuotas.setDisk_space_quota(settingsState.get(CommercialService.ADDITIONAL_GB));
            servicesQuotas.setDatabase_load_quota(settingsState.get(CommercialService.INCREASING_MYSQL_LOAD_LIMIT));
            servicesQuotas.setPlan_id(planId);
            // Mail quota is sent separately as a change relative to the start position
            Integer emailQuota = null;
            // Only pending services are revisited. Most of them copy the same value from
            // settingsState again, while mail gets its own value.
            for (ITariffPlanService service : usedServices) {
                if (!settingsToSave.containsKey(service.getServiceType()))
                    continue;
                int start = service.getStartPosition();
                int quota = settingsToSave.get(service.getServiceType());
                // Mail is sent as the change from the start position. For example, a start of 2
                // and a chosen position of 5 give 3. emailQuota stays null when mail is not
                // pending.
                int delta = quota - start;
                switch (service.getServiceType()) {
                    case ADDITIONAL_GB: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setDisk_space_quota(settingsState.get(CommercialService.ADDITIONAL_GB));
                        break;
                    }
                    case ADDITIONAL_SITE: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setSite_quota(settingsState.get(CommercialService.ADDITIONAL_SITE));
                        break;
                    }
                    case ADDITIONAL_FTP_USER: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setUser_quota(settingsState.get(CommercialService.ADDITIONAL_FTP_USER));
                        break;
                    }
                    case ADDITIONAL_DATABASE: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setDatabase_quota(settingsState.get(CommercialService.ADDITIONAL_DATABASE));
                        break;
                    }
                    case ADDITIONAL_MAIL_GBS: {
                        emailQuota = delta;
                        break;
                    }
                    case INCREASING_CPU_LOAD_LIMIT: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setCpu_load_quota(settingsState.get(CommercialService.INCREASING_CPU_LOAD_LIMIT));
                        break;
                    }
                    case INCREASING_MYSQL_LOAD_LIMIT: {
                        if (servicesQuotas == null) servicesQuotas = new PutUpdateTariffServices();
                        servicesQuotas.setDatabase_load_quota(settingsState.get(CommercialService.INCREASING_MYSQL_LOAD_LIMIT));
                        break;
                    }
                }
            }
            // This request is tagged with getObserverTag(), while the other requests here use
            // getCustomTAG().
            getActionInterface().userMadeAction(new UpdateHostingTariffServicesAction(
                    getObserverTag(),
                    userID,
                    servicesQuotas,
                    emailQuota
            ));
        }
    }

    private void updateSaveButtonVisibility() {
        // The button is shown exactly while at least one service has a pending change.
        btnSaveSettings.setVisibility(settingsToSave.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
