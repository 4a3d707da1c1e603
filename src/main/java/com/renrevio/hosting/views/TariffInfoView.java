/*
 * A compound layout that shows one account's tariff: the plan name, the monthly fee and seven
 * usage rows (disk, mail, sites, users, databases, CPU, SQL), each with a title, a text value and
 * a progress bar. All three constructors inflate the layout and cache the child views. setTariff
 * then fills every row from an IAccountTariffPlan and wires the two clickable areas to the
 * optional TariffInfoViewListener. The parameters block can be shown or collapsed through the
 * visibility pair, which reads and writes the same container view.
 */
package com.renrevio.hosting.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IAccountTariffPlan;
import com.bravivel.timewebsdk.beans.response.account.interfaces.ITariffPlanServices;
import com.renrevio.hosting.R;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.rainbow_progress.RainBowProgressBar;

public class TariffInfoView extends LinearLayout {

    /**
     * Hidden as soon as setTariff runs; nothing in this class shows it again.
     */
    private LoadingView loadingView;

    private View
            rbtnTariffHeaderContainer,
            containerParameters,
            rippleButtonChoiceNewTariff;

    private TextView
            tvTarifTitle,
            tvDiskSpaceRangeData,
            tvPostQuotaRangeData,
            tvSiteCountRangeData,
            tvDataBaseCountData,
            tvUserCountRangeData,
            tvCpuCountRangeData,
            tvSqlCountRangeData,
            tvDiskSpaceRangeTitle,
            tvPostQuotaRangeTitle,
            tvSiteCountRangeTitle,
            tvDataBaseCountTitle,
            tvUserCountRangeTitle,
            tvCpuCountRangeTitle,
            tvSqlCountRangeTitle,
            tvMonthlyFee;

    private RainBowProgressBar
            rpDiskSpace,
            rpPostQuota,
            rpSiteCount,
            rpDataBaseCount,
            rpUserCount,
            rpCpuCount,
            rpSqlCount;

    /**
     * May stay null; both click handlers check it and drop the click when no listener is set.
     */
    private TariffInfoViewListener listener;

    public TariffInfoView(Context context) {
        super(context);
        ini();
    }

    public TariffInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public TariffInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    /**
     * Inflates into this view itself (attach is true), so iniUi can find the children directly.
     * Every constructor goes through here, so the cached fields are set before any public method
     * is used.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tariff_plan_info, this, true);
        iniUi();
        if (isInEditMode()) {
        }
    }

    private void iniUi() {
        loadingView = findViewById(R.id.view_loading);
        rbtnTariffHeaderContainer = findViewById(R.id.rbtn_container);
        tvTarifTitle = findViewById(R.id.tv_tariff_title);
        tvMonthlyFee = findViewById(R.id.tv_monthly_fee);
        containerParameters = findViewById(R.id.container_parameters);
        // Each usage row is the same included layout, so its title, data and bar share ids.
        // Looking up the row container first picks that row's child; a plain findViewById would
        // return the same child for every row.
        tvUserCountRangeTitle = findViewById(R.id.container_users_count).findViewById(R.id.tv_title);
        tvDataBaseCountTitle = findViewById(R.id.container_data_base_count).findViewById(R.id.tv_title);
        tvSqlCountRangeTitle = findViewById(R.id.container_sql_quota).findViewById(R.id.tv_title);
        tvCpuCountRangeTitle = findViewById(R.id.container_cpu_quota).findViewById(R.id.tv_title);
        tvDiskSpaceRangeTitle = findViewById(R.id.container_disk_space).findViewById(R.id.tv_title);
        tvSiteCountRangeTitle = findViewById(R.id.container_site_count).findViewById(R.id.tv_title);
        tvPostQuotaRangeTitle = findViewById(R.id.container_post_quota).findViewById(R.id.tv_title);

        tvUserCountRangeData = findViewById(R.id.container_users_count).findViewById(R.id.tv_data);
        tvDataBaseCountData = findViewById(R.id.container_data_base_count).findViewById(R.id.tv_data);
        tvSqlCountRangeData = findViewById(R.id.container_sql_quota).findViewById(R.id.tv_data);
        tvCpuCountRangeData = findViewById(R.id.container_cpu_quota).findViewById(R.id.tv_data);
        tvDiskSpaceRangeData = findViewById(R.id.container_disk_space).findViewById(R.id.tv_data);
        tvSiteCountRangeData = findViewById(R.id.container_site_count).findViewById(R.id.tv_data);
        tvPostQuotaRangeData = findViewById(R.id.container_post_quota).findViewById(R.id.tv_data);

        rpUserCount = findViewById(R.id.container_users_count).findViewById(R.id.rb_progress);
        rpDataBaseCount = findViewById(R.id.container_data_base_count).findViewById(R.id.rb_progress);
        rpSqlCount = findViewById(R.id.container_sql_quota).findViewById(R.id.rb_progress);
        rpCpuCount = findViewById(R.id.container_cpu_quota).findViewById(R.id.rb_progress);
        rpDiskSpace = findViewById(R.id.container_disk_space).findViewById(R.id.rb_progress);
        rpSiteCount = findViewById(R.id.container_site_count).findViewById(R.id.rb_progress);
        rpPostQuota = findViewById(R.id.container_post_quota).findViewById(R.id.rb_progress);

        rippleButtonChoiceNewTariff = findViewById(R.id.rb_change_tariff);
    }

    /**
     * Fills every row from the given plan. The tariff, its plan and its services must be non-null,
     * or a NullPointerException is thrown. Calling it again overwrites all texts and bars and
     * replaces both click listeners.
     */
    public void setTariff(IAccountTariffPlan tariff) {
        loadingView.hide();

        Resources resources = getResources();
        // String.format fills the resource placeholders using the default locale.
        tvTarifTitle.setText(String.format(
                resources.getString(R.string.fragment_server_tarif_plan_info_plan_title),
                tariff.getTariffPlan().getPlan_name()));

        tvMonthlyFee.setText(String.format(
                resources.getString(R.string.fragment_server_tarif_plan_info_plan_monthly_fee_title),
                Converter.getMoneyFormat(tariff.getFeeRate()),
                Converter.getRubleSumbol(getContext())));

        tvDiskSpaceRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_disk_space_title));
        tvPostQuotaRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_post_quota_title));
        tvSiteCountRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_site_count_title));
        tvUserCountRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_user_count_title));
        tvDataBaseCountTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_data_base_count_title));
        tvCpuCountRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_cpu_count_title));
        tvSqlCountRangeTitle.setText(resources.getString(R.string.fragment_server_tarif_plan_info_sql_count_title));

        // Each pair holds the used amount and the total it is measured against. For disk, mail,
        // sites, users and databases the total is the plan quota plus the added quota: 500 used
        // with a plan of 1000 and 200 added gives {500, 1200}.
        ITariffPlanServices services = tariff.getTariffServices();
        int[] diskSpaceValue = new int[]{services.getDisk_space_used(), services.getDisk_space_plan_quota() + services.getDisk_space_add_quota()};
        int[] postQuotaValue = new int[]{services.getEmail_space_used(), services.getEmail_plan_quota() + services.getEmail_add_quota()};
        int[] siteCountValue = new int[]{services.getSites_used(), services.getSites_plan_quota() + services.getSites_add_quota()};
        int[] userCountValue = new int[]{services.getUsers_used(), services.getUsers_plan_quota() + services.getUsers_add_quota()};
        int[] dataBaseCountValue = new int[]{services.getDb_used(), services.getDb_plan_quota() + services.getDb_add_quota()};
        // The CPU and SQL bars measure only the part above the plan quota, against the room
        // between the plan and the limit: 120 used, plan 100 and limit 200 give {20, 100}. Usage
        // below the plan makes the first value negative.
        int[] cpuCountValue = new int[]{services.getCpu_used() - services.getCpu_plan_quota(), services.getCpu_limit_quota() - services.getCpu_plan_quota()};
        int[] sqlCountValue = new int[]{services.getSQL_used() - services.getSQL_plan_quota(), services.getSQL_limit_quota() - services.getSQL_plan_quota()};

        // The numbers are turned into strings by concatenation before they go into the formatted
        // resources.
        tvDiskSpaceRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_memory, "" + diskSpaceValue[0], "" + diskSpaceValue[1]));
        tvPostQuotaRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_memory, "" + postQuotaValue[0], "" + postQuotaValue[1]));
        tvSiteCountRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_items, "" + siteCountValue[0], "" + siteCountValue[1]));
        tvUserCountRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_items, "" + userCountValue[0], "" + userCountValue[1]));

        // With a database limit of 999 or more, only the used count is shown. Below that, the text
        // shows used and total like the other rows. The bar is filled either way.
        if (services.getDb_limit_quota() >= 999) {
            tvDataBaseCountData.setText("" + dataBaseCountValue[0]);
        } else {
            tvDataBaseCountData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_items, "" + dataBaseCountValue[0], "" + dataBaseCountValue[1]));
        }
        // Unlike the bars, the CPU and SQL texts show the raw used and limit values, not the
        // shifted pair computed above.
        tvCpuCountRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_cpu_count_format_data, "" + services.getCpu_used(), "" + services.getCpu_limit_quota()));
        tvSqlCountRangeData.setText(resources.getString(R.string.fragment_server_tarif_plan_info_range_count_sql, "" + services.getSQL_used(), "" + services.getSQL_limit_quota()));

        fillProgressBar(rpDiskSpace, diskSpaceValue);
        fillProgressBar(rpPostQuota, postQuotaValue);
        fillProgressBar(rpSiteCount, siteCountValue);
        fillProgressBar(rpUserCount, userCountValue);
        fillProgressBar(rpDataBaseCount, dataBaseCountValue);
        fillProgressBar(rpCpuCount, cpuCountValue);
        fillProgressBar(rpSqlCount, sqlCountValue);

        // The listeners are attached only here, so these two areas forward no clicks until a
        // tariff has been set.
        rbtnTariffHeaderContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickTariffHeader();
                }
            }
        });
        rippleButtonChoiceNewTariff.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickChoiceNewPlan();
                }
            }
        });

    }

    /**
     * Passes element 0 (used) and element 1 (total) as the two progress arguments.
     */
    private void fillProgressBar(RainBowProgressBar progressBar, int[] data) {
        progressBar.setProgress(data[0], data[1]);
    }

    public void setListener(TariffInfoViewListener listener) {
        this.listener = listener;
    }

    /**
     * True only for VISIBLE; GONE and INVISIBLE both count as hidden.
     */
    public boolean isParametersVisible() {
        return containerParameters.getVisibility() == VISIBLE;
    }

    /**
     * Hiding uses GONE, so the collapsed block takes no layout space.
     */
    public void setParametersVisible(boolean visible) {
        containerParameters.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * The host implements this to react to taps on the header and on the change-tariff button.
     */
    public interface TariffInfoViewListener {

        void onClickChoiceNewPlan();

        void onClickTariffHeader();

    }

}
