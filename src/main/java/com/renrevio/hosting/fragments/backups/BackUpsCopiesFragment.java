/*
 * Lists the user's backup copies, reloads them on pull-to-refresh, opens a copy's details on tap,
 * and creates a new backup after the user confirms a dialog that shows the price. The list lives
 * in BackUpController's static cache: a GetHostingBackUpsModel reply stores it there, and
 * prepareList renders it and keeps the per-backup price for the dialog. On registration the cache
 * is reused only when coming back from BackUpDetailFragment with a non-null cache; otherwise it is
 * cleared and fetched again. A MakeHostingBackUpModel reply shows the loading view and fetches the
 * list again so the new copy appears. setDataPack must supply the user ID before any request is
 * made.
 */
package com.renrevio.hosting.fragments.backups;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravivel.datacontrollerhosting.actions.backups.GetHostingBackUpsAction;
import com.bravivel.datacontrollerhosting.actions.backups.MakeHostingBackUpAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.GetHostingBackUpsModelID;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.MakeHostingBackUpModelID;
import com.bravivel.datacontrollerhosting.models.backups.GetHostingBackUpsModel;
import com.bravivel.datacontrollerhosting.models.backups.MakeHostingBackUpModel;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.BackupsCopyAdapter;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.BackUpsDetailDataPack;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.utils.MyDividerItemDecoration;
import com.renrevio.resources.utils.MyStickyRecyclerHeadersDecoration;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.NonHorizontalSwipeRefreshLayout;
import com.renrevio.resources.views.ZeroView;

import java.util.List;

public class BackUpsCopiesFragment extends BaseFragment implements GetHostingBackUpsModelID, MakeHostingBackUpModelID {
    private LoadingView loadingView;
    private ZeroView zeroView;

    //adapter items
    private NonHorizontalSwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton fab;
    private RecyclerView rvList;
    private BackupsCopyAdapter adapter;

    //data variables
    private String userID;
    /**
     * Stays 0 until the first list arrives, so pressing the button before loading finishes shows a
     * price of 0.
     */
    private int backupPrice;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backups_files;
    }

    @Override
    protected View initUI(View rootView) {
        swipeRefreshLayout = (NonHorizontalSwipeRefreshLayout) rootView.findViewById(R.id.view_swipe_to_refresh);
        loadingView = (LoadingView) rootView.findViewById(R.id.view_loading);
        zeroView = (ZeroView) rootView.findViewById(R.id.view_zero);
        rvList = (RecyclerView) rootView.findViewById(R.id.rv_backups_copies);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab_add_backup);
        return rootView;
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActionInterface().userMadeAction(new GetHostingBackUpsAction(getCustomTAG(), userID));
            }
        });
        fab.setOnClickListener(this);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        iniList();
        // Example: after a deletion the detail screen sets the cache to null, so even when
        // returning from it this takes the else branch and reloads.
        if (getLastVisibleFragment() == BackUpDetailFragment.class && BackUpController.getBackUps() != null) {
            prepareList(BackUpController.getBackUps());
        } else {
            // Clearing first means no older list can be reused before the new reply arrives.
            BackUpController.setBackUps(null);
            getActionInterface().userMadeAction(new GetHostingBackUpsAction(getCustomTAG(), userID));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_add_backup) {
            // Shows the most recently loaded price.
            showDialog(backupPrice);
        }
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof UserIDDataPack) {
            UserIDDataPack dataPack = (UserIDDataPack) pack;
            // The user ID is read straight from the pack's field and used by every request this
            // screen sends.
            userID = dataPack.userID;
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        if (model instanceof GetHostingBackUpsModel) {
            // Each reply replaces the shared cache, and the list is then read back from it, so the
            // detail screen and this list use the same data.
            BackUpController.setBackUps(((GetHostingBackUpsModel) model).getBackUps());
            prepareList(BackUpController.getBackUps());
        } else if (model instanceof MakeHostingBackUpModel) {
            // The creation reply does not carry the list, so it is fetched again; the loading view
            // stays up until prepareList or onError hides it.
            loadingView.show(true);
            getActionInterface().userMadeAction(new GetHostingBackUpsAction(getCustomTAG(), userID));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // Any error stops the refresh spinner and hides the loading view.
        swipeRefreshLayout.setShow(false);
        loadingView.hide();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void iniList() {
        // A new adapter is created on each registration; the sticky-header decoration gets that
        // same adapter, so its headers follow the adapter's rows.
        adapter = new BackupsCopyAdapter(handler);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new MyDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvList.addItemDecoration(new MyStickyRecyclerHeadersDecoration(adapter));
    }

    private void prepareList(IModelBackUps models) {
        // Both the refresh spinner and the loading view stop here, whether the load came from the
        // first fetch, a refresh or a creation.
        swipeRefreshLayout.setShow(false);
        loadingView.hide();
        // Kept so that the create dialog can show it later.
        backupPrice = models.getOneBackUpRate();


        List<IModelBackUpCopy> backUpCopyList = models.getCopies();
        adapter.update(backUpCopyList);
        // An empty copies list switches the zero view on.
        zeroView.setEnabled(backUpCopyList.size() == 0, true);
    }

    /**
     * A what of 100 carries the tapped IModelBackUpCopy and opens the detail screen with it and
     * the user ID; returning false lets Handler.handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    IModelBackUpCopy copy = (IModelBackUpCopy) message.obj;
                    changeFragmentTo(
                            new FragmentIdentifier(FragmentIdentifier.FragmentsID.BACKUPS_DETAIL_FRAGMENT),
                            new BackUpsDetailDataPack(userID, copy)
                    );
                    break;
            }
            return false;
        }
    });

    private void showDialog(int costs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.add_backup_dialog_title);
        // The price is passed as text together with the currency symbol from Converter as the two
        // format arguments of the message string.
        builder.setMessage(getResources().getString(R.string.add_backup_dialog_message, costs + "", Converter.getRubleSumbol(getActivity())));
        builder.setPositiveButton(R.string.dialog_positive_btn_create_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button sends the creation request; the cancel button just
                // closes the dialog.
                getActionInterface().userMadeAction(new MakeHostingBackUpAction(getCustomTAG(), userID));
            }
        });
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, null);
        builder.show();
    }
}
