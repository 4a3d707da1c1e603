package com.dorrovan.architecture_app.fragments.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dorrovan.architecture_app.activities.interfaces.ActivityActionInterface;
import com.dorrovan.architecture_app.activities.interfaces.ActivityContentInterface;
import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core.FragmentFeedBackInterface;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.observers.ObservebleActivity;
import com.dorrovan.architecture_app.observers.ObserverActivity;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Base of every screen fragment. It inflates getLayoutResource(), then runs initUI and
 * setListeners; while started it is registered as an observer of its activity, which hands it
 * the models it works with. Its actions go to the activity, screen changes to the UI manager.
 */
public abstract class BaseFragment extends Fragment implements ObserverActivity, View.OnClickListener {
    /**
     * Class of the fragment that stopped last, so a screen can tell where the user came back from.
     */
    private static Class<?> lastVisibleFragment;
    /**
     * The class name plus the instance's hash gives each instance its own tag. Two copies of one
     * screen don't receive each other's tagged models.
     */
    private final String customTAG = getClass().getSimpleName() + hashCode();
    /**
     * Guards against registering twice or unregistering when not registered, since both onStop and
     * onDestroyView try to unregister.
     */
    private boolean registered;

    protected abstract int getLayoutResource();

    protected abstract View initUI(View view);

    protected void setListeners() {
    }

    /**
     * The default ignores the data; subclasses override it to keep the pack. Returning this allows
     * chaining after construction.
     */
    public BaseFragment setDataPack(DataPack dataPack) {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the inflated layout is shown whatever initUI returns
        View view = inflater.inflate(getLayoutResource(), container, false);
        initUI(view);
        // Runs after initUI, so the views the listeners use are already found.
        setListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop. A fragment that stayed registered through onStop
        // isn't registered twice. The activity must implement ObservebleActivity, or the cast
        // throws.
        if (!registered) {
            registered = true;
            ((ObservebleActivity) getActivity()).registerObserver(this);
            // Called only on an actual registration, not on every start.
            onFragmentRegisteredAsObserver();
        }
    }

    /**
     * A fragment that receives activity results anyway stays registered until its view goes.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Shared by all fragments and overwritten by every stop, including stops of fragments that
        // stay registered.
        lastVisibleFragment = getClass();
        // Once unregistered, a stopped fragment gets no models or errors until it starts again.
        if (!receiveOnActivityResultAnyway()) unregister();
    }

    @Override
    public void onDestroyView() {
        // Catches fragments that stayed registered through onStop; the flag makes a second call
        // harmless.
        unregister();
        super.onDestroyView();
    }

    private void unregister() {
        if (registered) {
            registered = false;
            ((ObservebleActivity) getActivity()).unregisterObserver(this);
            onFragmentUnregisteredAsObserver();
        }
    }

    protected void onFragmentRegisteredAsObserver() {
    }

    protected void onFragmentUnregisteredAsObserver() {
    }

    /**
     * Called instead of opening a second copy when this fragment is already on screen.
     */
    public void onReloadFragmentDataWithOutChangeState(DataPack dataPack) {
        setDataPack(dataPack);
    }

    public boolean receiveOnActivityResultAnyway() {
        return false;
    }

    @Override
    public void onUpdateData(Model model) {
    }

    @Override
    public void onError(Error error) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public String getObserverTag() {
        // Tagged actions and errors must carry this value to reach only this fragment.
        return getCustomTAG();
    }

    protected String getCustomTAG() {
        return customTAG;
    }

    protected ActivityActionInterface getActionInterface() {
        return (ActivityActionInterface) getActivity();
    }

    protected FragmentFeedBackInterface getFragmentFeedBackInterface() {
        return (FragmentFeedBackInterface) getActivity();
    }

    protected void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
        getFragmentFeedBackInterface().changeFragmentTo(fragmentID, dataPack);
    }

    protected void initBackPressed() {
        getFragmentFeedBackInterface().initBackPressed();
    }

    protected DrawerLayout getDrawer() {
        return ((ActivityContentInterface) getActivity()).getDrawer();
    }

    protected Toolbar getToolbar() {
        return ((ActivityContentInterface) getActivity()).getToolbar();
    }

    protected void hideKeyboard() {
        // Without a focused view there is no window token, and nothing is hidden.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Null until some fragment has stopped.
     */
    protected Class<?> getLastVisibleFragment() {
        return lastVisibleFragment;
    }
}
