/*
 * Ties a screen to its presenter, its UI manager and the fragments that observe it. onCreate asks
 * the subclass for the presenter first and then the UI manager, and onDestroy detaches the
 * presenter before the activity goes. Results come back through onUpdateData and onError, which
 * only fan out to the observer list that fragments fill with registerObserver and drain with
 * unregisterObserver. A back press walks that same list before the activity falls back to its
 * fragment back stack and then to the two-press exit.
 */
package com.dorrovan.architecture_app.activities.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrovan.architecture_app.activities.interfaces.ActivityActionInterface;
import com.dorrovan.architecture_app.activities.interfaces.ActivityContentInterface;
import com.dorrovan.architecture_app.activities.interfaces.ActivityStateInterface;
import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core.FragmentFeedBackInterface;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_app.mvp.views.ActivityView;
import com.dorrovan.architecture_app.observers.ObservebleActivity;
import com.dorrovan.architecture_app.observers.ObserverActivity;
import com.dorrovan.architecture_app.utils.ModelFilter;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. A user action goes to the presenter; a model or error coming back goes to
 * each registered fragment that implements the model's *ModelID interface or whose tag the action
 * carries. Screen changes go to the UI manager built in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityView, ObservebleActivity,
        FragmentFeedBackInterface, ActivityActionInterface, ActivityContentInterface, ActivityStateInterface {
    /**
     * Window in milliseconds for the second back press: with lastBackPressedTime at t, a press
     * before t + 2000 closes the screen.
     */
    private static final long EXIT_DOUBLE_CLICK_INTERVAL = 2000;

    /**
     * Built in onCreate by getManagerUIToInit; the screen-change and toolbar methods below
     * delegate to it, so they need onCreate to have run.
     */
    protected ManagerUI managerUI;
    private BaseViewPresenter presenter;
    /**
     * Registration order matters, since notifyOnBackPressed walks this list from its end; an
     * observer is never held twice.
     */
    private final List<ObserverActivity> observers = new ArrayList<>();
    /**
     * Starts at 0, so the first press on the root screen can never count as the second one.
     */
    private long lastBackPressedTime;

    protected abstract ManagerUI getManagerUIToInit();

    public abstract BaseViewPresenter getViewPresenter();

    /**
     * String resource shown after the first back press on the root screen.
     */
    public abstract int getExitDoubleClickText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A BaseViewPresenter registers itself with the application's interactor when it is built,
        // so from here on models can arrive.
        presenter = getViewPresenter();
        managerUI = getManagerUIToInit();
    }

    @Override
    protected void onDestroy() {
        // Runs before super so the interactor stops handing models to a screen that is going away;
        // BaseViewPresenter also drops its view here.
        presenter.onPresenterDestroy();
        super.onDestroy();
    }

    public ManagerUI getManagerUI() {
        return managerUI;
    }

    public View getRootView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean isAfterSaveInstanceState() {
        // BaseContentActivityManagerUI checks this and changes no fragments once the state is
        // saved.
        return getSupportFragmentManager().isStateSaved();
    }

    @Override
    public void userMadeAction(@NonNull Action action) {
        presenter.onUserMadeAction(action);
    }

    @Override
    public void onUpdateData(Model model) {
        notifyObserversOnUpdateData(model);
    }

    @Override
    public void onError(Error error) {
        notifyObserversOnError(error);
    }

    @Override
    public void notifyObserversOnUpdateData(@NonNull Model model) {
        // A model without an action, or whose action has no tag, can reach an observer only
        // through ModelFilter.
        final String tag = model.getAction() != null ? model.getAction().getTAG() : null;
        // Iterating a copy lets an observer register or unregister inside onUpdateData without
        // breaking the loop.
        for (ObserverActivity observer : new ArrayList<>(observers)) {
            // Either test is enough. A BaseFragment's tag is its class simple name plus its hash
            // code, so a tagged action reaches just the fragment instance with that tag.
            if (ModelFilter.isObserverWorkingWithModel(observer, model)
                    || (!TextUtils.isEmpty(tag) && tag.equals(observer.getObserverTag()))) {
                observer.onUpdateData(model);
            }
        }
    }

    /**
     * An error goes to the observer whose tag it carries; an untagged error goes to all.
     */
    @Override
    public void notifyObserversOnError(@NonNull Error error) {
        for (ObserverActivity observer : new ArrayList<>(observers)) {
            // TextUtils.isEmpty covers null too; for example, an error tagged with one fragment's
            // tag reaches only that fragment, while a null tag reaches every observer.
            if (TextUtils.isEmpty(error.getTAG()) || error.getTAG().equals(observer.getObserverTag())) {
                observer.onError(error);
            }
        }
    }

    @Override
    public void registerObserver(@NonNull ObserverActivity observer) {
        // Uses equals, so registering the same observer again leaves one entry and it gets each
        // model once.
        if (!observers.contains(observer)) observers.add(observer);
    }

    @Override
    public void unregisterObserver(@NonNull ObserverActivity observer) {
        observers.remove(observer);
    }

    /**
     * Asks the observers, the latest registered first, until one handles the press.
     */
    @Override
    public boolean notifyOnBackPressed() {
        // Walking from the end lets the observer registered last answer first; the first true
        // stops the walk.
        for (int i = observers.size() - 1; i >= 0; i--) {
            if (observers.get(i).onBackPressed()) return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The activity acts on the press only when no observer consumed it.
        if (!notifyOnBackPressed()) {
            doubleBackPressed();
        }
    }

    /**
     * Goes back one screen; on the root screen a second press within two seconds closes the
     * activity.
     */
    protected void doubleBackPressed() {
        // A non-empty back stack is popped before the exit timer is looked at, so the toast and
        // the exit happen only on the root screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (lastBackPressedTime + EXIT_DOUBLE_CLICK_INTERVAL > System.currentTimeMillis()) {
            // Second press inside the window: first press at t, second at t + 1500, and t + 2000 >
            // t + 1500, so the activity finishes.
            finish();
        } else {
            // First or late press: the time is reset, so a press at t + 2500 opens a new window
            // instead of closing.
            lastBackPressedTime = System.currentTimeMillis();
            Toast.makeText(this, getExitDoubleClickText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initBackPressed() {
        // Going through onBackPressed gives the observers the first say, just as a hardware press
        // would.
        onBackPressed();
    }

    @Override
    public void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
        // Fragments reach this through BaseFragment.changeFragmentTo.
        managerUI.changeFragmentTo(fragmentID, dataPack);
    }

    @Override
    public void sendNotificationToManager(ViewNotification notification) {
        managerUI.onReceiveNotification(notification);
    }

    @Override
    public DrawerLayout getDrawer() {
        return managerUI.getDrawer();
    }

    @Override
    public Toolbar getToolbar() {
        return managerUI.getToolbar();
    }

    @Override
    public ViewGroup getToolbarContainer() {
        return managerUI.getToolbarContainer();
    }
}
