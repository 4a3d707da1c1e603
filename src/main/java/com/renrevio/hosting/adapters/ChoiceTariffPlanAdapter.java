/*
 * Shows available hosting tariff plans as cards in a RecyclerView and reports the chosen plan
 * through an Android Handler. getItemViewType sorts each plan into one of three card layouts by
 * its plan group and whether it has short info, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it. Cards with a period switch store the month/year choice on the
 * plan object and redraw their prices through fillTitles, so the choice survives holder recycling.
 * Pressing a card's choice button sends an ON_CLICK_CHANGE_PLAN message with a plan id and a
 * price. Large cards also get a grid of plan limits built by fillServices.
 */
package com.renrevio.hosting.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAvailableTariffPlan;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelLikePlanInfo;
import com.renrevio.hosting.R;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.AutoSizeGridView;
import com.renrevio.resources.views.ripple.RippleButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChoiceTariffPlanAdapter extends RecyclerView.Adapter<ChoiceTariffPlanAdapter.TariffPlanViewHolder> {
    /**
     * Value put in Message.what for a plan choice; arg1 carries the selected plan id and arg2 the
     * price, so the receiver reads them from those two int fields.
     */
    public static final int ON_CLICK_CHANGE_PLAN = 100;
    /**
     * Held by reference, not copied: a caller that changes this list must notify the adapter, and
     * the switch listeners write the year/month choice back into these plan objects.
     */
    private List<IAvailableTariffPlan> tariffPlanList;
    /**
     * Receives one message per press of a card's choice button; it is delivered on the thread of
     * the handler's looper.
     */
    private Handler handler;

    public ChoiceTariffPlanAdapter(Handler handler, List<IAvailableTariffPlan> tariffPlanList) {
        this.tariffPlanList = tariffPlanList;
        this.handler = handler;
    }

    private IAvailableTariffPlan getItem(int position) {
        return tariffPlanList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Postal plans without short info get the compact card with a period switch, any plan with
        // short info gets the plain compact card, and every other plan gets the large card with a
        // switch and a services grid.
        IAvailableTariffPlan tariffPlan = getItem(position);
        if (!tariffPlan.hasShortInfo() && tariffPlan.getPlanGroup().equals("postal")) {
            return ViewItemType.SMALL_WITH_PERIOD.getVal();
        } else if (tariffPlan.hasShortInfo()) {
            return ViewItemType.SMALL.getVal();
        }
        return ViewItemType.LARGE.getVal();
    }

    @Override
    public TariffPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        // The second argument is the view type from getItemViewType, which is a layout id from
        // ViewItemType, so each branch inflates that same layout; attachToRoot is false so
        // RecyclerView attaches the row itself.
        if (position == ViewItemType.LARGE.getVal()) {
            return new LargeTariffPlanViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).
                            inflate(R.layout.view_holder_tariff_plan_card_large, viewGroup, false)
            );
        }
        if (position == ViewItemType.SMALL.getVal()) {
            return new SmallTariffPlanViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).
                            inflate(R.layout.view_holder_tariff_plan_card_small, viewGroup, false)
            );
        }
        if (position == ViewItemType.SMALL_WITH_PERIOD.getVal()) {
            return new SmallTariffPlanWithPeriodSwitchViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).
                            inflate(R.layout.view_holder_tariff_plan_card_small_with_period, viewGroup, false)
            );
        }
        // Reached only for a view type outside ViewItemType, which getItemViewType does not
        // return.
        return null;
    }

    @Override
    public void onBindViewHolder(TariffPlanViewHolder holder, int position) {

        if (holder instanceof SmallTariffPlanViewHolder) {
            SmallTariffPlanViewHolder smallTariffPlanViewHolder = (SmallTariffPlanViewHolder) holder;
            // Prints at most two decimals and drops trailing zeros, so a monthly rate of 350
            // prints as "350"; the separator follows the default locale.
            DecimalFormat df = new DecimalFormat("#.##");
            final IAvailableTariffPlan plan = getItem(position);
            Context context = smallTariffPlanViewHolder.root.getContext();
            smallTariffPlanViewHolder.tvTariffTitle.setText(plan.getPlanName());
            String planMessage = "";
            // Only the parking and postal groups get a message; any other group sets an empty
            // line, so a recycled holder does not keep the previous plan's text.
            if (plan.getPlanGroup().equals("parking")) {
                planMessage = context.getResources().
                        getString(R.string.fragment_new_plan_parking_plan_message);
            } else if (plan.getPlanGroup().equals("postal")) {
                planMessage = context.getResources().
                        getString(R.string.fragment_new_plan_mail_plan_message);
            }
            smallTariffPlanViewHolder.tvTariffData.setText(planMessage);
            smallTariffPlanViewHolder.tvMonthRate.setText(
                    context.getResources().
                            getString(R.string.pay_per_month,
                                    df.format(plan.getRateMonthly()),
                                    Converter.getRubleSumbol(context)
                            )
            );
            // A fresh listener is set on every bind, so the button always sends the plan now at
            // this position; the id and the monthly rate go out as the Message's int arguments.
            smallTariffPlanViewHolder.rippleBtnChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendMessage(handler.obtainMessage(ON_CLICK_CHANGE_PLAN, plan.getId(), plan.getRateMonthly()));
                }
            });
        } else if (holder instanceof LargeTariffPlanViewHolder) {
            final LargeTariffPlanViewHolder largeTariffPlanViewHolder = (LargeTariffPlanViewHolder) holder;
            final IAvailableTariffPlan plan = getItem(position);
            final Context context = largeTariffPlanViewHolder.root.getContext();
            final Resources res = context.getResources();
            largeTariffPlanViewHolder.tvPlanTitle.setText(plan.getPlanName());
            // True when either period variant is missing; the switch is then disabled, so the card
            // stays on the one price that exists.
            boolean onlyOnePlan = plan.getMonthPlan() == null || plan.getYearPlan() == null;
            boolean isYear = plan.isChecked();
            // The old listener is cleared before setChecked because a recycled holder still
            // carries the listener of the plan it showed before, and setChecked would fire it,
            // writing this state into that other plan.
            largeTariffPlanViewHolder.swcYearPay.setOnCheckedChangeListener(null);
            largeTariffPlanViewHolder.swcYearPay.setChecked(isYear);
            largeTariffPlanViewHolder.swcYearPay.setEnabled(!onlyOnePlan);
            largeTariffPlanViewHolder.swcYearPay.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // The choice lives on the plan object, not on the view, so scrolling
                            // away and back rebinds with isChecked() and restores the same switch
                            // position and prices.
                            plan.setChecked(b);
                            fillTitles(largeTariffPlanViewHolder, plan.isChecked(), onlyOnePlan, plan, res);
                        }
                    }
            );
            largeTariffPlanViewHolder.rippleBtnChoice.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            IModelLikePlanInfo mMonth = plan.getMonthPlan();
                            IModelLikePlanInfo mYear = plan.getYearPlan();

                            int planId = 0;
                            int sum = 0;
                            // Reads the switch state at press time: checked sends the yearly
                            // variant's id with its yearly rate, unchecked the monthly variant's
                            // id with its monthly rate; for example a month variant with id 12 at
                            // 300 sends arg1 12 and arg2 300.
                            if (plan.isChecked()) {
                                planId = mYear.getId();
                                sum = mYear.getRateYearly();
                            } else {
                                planId = mMonth.getId();
                                sum = mMonth.getRateMonthly();
                            }
                            handler.sendMessage(handler.obtainMessage(ON_CLICK_CHANGE_PLAN, planId, sum));
                        }

                    }
            );
            // Prices are drawn here once for the stored choice; after that only the switch
            // listener redraws them.
            fillTitles(largeTariffPlanViewHolder, plan.isChecked(), onlyOnePlan, plan, res);
            // Only the large card has a services grid, so the compact card with a period switch
            // skips this step.
            fillServices(plan, context, largeTariffPlanViewHolder);
        } else if (holder instanceof SmallTariffPlanWithPeriodSwitchViewHolder) {
            final SmallTariffPlanWithPeriodSwitchViewHolder smallTariffPlanWithPeriodSwitchViewHolder = (SmallTariffPlanWithPeriodSwitchViewHolder) holder;
            final IAvailableTariffPlan plan = getItem(position);
            final Context context = smallTariffPlanWithPeriodSwitchViewHolder.root.getContext();
            final Resources res = context.getResources();
            smallTariffPlanWithPeriodSwitchViewHolder.tvPlanTitle.setText(plan.getPlanName());
            boolean onlyOnePlan = plan.getMonthPlan() == null || plan.getYearPlan() == null;
            boolean isYear = plan.isChecked();
            String planMessage = "";
            if (plan.getPlanGroup().equals("parking")) {
                planMessage = context.getResources().
                        getString(R.string.fragment_new_plan_parking_plan_message);
            } else if (plan.getPlanGroup().equals("postal")) {
                planMessage = context.getResources().
                        getString(R.string.fragment_new_plan_mail_plan_message);
            }
            smallTariffPlanWithPeriodSwitchViewHolder.tvTariffData.setText(planMessage);
            // Cleared before setChecked for the same recycling reason as in the large-card branch.
            smallTariffPlanWithPeriodSwitchViewHolder.swcYearPay.setOnCheckedChangeListener(null);
            smallTariffPlanWithPeriodSwitchViewHolder.swcYearPay.setChecked(isYear);
            smallTariffPlanWithPeriodSwitchViewHolder.swcYearPay.setEnabled(!onlyOnePlan);
            smallTariffPlanWithPeriodSwitchViewHolder.swcYearPay.setOnCheckedChangeListener(

                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            plan.setChecked(b);
                            fillTitles(smallTariffPlanWithPeriodSwitchViewHolder, plan.isChecked(), onlyOnePlan, plan, res);
                        }
                    }
            );
            smallTariffPlanWithPeriodSwitchViewHolder.rippleBtnChoice.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            IModelLikePlanInfo mMonth = plan.getMonthPlan();
                            IModelLikePlanInfo mYear = plan.getYearPlan();

                            int planId = 0;
                            int sum = 0;
                            // Same choice as on the large card: the year id and yearly rate when
                            // checked, the month id and monthly rate otherwise.
                            if (plan.isChecked()) {
                                planId = mYear.getId();
                                sum = mYear.getRateYearly();
                            } else {
                                planId = mMonth.getId();
                                sum = mMonth.getRateMonthly();
                            }
                            handler.sendMessage(handler.obtainMessage(ON_CLICK_CHANGE_PLAN, planId, sum));
                        }

                    }
            );
            fillTitles(smallTariffPlanWithPeriodSwitchViewHolder, plan.isChecked(), onlyOnePlan, plan, res);
        }
    }

    /**
     * Redraws a large card's price area for the given period; it runs on bind and on each switch
     * change, so it sets visibilities as well as texts to undo what the other branch showed.
     */
    private void fillTitles(LargeTariffPlanViewHolder tariffPlanViewHolder,
                            boolean isYearPlan,
                            boolean onlyOnePlan,
                            IAvailableTariffPlan plan,
                            Resources res) {
        DecimalFormat df = new DecimalFormat("#.##");
        // A discount above zero makes the yearly view show the saving and the monthly price
        // crossed out.
        long discoun = plan.getDiscount();
        String bonuses = plan.getBonusesFormatted();

        if (isYearPlan) {
            tariffPlanViewHolder.tvEconomy.setVisibility(View.VISIBLE);

            if (discoun > 0) {
                tariffPlanViewHolder.llYearContainer.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.VISIBLE);

                tariffPlanViewHolder.tvEconomy.setText(res.getString(R.string.fragment_new_plan_year_pay_economy_title,
                        df.format(plan.getDiscount()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));

                // With a discount, the main price is the yearly variant's per-month rate and the
                // crossed one is the monthly variant's rate, for example 250 shown beside a
                // crossed-out 300.
                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getYearPlan().getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));

                tariffPlanViewHolder.tvMonthRateCrossed.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getMonthPlan().getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            } else {
                // Without a discount the plan's own monthly rate is shown, and the year container
                // and crossed price are hidden.
                tariffPlanViewHolder.llYearContainer.setVisibility(View.GONE);
                tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.GONE);

                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            }

            // The bonus line appears only on the yearly view and only when the formatted bonus
            // text is non-empty; TextUtils.isEmpty also treats null as empty.
            if (TextUtils.isEmpty(bonuses)) {
                tariffPlanViewHolder.tvBonuses.setVisibility(View.GONE);
            } else {
                tariffPlanViewHolder.tvBonuses.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvBonuses.setText(res.getString(R.string.fragment_new_plan_year_pay_bonus_title, bonuses));
            }

        } else {
            // On the monthly view the year container stays visible only when a yearly variant
            // exists to switch to.
            tariffPlanViewHolder.llYearContainer.setVisibility(onlyOnePlan ? View.GONE : View.VISIBLE);
            tariffPlanViewHolder.tvEconomy.setVisibility(View.GONE);
            tariffPlanViewHolder.tvBonuses.setVisibility(View.GONE);
            tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.GONE);

            IModelLikePlanInfo mMonth = plan.getMonthPlan();
            // A plan without a monthly variant hides the price instead of formatting a missing
            // rate.
            if (mMonth != null) {
                tariffPlanViewHolder.tvMonthRate.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(mMonth.getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            } else {
                tariffPlanViewHolder.tvMonthRate.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Same drawing rules as the large-card overload, for the compact card with a period switch;
     * Java picks the overload from the declared type of the holder passed in.
     */
    private void fillTitles(SmallTariffPlanWithPeriodSwitchViewHolder tariffPlanViewHolder,
                            boolean isYearPlan,
                            boolean onlyOnePlan,
                            IAvailableTariffPlan plan,
                            Resources res) {
        DecimalFormat df = new DecimalFormat("#.##");
        long discoun = plan.getDiscount();
        String bonuses = plan.getBonusesFormatted();

        if (isYearPlan) {
            tariffPlanViewHolder.tvEconomy.setVisibility(View.VISIBLE);

            if (discoun > 0) {
                tariffPlanViewHolder.llYearContainer.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.VISIBLE);

                tariffPlanViewHolder.tvEconomy.setText(res.getString(R.string.fragment_new_plan_year_pay_economy_title,
                        df.format(plan.getDiscount()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));

                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getYearPlan().getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));

                tariffPlanViewHolder.tvMonthRateCrossed.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getMonthPlan().getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            } else {
                tariffPlanViewHolder.llYearContainer.setVisibility(View.GONE);
                tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.GONE);

                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(plan.getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            }

            if (TextUtils.isEmpty(bonuses)) {
                tariffPlanViewHolder.tvBonuses.setVisibility(View.GONE);
            } else {
                tariffPlanViewHolder.tvBonuses.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvBonuses.setText(res.getString(R.string.fragment_new_plan_year_pay_bonus_title, bonuses));
            }

        } else {
            tariffPlanViewHolder.llYearContainer.setVisibility(onlyOnePlan ? View.GONE : View.VISIBLE);
            tariffPlanViewHolder.tvEconomy.setVisibility(View.GONE);
            tariffPlanViewHolder.tvBonuses.setVisibility(View.GONE);
            tariffPlanViewHolder.tvMonthRateCrossed.setVisibility(View.GONE);

            IModelLikePlanInfo mMonth = plan.getMonthPlan();
            if (mMonth != null) {
                tariffPlanViewHolder.tvMonthRate.setVisibility(View.VISIBLE);
                tariffPlanViewHolder.tvMonthRate.setText(res.getString(R.string.pay_per_month,
                        df.format(mMonth.getRateMonthly()),
                        Converter.getRubleSumbol(tariffPlanViewHolder.tvEconomy.getContext())));
            } else {
                tariffPlanViewHolder.tvMonthRate.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the grid rows in display order (disk space, database count, site count, user count,
     * mailbox quota) and sets a new PlanServicesAdapter on the grid at each bind, so a recycled
     * card never shows the previous plan's services.
     */
    private void fillServices(IAvailableTariffPlan plan, Context context, LargeTariffPlanViewHolder viewHolder) {

        ArrayList<PlanServicesAdapter.AdapterItem> servicesList = new ArrayList<>();
        double dbSize = plan.getDiskSpaceLimit();
        DecimalFormat format;
        // Whole sizes print without decimals, so 10.0 becomes "10"; fractional sizes print one
        // decimal with a '.' separator in any locale, so 2.5 becomes "2.5".
        if (dbSize == (long) dbSize) format = new DecimalFormat("#");
        else {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setDecimalSeparator('.');
            format = new DecimalFormat("#.#", symbols);
        }
        format.setDecimalSeparatorAlwaysShown(false);

        servicesList.add(new PlanServicesAdapter.AdapterItem(
                context.getResources().getString(R.string.fragment_new_plan_disk_space_title, format.format(dbSize)),
                R.drawable.ic_ssd_blue));
        // 999 and above means the database count is unlimited
        servicesList.add(new PlanServicesAdapter.AdapterItem(
                context.getResources().getString(R.string.fragment_new_plan_data_base_count_title, plan.getMySqlLimit() >= 999 ? DecimalFormatSymbols.getInstance().getInfinity() : plan.getMySqlLimit()),
                R.drawable.ic_db_blue));
        // Converter supplies the word that follows this site count, and the count itself is passed
        // into the format string as text.
        String siteCountText = Converter.getRussianSiteTitle(plan.getSitesLimit(), context);
        String siteTitle = context.getResources().
                getString(R.string.fragment_new_plan_site_count_title, plan.getSitesLimit() + "", siteCountText);
        servicesList.add(new PlanServicesAdapter.AdapterItem(siteTitle, R.drawable.ic_folder_blue));
        servicesList.add(new PlanServicesAdapter.AdapterItem(
                context.getResources().getString(R.string.fragment_new_plan_user_count_title, plan.getUsersLimit() + ""),
                R.drawable.ic_group_blue));
        servicesList.add(new PlanServicesAdapter.AdapterItem(
                context.getResources().getString(R.string.fragment_new_plan_post_quota_title, plan.getEmailBoxLimit() + ""),
                R.drawable.ic_email_blue));

        PlanServicesAdapter planServicesAdapter = new PlanServicesAdapter(servicesList);
        viewHolder.gvPlanServiceItems.setAdapter(planServicesAdapter);
    }

    /**
     * Whole values print as plain digits, so 3.0 becomes "3"; any other value uses Double's own
     * string form, so 2.5 becomes "2.5".
     */
    private String fmt(double d) {
        if (d == (long) d)
            return String.format("%d", (long) d);
        else
            return String.format("%s", d);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the held list, so items the caller adds show up only after the adapter
        // is notified.
        return tariffPlanList.size();
    }

    /**
     * Common base for the three card holders, giving the adapter one holder type while
     * onBindViewHolder tells them apart with instanceof.
     */
    class TariffPlanViewHolder extends RecyclerView.ViewHolder {
        TariffPlanViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each value stores its card's layout id, which also serves as the RecyclerView view type;
     * layout ids are distinct resources, so the three view types are distinct.
     */
    private enum ViewItemType {
        LARGE(R.layout.view_holder_tariff_plan_card_large),
        SMALL(R.layout.view_holder_tariff_plan_card_small),
        SMALL_WITH_PERIOD(R.layout.view_holder_tariff_plan_card_small_with_period);

        private ViewItemType(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }

        int val;
    }


    /**
     * Compact card with a title, a group message, a monthly price and a choice button, and no
     * period switch.
     */
    public class SmallTariffPlanViewHolder extends TariffPlanViewHolder {
        private View root;
        private TextView tvTariffTitle;
        private TextView tvTariffData;
        private TextView tvMonthRate;
        private RippleButton rippleBtnChoice;

        public SmallTariffPlanViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            tvTariffTitle = itemView.findViewById(R.id.tv_tariff_title);
            tvTariffData = itemView.findViewById(R.id.tv_tariff_data);
            tvMonthRate = itemView.findViewById(R.id.tv_month_rate);
            rippleBtnChoice = itemView.findViewById(R.id.ripple_btn_choice);
        }
    }

    /**
     * Large card; its views are looked up once when the row is inflated and reused on every
     * rebind.
     */
    public class LargeTariffPlanViewHolder extends TariffPlanViewHolder {
        private View root;
        private TextView tvPlanTitle;
        private AutoSizeGridView gvPlanServiceItems;
        private TextView tvEconomy;
        private TextView tvBonuses;
        private TextView tvMonthRateCrossed;
        private TextView tvMonthRate;
        private SwitchCompat swcYearPay;
        private RippleButton rippleBtnChoice;
        private View llYearContainer;

        public LargeTariffPlanViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            tvPlanTitle = (TextView) itemView.findViewById(R.id.tv_plan_title);
            gvPlanServiceItems = (AutoSizeGridView) itemView.findViewById(R.id.gv_plan_service_items);
            tvEconomy = (TextView) itemView.findViewById(R.id.tv_economy);
            tvBonuses = (TextView) itemView.findViewById(R.id.tv_bonuses);
            tvMonthRateCrossed = (TextView) itemView.findViewById(R.id.tv_month_price_crossed);
            tvMonthRate = (TextView) itemView.findViewById(R.id.tv_month_rate);
            swcYearPay = (SwitchCompat) itemView.findViewById(R.id.swich_year_subscribe);
            rippleBtnChoice = (RippleButton) itemView.findViewById(R.id.ripple_btn_choice);
            llYearContainer = itemView.findViewById(R.id.ll_year_container);
        }
    }

    /**
     * Compact card that keeps the year/month switch, economy, bonus and crossed-price views used
     * by its fillTitles overload, but has no services grid.
     */
    public class SmallTariffPlanWithPeriodSwitchViewHolder extends TariffPlanViewHolder {
        private View root;
        private TextView tvPlanTitle;
        private TextView tvTariffData;
        private TextView tvEconomy;
        private TextView tvBonuses;
        private TextView tvMonthRateCrossed;
        private TextView tvMonthRate;
        private SwitchCompat swcYearPay;
        private RippleButton rippleBtnChoice;
        private View llYearContainer;

        public SmallTariffPlanWithPeriodSwitchViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            tvPlanTitle = (TextView) itemView.findViewById(R.id.tv_plan_title);
            tvTariffData = (TextView) itemView.findViewById(R.id.tv_tariff_data);
            tvEconomy = (TextView) itemView.findViewById(R.id.tv_economy);
            tvBonuses = (TextView) itemView.findViewById(R.id.tv_bonuses);
            tvMonthRateCrossed = (TextView) itemView.findViewById(R.id.tv_month_price_crossed);
            tvMonthRate = (TextView) itemView.findViewById(R.id.tv_month_rate);
            swcYearPay = (SwitchCompat) itemView.findViewById(R.id.swich_year_subscribe);
            rippleBtnChoice = (RippleButton) itemView.findViewById(R.id.ripple_btn_choice);
            llYearContainer = itemView.findViewById(R.id.ll_year_container);
        }
    }
}
