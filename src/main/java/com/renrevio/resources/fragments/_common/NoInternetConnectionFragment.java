/*
 * Offline screen that shows a title-only toolbar and spins a refresh icon without end. Back
 * navigation is blocked until a ConnectToInternetModel arrives. Until then, back presses are
 * routed through a Handler that implements press-twice-to-exit within a two-second window. Once
 * connected, the fragment runs the back handling itself, and later back presses are no longer
 * consumed.
 */
package com.renrevio.resources.fragments._common;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bravivel.datacontroller_app.models.ConnectToInternetModel;
import com.bravivel.datacontroller_app.models._id_interfaces.ConnectToInternetModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;

public class NoInternetConnectionFragment extends BaseTimeWebFragment implements GetActiveAccountModelID, ConnectToInternetModelID {

    private View ivRefresh;
    private boolean isConnected;
    /**
     * Length in milliseconds of the window in which a second back press finishes the activity.
     */
    private final int DOUBLE_BACK_PRESSED_DELLAY = 2000;
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_no_internet;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected View initUI(View view) {
        ivRefresh = view.findViewById(R.id.iv_refresh);
        return view;
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // The super call starts the active-account lookup before the toolbar and animation are set
        // up.
        super.onFragmentRegisteredAsObserver();
        iniOnlyToolbarWithTitle(R.string.fragment_no_internet_title);
        animateRefresh();
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false once connected lets the default back handling proceed.
        if (isConnected)
            return false;

        backPressedHandler.sendMessage(backPressedHandler.obtainMessage(100));
        return true;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        if (model instanceof ConnectToInternetModel){
            // Stays true for the rest of the fragment's life, so onBackPressed stops consuming
            // presses from here on.
            isConnected = true;
            initBackPressed();
            return;
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    private void animateRefresh(){
        final Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_repeate);
        // The 500 ms offset applies to every restart, giving a pause between turns.
        rotateAnimation.setStartOffset(500);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Restarting on end keeps the icon rotating for as long as the view exists.
                ivRefresh.startAnimation(rotateAnimation);
            }
        });
        ivRefresh.startAnimation(rotateAnimation);
    }

    @Override
    public void onClick(View v) {
    }

    // 100: back pressed, 101: reset the double-press window
    private Handler backPressedHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // Trace: the first press finds false, shows the hint, schedules message 101 in
                    // 2000 ms and flips the flag to true. A second press before then finishes the
                    // activity. If message 101 fires first, the flag is reset to false.
                    if (doubleBackToExitPressedOnce) {
                        getActivity().finish();
                    } else {
                        if (ivRefresh != null) UserSpecialInformer.showErrorForUser(ivRefresh, R.string.for_exit_click_again);
                        backPressedHandler.sendMessageDelayed(backPressedHandler.obtainMessage(101), DOUBLE_BACK_PRESSED_DELLAY);
                    }
                    doubleBackToExitPressedOnce = !doubleBackToExitPressedOnce;
                    break;
                case 101:
                    doubleBackToExitPressedOnce = false;
                    break;
            }
            return false;
        }
    });
}
