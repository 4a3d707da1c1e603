/*
 * Top-level backups screen: sets the toolbar title and, once the active account's user ID is
 * reported, fills a two-tab pager with the copies list and the statuses page. The pager is built
 * in onGetActiveAccount rather than on registration, because both pages need that ID in their data
 * packs. When unregistered, it removes those two child pages so a later visit builds new ones.
 */
package com.renrevio.hosting.fragments.backups;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.TitleViewPagerAdapter;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class BackUpsFragment extends BaseTimeWebFragment implements GetActiveAccountModelID {
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_backups;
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(true, R.string.drawer_first_menu_title_backups);
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                // Only the copies and statuses pages are removed; any other child fragment is left
                // in place.
                if (fragment instanceof BackUpsCopiesFragment || fragment instanceof BackUpsStatusesFragment) {
                    fragmentTransaction.remove(fragment);
                }
            }
            // Allowing state loss lets the removal run even after the host's state was saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public void onGetActiveAccount(String userID) {
        // Each account report rebuilds the pager, with both pages bound to the reported ID.
        iniViewPager(userID);
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        // The pack is ignored and null is returned; the user ID reaches this screen through
        // onGetActiveAccount instead.
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void iniViewPager(String userID) {
        List<Fragment> fragmentList = new ArrayList<>();
        // The copies page is first and the statuses page second, each with its own UserIDDataPack
        // holding the same ID.
        fragmentList.add(new BackUpsCopiesFragment().setDataPack(new UserIDDataPack(userID)));
        fragmentList.add(new BackUpsStatusesFragment().setDataPack(new UserIDDataPack(userID)));

        viewPager.setAdapter(new TitleViewPagerAdapter(getChildFragmentManager(), fragmentList,
                getActivity().getResources().getStringArray(R.array.fragment_back_up_pager_actions_titles)));
        tabStrip.setVisibility(View.VISIBLE);
        tabStrip.setViewPager(viewPager);
        tabStrip.updateTabStyles();
    }

    @Override
    protected String getDrawerTag() {
        // The drawer uses this tag for the backups screen.
        return DrawerTag.BACK_UPS.getValue();
    }
}
