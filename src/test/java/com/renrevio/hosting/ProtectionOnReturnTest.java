/*
 * Runs the hosting app against a WireMock server that serves the files under stubs/api. The test
 * logs in on the authorize screen and waits for the dashboard, then stores a PIN hash. It sends
 * the activity to the background, moves the recorded background time back, and brings the activity
 * forward again. It then expects the PIN check screen, and after four PIN taps the dashboard
 * again. Phone turns the main looper and switches the shown activity between these steps.
 */
package com.renrevio.hosting;

import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.renrevio.hosting.activities.AuthorizeActivity;
import com.renrevio.hosting.activities.ContentActivity;
import com.renrevio.hosting.fragments.dashboard.HostingDashBoardFragment;
import com.renrevio.resources.core.TimeWebApp;
import com.renrevio.resources.fragments.pincode.CheckProtectionFragment;
import com.renrevio.resources.utils.PinCrypt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The PIN check when the app comes back from the background after the lock timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class ProtectionOnReturnTest {
    /**
     * The screen is whichever fragment sits in fragments_container of the shown activity, which is
     * assumed to be a FragmentActivity.
     */
    private static Fragment screen(Phone phone) {
        return ((FragmentActivity) phone.shown).getSupportFragmentManager().findFragmentById(R.id.fragments_container);
    }

    @Test
    public void returnAfterLockTimeoutAsksForPin() throws Exception {
        // WireMock listens on the port of the app's own api_base_url string, so the app's requests
        // reach it without any change to the app.
        final WireMockServer api = new WireMockServer(options().port(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort()).usingFilesUnderDirectory("stubs/api"));
        api.start();
        try {
            final Phone phone = new Phone(AuthorizeActivity.class);
            // runUntil gives false after 20 s, so assertTrue fails the test instead of letting it
            // wait forever.
            assertTrue(phone.runUntil(() -> phone.shown.findViewById(R.id.et_password) != null));
            ((EditText) phone.shown.findViewById(R.id.et_user_name)).setText("hs12345");
            final EditText etPassword = phone.shown.findViewById(R.id.et_password);
            etPassword.setText("hosting-pass-1");
            // Done on the password field submits the form, as the keyboard's Done key would.
            etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(phone.runUntil(() -> screen(phone) instanceof HostingDashBoardFragment));
            // Stores the MD5 of "1234" under P_P, in the same form PinCrypt gives it; the later
            // taps on pin_1 to pin_4 are expected to match this hash.
            SPManager.getInstiance().put("P_P", PinCrypt.getMd5("1234"));

            // Pause and then stop, the order Android uses when the app is left for the home
            // screen.
            phone.controller.pause().stop();
            // Six minutes in the pocket: the moment the app left is moved back past the 5-minute lock.
            final Field left = TimeWebApp.class.getDeclaredField("backgroundEnterTime");
            left.setAccessible(true);
            // The field is static, so it is read and written with a null receiver; 6 × 60 × 1000 =
            // 360000 ms are taken off it.
            left.setLong(null, left.getLong(null) - 6 * 60 * 1000);
            phone.controller.restart().start().resume();
            assertTrue(phone.runUntil(() -> screen(phone) instanceof CheckProtectionFragment));

            // Each click runs at once on the test thread, so the four taps need no looper turn
            // between them.
            for (int id : new int[]{R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4}) phone.shown.findViewById(id).performClick();
            assertTrue(phone.runUntil(() -> screen(phone) instanceof HostingDashBoardFragment));
        } finally {
            api.stop();
        }
    }
}
