package com.renrevio.hosting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The program on its host as on a phone: the launcher activity started from the home screen,
 * the main looper turning (its clock running on) while the API answers, and each activity that
 * the shown one starts created in turn, the one it covers stopped (and destroyed if finished).
 */
final class Phone {
    Activity shown;
    /** Drives the shown activity's lifecycle, as leaving for the home screen and coming back do. */
    ActivityController<? extends Activity> controller;

    Phone(Class<? extends Activity> launcher) throws ReflectiveOperationException {
        this(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher));
    }

    /** Starts the activity that the manifest gives the intent, as a tapped link does. */
    Phone(Intent intent) throws ReflectiveOperationException {
        // Throws when no manifest activity answers the intent, since resolveActivity then gives
        // null.
        final String activity = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        controller = Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent).setup();
        shown = controller.get();
    }

    /** Runs the phone until done holds or 20 s pass; returns done's last answer. */
    boolean runUntil(BooleanSupplier done) throws Exception {
        final long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            // Moves the looper clock 100 ms per pass; the 20 s limit counts wall time, not this
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only explicit starts are followed, one per pass; an intent without a component is
            // dropped.
            if (next != null && next.getComponent() != null) {
                // The covered activity pauses before the next is created and stops only after, as
                // on a device.
                final ActivityController<? extends Activity> left = controller.pause();
                controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                shown = controller.get();
                // An unfinished activity is only stopped, staying alive beneath the new one.
                if (left.get().isFinishing()) left.stop().destroy(); else left.stop();
            }
            Thread.sleep(10);
        }
        return true;
    }

    /** The texts the shown screen holds: each visible text view's text, or its hint when empty. */
    List<String> texts() {
        final List<String> texts = new ArrayList<>();
        collect(shown.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // False when the view or any ancestor is not visible, so hidden subtrees add nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            final TextView tv = (TextView) view;
            final CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps the view within root that holds text, or the nearest one around it that takes taps. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    static View find(View view, String text) {
        // Exact match on the text only: hints are ignored and hidden views can match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void screenshot(String path) throws Exception {
        final View view = shown.getWindow().getDecorView();
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
