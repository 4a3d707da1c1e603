package com.renrevio.hosting;

import com.renrevio.hosting.activities.AuthorizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start on its host (README "Start"), not part of the test suite: App is created,
 * AuthorizeActivity launched; prints the texts of the screen shown and writes its screenshot to
 * the path in -Dshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        final Phone phone = new Phone(AuthorizeActivity.class);
        // One-element arrays, because the lambda can only capture effectively final locals yet
        // must update these two values.
        final String[] last = {""};
        final long[] since = {System.currentTimeMillis()};
        // Runs until the shown activity and its texts have stayed the same for three seconds, so
        // screens that load or switch after the start are waited out.
        phone.runUntil(() -> {
            final String now = phone.shown.getLocalClassName() + phone.texts();
            if (!now.equals(last[0])) { last[0] = now; since[0] = System.currentTimeMillis(); }
            return System.currentTimeMillis() - since[0] > 3000;
        });
        System.out.println("Screen: " + phone.shown.getLocalClassName());
        for (String text : phone.texts()) System.out.println("  " + text);
        phone.screenshot(System.getProperty("shot", "target/start.png"));
        System.out.println("Screenshot: " + System.getProperty("shot", "target/start.png"));
    }
}
