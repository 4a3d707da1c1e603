/*
 * Implements a stepper for one tariff service: the add and reduce buttons move quotaUsed by
 * valPerStep between limits. Each change updates the value text, the circular progress bar and the
 * enabled state of both buttons. A tap makes one step. A long press keeps stepping every REP_DELAY
 * ms through RptUpdater on repeatUpdateHandler until release or a limit. Every step restarts a
 * one-second countdown on notifier, so a burst of steps ends in one onChangeSumm call with the
 * cost of the new position. Call prepare before the buttons are used and setListener before the
 * first step, because both handlers read service and listener.
 */
package com.renrevio.hosting.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.TariffServiceState;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.renrevio.hosting.R;
import com.renrevio.resources.views.CircleProgressBar;

import java.text.DecimalFormatSymbols;

public class ModifyTariffServiceView extends LinearLayout {

    // views
    private CircleProgressBar progressBar;
    private ImageView ivIco;
    private TextView tvTitle, tvValue;
    private View btnReduce, btnAdd;

    // Integer
    private int startQuotaUsed, quotaUsed, realUsedValue;
    private int valPerStep, startValue, endValue;
    private int valueFormat;
    /**
     * Milliseconds between repeated steps while a button is held.
     */
    private final int REP_DELAY = 100;
    /**
     * Quiet period in milliseconds after the last step before the listener is told the new sum.
     */
    private final int UPDATE_DELLAY = 1000;

    // Flags
    private boolean autoUpdate = false;
    /**
     * Set when a press ends or a limit is reached. The next RptUpdater run then only reschedules
     * the notification and makes no step.
     */
    private boolean needCancel = false;
    private boolean isIncrement = false;

    // Listeners
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // autoUpdate makes RptUpdater repost itself. Returning true consumes the long press,
            // so no extra click step fires on release.
            autoUpdate = true;
            needCancel = false;
            isIncrement = (view == btnAdd);
            repeatUpdateHandler.post(rptUpdater);
            return true;
        }
    };
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            autoUpdate = false;
            // ACTION_UP has already set needCancel in the touch listener before the click is
            // delivered. It is cleared here, or the posted run would make no step.
            needCancel = false;
            isIncrement = (view == btnAdd);
            repeatUpdateHandler.post(rptUpdater);
            animateClick(view);
        }
    };
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Ending the touch stops the repeat loop. Returning false leaves click and long-click
            // detection to the button.
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                autoUpdate = false;
                needCancel = true;
            }
            return false;
        }
    };

    // Handlers
    private Handler repeatUpdateHandler = new Handler();
    /**
     * Message what 1 serves only as a debounce token: it is removed and re-sent on every step, so
     * handleMessage runs once, one second after the last change.
     */
    private Handler notifier = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // For a non-mail service the cost counts whole steps added since prepare: with
            // startQuotaUsed 10, valPerStep 5 and quotaUsed 25, diff is 15 and getCost(3) is used.
            // For mail, the raw amount above startValue goes in: with startValue 10, getCost(15).
            int diff = quotaUsed - startQuotaUsed;
            int value;
            if (service.getServiceType().equals(CommercialService.ADDITIONAL_MAIL_GBS)) {
                value = service.getCost(quotaUsed - startValue);
            } else value = service.getCost(diff / valPerStep);
            listener.onChangeSumm(service.getServiceType(),
                    value,
                    quotaUsed
            );

            return false;
        }
    });

    // Runnable
    private RptUpdater rptUpdater = new RptUpdater();

    // Data
    private ITariffPlanService service;
    private ModifyTariffServiceViewListener listener;

    /**
     * One run makes at most one step. Repeating depends on autoUpdate, and cancelling on
     * needCancel.
     */
    class RptUpdater implements Runnable {
        @Override
        public void run() {
            if (needCancel) {
                // No step is made and the loop is not reposted, but the value reached is still
                // reported after the delay.
                notifier.removeMessages(1);
                notifier.sendMessageDelayed(notifier.obtainMessage(1), UPDATE_DELLAY);
                return;
            }

            if (autoUpdate) {
                // The next run is posted before this step. If the step hits a limit, tryLock
                // clears autoUpdate and sets needCancel, and that already-posted run takes the
                // cancel branch.
                repeatUpdateHandler.postDelayed(this, REP_DELAY);
            }
            if (isIncrement) {

                // A disabled button means the limit was reached, so the step is skipped.
                if (btnAdd != null && btnAdd.isEnabled()) {
                    quotaUsed = quotaUsed + valPerStep;

                    refreshValue(quotaUsed);
                }
            } else {
                if (btnReduce != null && btnReduce.isEnabled()) {
                    quotaUsed = quotaUsed - valPerStep;

                    refreshValue(quotaUsed);
                }
            }
            notifier.removeMessages(1);
            notifier.sendMessageDelayed(notifier.obtainMessage(1), UPDATE_DELLAY);
        }
    }

    public ModifyTariffServiceView(Context context) {
        super(context);
        ini();
    }

    public ModifyTariffServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ModifyTariffServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * The layout is inflated and the views are found in every mode, but in layout preview no
     * listeners are attached.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_modify_tariff_service, this, true);
        iniUI();
        if (isInEditMode()) {
            return;
        }
        setListeners();
    }

    private void iniUI() {
        progressBar = (CircleProgressBar) findViewById(R.id.progress_bar);
        ivIco = (ImageView) findViewById(R.id.iv_progress_image);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvValue = (TextView) findViewById(R.id.tv_extra_count);
        btnReduce = findViewById(R.id.btn_reduce);
        btnAdd = findViewById(R.id.btn_add);
    }

    private void setListeners() {
        btnAdd.setOnClickListener(clickListener);
        btnAdd.setOnLongClickListener(longClickListener);
        btnAdd.setOnTouchListener(touchListener);
        btnReduce.setOnClickListener(clickListener);
        btnReduce.setOnLongClickListener(longClickListener);
        btnReduce.setOnTouchListener(touchListener);
    }

    /**
     * Sets the title, icon and valueFormat used by refreshValue for each listed type. Types not
     * listed leave them as they were.
     */
    private void setCommercialService(CommercialService service) {
        switch (service) {
            case ADDITIONAL_GB:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_memory_title;
                tvTitle.setText(R.string.fragment_tariff_extra_disk_space_title);
                ivIco.setBackgroundResource(R.drawable.ic_ssd_grey);
                break;
            case ADDITIONAL_SITE:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_simple_title;
                tvTitle.setText(R.string.fragment_tariff_extra_site_count_title);
                ivIco.setBackgroundResource(R.drawable.ic_folder_grey);
                break;
            case ADDITIONAL_FTP_USER:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_simple_title;
                tvTitle.setText(R.string.fragment_tariff_extra_user_count_title);
                ivIco.setBackgroundResource(R.drawable.ic_group_grey);
                break;
            case ADDITIONAL_DATABASE:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_simple_title;
                tvTitle.setText(R.string.fragment_tariff_extra_data_base_count_title);
                ivIco.setBackgroundResource(R.drawable.ic_db_grey);
                break;
            case ADDITIONAL_MAIL_GBS:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_memory_title;
                tvTitle.setText(R.string.fragment_tariff_extra_post_quota_title);
                ivIco.setBackgroundResource(R.drawable.ic_email_grey);
                break;
            case INCREASING_CPU_LOAD_LIMIT:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_cp_title;
                tvTitle.setText(R.string.fragment_tariff_extra_cpu_title);
                ivIco.setBackgroundResource(R.drawable.ic_memory);
                break;
            case INCREASING_MYSQL_LOAD_LIMIT:
                progressBar.useGradient(true);
                valueFormat = R.string.fragment_tariff_format_simple_title;
                tvTitle.setText(R.string.fragment_tariff_extra_sql_title);
                ivIco.setBackgroundResource(R.drawable.ic_db_grey);
                break;
        }
    }

    private void prepareData(int valPerStep, int startValue, int quotaUsed, int realUsedValue, int endValue) {
        this.valPerStep = valPerStep;
        this.startValue = startValue;
        this.quotaUsed = quotaUsed;
        // The starting quota is kept as the baseline for the step count in the cost.
        this.startQuotaUsed = quotaUsed;
        this.realUsedValue = realUsedValue;
        this.endValue = endValue;

        // Sets the initial text, progress and button states, so a service already at a limit
        // starts with that button disabled.
        refreshValue(quotaUsed);
    }

    /**
     * Reduce is checked before add. Both may clear autoUpdate and set needCancel when their bound
     * is reached.
     */
    private void refreshValue(int value) {
        tryLockReduce(value);
        tryLockAdd(value);
        tvValue.setText(getContext().getString(valueFormat, value));

        progressBar.setProgressWithAnimation(service.getProgressPercent(value));
    }

    private void tryLockAdd(int value) {
        // Adding is allowed only while value is below endValue. With endValue 50, the step to 50
        // disables the button and stops a held press.
        boolean add = (value < endValue);
        btnAdd.setEnabled(add);
        if (!add) {
            needCancel = true;
            autoUpdate = false;
        }
    }

    private void tryLockReduce(int value) {
        // Reducing needs value strictly above both realUsedValue and startValue. With startValue
        // 10 and realUsedValue 20, reaching 20 disables the button.
        boolean reduce = value > realUsedValue && value > startValue;
        btnReduce.setEnabled(reduce);
        if (!reduce) {
            autoUpdate = false;
            needCancel = true;
        }
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_on_click);
        view.startAnimation(animation);
    }

    public void setListener(ModifyTariffServiceViewListener listener) {
        this.listener = listener;
    }

    public void prepare(ITariffPlanService service) {
        this.service = service;
        setCommercialService(service.getServiceType());
        // Only a LIMITED service gets a range and steps. Any other state shows the infinity symbol
        // and disables both buttons.
        if (service.getServiceState().equals(TariffServiceState.LIMITED)) {
            prepareData(
                    service.getOneStepRange(),
                    service.getStartPosition(),
                    service.getQuotaUsedPos(),
                    service.getRealUsedPos(),
                    service.getEndPosition()
            );
        } else {
            tvValue.setText(DecimalFormatSymbols.getInstance().getInfinity());
            btnAdd.setEnabled(false);
            btnReduce.setEnabled(false);
        }

    }

    /**
     * Called on the thread that built this view, one second after the last step.
     */
    public interface ModifyTariffServiceViewListener {
        /**
         * Изменение итоговой суммы
         *
         * @param commercialService - имя сервиса для обновления
         * @param newSumm           - новая сумма
         * @param newAdditionalSum  - новый размер доп. услуг
         */
        void onChangeSumm(CommercialService commercialService, int newSumm, int newAdditionalSum);
    }
}
