/*
 * Abstract base for fragments that let the user attach an image. The AttachChooseDialog choice
 * arrives in onActivityResult under request code 191. Camera and gallery each first request a
 * runtime permission and, only when it is granted, open EasyImage with request 7459. The picker's
 * own result returns through onActivityResult, where EasyImage hands the file to onGetFileOrImage
 * or shows an error on the view from getSomeView.
 */
package com.renrevio.resources.fragments.online_chat;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.renrevio.resources.R;
import com.renrevio.resources.core.TimeWebApp;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;

import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public abstract class FileChoicerFragment extends BaseTimeWebFragment {

    /**
     * Matches AttachChooseDialog.REQ_CODE, so results sent by that dialog reach the branch at the
     * end of onActivityResult.
     */
    public static final int CHOOSER_DIALOG_REQUEST = 191;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. A denied permission does nothing.
     */
    private final ActivityResultLauncher<String> cameraPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), result -> {
                if (result)
                    EasyImage.openCamera(this, 7459);
            });
    private final ActivityResultLauncher<String> galleryPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), result -> {
                if (result)
                    EasyImage.openGallery(this, 7459);
            });

    public void takeFile(){

    }

    public void takePhoto() {
        cameraPermissionsLauncher.launch(Manifest.permission.CAMERA);
    }

    public void takeGalleryPicture() {
        galleryPermissionsLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is offered to EasyImage first, including the dialog's calls with null data;
        // the chooser check below runs afterwards in all cases.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                super.onImagePickerError(e, source, type);
                // The error message is anchored on the subclass-supplied view.
                UserSpecialInformer.showErrorForUser(getSomeView(), R.string.error_image_not_choice);
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                TimeWebApp.Companion.onAppResumeFromIntent();
                onGetFileOrImage(imageFile);
            }
        });


        // Dialog choices land here because AttachChooseDialog calls this method directly with code
        // 191 and a TAKE_* result code.
        if (requestCode == CHOOSER_DIALOG_REQUEST){
            if (resultCode == AttachChooseDialog.TAKE_FILE){
                takeFile();
            } else if (resultCode == AttachChooseDialog.TAKE_PICTURE_BY_CAM){
                takePhoto();
            } else if (resultCode == AttachChooseDialog.TAKE_GALLERY_PICTURE){
                takeGalleryPicture();
            }
        }
    }

    /**
     * Hook for subclasses; the default ignores the picked file.
     */
    protected void onGetFileOrImage(File file){

    }

    /**
     * Subclasses supply the view that error messages are shown on.
     */
    public abstract View getSomeView();
}
