/*
 * Lists the tariff plans of one group and reacts when the user picks one, either switching to it
 * or sending the user to payment. The plans and userID arrive through setDataPack, which has to
 * run before the fragment registers as an observer, because the adapter is built from
 * tariffPlanList at that point. After registering, it requests the balance. The adapter reports a
 * choice through the shared handler. A successful change model triggers a back navigation.
 */
package com.renrevio.hosting.fragments.tarrif;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontrollerhosting.actions.tariff.ChangeTariffPlanAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.ChangeTariffPlanModelID;
import com.bravivel.datacontrollerhosting.models.tariff.ChangeTariffPlanModel;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAvailableTariffPlan;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.ChoiceTariffPlanAdapter;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.GroupTariffDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.utils.LeftRightSpaceItemDecoration;
import com.renrevio.resources.utils.TopBottomSpaceItemDecoration;

import java.util.List;

public class GroupTariffFragment extends BaseFragment implements GetActiveAccountModelID, GetBalanceModelID, ChangeTariffPlanModelID {

    private RecyclerView recyclerView;
    private String userID;

    /**
     * Holds 0 until a GetBalanceModel arrives, so any plan with a positive price picked before
     * then goes to the payment screen.
     */
    private int balance;

    private List<IAvailableTariffPlan> tariffPlanList;


    @Override
    protected View initUI(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_plans_list);
        return rootView;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void  onFragmentRegisteredAsObserver(){
        super.onFragmentRegisteredAsObserver();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives this fragment's handler, and choices come back through it as
        // messages. It also gets the list from setDataPack, which is null if no
        // GroupTariffDataPack was set.
        recyclerView.setAdapter(new ChoiceTariffPlanAdapter(handler, tariffPlanList));
        // Both decorations use the same dimension resource, for vertical and for horizontal
        // spacing.
        recyclerView.addItemDecoration(new TopBottomSpaceItemDecoration(R.dimen.list_item_left_right_card_padding));
        recyclerView.addItemDecoration(new LeftRightSpaceItemDecoration(R.dimen.list_item_left_right_card_padding));
        // The balance is needed by the handler's price comparison below.
        getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
    }


    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        if(dataPack instanceof GroupTariffDataPack){
            GroupTariffDataPack groupTariffDataPack = (GroupTariffDataPack)dataPack;
            tariffPlanList = groupTariffDataPack.getTariffPlanList();
            userID = groupTariffDataPack.getUserID();
        }
        return this;
    }


    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public void onUpdateData(Model model) {
        if (model instanceof GetBalanceModel) {
            GetBalanceModel balanceModel = (GetBalanceModel) model;
            balance = balanceModel.getBalance().getBalance();
        }else if(model instanceof ChangeTariffPlanModel){
            // After a successful plan change, the screen navigates back.
            initBackPressed();
        }
    }


    //обработчик выбора тарифа из списка
    Handler handler =  new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message code 100 carries the plan id in arg1 and the price in arg2; other codes are
            // ignored. The price is compared against the balance in the same integer units.
            if(message.what == 100){
                int planID = message.arg1;
                int price = message.arg2;
                // The comparison is inclusive. With a balance of 500, a price of 500 changes the
                // plan, while a price of 501 opens payment with 501 in the data pack.
                if(price <=  balance){
                    // если достаточно денег, переключаем тариф.
                    getActionInterface().userMadeAction(new ChangeTariffPlanAction(getCustomTAG(), userID, planID));
                }else{
                    //если недостаточно денег, идем на страницу оплаты.
                    changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT), new PaymentDataPack(userID, price));
                }
            }
            // Returning false passes the message on to the Handler's own empty handleMessage.
            return false;
        }
    });


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_group_tariff;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }


}
