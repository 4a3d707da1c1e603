/*
 * Guards the app behind a four-digit PIN, with an optional fingerprint scan as an alternative.
 * setDataPack must supply the expected PIN hash and the fingerprint flag before registration,
 * which attaches the keypad listeners and starts the scan. Each digit passes through addChar,
 * which on the fourth digit compares an MD5 of the input with the stored hash and counts failures
 * in shared preferences. Success from either path sets isCheckSuccess, clears the verification
 * flag on TimeWebApp and calls initBackPressed. Too many failures or a confirmed reset dispatch
 * ResetPinCodeProtectAction, and the resulting model triggers a notification to the manager.
 */
package com.renrevio.resources.fragments.pincode;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravivel.datacontroller_app.actions.pincode.ResetPinCodeProtectAction;
import com.bravivel.datacontroller_app.models._id_interfaces.pincode.ResetPinCodeProtectModelID;
import com.bravivel.datacontroller_app.models.pincode.ResetPinCodeProtectModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.zenrotia.rxfingerprint.RxFingerprint;
import com.zenrotia.rxfingerprint.data.FingerprintAuthenticationResult;
import com.renrevio.resources.R;
import com.renrevio.resources.core.TimeWebApp;
import com.renrevio.resources.data_packs.AuthorizeActivityDataPack;
import com.renrevio.resources.data_packs.ProtectionInfoDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.PinCrypt;
import com.renrevio.resources.views.PinView;

import rx.Subscription;
import rx.functions.Action1;

public class CheckProtectionFragment extends BaseTimeWebFragment implements ResetPinCodeProtectModelID {

    private View ivBackspace;

    private TextView tvEnterPinTitle;
    private View ivPointerPin1;
    private View ivPointerPin2;
    private View ivPointerPin3;
    private View ivPointerPin4;

    private PinView btnPin0;
    private PinView btnPin1;
    private PinView btnPin2;
    private PinView btnPin3;
    private PinView btnPin4;
    private PinView btnPin5;
    private PinView btnPin6;
    private PinView btnPin7;
    private PinView btnPin8;
    private PinView btnPin9;
    private PinView btnPinFingerprint;
    private PinView btnPinBackSpace;
    private View rbtnResetPinCode;

    /**
     * Number of failed entries that triggers a reset. addChar compares it by equality with the
     * stored count plus one.
     */
    private final int PIN_CODE_ATTEMPT = 10;

    /**
     * Digits typed so far, from zero to four characters. addChar and removeLastChar keep it within
     * that range.
     */
    private String inputValue = "";
    /**
     * Expected PIN hash taken from the data pack. If it is still null when the fourth digit
     * arrives, addChar reads it from preferences under "P_P".
     */
    private String savedPinHash;
    /**
     * Set once the PIN or the fingerprint matches. It decides whether onBackPressed lets the back
     * press through.
     */
    private boolean isCheckSuccess;
    private boolean isFingerPrintProtected;
    /**
     * Active fingerprint scan, held so stopFingerprint can unsubscribe it on success or on
     * unregistration.
     */
    private Subscription fingerprintSubscription;

    private View.OnClickListener pinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.pin_0) {
                addChar("0");
            } else if (id == R.id.pin_1) {
                addChar("1");
            } else if (id == R.id.pin_2) {
                addChar("2");
            } else if (id == R.id.pin_3) {
                addChar("3");
            } else if (id == R.id.pin_4) {
                addChar("4");
            } else if (id == R.id.pin_5) {
                addChar("5");
            } else if (id == R.id.pin_6) {
                addChar("6");
            } else if (id == R.id.pin_7) {
                addChar("7");
            } else if (id == R.id.pin_8) {
                addChar("8");
            } else if (id == R.id.pin_9) {
                addChar("9");
            } else if (id != R.id.pin_finger && id == R.id.pin_backspace) {
                removeLastChar();
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_enter_pincode;
    }

    @Override
    protected View initUI(View rootView) {
        tvEnterPinTitle = rootView.findViewById(R.id.tv_enter_pin_title);
        ivPointerPin1 = rootView.findViewById(R.id.iv_pointer_pin1);
        ivPointerPin2 = rootView.findViewById(R.id.iv_pointer_pin2);
        ivPointerPin3 = rootView.findViewById(R.id.iv_pointer_pin3);
        ivPointerPin4 = rootView.findViewById(R.id.iv_pointer_pin4);

        btnPin0 = rootView.findViewById(R.id.pin_0);
        btnPin1 = rootView.findViewById(R.id.pin_1);
        btnPin2 = rootView.findViewById(R.id.pin_2);
        btnPin3 = rootView.findViewById(R.id.pin_3);
        btnPin4 = rootView.findViewById(R.id.pin_4);
        btnPin5 = rootView.findViewById(R.id.pin_5);
        btnPin6 = rootView.findViewById(R.id.pin_6);
        btnPin7 = rootView.findViewById(R.id.pin_7);
        btnPin8 = rootView.findViewById(R.id.pin_8);
        btnPin9 = rootView.findViewById(R.id.pin_9);
        btnPinFingerprint = rootView.findViewById(R.id.pin_finger);
        btnPinBackSpace = rootView.findViewById(R.id.pin_backspace);
        ivBackspace = rootView.findViewById(R.id.iv_backspace);
        rbtnResetPinCode = rootView.findViewById(R.id.rbtn_reset_pin_code);

        rbtnResetPinCode.setVisibility(View.VISIBLE);

        return rootView;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // Base registration runs first, followed by the toolbar, the listeners, the scan and the
        // empty dots. The scan depends on isFingerPrintProtected, which setDataPack sets.
        super.onFragmentRegisteredAsObserver();

        iniOnlyToolbarWithTitle(R.string.activity_pin_code_check_pin_title);
        iniListeners();
        iniFingerPrintContainer();
        updateInputPointer();
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        if (dataPack instanceof ProtectionInfoDataPack) {
            final ProtectionInfoDataPack protectionInfoDataPack = ((ProtectionInfoDataPack) dataPack);
            savedPinHash = protectionInfoDataPack.getPinMd5();
            isFingerPrintProtected = protectionInfoDataPack.isFingerProtect();
        }

        return this;
    }

    @Override
    public boolean onBackPressed() {
        // After a successful check this returns false, leaving the back press to other handling.
        // Before that, backing out finishes the whole activity.
        if (isCheckSuccess) {
            return false;
        } else {
            getActivity().finish();
            return true;
        }
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof ResetPinCodeProtectModel) {
            // Once the reset model arrives, the manager is notified with an
            // AuthorizeActivityDataPack built with false.
            getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new AuthorizeActivityDataPack(false)));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        // The scan started on registration stops with it; the next registration starts it again.
        stopFingerprint();
        super.onFragmentUnregisteredAsObserver();
    }

    /**
     * The field is cleared after unsubscribing, so a second call does nothing.
     */
    private void stopFingerprint() {
        if (fingerprintSubscription != null) {
            fingerprintSubscription.unsubscribe();
            fingerprintSubscription = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void iniListeners() {
        btnPin0.setOnClickListener(pinClickListener);
        btnPin1.setOnClickListener(pinClickListener);
        btnPin2.setOnClickListener(pinClickListener);
        btnPin3.setOnClickListener(pinClickListener);
        btnPin4.setOnClickListener(pinClickListener);
        btnPin5.setOnClickListener(pinClickListener);
        btnPin6.setOnClickListener(pinClickListener);
        btnPin7.setOnClickListener(pinClickListener);
        btnPin8.setOnClickListener(pinClickListener);
        btnPin9.setOnClickListener(pinClickListener);
        btnPinFingerprint.setOnClickListener(pinClickListener);
        btnPinBackSpace.setOnClickListener(pinClickListener);
        // Reset asks for confirmation first. Only the positive button dispatches
        // ResetPinCodeProtectAction, and the negative button just closes the dialog.
        rbtnResetPinCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
                builder.setTitle(R.string.dialog_reset_pin_code_title);
                builder.setMessage(getString(R.string.dialog_reset_pin_code_message));
                builder.setPositiveButton(R.string.dialog_positive_btn_logout_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionInterface().userMadeAction(new ResetPinCodeProtectAction(getCustomTAG()));
                    }
                });
                builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, null);
                builder.show();
            }
        });
    }

    private void removeLastChar() {
        // A backspace on empty input is ignored.
        if (inputValue.length() == 0) {
            return;
        }

        inputValue = inputValue.substring(0, inputValue.length() - 1);

        updateInputPointer();
    }

    private void iniFingerPrintContainer() {
        // The scan starts only if fingerprint protection is enabled and the device reports both
        // fingerprint hardware and availability. Otherwise the title keeps its layout text and
        // only the PIN works.
        if (isFingerPrintProtected &&
                RxFingerprint.isHardwareDetected(getActivity()) &&
                RxFingerprint.isAvailable(getActivity())) {

            tvEnterPinTitle.setText(R.string.enter_pin_code_or_scan);
            fingerprintSubscription = RxFingerprint.authenticate(getActivity())
                    .subscribe(new Action1<FingerprintAuthenticationResult>() {
                                   @Override
                                   public void call(FingerprintAuthenticationResult fingerprintAuthenticationResult) {
                                       // A FAILED scan only shows an error and counts nothing
                                       // against the PIN attempt limit. Results other than the two
                                       // handled cases are ignored.
                                       switch (fingerprintAuthenticationResult.getResult()) {
                                           case FAILED:
                                               UserSpecialInformer.showErrorForUser(rbtnResetPinCode, R.string.not_authorized);
                                               break;
                                           case AUTHENTICATED:
                                               // Follows the same success steps as a matching PIN,
                                               // except that the "P_A" counter is not reset here.
                                               isCheckSuccess = true;
                                               TimeWebApp.Companion.setNeedVerifyProtection(false);
                                               initBackPressed();
                                               break;
                                       }
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Scan errors are only logged, and PIN entry stays usable.
                                    Log.e("ERROR", "authenticate", throwable);
                                }
                            });
        }
    }

    private void addChar(String digital) {
        // A fifth digit is dropped. This also holds after a successful match, because the input is
        // then left at four characters.
        if (inputValue.length() == 4) {
            return;
        }

        inputValue = inputValue + digital;

        // The comparison runs only when the fourth digit lands.
        if (inputValue.length() == 4) {
            if (savedPinHash == null) {
                savedPinHash = SPManager.getInstiance().get("P_P", "");
            }

            final String md5 = PinCrypt.getMd5(inputValue);
            // "P_A" holds the count of failed attempts in preferences, so it persists beyond this
            // fragment. It is read before the comparison.
            final int pinCodeAttemptCount = SPManager.getInstiance().get("P_A", 0);

            if (savedPinHash != null && md5 != null) {
                if (savedPinHash.equals(md5)) {
                    // A match resets the failure count and stops the scan, so the fingerprint
                    // callback cannot also fire.
                    SPManager.getInstiance().put("P_A", 0);
                    stopFingerprint();
                    isCheckSuccess = true;
                    TimeWebApp.Companion.setNeedVerifyProtection(false);
                    initBackPressed();
                } else {
                    // For example, a stored count of 9 plus this failure gives 10, which equals
                    // PIN_CODE_ATTEMPT. The counter then returns to 0 and the reset action is
                    // sent. With a stored 3, the counter simply becomes 4.
                    final int newPinCodeAttemptCount = pinCodeAttemptCount + 1;

                    if (newPinCodeAttemptCount == PIN_CODE_ATTEMPT) {
                        TimeWebApp.Companion.setNeedVerifyProtection(false);
                        SPManager.getInstiance().put("P_A", 0);
                        getActionInterface().userMadeAction(new ResetPinCodeProtectAction(getCustomTAG()));
                    } else {
                        SPManager.getInstiance().put("P_A", newPinCodeAttemptCount);
                    }

                    // Every mismatch, including the one that triggers the reset, shows the error
                    // and clears the input for a fresh entry.
                    UserSpecialInformer.showErrorForUser(rbtnResetPinCode, R.string.wrong_pin_code);
                    inputValue = "";
                }
            } else {
                // When either hash is null the PIN cannot be compared, so the protection is reset
                // at once without counting an attempt.
                SPManager.getInstiance().put("P_A", 0);
                TimeWebApp.Companion.setNeedVerifyProtection(false);
                getActionInterface().userMadeAction(new ResetPinCodeProtectAction(getCustomTAG()));
            }
        }

        // Runs on every path so the dots and the backspace key match the input, for example empty
        // after a mismatch.
        updateInputPointer();
    }

    private void updateInputPointer() {
        // The backspace key's own visibility serves as the current state, so visibility changes
        // only on transitions between empty and non-empty input.
        final boolean isCoverOpened = btnPinBackSpace.getVisibility() == View.VISIBLE;

        if (inputValue.length() > 0 && !isCoverOpened) {
            ivBackspace.setVisibility(View.VISIBLE);
            btnPinBackSpace.setVisibility(View.VISIBLE);
        } else if (inputValue.length() == 0 && isCoverOpened) {
            ivBackspace.setVisibility(View.GONE);
            btnPinBackSpace.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(inputValue)) {
            ivPointerPin1.setEnabled(false);
            ivPointerPin2.setEnabled(false);
            ivPointerPin3.setEnabled(false);
            ivPointerPin4.setEnabled(false);
        } else {
            // One dot is enabled per typed digit. For example, two digits enable the first two
            // dots and disable the other two.
            switch (inputValue.length()) {
                case 4:
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(true);
                    ivPointerPin4.setEnabled(true);
                    break;

                case 3:
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(true);
                    ivPointerPin4.setEnabled(false);
                    break;

                case 2:
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(false);
                    ivPointerPin4.setEnabled(false);
                    break;

                case 1:
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(false);
                    ivPointerPin3.setEnabled(false);
                    ivPointerPin4.setEnabled(false);
                    break;
            }
        }
    }
}
