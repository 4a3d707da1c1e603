/*
 * Shows a server's name, uptime, uptime percentage, web, MySQL and FTP status markers and an SSH
 * switch, with an expandable details panel. On each registration as an observer it restores the
 * panel from the shared static flag and sends a services-state action for the current user ID. The
 * reply in onUpdateData sets the markers, schedules the SSH switch update and fills the titles,
 * then hides the loading view. Turning the switch sends an SSH-state action for the same user ID.
 * setNewUser stores the ID and reloads only while registered, as isRegister shows.
 */
package com.renrevio.hosting.fragments.dashboard.server_info;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerServicesStateAction;
import com.bravivel.datacontrollerhosting.actions.dashboard.SetHostingServerShhStateAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerServiceStateModelID;
import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.SetHostingServerShhStateModelID;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerServiceStateModel;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerService;
import com.bravivel.timewebsdk.utils.Utils;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.LoadingView;

import java.util.Map;

public class ServerStatusFragment extends BaseFragment implements GetHostingServerServiceStateModelID, SetHostingServerShhStateModelID, IChangeUser {
    /**
     * Static, so the open or closed state of the details panel is shared by every instance and
     * survives the fragment being recreated; onFragmentRegisteredAsObserver reapplies it.
     */
    private static boolean isInfoPanelClosed = true;

    private SwitchCompat swcSshState;
    private TextView tvServerTitle;
    private TextView tvUptimeDate;
    private TextView tvUptimePercent;
    private View ivWebState;
    private View ivMySqlState;
    private View ivFtpState;
    private LinearLayout expandableLayout;

    private LoadingView loadingView;

    private ImageView tbStateChecker;

    private View rippleContainer;

    /**
     * True while registered as an observer; setNewUser reloads only then.
     */
    private boolean isRegister;
    private String userID;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_server_status;
    }

    @Override
    protected View initUI(View view) {
        loadingView = view.findViewById(R.id.view_loading);
        tbStateChecker = view.findViewById(R.id.tb_header_checker);
        expandableLayout = view.findViewById(R.id.expandableLayout);
        rippleContainer = view.findViewById(R.id.rb_container);
        ivWebState = view.findViewById(R.id.iv_web_state);
        ivMySqlState = view.findViewById(R.id.iv_my_sql_state);
        ivFtpState = view.findViewById(R.id.iv_ftp_state);
        swcSshState = view.findViewById(R.id.swich_shh);

        tvServerTitle = view.findViewById(R.id.tv_server_name);
        tvUptimeDate = view.findViewById(R.id.tv_date_uptime);
        tvUptimePercent = view.findViewById(R.id.tv_percent);

        // The panel starts collapsed; the saved panel state is applied later, on registration.
        expandableLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void setListeners() {
        rippleContainer.setOnClickListener(this);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        isRegister = true;
        expandableLayout.setVisibility(isInfoPanelClosed ? View.GONE : View.VISIBLE);
        // Each registration re-requests the services state, so returning to the fragment refreshes
        // it.
        getActionInterface().userMadeAction(new GetHostingServerServicesStateAction(getCustomTAG(), userID));
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        isRegister = false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the ripple container is handled; other clicks do nothing.
        switch (view.getId()) {
            case R.id.rb_container:
                // Opens the panel when it is currently hidden and closes it otherwise.
                changeExpandedContainerState(expandableLayout.getVisibility() == View.GONE);
                break;
        }
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof UserIDDataPack) {
            userID = ((UserIDDataPack) pack).userID;
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        // Only the services-state model is handled; any other model passed here is ignored.
        if (model instanceof GetHostingServerServiceStateModel) {
            IServerService service = ((GetHostingServerServiceStateModel) model).getServerService();
            checkServiceStates(service.getWebStatus(), service.getMysqlStatus(), service.getFtpStatus(), service.isSshEnabled());
            // The percentage is passed as a string, and the uptime as a long that getUptimeTitle
            // turns into text.
            fillTitles(service.getServerCaption(), service.getUptimePercent(), service.getUptime());
            loadingView.hide();
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
    }

    @Override
    public void setNewUser(String newUser) {
        this.userID = newUser;
        if (isRegister)
            getActionInterface().userMadeAction(new GetHostingServerServicesStateAction(getCustomTAG(), userID));
    }

    private void fillTitles(String title, String procentData, long unixTime) {
        tvServerTitle.setText(title);
        tvUptimeDate.setText(getUptimeTitle(unixTime));
        // procentData is inserted into the string resource as given, without formatting.
        tvUptimePercent.setText(getString(R.string.fragment_server_info_percent_title, procentData));
    }

    private void checkServiceStates(boolean isWebEnable, boolean isMySqlEnabled, boolean isFtpEnabled, boolean isSshEnabled) {
        // Each marker's enabled state mirrors its service's status flag.
        ivWebState.setEnabled(isWebEnable);
        ivMySqlState.setEnabled(isMySqlEnabled);
        ivFtpState.setEnabled(isFtpEnabled);
        // The switch is updated 250 ms later. setChecked runs before the listener is attached, so
        // applying the first server state does not send an SSH change request back.
        swcSshState.postDelayed(new Runnable() {
            @Override
            public void run() {
                swcSshState.setChecked(isSshEnabled);
                swcSshState.setOnCheckedChangeListener(checkedChangeListener);
            }
        }, 250);
    }

    private void changeExpandedContainerState(boolean isOpen) {
        expandableLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        // The static flag is updated on every toggle so the choice is restored on the next
        // registration.
        isInfoPanelClosed = !isOpen;
        // Toggling by the user always animates the arrow.
        changeToggleBtnState(isOpen, true);
    }

    private void changeToggleBtnState(boolean isOpen, boolean withAnimation) {
        int rotateAnimId = R.anim.rotate_in;
        if (!isOpen) {
            rotateAnimId = R.anim.rotate_out;
        }
        Animation anim = AnimationUtils.loadAnimation(getContext(), rotateAnimId);
        // The animation lasts 300 ms when animated and 0 otherwise, so the rotation is applied
        // without visible motion; rotate_in is used for opening and rotate_out for closing.
        anim.setDuration(withAnimation ? 300 : 0);
        tbStateChecker.startAnimation(anim);
    }

    /**
     * This listener is attached only inside the delayed switch update. After that it forwards each
     * check change as an SSH-state action for the current userID.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            getActionInterface().userMadeAction(new SetHostingServerShhStateAction(getCustomTAG(), userID, b));
        }
    };

    private String getUptimeTitle(long unixTime) {
        // Splits the uptime with Utils.secondToTimeUnits into counts for years, months, days,
        // hours and minutes, returned as a map keyed by those units.
        Map<Utils.TimeUnitItem, Long> map = Utils.secondToTimeUnits(unixTime, new Utils.TimeUnitItem[]{Utils.TimeUnitItem.YEARS, Utils.TimeUnitItem.MONTH, Utils.TimeUnitItem.DAYS, Utils.TimeUnitItem.HOURS, Utils.TimeUnitItem.MINUTES});
        StringBuilder resultBuilder = new StringBuilder();
        // The text starts with the server_state_on prefix, followed by at most two unit phrases,
        // each followed by ", ".
        resultBuilder.append(getResources().getString(R.string.server_state_on));
        // Each value is unboxed from the map, so every requested unit must be present or this
        // throws a NullPointerException.
        long years = map.get(Utils.TimeUnitItem.YEARS);
        long month = map.get(Utils.TimeUnitItem.MONTH);
        long day = map.get(Utils.TimeUnitItem.DAYS);
        long min = map.get(Utils.TimeUnitItem.MINUTES);
        long hour = map.get(Utils.TimeUnitItem.HOURS);

        // The largest non-zero unit is shown, then the first non-zero smaller unit, which need not
        // be adjacent. For example, 1 year, 0 months and 5 days gives the year and day phrases,
        // while 2 hours and 0 minutes gives only the hour phrase.
        if (years != 0) {
            resultBuilder.append(getResources().getString(R.string.server_year_time_unit, years + ""));
            resultBuilder.append(", ");
            if (month != 0) {
                resultBuilder.append(getResources().getString(R.string.server_month_time_unit, month + ""));
                resultBuilder.append(", ");
            } else if (day != 0) {
                resultBuilder.append(getResources().getString(R.string.server_day_time_unit, day + ""));
                resultBuilder.append(", ");
            } else if (hour != 0) {
                resultBuilder.append(getResources().getString(R.string.server_hour_time_unit, hour + ""));
                resultBuilder.append(", ");
            } else if (min != 0) {
                resultBuilder.append(getResources().getString(R.string.server_min_time_unit, min + ""));
                resultBuilder.append(", ");
            }
        } else if (month != 0) {
            resultBuilder.append(getResources().getString(R.string.server_month_time_unit, month + ""));
            resultBuilder.append(", ");
            if (day != 0) {
                resultBuilder.append(getResources().getString(R.string.server_day_time_unit, day + ""));
                resultBuilder.append(", ");
            } else if (hour != 0) {
                resultBuilder.append(getResources().getString(R.string.server_hour_time_unit, hour + ""));
                resultBuilder.append(", ");
            } else if (min != 0) {
                resultBuilder.append(getResources().getString(R.string.server_min_time_unit, min + ""));
                resultBuilder.append(", ");
            }
        } else if (day != 0) {
            resultBuilder.append(getResources().getString(R.string.server_day_time_unit, day + ""));
            resultBuilder.append(", ");
            if (hour != 0) {
                resultBuilder.append(getResources().getString(R.string.server_hour_time_unit, hour + ""));
                resultBuilder.append(", ");
            } else if (min != 0) {
                resultBuilder.append(getResources().getString(R.string.server_min_time_unit, min + ""));
                resultBuilder.append(", ");
            }
        } else if (hour != 0) {
            resultBuilder.append(getResources().getString(R.string.server_hour_time_unit, hour + ""));
            resultBuilder.append(", ");
            if (min != 0) {
                resultBuilder.append(getResources().getString(R.string.server_min_time_unit, min + ""));
                resultBuilder.append(", ");
            }
        } else if (min != 0) {
            resultBuilder.append(getResources().getString(R.string.server_min_time_unit, min + ""));
            resultBuilder.append(", ");
        }

        // With every unit zero nothing was appended above, so the text reads as zero minutes.
        if (years == 0 && month == 0 && day == 0 && hour == 0 && min == 0)
            resultBuilder.append(getResources().getString(R.string.server_min_time_unit, "0"));

        // Drops the ", " left after the last phrase appended.
        if (resultBuilder.lastIndexOf(", ") != -1) {
            resultBuilder = new StringBuilder(resultBuilder.substring(0, resultBuilder.length() - 2));
        }
        return resultBuilder.toString();
    }
}
