/*
 * A confirmation screen shown after the recovery email is sent, which closes itself after four
 * seconds. Registering as an observer starts a countdown whose finish calls initBackPressed.
 * Unregistering cancels the countdown so it cannot fire after the fragment has left.
 */
package com.renrevio.resources.fragments.authorize;

import android.os.CountDownTimer;
import android.view.View;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.AutoLoginModelID;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;

public class SuccessSendedFragment extends BaseFragment implements AutoLoginModelID {

    /**
     * At most one countdown is kept here; closeWitDelay cancels and replaces it.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutResource () {
        return R.layout.fragment_success_sended;
    }

    @Override
    protected View initUI (View view) {
        return view;
    }

    @Override
    protected void setListeners () {

    }

    @Override
    public void onClick (View v) {

    }

    @Override
    protected void onFragmentRegisteredAsObserver () {
        // Four seconds, which becomes a 4000 ms countdown in closeWitDelay.
        closeWitDelay(4);
    }

    @Override
    protected void onFragmentUnregisteredAsObserver () {
        // Stops a pending countdown so onFinish cannot navigate back after this fragment stops
        // observing.
        if(timer != null)
            timer.cancel();
    }

    @Override
    public void onUpdateData (Model model) {

    }

    @Override
    public void onError (com.dorrovan.architecture_datacontroller.interaction._core.Error sdkError) {

    }

    @Override
    public boolean onBackPressed () {
        return false;
    }

    @Override
    public BaseFragment setDataPack (DataPack data) {
        return null;
    }

    private void closeWitDelay(long sec){
        // Cancels an earlier countdown so that two timers never both finish and trigger back
        // navigation twice.
        if (timer != null)
            timer.cancel();

        // The total is sec*1000 ms with a tick every 1000 ms, for example 4 gives 4000 ms; ticks
        // are ignored and only onFinish acts.
        timer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                initBackPressed();
            }
        };

        timer.start();
    }
}
