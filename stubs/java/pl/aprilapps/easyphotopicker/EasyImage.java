// Stand-in for EasyImage (not served): opens the camera or the gallery through the system's own
// intents and hands the picked picture back as a file in the configured folder.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource { GALLERY, CAMERA }

    private static final int REQ_GALLERY = 0x3A01;
    private static final int REQ_CAMERA = 0x3A02;

    private static String folderName = "EasyImage";
    private static boolean externalFilesDir;
    /** The caller's type, handed back with the result of the last picker opened. */
    private static int lastType;

    public static Configuration configuration(Context context) {
        return new Configuration();
    }

    public static void openCamera(Fragment fragment, int type) {
        lastType = type;
        // No output file is passed, so the camera app returns only a small bitmap in the result's
        // data extra, which is saved as JPEG; EasyImage instead has the camera write a full-size
        // photo to a file.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    public static void openGallery(Fragment fragment, int type) {
        lastType = type;
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) return;
        ImageSource source = requestCode == REQ_CAMERA ? ImageSource.CAMERA : ImageSource.GALLERY;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, lastType);
            return;
        }
        try {
            File dir = new File(externalFilesDir ? activity.getExternalFilesDir(null) : activity.getCacheDir(), folderName);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                Uri uri = data == null ? null : data.getData();
                if (uri != null) {
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                } else {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            callbacks.onImagePicked(file, source, lastType);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, lastType);
        }
    }

    public static class Configuration {

        public Configuration setImagesFolderName(String name) {
            folderName = name;
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            externalFilesDir = true;
            return this;
        }
    }
}
