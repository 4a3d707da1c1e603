package com.dorrovan.architecture_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.application.core.BaseApp;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.managers_ui.BaseContentActivityManagerUI;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmPushData;
import com.dorrovan.architecture_datacontroller.interactor.core.BaseInteractor;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A user action goes activity → presenter → interactor; each model comes back to the fragments
 * whose *ModelID interface it implements, or whose tag its action carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ScreenMachineryTest.TestApp.class)
public class ScreenMachineryTest {

    @Test
    public void modelReachesOnlyTheFragmentsItIsFor() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // TestManager ignores the identifier, so the lambda only has to satisfy the type.
        activity.changeFragmentTo(() -> Screen.A, null);
        // Idling lets the pending fragment work run before FragmentA is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentB b = new FragmentB();
        // commitNow adds FragmentB at once into the same container as FragmentA.
        activity.getSupportFragmentManager().beginTransaction().add(TestManager.CONTAINER, b).commitNow();
        FragmentA a = (FragmentA) activity.getSupportFragmentManager().findFragmentByTag("FragmentA");

        // FragmentB inherits AModelID from FragmentA and declares BModelID. The assertions expect
        // it to get the BModel alone.
        activity.userMadeAction(new Action("models"));
        assertEquals(1, a.models.size());
        assertTrue(a.models.get(0) instanceof AModel);
        assertEquals(1, b.models.size());
        assertTrue(b.models.get(0) instanceof BModel);

        // This action comes back as a plain Model that matches neither ID. It reaches FragmentA by
        // its tag only, and FragmentB's count stays at 1.
        activity.userMadeAction(new Action(a.getObserverTag()));
        assertEquals(2, a.models.size());
        // Comparing classes rules out a subclass such as AModel.
        assertSame(Model.class, a.models.get(1).getClass());
        assertEquals(1, b.models.size());
    }

    @Test
    public void appReceivesPushesPostedOnEventBus() {
        TestApp app = (TestApp) BaseApp.getContext();
        FcmPushData push = new FcmPushData(null);
        // onPush runs only if the app is registered with the default bus. With the default posting
        // thread mode it runs on this thread before post returns, so the assertion can follow at
        // once.
        org.greenrobot.eventbus.EventBus.getDefault().post(push);
        assertSame(push, app.push);
    }

    enum Screen {A}

    interface AModelID {
    }

    interface BModelID {
    }

    static class AModel extends Model implements AModelID {
        AModel(Action action) {
            super(action);
        }
    }

    static class BModel extends Model implements BModelID {
        BModel(Action action) {
            super(action);
        }
    }

    public static class TestApp extends BaseApp {
        FcmPushData push;
        private ObservableInteractor interactor;

        @Override
        public ObservableInteractor getInteractor() {
            // The interactor is made on first call and then reused, so every caller shares one
            // instance.
            if (interactor == null) interactor = new TestInteractor(this);
            return interactor;
        }

        @Subscribe
        public void onPush(FcmPushData push) {
            this.push = push;
        }
    }

    /**
     * Answers "models" with one model of each ModelID and any other action with a plain model.
     */
    static class TestInteractor extends BaseInteractor {
        TestInteractor(android.content.Context context) {
            super(context);
        }

        @Override
        public void onUserAction(Action action) {
            if ("models".equals(action.getTAG())) {
                notifyObserversOnUpdateData(new AModel(action));
                notifyObserversOnUpdateData(new BModel(action));
            } else {
                notifyObserversOnUpdateData(new Model(action));
            }
        }
    }

    public static class TestActivity extends BaseActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme must be in place before super.onCreate, because AppCompat views need an
            // AppCompat theme when they are made.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ManagerUI getManagerUIToInit() {
            return new TestManager(this);
        }

        @Override
        public BaseViewPresenter getViewPresenter() {
            return new BaseViewPresenter(this);
        }

        @Override
        public int getExitDoubleClickText() {
            return 0;
        }
    }

    static class TestManager extends BaseContentActivityManagerUI {
        /**
         * The container is built in code, so both initUI and the test's commitNow use this
         * constant ID.
         */
        static final int CONTAINER = 0x7f990001;

        TestManager(AppCompatActivity activity) {
            super(activity);
        }

        @Override
        protected void initUI() {
            FrameLayout container = new FrameLayout(getActivity());
            container.setId(CONTAINER);
            getActivity().setContentView(container);
        }

        @Override
        public void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
            // The identifier is ignored. Every request adds a new FragmentA.
            addFragmentToContainer(new FragmentA(), false, dataPack);
        }

        @Override
        protected int getIdFragmentsContainer() {
            return CONTAINER;
        }

        @Override
        protected int getToolbarContainerID() {
            return 0;
        }

        @Override
        protected int getToolbarNavigationIcon() {
            return 0;
        }

        @Override
        protected Class<?> getDashBoardFragmentClass() {
            return null;
        }

        @Override
        public void onReceiveNotification(ViewNotification notification) {
        }

        @Override
        public void startAuthorizeActivity(boolean first, boolean clearTask, Class<?> auth) {
        }
    }

    public static class FragmentA extends BaseFragment implements AModelID {
        final List<Model> models = new ArrayList<>();

        @Override
        protected int getLayoutResource() {
            // Any existing layout serves, because the test reads nothing from the fragment's
            // views.
            return R.layout.drawer_item_profile;
        }

        @Override
        protected View initUI(View view) {
            return view;
        }

        @Override
        public void onUpdateData(Model model) {
            // Models are kept in arrival order so the test can count them and check each by index.
            models.add(model);
        }
    }

    public static class FragmentB extends FragmentA implements BModelID {
    }
}
