/*
 * Shows a confirmation message for a created receipt or bank account invoice, then moves to
 * another screen on its own after four seconds. setDataPack has to run before the fragment is
 * registered as an observer. Registration reads the stored mode to pick the text and starts the
 * countdown, whose finish reads the payment mode to choose the destination. Unregistering cancels
 * the countdown.
 */
package com.renrevio.resources.fragments.payment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.AutoLoginModelID;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.SuccessSavedDataPack;

public class SuccessSavedFragment extends BaseFragment implements AutoLoginModelID {

    private TextView tvMessage;
    /**
     * Chooses the message text. It is set only by setDataPack, from a SuccessSavedDataPack.
     */
    private Mode mode;
    /**
     * Payment flow that decides the destination screen when the countdown ends. It is also set
     * only by setDataPack.
     */
    private com.renrevio.resources.enums.Mode paymentMode;

    /**
     * Pending auto-close countdown, kept so that unregistering or a repeated start can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_success_saved;
    }

    @Override
    protected View initUI(View rootView) {
        tvMessage = rootView.findViewById(R.id.tv_title);
        return rootView;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        switch (mode) {
            case RECEIPT_CREATED:
                tvMessage.setText(R.string.receipt_was_create);
                break;

            case BANK_ACCOUNT_INVOICE_CREATED:
                tvMessage.setText(R.string.bank_account_invoice_was_create);
                break;
        }

        // Four seconds, so closeWitDelay builds a 4000 ms countdown with 1000 ms ticks.
        closeWitDelay(4);
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        if (dataPack instanceof SuccessSavedDataPack) {
            final SuccessSavedDataPack successSavedDataPack = ((SuccessSavedDataPack) dataPack);
            mode = successSavedDataPack.getMode();
            paymentMode = successSavedDataPack.getPaymentMode();
        }
        return this;
    }

    /**
     * Any earlier countdown is cancelled first, so only one pending timer can change fragments.
     * The length is sec * 1000 ms, so 4 gives 4000 ms.
     */
    private void closeWitDelay(long sec) {
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Domain registration and domain prolongation both return to the domains screen,
                // while fee payment returns to the dashboard.
                switch (paymentMode) {
                    case DOMAINS_REGISTRATION:
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT), null);
                        break;

                    case DOMAINS_PROLONGATION:
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT), null);
                        break;

                    case FEE_PAYMENT:
                        changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT), null);
                        break;
                }

                // Called after the fragment change, once the full delay has elapsed.
                initBackPressed();
            }
        }.start();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true unconditionally, whether or not the countdown has finished.
        return true;
    }

    @Override
    public void onUpdateData(Model model) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
    }

    @Override
    public void onClick(View view) {

    }

    public enum Mode {
        BANK_ACCOUNT_INVOICE_CREATED,
        RECEIPT_CREATED
    }
}
