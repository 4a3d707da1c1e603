/*
 * Shows server information as three swipeable tabs: status, load average and site visits. Each tab
 * is a fragment tied to one user ID. Tab titles are built when the view is created, and the
 * fragments, adapter and tab strip are set up in initView with a FragmentManager. setUser later
 * forwards a new user ID to the tabs that accept one. For that reason initView must run before
 * setUser, which walks fragmentList.
 */
package com.renrevio.hosting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.TitleViewPagerAdapter;
import com.renrevio.hosting.fragments.dashboard.server_info.IChangeUser;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerLoadAverageFragment;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerStatusFragment;
import com.renrevio.hosting.fragments.dashboard.server_info.ServerVisitFragment;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ServerInfoView extends LinearLayout {

    private List<String> titles;
    private List<Fragment> fragmentList;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    public ServerInfoView(Context context) {
        super(context);
        ini();
    }

    public ServerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ServerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_server_info, this, true);
        iniUi();
        if (isInEditMode()) {
            // The preview shows a placeholder image and returns, leaving titles unset.
            findViewById(R.id.iv_holder).setVisibility(VISIBLE);

            return;
        }
        // The order of the titles must match the order of the fragments added in initView.
        titles = new ArrayList<>();
        titles.add(getContext().getString(R.string.fragment_server_info_main_title));
        titles.add(getContext().getString(R.string.fragment_server_info_load_title));
        titles.add(getContext().getString(R.string.fragment_server_info_visit_title));

    }

    private void iniUi() {
        viewPager = (ViewPager) findViewById(R.id.vp_server_info);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
    }

    /**
     * Only fragments that implement IChangeUser are updated. The others keep the user ID given in
     * initView.
     */
    public void setUser(String userID){
        for (Fragment fragment:
             fragmentList) {
            if (fragment instanceof IChangeUser) {
                ((IChangeUser) fragment).setNewUser(userID);
            }

        }
    }

    /**
     * Titles line up with fragments by index: status first, then load average, then site visits.
     * In layout previews titles is null.
     */
    public void initView(FragmentManager manager, String userID) {
        fragmentList = new ArrayList<>();
        // Each fragment gets its own UserIDDataPack built from the same ID.
        fragmentList.add(new ServerStatusFragment().setDataPack(new UserIDDataPack(userID)));
        fragmentList.add(new ServerLoadAverageFragment().setDataPack(new UserIDDataPack(userID)));
        fragmentList.add(new ServerVisitFragment().setDataPack(new UserIDDataPack(userID)));
        viewPager.setAdapter(new TitleViewPagerAdapter(manager, fragmentList, titles));
        // The tab strip is bound after the adapter is set, so it can read the page titles.
        tabStrip.setViewPager(viewPager);
        tabStrip.updateTabStyles();
    }
}
