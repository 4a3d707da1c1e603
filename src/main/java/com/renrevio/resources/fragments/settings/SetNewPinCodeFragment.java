/*
 * Changes a four-digit PIN entered on a keypad. When the screen becomes an observer it sends
 * GetProtectionInfoAction, and the returned hash decides through ini whether the current PIN must
 * be confirmed first. Key presses build inputValue through addChar. At four digits checkValue
 * routes the entry either to the current-PIN comparison or to checkPinCodeForNewVal, which keeps
 * the first new entry in oldVallue and compares the second entry against it. A match sends the
 * hash of the new PIN through SetPincodeProtectionAction and closes the screen. Until the
 * protection info arrives, isNeedCheckedCurrentCode is false, so a completed entry is treated as a
 * new PIN.
 */
package com.renrevio.resources.fragments.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.settings.GetProtectionInfoAction;
import com.bravivel.datacontroller_app.actions.settings.SetPincodeProtectionAction;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.settings.GetProtectionInfoModelID;
import com.bravivel.datacontroller_app.models.settings.GetProtectionInfoModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.PinCrypt;
import com.renrevio.resources.views.PinView;

public class SetNewPinCodeFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID, GetProtectionInfoModelID {

    private TextView tvEnterPinTitle;
    private TextView tvEnterPinSubtitle;
    private android.view.View ivPointerPin1;
    private android.view.View ivPointerPin2;
    private android.view.View ivPointerPin3;
    private android.view.View ivPointerPin4;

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
    private android.view.View ivBackspace;

    /**
     * Holds the first entry of the new PIN. An empty value means the first entry is still awaited.
     */
    private String oldVallue = "";
    /**
     * Digits typed so far, from zero to four characters. It is emptied after every completed
     * entry.
     */
    private String inputValue = "";
    /**
     * Hash from the protection info, compared against PinCrypt.getMd5 of a typed entry.
     */
    private String currentPinCode;
    /**
     * True while the current PIN still has to be confirmed before a new one can be entered.
     */
    private boolean isNeedCheckedCurrentCode;

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        // These calls use the views found in initUI, so those fields must already be set. With
        // inputValue empty, updateInputPointer hides the backspace and turns every pointer off.
        iniSimpleToolbar(R.drawable.ic_close, R.string.activity_pin_code_set_pin_title);
        iniListeners();
        updateInputPointer();
        setListeners();
        // userID comes from the base class. The reply arrives in onUpdateData.
        getActionInterface().userMadeAction(new GetProtectionInfoAction(getCustomTAG(), userID));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_enter_pincode;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected android.view.View initUI(android.view.View view) {
        tvEnterPinTitle = view.findViewById(R.id.tv_enter_pin_title);
        tvEnterPinSubtitle = view.findViewById(R.id.tv_enter_pin_subtitle);
        ivPointerPin1 = view.findViewById(R.id.iv_pointer_pin1);
        ivPointerPin2 = view.findViewById(R.id.iv_pointer_pin2);
        ivPointerPin3 = view.findViewById(R.id.iv_pointer_pin3);
        ivPointerPin4 = view.findViewById(R.id.iv_pointer_pin4);

        btnPin0 = view.findViewById(R.id.pin_0);
        btnPin1 = view.findViewById(R.id.pin_1);
        btnPin2 = view.findViewById(R.id.pin_2);
        btnPin3 = view.findViewById(R.id.pin_3);
        btnPin4 = view.findViewById(R.id.pin_4);
        btnPin5 = view.findViewById(R.id.pin_5);
        btnPin6 = view.findViewById(R.id.pin_6);
        btnPin7 = view.findViewById(R.id.pin_7);
        btnPin8 = view.findViewById(R.id.pin_8);
        btnPin9 = view.findViewById(R.id.pin_9);
        btnPinFingerprint = view.findViewById(R.id.pin_finger);
        btnPinBackSpace = view.findViewById(R.id.pin_backspace);
        ivBackspace = view.findViewById(R.id.iv_backspace);

        return view;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        // Only protection info is handled here. Other models go through the base class call alone.
        if (model instanceof GetProtectionInfoModel) {

            GetProtectionInfoModel getProtectionInfoModel = (GetProtectionInfoModel) model;
            ini(getProtectionInfoModel.getPinMd5());
        }
    }

    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        return null;
    }

    private void ini(String pinMd5) {
        // TextUtils.isEmpty also covers null, so a missing hash skips the current-PIN step and
        // goes straight to new-PIN entry.
        if (!TextUtils.isEmpty(pinMd5)) {
            setTitle(R.string.enter_old_pin_code);
            currentPinCode = pinMd5;
            isNeedCheckedCurrentCode = true;
        } else {
            setTitle(R.string.enter_new_pin_code);
        }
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
    }

    private void setTitle(int textID) {
        setTitle(getString(textID));
    }

    private void setTitle(String text) {
        tvEnterPinTitle.setText(text);
    }

    private void setSubTitle(int idText) {
        setSubTitle(getString(idText));
    }

    private void setSubTitle(String text) {
        tvEnterPinSubtitle.setText(text);
        // An empty subtitle becomes INVISIBLE rather than GONE, so it keeps its space and the
        // layout does not shift.
        tvEnterPinSubtitle.setVisibility(TextUtils.isEmpty(text)
                ? android.view.View.INVISIBLE
                : android.view.View.VISIBLE);
    }

    private void checkPinCodeForNewVal(String value) {
        setSubTitle("");
        // First pass: store the entry and ask for it again. Second pass: compare. For example,
        // 1234 then 1234 saves the hash of 1234 and goes back. 1234 then 1243 clears both values
        // and asks for a new PIN again with the not-compare subtitle.
        if (oldVallue.equals("")) {
            oldVallue = value;
            setTitle(R.string.enter_pin_code_again);
        } else {
            if (oldVallue.equals(value)) {
                getActionInterface()
                        .userMadeAction(new SetPincodeProtectionAction(getCustomTAG(), userID, PinCrypt.getMd5(oldVallue)));
                UserSpecialInformer.showInformationUser(tvEnterPinSubtitle, R.string.entered_pin_code_saved);
                initBackPressed();
            } else {
                oldVallue = "";
                inputValue = "";
                setTitle(R.string.enter_new_pin_code);
                setSubTitle(R.string.enter_pin_code_not_compare);
                updateInputPointer();
            }

        }
    }

    private void updateInputPointer() {

        // The backspace button and its icon appear once at least one digit is typed and hide again
        // at zero. The current visibility is checked so each branch runs only when the state
        // actually changes.
        boolean isVisibleBackSpace = btnPinBackSpace.getVisibility() == android.view.View.VISIBLE;
        if (inputValue.length() > 0 && !isVisibleBackSpace) {
            ivBackspace.setVisibility(android.view.View.VISIBLE);
            btnPinBackSpace.setVisibility(android.view.View.VISIBLE);
        } else if (inputValue.length() == 0 && isVisibleBackSpace) {
            ivBackspace.setVisibility(android.view.View.GONE);
            btnPinBackSpace.setVisibility(android.view.View.GONE);
        }

        // Pointer n is enabled when at least n digits are typed. For example, a length of 2
        // enables the first two and disables the last two. Lengths above 4 cannot occur because
        // addChar stops there.
        if (TextUtils.isEmpty(inputValue)) {
            ivPointerPin1.setEnabled(false);
            ivPointerPin2.setEnabled(false);
            ivPointerPin3.setEnabled(false);
            ivPointerPin4.setEnabled(false);
        } else {
            switch (inputValue.length()) {
                case 1: {
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(false);
                    ivPointerPin3.setEnabled(false);
                    ivPointerPin4.setEnabled(false);
                    break;
                }
                case 2: {
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(false);
                    ivPointerPin4.setEnabled(false);
                    break;
                }
                case 3: {
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(true);
                    ivPointerPin4.setEnabled(false);
                    break;
                }
                case 4: {
                    ivPointerPin1.setEnabled(true);
                    ivPointerPin2.setEnabled(true);
                    ivPointerPin3.setEnabled(true);
                    ivPointerPin4.setEnabled(true);
                    break;
                }

            }

        }

    }

    private View.OnClickListener pinClickListener = new View.OnClickListener() {

        @Override
        public void onClick(android.view.View view) {
            // Each digit button appends its digit, and backspace drops the last one.
            int id = view.getId();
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
            } else if (id == R.id.pin_finger) {

            } else if (id == R.id.pin_backspace) {
                removeLastChar();
            }
        }
    };

    private void addChar(String value) {

        // The early return is a guard. Because a completed entry is cleared right away, inputValue
        // stays below four between calls.
        if (inputValue.length() == 4) return;
        inputValue += value;

        if (inputValue.length() == 4) {
            // checkValue runs before the reset, and the reset overrides any inputValue it set.
            // Typing 1, 2, 3, 4 thus checks "1234", empties the input, and the update that follows
            // turns all pointers off.
            checkValue(inputValue);
            inputValue = "";
        }
        updateInputPointer();
    }

    private void removeLastChar() {
        // Backspace on an empty entry does nothing.
        if (inputValue.length() == 0) return;
        inputValue = inputValue.substring(0, inputValue.length() - 1);
        updateInputPointer();
    }

    /**
     * The current PIN was entered right: a new one is asked for next.
     */
    protected void onCurrentPinCodeChecked() {
        // Clearing the flag sends later entries to checkPinCodeForNewVal, and emptying oldVallue
        // makes the next four digits the first new-PIN entry.
        isNeedCheckedCurrentCode = false;
        oldVallue = "";
        inputValue = "";
        setTitle(R.string.enter_new_pin_code);
        setSubTitle("");
    }

    private void checkValue(String value) {

        if (isNeedCheckedCurrentCode) {

            // With no hash held, the entry is treated as a new PIN.
            if (TextUtils.isEmpty(currentPinCode)) {
                checkPinCodeForNewVal(value);
            } else if (currentPinCode.equals(PinCrypt.getMd5(value))) {
                onCurrentPinCodeChecked();
            } else {
                // A wrong current PIN clears the entry and keeps asking for the old PIN, with the
                // wrong-PIN subtitle shown.
                oldVallue = "";
                inputValue = "";
                setTitle(R.string.enter_old_pin_code);
                setSubTitle(R.string.wrong_pin_code);
            }
        } else {
            checkPinCodeForNewVal(value);
        }
    }

}
