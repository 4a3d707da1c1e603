/*
 * Shows the databases stored in one backup copy and turns a tap on a row into a request to restore
 * that database. setDataPack must run before registration: it takes the user ID, backup ID and
 * database list from a BackUpsDetailDataPack, and onFragmentRegisteredAsObserver uses them to
 * toggle the empty view and build the list. The adapter gets the handler, so a row tap comes back
 * as a message with what 100 and becomes a RestoreHostingBackUpDataBaseAction. A
 * RestoreHostingDataBaseBackUpModel reply then leaves the screen through initBackPressed.
 */
package com.renrevio.hosting.fragments.backups;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.datacontrollerhosting.actions.backups.RestoreHostingBackUpDataBaseAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RestoreHostingDataBaseBackUpModelID;
import com.bravivel.datacontrollerhosting.models.backups.RestoreHostingDataBaseBackUpModel;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpDataBase;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.BackUpDataBasesAdapter;
import com.renrevio.resources.data_packs.BackUpsDetailDataPack;
import com.renrevio.resources.utils.MyDividerItemDecoration;
import com.renrevio.resources.views.ZeroView;

import java.util.List;

public class BackUpDataBasesDetailFragment extends BaseFragment implements RestoreHostingDataBaseBackUpModelID {
    private ZeroView zeroView;

    private List<IModelBackUpDataBase> databases;

    //adapter items
    private RecyclerView recyclerView;

    //data variables
    private String userID;
    private String backUpID;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backup_detail_db;
    }

    @Override
    protected View initUI(View rootView) {
        zeroView = (ZeroView) rootView.findViewById(R.id.view_zero);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_objects_list);
        return rootView;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // databases must already be set by setDataPack, or this throws a NullPointerException; an
        // empty list switches the zero view on.
        zeroView.setEnabled(databases.size() == 0, false);
        iniList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof BackUpsDetailDataPack) {
            BackUpsDetailDataPack dataPack = (BackUpsDetailDataPack) pack;
            userID = dataPack.getUserID();
            // The backup ID and the database list come from the same copy, so a restore request
            // names the backup whose databases are listed.
            backUpID = dataPack.getCopy().getID();
            databases = dataPack.getCopy().getDataBases();
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        // Other models are ignored; after a restore reply the screen steps back.
        if (model instanceof RestoreHostingDataBaseBackUpModel) {
            initBackPressed();
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returning false from the callback lets Handler.handleMessage run as well; a what other than
     * 100 does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    // obj must be an IModelBackUpDataBase, or the cast throws; only its name is
                    // sent, together with the stored user and backup IDs.
                    IModelBackUpDataBase databases = (IModelBackUpDataBase) message.obj;
                    getActionInterface().userMadeAction(new RestoreHostingBackUpDataBaseAction(getCustomTAG(), userID, backUpID, databases.getName()));
                    break;
            }
            return false;
        }
    });

    private void iniList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given the handler, so row taps arrive as messages in the callback above.
        recyclerView.setAdapter(new BackUpDataBasesAdapter(databases, handler));
        recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }
}
