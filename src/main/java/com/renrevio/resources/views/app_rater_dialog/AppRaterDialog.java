package com.renrevio.resources.views.app_rater_dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.renrevio.resources.R;

/**
 * Asks for a rating in the app store once the app was started a number of times and a number of
 * days passed since its first start. "Later" starts the count anew; "rate" and "no" end the asking.
 */
public class AppRaterDialog {

    private static final String PREFS = "app_rater";
    private static final String DONT_SHOW = "dont_show_again";
    private static final String LAUNCHES = "launch_count";
    private static final String FIRST_LAUNCH = "date_first_launch";

    private static Market market = new GoogleMarket();

    public static void app_launched(Context context, int daysUntilPrompt, int launchesUntilPrompt) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW, false)) return;

        long launches = prefs.getLong(LAUNCHES, 0) + 1;
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        if (firstLaunch == 0) firstLaunch = System.currentTimeMillis();
        prefs.edit().putLong(LAUNCHES, launches).putLong(FIRST_LAUNCH, firstLaunch).apply();

        if (launches >= launchesUntilPrompt
                && System.currentTimeMillis() >= firstLaunch + daysUntilPrompt * 24L * 60 * 60 * 1000) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        String name = ApplicationRatingInfo.createApplicationInfo(context).getApplicationName();
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogLightStyle)
                .setTitle(context.getString(R.string.app_rater_title, name))
                .setMessage(context.getString(R.string.app_rater_message, name))
                .setPositiveButton(R.string.app_rater_rate, (dialog, which) -> {
                    prefs.edit().putBoolean(DONT_SHOW, true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, market.getMarketURI(context)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("AppRaterDialog", "Market Intent not found");
                    }
                })
                .setNeutralButton(R.string.app_rater_later, (dialog, which) ->
                        prefs.edit().remove(LAUNCHES).remove(FIRST_LAUNCH).apply())
                .setNegativeButton(R.string.app_rater_never, (dialog, which) ->
                        prefs.edit().putBoolean(DONT_SHOW, true).apply())
                .show();
    }
}
