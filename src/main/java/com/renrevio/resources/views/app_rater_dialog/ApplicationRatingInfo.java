package com.renrevio.resources.views.app_rater_dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Name and version details of the current application.
 */
public final class ApplicationRatingInfo {

    private String applicationName; // Application name
    private int applicationVersionCode; // Application version code
    private String applicationVersionName; // Application version name

    public String getApplicationName() {
        return applicationName;
    }

    public int getApplicationVersionCode() {
        return applicationVersionCode;
    }

    public String getApplicationVersionName() {
        return applicationVersionName;
    }


    /**
     * Instances come only from createApplicationInfo, which fills every field.
     */
    private ApplicationRatingInfo() {
    }

    /**
     * Reads the name and version of the current application.
     *
     * @param context Used to access the package manager
     * @return The collected application info
     */
    public static ApplicationRatingInfo createApplicationInfo(Context context) {

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;

        try {
            // Both lookups use the running app's own package name with flags 0, so no optional
            // package data is requested.
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            packageInfo = packageManager.getPackageInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            /* Nothing to do */
        }

        final ApplicationRatingInfo ratingDialog = new ApplicationRatingInfo();

        // The label is the display name from the manifest, turned from a CharSequence into a
        // String.
        ratingDialog.applicationName = packageManager.getApplicationLabel(applicationInfo).toString();

        // versionCode and versionName come from the same PackageInfo, so they describe one build.
        ratingDialog.applicationVersionCode = packageInfo.versionCode;
        ratingDialog.applicationVersionName = packageInfo.versionName;

        return ratingDialog;
    }

}
