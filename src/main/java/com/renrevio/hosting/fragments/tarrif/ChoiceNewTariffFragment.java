/*
 * Shows the hosting tariff plans the account can switch to, as tabbed pages with one page per plan
 * group. When the active account is known, it sets the toolbar and requests the available plans
 * for that user. The returned groups become GroupTariffFragment pages in a ViewPager with a tab
 * strip, and the loading view is hidden after that. When the fragment stops observing, its child
 * tariff pages are removed from the child fragment manager.
 */
package com.renrevio.hosting.fragments.tarrif;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontrollerhosting.actions.tariff.GetHostingAvailableTariffPlansAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.GetHostingAvailableTariffPlansModelID;
import com.bravivel.datacontrollerhosting.models.tariff.GetHostingAvailableTariffPlansModel;
import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.enums.PlanType;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanGroup;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.TitleViewPagerAdapter;
import com.renrevio.resources.data_packs.GroupTariffDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ChoiceNewTariffFragment extends BaseTimeWebFragment implements GetActiveAccountModelID, GetHostingAvailableTariffPlansModelID{

    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private LoadingView loadingView;
    @Override
    protected String getDrawerTag() {
        return DrawerTag.TARIFF.getValue();
    }

    @Override
    protected View initUI(View rootView) {
        loadingView = rootView.findViewById(R.id.view_loading);
        viewPager = rootView.findViewById(R.id.vp_tariffs);
        tabStrip = rootView.findViewById(R.id.psts_choice_tariff);
        return rootView;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onGetActiveAccount(String userID) {
        // accountType is read from the inherited field after the base class has handled the
        // account. The first toolbar argument is true only for a PARKING account.
        super.onGetActiveAccount(userID);
        iniSimpleToolbar(accountType.equals(AccountType.PARKING), R.string.fragment_new_plan_title);
        getActionInterface().userMadeAction(new GetHostingAvailableTariffPlansAction(getCustomTAG(), userID));

    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        super.onFragmentUnregisteredAsObserver();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // The null check guards the returned list. commitAllowingStateLoss lets the removal go
        // through even after state has been saved, where a plain commit would throw.
        if (fragments != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                // Only GroupTariffFragment children are removed; any other child fragments stay
                // attached.
                if (fragment instanceof GroupTariffFragment) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof GetHostingAvailableTariffPlansModel) {
            GetHostingAvailableTariffPlansModel groupTariff = (GetHostingAvailableTariffPlansModel) model;
            // If the plans request fails, onError does nothing, so the loading view stays visible.
            iniViewPager(groupTariff.getGroups());
        }
    }


    /**
     * Groups with no plans get neither a tab nor a page. The title list and the fragment list are
     * appended together, so their indexes stay aligned. For example, MAIN with 3 plans, BITRIX
     * with 0 and SPECIAL with 2 give two tabs: virtual, then special.
     */
    private void iniViewPager(List<IPlanGroup> planGroupsList) {
        List<String> titlesList = new ArrayList();
        List<Fragment> fragmentList = new ArrayList();
        for (IPlanGroup planGroup : planGroupsList) {
            if (planGroup.getPlans().size() > 0) {
                titlesList.add(getGroupTitle(planGroup));
                // GroupTariffFragment.setDataPack returns this, so the cast holds. Each page gets
                // its group's plans and this fragment's userID.
                GroupTariffFragment tariffFragment = (GroupTariffFragment)new GroupTariffFragment().setDataPack(new GroupTariffDataPack(planGroup.getPlans(), userID));
                fragmentList.add(tariffFragment);
            }
        }

        // Uses the child fragment manager, which is the one cleared in
        // onFragmentUnregisteredAsObserver.
        viewPager.setAdapter(new TitleViewPagerAdapter(getChildFragmentManager(), fragmentList, titlesList));
        tabStrip.setViewPager(viewPager);
        // updateTabStyles runs after setViewPager so that the newly created tabs get the strip's
        // styling.
        tabStrip.updateTabStyles();
        loadingView.hide();

    }


    private String getGroupTitle(IPlanGroup group) {
        // Three plan types map to their own tab titles; any other group type, including ones added
        // later to PlanType, falls back to the generic title.
        if (group.getGroupType().equals(PlanType.BITRIX)) {
            return getResources().getString(R.string.fragment_new_plan_vip_plan_tab_title);
        } else if (group.getGroupType().equals(PlanType.MAIN)) {
            return getResources().getString(R.string.fragment_new_plan_virtual_plan_tab_title);
        }else if(group.getGroupType().equals(PlanType.SPECIAL)){
            return getResources().getString(R.string.fragment_new_plan_special_plan_tab_title);
        }
         else {
            return getResources().getString(R.string.fragment_new_plan_other_plan_tab_title);
        }
    }



    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_choice_new_tariff;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }



}
