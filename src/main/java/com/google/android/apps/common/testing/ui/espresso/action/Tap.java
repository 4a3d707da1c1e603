/*
 * Implements three tap gestures as Tapper constants, each sending events through MotionEvents and
 * returning a Status. SINGLE sends a down and then an up, and sends a cancel if the up fails. LONG
 * holds the press past the long-press timeout before releasing it. DOUBLE runs SINGLE twice and
 * combines the two results. SINGLE and LONG recycle their down event in a finally block.
 */
package com.google.android.apps.common.testing.ui.espresso.action;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.apps.common.testing.ui.espresso.UiController;
import com.google.common.base.Preconditions;

/** Various types of ways of tapping the screen. */
public enum Tap implements Tapper {

  SINGLE {
    @Override
    public Status sendTap(UiController uiController, float[] precCoordinates,
        float[] precPrecision) {
      Preconditions.checkNotNull(uiController);
      Preconditions.checkNotNull(precCoordinates);
      Preconditions.checkNotNull(precPrecision);
      MotionEvents.DownResultHolder downResultHolder =
          MotionEvents.sendDown(uiController, precCoordinates, precPrecision);

      // The finally block recycles the down event even when sendUp fails or throws.
      try {
        if (!MotionEvents.sendUp(uiController, downResultHolder.down)) {
          Log.d(TAG, "Injection of up event as part of the click failed. Send cancel event.");
          MotionEvents.sendCancel(uiController, downResultHolder.down);
          return Status.FAILURE;
        }
      } finally {
        downResultHolder.down.recycle();
      }
      
      // When sendDown reports longPress, the press may have been seen as a long press, so the tap
      // returns WARNING instead of SUCCESS.
      return downResultHolder.longPress ? Status.WARNING : Status.SUCCESS;
    }
  },
  LONG {
    @Override
    public Status sendTap(UiController uiController, float[] precCoordinates,
        float[] precPrecision) {
      Preconditions.checkNotNull(uiController);
      Preconditions.checkNotNull(precCoordinates);
      Preconditions.checkNotNull(precPrecision);
      MotionEvent down =
          MotionEvents.sendDown(uiController, precCoordinates, precPrecision).down;
      
      // With a 500 ms long-press timeout, the main thread loops for at least 750 ms before the up
      // event is sent.
      try {
        // Send a down action, sleep for something above the long press timeout and do the
        // up event.
        uiController.loopMainThreadForAtLeast((long)(1.5f * ViewConfiguration.getLongPressTimeout()));
        if (!MotionEvents.sendUp(uiController, down)) {
          MotionEvents.sendCancel(uiController, down);
          return Status.FAILURE;
        }
      } finally {
        down.recycle();
      }
      return Status.SUCCESS;
    }
  },
  DOUBLE {
    @Override
    public Status sendTap(UiController uiController, float[] precCoordinates,
        float[] precPrecision) {
      Preconditions.checkNotNull(uiController);
      Preconditions.checkNotNull(precCoordinates);
      Preconditions.checkNotNull(precPrecision);
      Status status = SINGLE.sendTap(uiController, precCoordinates, precPrecision);
      // If the first tap fails, the second tap is never sent.
      if (status == Status.FAILURE) {
        return Status.FAILURE;
      }

      Status singleTapStatus = SINGLE.sendTap(uiController, precCoordinates, precPrecision);

      if (singleTapStatus == Status.FAILURE) {
        return Status.FAILURE;
      }

      // A WARNING from either tap makes the whole double tap a WARNING.
      if (singleTapStatus == Status.WARNING || status == Status.WARNING) {
        return Status.WARNING;
      } 

      return Status.SUCCESS;
    }
  };

  /**
   * The log tag is the enum's simple name and is used by SINGLE when an up injection fails.
   */
  private static final String TAG = Tap.class.getSimpleName();
}
