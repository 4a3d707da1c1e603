// Stand-in for EasyImage (not served): the picker's result callbacks.
package pl.aprilapps.easyphotopicker;

import android.util.Log;

import java.io.File;

public abstract class DefaultCallback {

    /**
     * Logs the failure here, unlike EasyImage's default, which does nothing.
     */
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        Log.e("EasyImage", "picking failed", e);
    }

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
