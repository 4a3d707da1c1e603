/*
 * Asks the user to confirm a delayed-payment option with a check box, then activates that service
 * for the user passed in through a UserIDDataPack. The checked state is kept in the enabled flag
 * of ivCheck, and the footer's right button is enabled to match. A successful activation model
 * sends the user to the dashboard; errors are ignored.
 */
package com.renrevio.hosting.fragments.payment;

import android.view.View;

import com.bravivel.datacontrollerhosting.actions.payment.ActivateHostingDelayServiceAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.payment.ActivateHostingDelayServiceModelID;
import com.bravivel.datacontrollerhosting.models.payment.ActivateHostingDelayServiceModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class DellayPaymentFragment extends BaseFragment implements ActivateHostingDelayServiceModelID {



    /**
     * Set only by setDataPack; it stays null if no UserIDDataPack was given.
     */
    private String userID;

    private View ivCheck;
    private View rbtnCheckChange;

    private FooterView footerView;

    @Override
    protected View initUI(View rootView) {
        ivCheck = rootView.findViewById(R.id.iv_check_box_view);
        rbtnCheckChange = rootView.findViewById(R.id.container_checkbox);
        footerView = rootView.findViewById(R.id.footer);
        return rootView;
    }

    @Override
    protected void setListeners() {
        rbtnCheckChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the enabled flag that serves as the check mark. The footer
                // right button then copies the new value, so Next is available only while the box
                // is on.
                ivCheck.setEnabled(!ivCheck.isEnabled());
                footerView.setFooterRightEnable(ivCheck.isEnabled());
            }
        });

        footerView.setListener(new IFooterButtonPressed() {
            @Override
            public void onPressFooterBack() {

            }

            @Override
            public void onPressFooterNext() {
                // The footer enable state is updated only inside the click handler above, so this
                // check is what blocks activation while the box is off.
                if(ivCheck.isEnabled()){
                    getActionInterface().userMadeAction(new ActivateHostingDelayServiceAction(getCustomTAG(), userID));
                }

            }
        });


    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        if(dataPack instanceof UserIDDataPack){
            // Any other pack type leaves userID unchanged. Returning this lets the caller chain
            // the call.
            userID = ((UserIDDataPack)dataPack).userID;
        }
        return this;
    }



    @Override
    public void onUpdateData(Model model) {
        if(model instanceof ActivateHostingDelayServiceModel){
            // Any activation model counts as success and navigates with no data pack.
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT), null);
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dellay_payment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }



}
