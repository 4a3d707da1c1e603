/*
 * Creates a printable receipt for an individual payer from a name and a postal address and sends
 * it to the data controller. The amount and payment factory come from setDataPack. Once the active
 * account is known, the last individual payer is requested and, if one exists, used to prefill
 * both fields. Next in the footer or Done on the address field validates both fields and, if they
 * pass, requests write-storage permission. The permission callback then builds the payment object
 * and sends the action matching the factory type, and each invoice result downloads its PDF and
 * opens the success screen in receipt mode.
 */
package com.renrevio.resources.fragments.payment;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bravivel.datacontroller_app.actions.payment.GetLastIndividualPayerAction;
import com.bravivel.datacontroller_app.actions.payment.MakeFeePaymentAction;
import com.bravivel.datacontroller_app.actions.payment.ProlongDomainAction;
import com.bravivel.datacontroller_app.actions.payment.RegisterDomainAction;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetLastIndividualPayerModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.MakeFeePaymentModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.ProlongDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.RegisterDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.payment.GetLastIndividualPayerModel;
import com.bravivel.datacontroller_app.models.payment.MakeFeePaymentModel;
import com.bravivel.datacontroller_app.models.payment.ProlongDomainModel;
import com.bravivel.datacontroller_app.models.payment.RegisterDomainModel;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.utils.factory.interfaces.I3dPathPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainBuyPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainProlongPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IFeePaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IPaymentObject;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.InvoicePaymentDataPack;
import com.renrevio.resources.data_packs.SuccessSavedDataPack;
import com.renrevio.resources.enums.Mode;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.DownManager;
import com.renrevio.resources.utils.validators.ValidatorFIO;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;
import com.renrevio.resources.views.payment.TotalPaymentView;

public class ReceiptPaymentMethodFragment extends BaseTimeWebFragment
        implements
        GetActiveAccountModelID,
        GetLastIndividualPayerModelID,
        RegisterDomainModelID,
        ProlongDomainModelID,
        MakeFeePaymentModelID {
    private LoadingView loadingView;

    private EditText etUserName;
    private EditText etUserAddress;
    private View containerCheckBox;
    /**
     * Its enabled flag is the checkbox state; containerCheckBox toggles it, and it is passed as
     * the last argument of factory.withReceipt.
     */
    private View ivCheck;
    private TotalPaymentView totalPaymentView;
    private FooterView footer;

    /**
     * Amount and factory from the data pack. The amount stays 0 and the factory stays null if no
     * InvoicePaymentDataPack arrives before they are used.
     */
    private int paymentSumm;
    private I3dPathPaymentFactory factory;
    /**
     * Null until the controller answers, or if there is no earlier payer. The permission callback
     * reuses this object only when both fields still match it exactly.
     */
    private IPayerIndividual lastPayer;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_payment_receipt;
    }

    @Override
    protected View initUI(View layoutView) {
        loadingView = layoutView.findViewById(R.id.view_loading);
        etUserName = layoutView.findViewById(R.id.et_user_name);
        etUserAddress = layoutView.findViewById(R.id.et_user_address);
        totalPaymentView = layoutView.findViewById(R.id.view_total);
        ivCheck = layoutView.findViewById(R.id.iv_check_box_view);
        containerCheckBox = layoutView.findViewById(R.id.container_checkbox);
        footer = layoutView.findViewById(R.id.footer);
        return layoutView;
    }

    @Override
    protected void setListeners() {
        etUserAddress.setOnEditorActionListener(onEditorActionListener);
        footer.setListener(footerButtonPressed);
        containerCheckBox.setOnClickListener(this);
    }


    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        showInputMethod();
        iniSimpleToolbar(false, R.string.fragment_payment_receipt_title);
        // The validators must be attached before makeReceipt verifies the fields, and the total
        // shows whatever setDataPack stored beforehand.
        iniValidators();
        totalPaymentView.setSumm(paymentSumm);
    }

    @Override
    protected void onGetActiveAccount(String account_id) {
        super.onGetActiveAccount(account_id);
        // Requested only once the account id is known; the answer arrives as
        // GetLastIndividualPayerModel in onUpdateData.
        getActionInterface().userMadeAction(new GetLastIndividualPayerAction(getCustomTAG(), account_id));
    }


    @Override
    public BaseFragment setDataPack(DataPack pack) {
        // Other pack types are ignored and leave the amount and factory unchanged.
        if (pack instanceof InvoicePaymentDataPack) {
            InvoicePaymentDataPack dataPack = (InvoicePaymentDataPack) pack;
            paymentSumm = dataPack.getSumm();
            factory = dataPack.getFactory();
        }
        return this;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container_checkbox) {
            // Flips the checkbox view's enabled flag, e.g. false becomes true on one click and
            // false again on the next.
            ivCheck.setEnabled(!ivCheck.isEnabled());
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // Besides the base error handling, hides the loading view.
        super.onError(error);
        loadingView.hide();
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        // The last payer is stored and copied into the fields. Each invoice result downloads its
        // PDF by invoice checksum and opens the success screen with RECEIPT_CREATED and the
        // matching flow mode.
        if (model instanceof GetLastIndividualPayerModel) {
            loadingView.hide();
            GetLastIndividualPayerModel payerModel = (GetLastIndividualPayerModel) model;
            lastPayer = payerModel.getPayerIndividual();
            updateTitle();
        } else if (model instanceof RegisterDomainModel) {
            RegisterDomainModel registerDomainModel = (RegisterDomainModel) model;
            downloadPdf(getString(R.string.receipt_down_link, registerDomainModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.RECEIPT_CREATED, Mode.DOMAINS_REGISTRATION));
        } else if (model instanceof ProlongDomainModel) {
            ProlongDomainModel prolongDomainModel = (ProlongDomainModel) model;
            downloadPdf(getString(R.string.receipt_down_link, prolongDomainModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.RECEIPT_CREATED, Mode.DOMAINS_PROLONGATION));
        } else if (model instanceof MakeFeePaymentModel) {
            MakeFeePaymentModel feePaymentModel = (MakeFeePaymentModel) model;
            downloadPdf(getString(R.string.receipt_down_link, feePaymentModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.RECEIPT_CREATED, Mode.FEE_PAYMENT));
        }
    }


    private void iniValidators() {
        getInputLayout(etUserName).addFinishingValidator(new ValidatorFIO());
        getInputLayout(etUserAddress).addFinishingValidator(new ValidatorPostAddress());
    }

    /**
     * Registered as a field initializer, as AndroidX requires before the fragment is created. It
     * picks withReceipt(lastPayer, flag) when the fields still equal the last payer, and otherwise
     * withReceipt(name, address, flag) with the typed text. It then sends the action for the
     * factory's type; a factory of none of the three types sends nothing.
     */
    private final ActivityResultLauncher<String> permissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                IPaymentObject paymentObject;
                if (isInputComparedWithPerson()) {
                    paymentObject = factory.withReceipt(lastPayer, ivCheck.isEnabled());
                } else {
                    paymentObject = factory.withReceipt(etUserName.getText().toString(), etUserAddress.getText().toString(), ivCheck.isEnabled());
                }
                if (factory instanceof IDomainBuyPaymentFactory) {
                    getActionInterface()
                            .userMadeAction(new RegisterDomainAction(getCustomTAG(), userID, (DomainBuyPaymentObj) paymentObject));
                } else if (factory instanceof IDomainProlongPaymentFactory) {
                    getActionInterface()
                            .userMadeAction(new ProlongDomainAction(getCustomTAG(), userID, (DomainProlongPaymentObj) paymentObject));
                } else if (factory instanceof IFeePaymentFactory) {
                    getActionInterface()
                            .userMadeAction(new MakeFeePaymentAction(getCustomTAG(), userID, (FeePaymentObj) paymentObject));
                }
            });

    private void makeReceipt() {
        boolean is_ok = true;
        // The &= operator runs both validators even after the first fails, so both fields can show
        // their errors at once. For example, an invalid name and a valid address give true & false
        // & true, which is false.
        is_ok &= getInputLayout(etUserName).verifyFieldWithAllFinishingValidators();
        is_ok &= getInputLayout(etUserAddress).verifyFieldWithAllFinishingValidators();

        if (is_ok) {
            permissionsLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Done on the address keyboard submits the same way as the footer's Next. Returning false
     * leaves the event unconsumed.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                makeReceipt();
            }
            return false;
        }
    };

    /**
     * Fills both fields only when a last payer exists; with null, the fields keep whatever the
     * user typed.
     */
    private void updateTitle() {
        if (lastPayer != null) {
            etUserName.setText(lastPayer.getFio());
            etUserAddress.setText(lastPayer.getAddress());
        }
    }

    /**
     * Uses exact, case-sensitive String.equals on both fields. Untouched prefilled text matches,
     * but one added trailing space in the address makes it false, and the typed strings are then
     * sent instead of the stored payer.
     */
    private boolean isInputComparedWithPerson() {
        return lastPayer != null
                && etUserName.getText().toString().equals(lastPayer.getFio())
                && etUserAddress.getText().toString().equals(lastPayer.getAddress());
    }

    /**
     * Back does nothing; Next validates and submits through makeReceipt.
     */
    IFooterButtonPressed footerButtonPressed = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {
        }

        @Override
        public void onPressFooterNext() {
            makeReceipt();
        }
    };

    private void downloadPdf(String url) {
        // Starts the download under the receipt file title.
        DownManager.download(url, getActivity(), getString(R.string.down_file_receipt_title));
    }
}
