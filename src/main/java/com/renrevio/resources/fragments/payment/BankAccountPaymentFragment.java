/*
 * Builds a bank-account invoice for an organization payer and hands it to the data controller.
 * setDataPack supplies the amount and a payment factory; once the active account is known, the
 * fragment requests that account's organization payers and fills the payer chooser with them. A
 * chosen payer, or one newly created through the controller, is parked in payerOrganization while
 * write-storage permission is requested. The permission callback turns that payer into a payment
 * object and sends the action that matches the factory's type. The resulting invoice model starts
 * a PDF download keyed by the invoice checksum and switches to the success screen.
 */
package com.renrevio.resources.fragments.payment;

import android.Manifest;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bravivel.datacontroller_app.actions.payment.CreateOrganizationPayerAction;
import com.bravivel.datacontroller_app.actions.payment.GetOrganizationPayersAction;
import com.bravivel.datacontroller_app.actions.payment.MakeFeePaymentAction;
import com.bravivel.datacontroller_app.actions.payment.ProlongDomainAction;
import com.bravivel.datacontroller_app.actions.payment.RegisterDomainAction;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.CreateOrganizationPayerModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetOrganizationPayersModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.MakeFeePaymentModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.ProlongDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.RegisterDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.payment.CreateOrganizationPayerModel;
import com.bravivel.datacontroller_app.models.payment.GetOrganizationPayersModel;
import com.bravivel.datacontroller_app.models.payment.MakeFeePaymentModel;
import com.bravivel.datacontroller_app.models.payment.ProlongDomainModel;
import com.bravivel.datacontroller_app.models.payment.RegisterDomainModel;
import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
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
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;
import com.renrevio.resources.views.payers_views.ChoicePayerView;
import com.renrevio.resources.views.payers_views.ChoicePayerViewListener;
import com.renrevio.resources.views.payment.TotalPaymentView;

public class BankAccountPaymentFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID,
        GetOrganizationPayersModelID,
        CreateOrganizationPayerModelID,
        RegisterDomainModelID,
        ProlongDomainModelID, MakeFeePaymentModelID {
    /**
     * Hidden when the payer list arrives in onUpdateData; nothing in this fragment shows it again.
     */
    private LoadingView loadingView;

    private ChoicePayerView choicePayerView;
    private TotalPaymentView totalPaymentView;
    /**
     * The two containers are the click targets, and the two image views hold the checkbox state in
     * their enabled flag; those flags are read when the invoice is built.
     */
    private View containerSendCopyToMail;
    private View ivCheckBoxSendCopyToMail;
    private View containerSendOriginToMail;
    private View ivCheckBoxSendOriginToMail;
    private FooterView footerView;


    /**
     * Invoice amount from the data pack; it stays 0 if no InvoicePaymentDataPack was delivered
     * before onFragmentRegisteredAsObserver displays it.
     */
    private int paymentSumm;
    /**
     * Builds the payment object. Its interface (domain buy, domain prolong or fee) decides which
     * action the permission callback sends, so setDataPack must have set it before that callback
     * runs.
     */
    private I3dPathPaymentFactory factory;

    /**
     * Set only in makeReceipt and cleared at the end of the permission callback, so it carries the
     * payer across the asynchronous permission request.
     */
    IPayerOrganization payerOrganization;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_payment_bank_account;
    }

    @Override
    protected View initUI(View layoutView) {
        loadingView = layoutView.findViewById(R.id.view_loading);
        choicePayerView = layoutView.findViewById(R.id.view_choice_payer);
        totalPaymentView = layoutView.findViewById(R.id.view_total);
        containerSendCopyToMail = layoutView.findViewById(R.id.container_send_copy);
        containerSendOriginToMail = layoutView.findViewById(R.id.container_send_origin);
        ivCheckBoxSendCopyToMail = layoutView.findViewById(R.id.iv_check_box_send_copy_to_mail);
        ivCheckBoxSendOriginToMail = layoutView.findViewById(R.id.iv_check_send_origin_to_mail);
        footerView = layoutView.findViewById(R.id.footer);
        return layoutView;
    }

    @Override
    protected void setListeners() {
        containerSendCopyToMail.setOnClickListener(this);
        containerSendOriginToMail.setOnClickListener(this);
        // Back does nothing. Next is forwarded to the payer chooser, and the flow continues only
        // through the callbacks of choicePayerViewListener, which prepare registered with the
        // chooser.
        footerView.setListener(new IFooterButtonPressed() {
            @Override
            public void onPressFooterBack() {
            }

            @Override
            public void onPressFooterNext() {
                choicePayerView.resumeNext();
            }
        });
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(false, R.string.fragment_payment_bank_account_title);
        // Shows the amount stored by setDataPack, so setDataPack has to run before registration
        // for the total to be non-zero.
        totalPaymentView.setSumm(paymentSumm);
    }

    @Override
    protected void onGetActiveAccount(String account_id) {
        super.onGetActiveAccount(account_id);
        // The payer request needs the account id, so it starts only here; its answer comes back as
        // GetOrganizationPayersModel in onUpdateData.
        getActionInterface().userMadeAction(new GetOrganizationPayersAction(getCustomTAG(), account_id));
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        // Other pack types are ignored and leave the amount and factory unchanged.
        if (pack instanceof InvoicePaymentDataPack) {
            InvoicePaymentDataPack dataPack = (InvoicePaymentDataPack) pack;
            paymentSumm = dataPack.getSumm();
            factory = dataPack.getFactory();
        }
        return null;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        // Dispatches on the model type. The payer list prepares the chooser, and a freshly created
        // payer goes straight on to the invoice. Each invoice result downloads its PDF and opens
        // the success screen with the bank-account mode and the matching flow mode.
        if (model instanceof GetOrganizationPayersModel) {
            loadingView.hide();
            GetOrganizationPayersModel payersModel = (GetOrganizationPayersModel) model;
            // Passes the last used payer, all payers and choicePayerViewListener, which is the
            // only route by which the chooser hands a payer back.
            choicePayerView.prepare(payersModel.getLastOrganizationPayer(), payersModel.getAllOrganizationPayer(), choicePayerViewListener);
        } else if (model instanceof CreateOrganizationPayerModel) {
            CreateOrganizationPayerModel payerModel = (CreateOrganizationPayerModel) model;
            // A payer created via onNeedCreateOrganizationPayer goes through the same permission
            // step as an existing one.
            makeReceipt(payerModel.getCreatedOrganizationPayer());
        } else if (model instanceof RegisterDomainModel) {
            RegisterDomainModel registerDomainModel = (RegisterDomainModel) model;
            // The URL is the receipt_down_link format string filled with the invoice checksum. The
            // download is started before navigating away.
            downloadPdf(getString(R.string.receipt_down_link, registerDomainModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.BANK_ACCOUNT_INVOICE_CREATED, Mode.DOMAINS_REGISTRATION));
        } else if (model instanceof ProlongDomainModel) {
            ProlongDomainModel prolongDomainModel = (ProlongDomainModel) model;
            downloadPdf(getString(R.string.receipt_down_link, prolongDomainModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.BANK_ACCOUNT_INVOICE_CREATED, Mode.DOMAINS_PROLONGATION));
        } else if (model instanceof MakeFeePaymentModel) {
            MakeFeePaymentModel feePaymentModel = (MakeFeePaymentModel) model;
            downloadPdf(getString(R.string.receipt_down_link, feePaymentModel.getInvoice().getInvoiceChksum()));
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESSUL_SAVED_FRAGMENT),
                    new SuccessSavedDataPack(SuccessSavedFragment.Mode.BANK_ACCOUNT_INVOICE_CREATED, Mode.FEE_PAYMENT));
        }

    }

    /**
     * Registered as a field initializer, because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. On grant, the payer and the two checkbox flags (copy
     * first, origin second) go to factory.withBankAccount. The result is then cast to the type
     * that matches the factory's interface, and a factory of none of the three types sends
     * nothing. Whether or not permission was granted, payerOrganization is reset to null
     * afterwards.
     */
    private final ActivityResultLauncher<String> permissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    IPaymentObject paymentObject = factory.withBankAccount(payerOrganization, ivCheckBoxSendCopyToMail.isEnabled(), ivCheckBoxSendOriginToMail.isEnabled());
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
                }
                payerOrganization = null;
            });

    @Override
    public void onClick(View v) {
        // Each container flips its checkbox view's enabled flag: enabled true becomes false on one
        // click and true again on the next.
        int id = v.getId();
        if (id == R.id.container_send_copy) {
            ivCheckBoxSendCopyToMail.setEnabled(!ivCheckBoxSendCopyToMail.isEnabled());
        } else if (id == R.id.container_send_origin) {
            ivCheckBoxSendOriginToMail.setEnabled(!ivCheckBoxSendOriginToMail.isEnabled());
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // Errors are shown by the payer chooser as their message text.
        choicePayerView.onError(error.getError());
    }


    /**
     * Bridges the payer chooser back to the fragment. Choosing an existing payer starts the
     * invoice, and switching payers presets the send-original checkbox from that payer's
     * isNeedSendDoc. A new payer is first created through the controller, with send_docs taken
     * from that checkbox, and the flow continues via CreateOrganizationPayerModel in onUpdateData.
     */
    ChoicePayerViewListener choicePayerViewListener = new ChoicePayerViewListener() {
        @Override
        public void onChoicePayer(IPayerOrganization payer) {
            makeReceipt(payer);
        }

        @Override
        public void onChangePayer(IPayerOrganization payer) {
            ivCheckBoxSendOriginToMail.setEnabled(payer.isNeedSendDoc());
        }

        @Override
        public void onNeedCreateOrganizationPayer(PostOrganizationPayer payer) {
            payer.setSend_docs(ivCheckBoxSendOriginToMail.isEnabled());
            getActionInterface().userMadeAction(new CreateOrganizationPayerAction(getCustomTAG(), userID, payer));
        }
    };

    /**
     * Stores the payer before launching the request, because the permission callback receives only
     * the grant flag and reads the payer from this field.
     */
    private void makeReceipt(IPayerOrganization payerOrganization) {
        this.payerOrganization = payerOrganization;
        permissionsLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadPdf(String url) {
        // Passes the URL to DownManager under the bank-account file title.
        DownManager.download(url, getActivity(), getString(R.string.down_file_bank_acc_title));
    }
}
