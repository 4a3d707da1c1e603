/*
 * Wraps resource lookups: colors and drawables through ResourcesCompat with no theme, and raw
 * resources read whole into a string.
 */
package com.dorrovan.architecture_app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceHelper {


    public static int getColor(int resId, Context context) {
        return ResourcesCompat.getColor(context.getResources(), resId, null);
    }

    public static Drawable getResources(int idResources, Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), idResources, null);
    }

    public static String readRawText(int pathToRaw, Context context) {
        final InputStream inputStream = context.getResources().openRawResource(pathToRaw);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Reads one byte at a time until read returns -1 at the end of the stream.
            i = inputStream.read();
            while (i != -1) {
                outputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // toString decodes the collected bytes with the platform default charset.
        return outputStream.toString();
    }
}
