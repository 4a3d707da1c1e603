package com.dorrovan.architecture_app.mvp.managers_ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovan.architecture_app.R;
import com.dorrovan.architecture_app.activities.interfaces.ActivityStateInterface;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIContentActivity;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

import java.util.List;

/**
 * Base of the UI managers that show fragments in one container of an activity. The constructor
 * builds the screen through initUI.
 */
public abstract class BaseContentActivityManagerUI implements ManagerUIContentActivity {
    private final AppCompatActivity activity;
    private DrawerLayout drawer;
    private Toolbar toolbar;

    public BaseContentActivityManagerUI(AppCompatActivity activity) {
        this.activity = activity;
        // initUI runs inside this constructor, before a subclass's own field initializers, so it
        // must not rely on them.
        initUI();
    }

    protected abstract void initUI();

    protected abstract int getIdFragmentsContainer();

    /**
     * Zero when the screen has no toolbar container.
     */
    protected abstract int getToolbarContainerID();

    protected abstract int getToolbarNavigationIcon();

    protected abstract Class<?> getDashBoardFragmentClass();

    protected AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Shows the fragment in the container, tagged with its class name. Without back stack the
     * stack is emptied first, so the fragment becomes the root screen; when the stack held
     * screens, it goes above the root instead, so Back leads to the root. When a fragment of the same
     * class is already shown it gets the data pack instead of being opened again. Nothing changes
     * once the activity has saved its state.
     */
    protected void addFragmentToContainer(BaseFragment fragment, boolean addToBackStack, DataPack dataPack) {
        // Once the state is saved, nothing changes, not even the back stack pop below.
        if (activity instanceof ActivityStateInterface && ((ActivityStateInterface) activity).isAfterSaveInstanceState()) {
            return;
        }
        final FragmentManager manager = activity.getSupportFragmentManager();
        // The class name is the tag, so a dashboard can be found again by findFragmentByTag.
        final String tag = fragment.getClass().getSimpleName();
        // Example: with a root and two stacked screens, a call without back stack pops both. It
        // then adds the fragment with one entry, so Back returns to the root.
        final boolean aboveRoot = !addToBackStack && manager.getBackStackEntryCount() > 0;
        if (aboveRoot) {
            // Immediate, so the lookup below already sees the root again rather than the popped
            // screens.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // A dashboard is found by tag anywhere in the manager; any other screen is compared with
        // what the container shows now.
        final Fragment current = fragment.getClass() == getDashBoardFragmentClass()
                ? manager.findFragmentByTag(tag) : manager.findFragmentById(getIdFragmentsContainer());
        // The same class already showing gets the pack through a reload. No transaction or back
        // stack entry is made.
        if (current instanceof BaseFragment && current.getClass() == fragment.getClass()) {
            ((BaseFragment) current).onReloadFragmentDataWithOutChangeState(dataPack);
            return;
        }
        // A null pack leaves whatever data the fragment already holds.
        if (dataPack != null) {
            fragment.setDataPack(dataPack);
        }
        final FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(R.anim.fragment_animation_enter, R.anim.fragment_animation_exit,
                        R.anim.fragment_animation_pop_enter, R.anim.fragment_animation_pop_exit)
                .replace(getIdFragmentsContainer(), fragment, tag);
        // Only a replace that pushed an entry can be undone by Back.
        if (addToBackStack || aboveRoot) {
            transaction.addToBackStack(tag);
        }
        // Allowing state loss doesn't reach saved state, which the check at the top already stops.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initToolbar() {
        setNavigBtnToolbarLogoGravity(toolbar);
    }

    /**
     * Gives the toolbar the screen's navigation icon and centres its navigation button
     * vertically.
     */
    protected void setNavigBtnToolbarLogoGravity(Toolbar toolbar) {
        // A screen without a toolbar passes null, and nothing is done.
        if (toolbar == null) return;
        // Zero keeps the toolbar's own icon.
        if (getToolbarNavigationIcon() != 0) {
            toolbar.setNavigationIcon(getToolbarNavigationIcon());
        }
        // Every ImageButton child is treated as the navigation button and centred.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ((Toolbar.LayoutParams) child.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
                child.requestLayout();
            }
        }
    }

    @Override
    public DrawerLayout getDrawer() {
        return drawer;
    }

    protected void setDrawer(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    protected void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        // The toolbar is set up as soon as it is given; initToolbar reads the field just assigned.
        initToolbar();
    }

    @Override
    public ViewGroup getToolbarContainer() {
        // Zero means no container, and no view lookup is made.
        return getToolbarContainerID() == 0 ? null : (ViewGroup) activity.findViewById(getToolbarContainerID());
    }

    @Override
    public List<Fragment> getCurrentAddedFragments() {
        // Lists all fragments of the activity's manager, not only those in this container.
        return activity.getSupportFragmentManager().getFragments();
    }
}
