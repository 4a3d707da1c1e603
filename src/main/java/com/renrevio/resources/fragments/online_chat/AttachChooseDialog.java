/*
 * Offers camera or gallery as an attachment source in a small dialog. Instead of returning a real
 * activity result, each button calls the target fragment's onActivityResult with REQ_CODE and one
 * of the TAKE_* codes as the result code, then dismisses. The camera button is hidden on devices
 * without a camera feature.
 */
package com.renrevio.resources.fragments.online_chat;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

import org.jetbrains.annotations.NotNull;

public class AttachChooseDialog extends DialogFragment {

    /**
     * Sent as the resultCode argument, not as Android RESULT_* values; FileChoicerFragment
     * compares against these exact numbers.
     */
    public static int TAKE_PICTURE_BY_CAM = 110,
            TAKE_GALLERY_PICTURE = 111,
            TAKE_FILE = 112;

    private RippleButton takeFromCammera, takeFromGallery;

    /**
     * Must equal FileChoicerFragment.CHOOSER_DIALOG_REQUEST (both 191) for the chooser branch
     * there to run.
     */
    public static int REQ_CODE = 191;

    public static void show(Fragment target, FragmentManager manager){
        AttachChooseDialog dialog = new AttachChooseDialog();
        // The target fragment and code set here are what the button handlers read back to deliver
        // the choice.
        dialog.setTargetFragment(target, REQ_CODE);
        dialog.show(manager, "AttachChooseDialog");
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AppCompatAlertDialogTransparentStyle);
        dialog.getWindow().setContentView(getContent());
        return dialog;
    }

    private View getContent() {
        // Inflated without a parent because the dialog window takes the view as its content.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_attach_choice, null);
        iniUi(v);
        iniListeners();
        return v;
    }

    private void iniUi(View v){
        takeFromCammera = v.findViewById(R.id.rb_choice_from_camera);
        takeFromGallery = v.findViewById(R.id.rb_choice_from_gallery);
        // Uses the FEATURE_CAMERA system feature, so on a device without one only the gallery
        // option remains.
        if (!isCameraAvailable())
            takeFromCammera.setVisibility(View.GONE);
    }

    private void iniListeners(){
        takeFromCammera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data intent is null; the target distinguishes choices only by the result
                // code.
                getTargetFragment().onActivityResult(getTargetRequestCode(), TAKE_PICTURE_BY_CAM, null);
                dismiss();
            }
        });

        takeFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), TAKE_GALLERY_PICTURE, null);
                dismiss();
            }
        });
    }

    private boolean isCameraAvailable(){
        return getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
