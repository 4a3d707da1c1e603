/*
 * Shows long-duration Snackbars on the given view: error messages with chosen or default text and
 * background colors, and plain information messages. Snackbar creation and styling sit inside try
 * blocks, so exceptions there are printed instead of thrown.
 */
package com.dorrovan.architecture_app.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dorrovan.architecture_app.R;
import com.google.android.material.snackbar.Snackbar;

public class UserSpecialInformer {

    /**
     * Zero means "use the default" for either color, so a fully transparent color, whose int value
     * is also 0, cannot be chosen on purpose.
     */
    public static final int DEFAULT_TEXT_COLOR = 0;
    public static final int DEFAULT_BACKGROUND_COLOR = 0;

    public static void showErrorForUser(@NonNull View view, @StringRes int stringId) {
        // Uses white text on a fixed background color parsed from a hex string.
        showErrorForUser(view, stringId, Color.WHITE, Color.parseColor("#e53935"));
    }

    public static void showErrorForUser(@NonNull View view, @StringRes int stringId, @ColorInt int textColor, @ColorInt int backgroundColor) {
        // The string resource is resolved outside any try block, so an unknown resource id throws
        // to the caller.
        final String error = view.getResources().getString(stringId);
        showErrorForUser(view, error, textColor, backgroundColor);
    }

    public static void showErrorForUser(@NonNull View view, @NonNull String error, @ColorInt int textColor, @ColorInt int backgroundColor) {
        try {
            // Snackbar.make throws when it finds no suitable parent for the view; that failure,
            // like any styling failure, is caught below.
            final Snackbar snackbar = Snackbar.make(view, error, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setMaxLines(3);
            if (textColor != DEFAULT_TEXT_COLOR) {
                textView.setTextColor(textColor);
            } else {
                textView.setTextColor(Color.WHITE);
            }
            if (backgroundColor != DEFAULT_BACKGROUND_COLOR) {
                snackbarView.setBackgroundColor(backgroundColor);
            } else {
                snackbarView.setBackgroundColor(Color.BLACK);
            }
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInformationUser(@NonNull View view, @StringRes int stringId) {
        try {
            final Snackbar snackbar = Snackbar.make(view, stringId, Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInformationUser(@NonNull View view, @NonNull String information) {
        try {
            final Snackbar snackbar = Snackbar.make(view, information, Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
