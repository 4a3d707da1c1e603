/*
 * Draws a number as white, anti-aliased text centred on a copy of a drawable resource's bitmap and
 * returns that copy, so the resource's own bitmap stays unchanged. The text size scales with
 * screen density, for example 14 × 2.0 = 28 pixels.
 */
package com.dorrovan.architecture_app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class BitmapNumerator {


    public static Bitmap getNumberedBitmap(int idResource, int number, Context context) {
        String notification = String.valueOf(number);
        final float scale = context.getResources().getDisplayMetrics().density;
        // The resource must be a BitmapDrawable, otherwise this cast throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ResourceHelper.getResources(idResource, context)).getBitmap();

        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // Если конфиг не установлен, устанавливаем как `ARGB_8888', если установлен - оставляем как есть.
        if (bitmapConfig == null)
            bitmapConfig = Bitmap.Config.ARGB_8888;

        // Canvas needs a mutable bitmap, so drawing is done on a mutable copy, which also keeps
        // the shared resource bitmap untouched.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // color
        paint.setColor(Color.WHITE);
        // text size in pixels
        paint.setTextSize((int) (14 * scale));
        // text shadow
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        paint.getTextBounds(notification, 0, notification.length(), bounds);
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        // y is the text baseline, set slightly above centre. For example, bitmap height 48 and
        // text height 20 give 68/2 - 68/8 = 34 - 8 = 26 with integer division.
        int y = (bitmap.getHeight() + bounds.height()) / 2 - (bitmap.getHeight() + bounds.height()) / 8;

        canvas.drawText(notification, x, y, paint);

        return bitmap;
    }
}
