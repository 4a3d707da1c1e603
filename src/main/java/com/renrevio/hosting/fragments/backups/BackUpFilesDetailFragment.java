/*
 * Lists the files and folders stored in one backup copy and turns a tap on an entry into a request
 * to restore that entry by name. setDataPack has to come first: it keeps the user ID, backup ID
 * and file list from a BackUpsDetailDataPack, and registration reads them to set the empty view
 * and build the RecyclerView. Row taps reach the handler as messages with what 100 and become a
 * RestoreHostingBackUpFolderAction. A RestoreHostingBackUpFolderModel reply closes the screen
 * through initBackPressed.
 */
package com.renrevio.hosting.fragments.backups;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.datacontrollerhosting.actions.backups.RestoreHostingBackUpFolderAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RestoreHostingBackUpFolderModelID;
import com.bravivel.datacontrollerhosting.models.backups.RestoreHostingBackUpFolderModel;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpFileSystemObject;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.BackUpFilesAdapter;
import com.renrevio.resources.data_packs.BackUpsDetailDataPack;
import com.renrevio.resources.utils.MyDividerItemDecoration;
import com.renrevio.resources.views.ZeroView;

import java.util.List;

public class BackUpFilesDetailFragment extends BaseFragment implements RestoreHostingBackUpFolderModelID {
    private ZeroView zeroView;

    private List<IModelBackUpFileSystemObject> files;

    //adapter items
    private RecyclerView recyclerView;

    //data variables
    private String userID;
    /**
     * Taken from the same copy as files, so a restore request names the backup whose entries are
     * shown.
     */
    private String backUpID;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backup_detail_files;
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
    public void onClick(View v) {

    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // files must already be set by setDataPack, or the size call throws; the zero view is on
        // only for an empty list.
        zeroView.setEnabled(files.size() == 0, true);
        iniList();
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof BackUpsDetailDataPack) {
            BackUpsDetailDataPack dataPack = (BackUpsDetailDataPack) pack;
            userID = dataPack.getUserID();
            backUpID = dataPack.getCopy().getID();
            // The list comes from the copy the parent detail screen passed in.
            files = dataPack.getCopy().getFiles();
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        // Only the restore reply matters here; after it the screen steps back.
        if (model instanceof RestoreHostingBackUpFolderModel) {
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
     * Returning false lets Handler.handleMessage run too; other what values fall through
     * unhandled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    // obj must be an IModelBackUpFileSystemObject, or the cast throws; only its
                    // name goes into the folder restore action.
                    IModelBackUpFileSystemObject obj = (IModelBackUpFileSystemObject) message.obj;
                    getActionInterface().userMadeAction(new RestoreHostingBackUpFolderAction(getCustomTAG(), userID, backUpID, obj.getName()));
                    break;
            }
            return false;
        }
    });

    private void iniList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the handler, so row taps arrive as messages in the callback above.
        recyclerView.setAdapter(new BackUpFilesAdapter(files, handler));
        recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }
}
