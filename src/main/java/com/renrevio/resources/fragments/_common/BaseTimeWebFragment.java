/*
 * Abstract base fragment that colours the status bar and toolbar when its view is created and
 * offers several toolbar setups: title only, back or drawer navigation, and search menu. Every
 * toolbar call goes through getToolbar, so once attachCustomToolbar has run, the setups act on the
 * custom toolbar instead of the inherited one. When the fragment registers as an observer with no
 * userID, it dispatches a GetActiveAccountAction tagged with its custom tag. onUpdateData takes
 * the matching GetActiveAccountModel, stores the user ID and account type, and calls the
 * onGetActiveAccount hook. onResume asks the activity to select the drawer item named by
 * getDrawerTag.
 */
package com.renrevio.resources.fragments._common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravivel.datacontroller_app.actions.profile.GetActiveAccountAction;
import com.bravivel.datacontroller_app.models.profile.GetActiveAccountModel;
import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.data_packs.SelectDrawerMenuItemDataPack;

public abstract class BaseTimeWebFragment extends BaseFragment {

    /**
     * Filled from the active user in onUpdateData; null until the account reply arrives.
     */
    protected AccountType accountType;
    /**
     * If set before registration, the account request is skipped and onGetActiveAccount receives
     * this value directly.
     */
    public String userID;
    private IProfile activeUser;
    private Toolbar customToolbar;
    /**
     * Nonzero only after iniSimpleToolbar(int, int); it is never reset, so later iniSimpleToolbar
     * calls keep this icon too.
     */
    private int toolbarIco;

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getStatusBarColor and getToolBarColor return resource ids, which are resolved to colour
        // values where they are applied.
        setStatusBarColor();

        Toolbar toolbar = getToolbar();
        if (toolbar != null)
            toolbar.setBackgroundColor(getResources().getColor(getToolBarColor()));
        return view;
    }

    protected int getStatusBarColor(){
        return R.color.colorPrimaryDark;
    }

    protected int getToolBarColor(){
        return R.color.colorPrimary;
    }

    @Override
    protected Toolbar getToolbar() {
        return customToolbar != null ? customToolbar : super.getToolbar();
    }

    /**
     * Clearing customToolbar first makes getToolbar return the inherited toolbar, so that one is
     * hidden rather than a previously attached custom one. The inherited toolbar must exist here.
     */
    protected void attachCustomToolbar(Toolbar toolbar){
        this.customToolbar = null;
        getToolbar().setVisibility(View.GONE);
        this.customToolbar = toolbar;
    }

    /**
     * Leaves no menu and no navigation icon, and locks the drawer closed; does nothing when there
     * is no toolbar.
     */
    protected void iniOnlyToolbarWithTitle(int titleId){
        if (getToolbar() != null) {
            getToolbar().setVisibility(View.VISIBLE);
            getToolbar().getMenu().clear();
            getToolbar().setTitle(titleId);
            getToolbar().setNavigationIcon(null);
            if(getDrawer() != null)
            getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected void iniSimpleToolbar(int toolbarIco, int titleId){
        this.toolbarIco = toolbarIco;
        iniSimpleToolbar(false, getString(titleId));
    }


    protected void iniSimpleToolbar(boolean hamburgerIco, int titleId){
        iniSimpleToolbar(hamburgerIco, getString(titleId));
    }

    /**
     * Icon choice: toolbarIco wins when nonzero; otherwise hamburgerIco true gives ic_drawer_menu
     * and false gives ic_arrow_back_white. For example, toolbarIco 0 with hamburgerIco false shows
     * the back arrow.
     */
    protected void iniSimpleToolbar(final boolean hamburgerIco, String title){
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().getMenu().clear();
        getToolbar().setTitle(title);
        getToolbar().setNavigationIcon(toolbarIco != 0 ? toolbarIco : (hamburgerIco ? R.drawable.ic_drawer_menu : R.drawable.ic_arrow_back_white));

        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In hamburger mode the button toggles the left drawer; otherwise it runs the back
                // handling.
                if (hamburgerIco) {
                    if (getDrawer() != null)
                        if (getDrawer().isDrawerVisible(Gravity.LEFT)) {
                            getDrawer().closeDrawers();
                        } else {
                            getDrawer().openDrawer(Gravity.LEFT);
                        }
                } else {
                    initBackPressed();
                }
            }
        });

        // The drawer is unlocked only in hamburger mode, so screens with a back arrow cannot swipe
        // it open.
        if (getDrawer() != null)
            getDrawer().setDrawerLockMode(!hamburgerIco ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    protected void iniSearchToolbar(boolean hamburgerIco, int titleId, Toolbar.OnMenuItemClickListener listener){
        iniSearchToolbar(hamburgerIco, getString(titleId), listener);
    }

    /**
     * iniSimpleToolbar clears the menu before menu_search is inflated, so repeated calls do not
     * duplicate the search item.
     */
    protected void iniSearchToolbar(boolean hamburgerIco, String title, Toolbar.OnMenuItemClickListener listener){
        if (getToolbar() != null){
            iniSimpleToolbar(hamburgerIco, title);
            getToolbar().inflateMenu(R.menu.menu_search);
            getToolbar().setOnMenuItemClickListener(listener);
        }
    }

    private void setStatusBarColor() {
        // Window.setStatusBarColor exists from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set and translucent status cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(ContextCompat.getColor(getActivity(),getStatusBarColor()));
        }
    }

    @Override
    protected View initUI(View view) {
        return view;
    }

    /**
     * Relies on the EditText's direct parent being an Inputlayout; any other parent throws
     * ClassCastException.
     */
    protected Inputlayout getInputLayout(EditText editText){
        return (Inputlayout) editText.getParent();
    }

    /**
     * Hides the keyboard first, then toggles it with SHOW_FORCED so it is shown.
     */
    public void showInputMethod() {
        hideKeyboard();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default null tag, no selection notification is sent.
        if (!TextUtils.isEmpty(getDrawerTag()))
        ((BaseActivity) getActivity()).sendNotificationToManager(new ViewNotification(new SelectDrawerMenuItemDataPack(getDrawerTag())));
    }

    protected String getDrawerTag() {
        return null;
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // The reply to this request is handled in onUpdateData, which then calls
        // onGetActiveAccount.
        if (TextUtils.isEmpty(userID))
            getActionInterface().userMadeAction(new GetActiveAccountAction(getCustomTAG()));
        else
            onGetActiveAccount(userID);
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        super.onFragmentUnregisteredAsObserver();
    // Hides the attached custom toolbar so it does not stay visible after this fragment stops
    // observing.
    if (customToolbar != null) customToolbar.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateData(Model model) {
        String tag = model.getAction() != null ? model.getAction().getTAG() : null;
        // Accepts a model with no action (null tag), or one whose action tag equals this
        // fragment's custom tag. Account replies requested by other fragments are ignored.
        if ((tag == null && model instanceof GetActiveAccountModel) || !TextUtils.isEmpty(tag) && tag.equals(getCustomTAG()) && model instanceof GetActiveAccountModel) {
            activeUser = ((GetActiveAccountModel) model).getUser();
            if (activeUser != null) {
                userID = activeUser.getUserID();
                accountType = activeUser.getAccountType();
                if (activeUser != null)
                    onGetActiveAccount(userID);
            }
        }
    }

    /**
     * Hook for subclasses, called with the resolved user ID; does nothing by default.
     */
    protected void onGetActiveAccount(String userID) {
    }
}
