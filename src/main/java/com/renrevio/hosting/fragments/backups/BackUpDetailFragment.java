/*
 * Shows one backup copy: a toolbar titled with its date, a delete action for copies that are not
 * service backups, and a pager with the copy's files and databases pages. setDataPack stores the
 * copy and the inherited userID, and onFragmentRegisteredAsObserver builds the toolbar and pager
 * from them, so the pack must arrive first. Deleting sends a RemoveHostingBackUpAction. Its
 * RemoveHostingBackUpModel reply clears BackUpController's cache and steps back, so
 * BackUpsCopiesFragment fetches the list again instead of showing the deleted copy. On
 * unregistration the two page fragments are removed, so the next build starts from new instances.
 */
package com.renrevio.hosting.fragments.backups;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontrollerhosting.actions.backups.RemoveHostingBackUpAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RemoveHostingBackUpModelID;
import com.bravivel.datacontrollerhosting.models.backups.RemoveHostingBackUpModel;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.TitleViewPagerAdapter;
import com.renrevio.resources.data_packs.BackUpsDetailDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class BackUpDetailFragment extends BaseTimeWebFragment implements GetActiveAccountModelID, RemoveHostingBackUpModelID {
    //adapter items
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    //data variables
    private IModelBackUpCopy copy;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backup_detail;
    }

    @Override
    protected View initUI(View rootView) {
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.psts_choice_backup);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_backups);
        return rootView;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        // Only the files and databases pages are removed; any other child fragment stays attached.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BackUpFilesDetailFragment || fragment instanceof BackUpDataBasesDetailFragment) {
                    fragmentTransaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal go through even after the host's state was
            // saved, at the cost of losing it if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniToolbar(copy);
        iniViewPager(copy);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof BackUpsDetailDataPack) {
            BackUpsDetailDataPack dataPack = (BackUpsDetailDataPack) pack;
            // userID is not declared in this class but inherited; the delete action and both page
            // packs read it.
            userID = dataPack.getUserID();
            copy = dataPack.getCopy();
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof RemoveHostingBackUpModel) {
            // Setting the shared cache to null makes BackUpsCopiesFragment take its reload branch
            // when it is shown again.
            BackUpController.setBackUps(null);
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

    private void iniToolbar(final IModelBackUpCopy copy) {
        // The title is the copy's date formatted as day, abbreviated month and full year, then
        // upper-cased.
        iniSimpleToolbar(false, Converter.getStringFormatDate(copy.getDate(), "d MMM yyyy").toUpperCase());

        // Service backups get no delete menu, so only the other copies can be removed from this
        // screen.
        if (!copy.isServiceBackup()) {
            getToolbar().inflateMenu(R.menu.backup_menu_delete);
            getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_delete_user_backup) {
                        // The listener captures the final copy parameter, so the ID sent is that
                        // of the copy shown when the toolbar was built.
                        getActionInterface().userMadeAction(new RemoveHostingBackUpAction(getCustomTAG(), userID, copy.getID()));
                    }
                    // Returning false reports the click as not consumed.
                    return false;
                }
            });
        }
    }

    private void iniViewPager(IModelBackUpCopy copy) {
        List<Fragment> fragmentList = new ArrayList<>();
        // The files page is first and the databases page second; each gets its own pack built from
        // the same user ID and copy.
        fragmentList.add(new BackUpFilesDetailFragment()
                .setDataPack(new BackUpsDetailDataPack(userID, copy)));
        fragmentList.add(new BackUpDataBasesDetailFragment()
                .setDataPack(new BackUpsDetailDataPack(userID, copy)));

        // The titles come from a resource array that goes with these two pages, so keep its order
        // in step with the list above.
        viewPager.setAdapter(new TitleViewPagerAdapter(getChildFragmentManager(), fragmentList,
                getActivity().getResources().getStringArray(R.array.fragment_back_up_pager_objects_titles)));
        // The strip is made visible and bound only after the pager has its adapter.
        tabStrip.setVisibility(View.VISIBLE);
        tabStrip.setViewPager(viewPager);
        tabStrip.updateTabStyles();
    }
}
