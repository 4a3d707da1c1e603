package com.renrevio.resources.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bravivel.datacontrollerhosting.HostingInteractor;
import com.dorrovan.architecture_app.ScreenMachineryTest;
import com.dorrovan.architecture_app.application.core.BaseApp;
import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.managers_ui.BaseContentActivityManagerUI;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;
import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.utils.PinCrypt;
import com.renrevio.resources.views.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
/**
 * The settings screens on the real interactor, in a plain content activity.
 */
@Config(application = SettingsScreensTest.TestApp.class)
public class SettingsScreensTest {

    public static class TestApp extends BaseApp {
        @Override
        public void onCreate() {
            com.google.firebase.FirebaseApp.initializeApp(this);
            super.onCreate();
        }
        @Override
        public ObservableInteractor getInteractor() {
            return HostingInteractor.getInteractor(this);
        }

        @org.greenrobot.eventbus.Subscribe
        public void onAny(com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmPushData p) {
        }
    }

    private TestActivity activity;

    private View screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(TestManager.CONTAINER).getView();
    }

    private void enter(String pin) {
        for (char digit : pin.toCharArray()) {
            screen().findViewById(activity.getResources().getIdentifier("pin_" + digit, "id", activity.getPackageName())).performClick();
        }
    }

    /**
     * The PIN switch sets a PIN entered twice; turning it off asks for the current PIN, keeps the
     * protection on a wrong one and clears PIN and fingerprint on the right one.
     */
    @Test
    public void pinIsSetAndTurnedOffOnlyWithTheCurrentPin() throws Exception {
        // a fresh interactor on this test's application, as at a process start
        java.lang.reflect.Field interactor = HostingInteractor.class.getDeclaredField("interactor");
        interactor.setAccessible(true);
        interactor.set(null, null);
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SETTING_FRAGMENT), null);
        Switch pin = screen().findViewById(R.id.sw_pin_protect);
        assertFalse(pin.isChecked());

        pin.toggle();
        enter("1234");
        enter("1234");
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        pin = screen().findViewById(R.id.sw_pin_protect);
        assertTrue(pin.isChecked());

        SPManager.getInstiance().put("F_P", true);
        pin.toggle();
        enter("1235");
        assertEquals(PinCrypt.getMd5("1234"), SPManager.getInstiance().get("P_P", ""));
        enter("1234");
        assertEquals("", SPManager.getInstiance().get("P_P", ""));
        assertFalse(SPManager.getInstiance().get("F_P", true));
        assertFalse(((Switch) screen().findViewById(R.id.sw_pin_protect)).isChecked());
    }

    public static class TestActivity extends ScreenMachineryTest.TestActivity {
        @Override
        protected ManagerUI getManagerUIToInit() {
            return new TestManager(this);
        }
    }

    static class TestManager extends BaseContentActivityManagerUI {
        static final int CONTAINER = 0x7f990001;

        TestManager(AppCompatActivity activity) {
            super(activity);
        }

        @Override
        protected void initUI() {
            LinearLayout ll = new LinearLayout(getActivity());
            ll.setOrientation(LinearLayout.VERTICAL);
            Toolbar t = new Toolbar(getActivity());
            ll.addView(t);
            setToolbar(t);
            FrameLayout container = new FrameLayout(getActivity());
            container.setId(CONTAINER);
            ll.addView(container);
            getActivity().setContentView(ll);
        }

        @Override
        public void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
            switch ((FragmentIdentifier.FragmentsID) fragmentID.getFragmentID()) {
                case SETTING_FRAGMENT: addFragmentToContainer(new SettingFragment(), true, dataPack); break;
                case SETTING_SET_NEW_PIN_FRAGMENT: addFragmentToContainer(new SetNewPinCodeFragment(), true, dataPack); break;
                case SETTING_TURN_OFF_PIN_FRAGMENT: addFragmentToContainer(new TurnOffPinCodeFragment(), true, dataPack); break;
            }
        }

        @Override protected int getIdFragmentsContainer() { return CONTAINER; }
        @Override protected int getToolbarContainerID() { return 0; }
        @Override protected int getToolbarNavigationIcon() { return 0; }
        @Override protected Class<?> getDashBoardFragmentClass() { return null; }
        @Override public void onReceiveNotification(ViewNotification notification) { }
        @Override public void startAuthorizeActivity(boolean first, boolean clearTask, Class<?> auth) { }
    }
}
