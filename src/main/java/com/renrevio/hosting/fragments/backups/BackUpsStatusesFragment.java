/*
 * Shows the hosting backup statuses for one account in a vertical list with pull-to-refresh. The
 * account id arrives through setDataPack. Once the fragment is registered as an observer, the list
 * and its adapter are built and a GetHostingBackUpsStatusesAction is sent, and the same action is
 * sent again on each pull. Results come back through onUpdateData, which fills the adapter, and
 * both results and errors stop the refresh spinner.
 */
package com.renrevio.hosting.fragments.backups;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravivel.datacontrollerhosting.actions.backups.GetHostingBackUpsStatusesAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.GetHostingBackUpsStatusesModelID;
import com.bravivel.datacontrollerhosting.models.backups.GetHostingBackUpsStatusesModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.BackUpsStatusesAdapter;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.utils.MyDividerItemDecoration;
import com.renrevio.resources.views.NonHorizontalSwipeRefreshLayout;

public class BackUpsStatusesFragment extends BaseFragment implements GetHostingBackUpsStatusesModelID {


    /**
     * Created in iniList, so it stays null until the fragment is registered as an observer;
     * onUpdateData relies on that having happened first.
     */
    private BackUpsStatusesAdapter adapter;


    private NonHorizontalSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvList;

    /**
     * Account whose statuses are requested; only a UserIDDataPack sets it, and if none arrives it
     * is sent in the action as null.
     */
    private String userID;


    @Override
    protected View initUI(View parentView) {

        swipeRefreshLayout = parentView.findViewById(R.id.view_swipe_to_refresh);
        rvList = parentView.findViewById(R.id.rv_statuses);

        return parentView;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backups_statuses;
    }

    @Override
    protected void setListeners() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-sends the same request as the first load, and onUpdateData or onError
                // stops the spinner afterwards.
                getActionInterface().userMadeAction(new GetHostingBackUpsStatusesAction(getCustomTAG(), userID));
            }
        });


    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // The list is set up before the request goes out, so the adapter exists by the time the
        // result arrives.
        iniList();
        getActionInterface().userMadeAction(new GetHostingBackUpsStatusesAction(getCustomTAG(), userID));
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        if (dataPack instanceof UserIDDataPack) {
            userID = ((UserIDDataPack) dataPack).userID;
        }
        return this;
    }


    @Override
    public void onUpdateData(Model model) {
        // Other model types are ignored and leave the spinner as it is.
        if (model instanceof GetHostingBackUpsStatusesModel) {
            swipeRefreshLayout.setShow(false);
            adapter.update(((GetHostingBackUpsStatusesModel) model).getStatuses());
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // A failure only stops the spinner; rows already shown stay in place.
        swipeRefreshLayout.setShow(false);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void iniList() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BackUpsStatusesAdapter();
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new MyDividerItemDecoration(getActivity(), 1));
    }

}
