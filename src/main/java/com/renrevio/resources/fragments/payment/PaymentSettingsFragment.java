/*
 * Builds one payment from up to three parts (a fee, a delayed-payment amount and a domain sum),
 * lets the user choose a payment service, and submits the payment. setDataPack picks a Mode from
 * the incoming PaymentDataPack. onFragmentRegisteredAsObserver then prepares the sub-views for
 * that mode and requests the fee settings and the balance. onUpdateData feeds the returned models
 * back into the views. The listener fields keep feeSumm, dellaySumm and otherSumm current and
 * refresh the total and the footer. The footer's next button routes by mode to makeFeePayment,
 * makeDomainsProlong or makeDomainsBuy, sometimes after a dialog that collects a payer name and
 * address, and the invoice models that come back go through onGetInvoice to the screen for the
 * chosen method.
 */
package com.renrevio.resources.fragments.payment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.actions.payment.GetPaymentFeeSettingAction;
import com.bravivel.datacontroller_app.actions.payment.MakeFeePaymentAction;
import com.bravivel.datacontroller_app.actions.payment.ProlongDomainAction;
import com.bravivel.datacontroller_app.actions.payment.RegisterDomainAction;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetPaymentFeeSettingModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.MakeFeePaymentModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.ProlongDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.RegisterDomainModelID;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontroller_app.models.payment.GetPaymentFeeSettingModel;
import com.bravivel.datacontroller_app.models.payment.MakeFeePaymentModel;
import com.bravivel.datacontroller_app.models.payment.ProlongDomainModel;
import com.bravivel.datacontroller_app.models.payment.RegisterDomainModel;
import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IInvoice;
import com.bravivel.timewebsdk.utils.factory.factory_impl.PaymentBuilderImpl;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainBuyPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainProlongPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IFeePaymentFactory;
import com.norrero.gpayer.GPayManager;
import com.dorrovan.architecture_app.activities.BaseContentActivity;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.InvoiceInformationDataPack;
import com.renrevio.resources.data_packs.InvoicePaymentDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.ProlongationDomainDataPack;
import com.renrevio.resources.data_packs.RegistrationDomainsDataPack;
import com.renrevio.resources.databinding.DialogCreateIndividualPayerBinding;
import com.renrevio.resources.enums.Mode;
import com.renrevio.resources.fragments._common.TitleFragment;
import com.renrevio.resources.utils.validators.ValidatorFIO;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;
import com.renrevio.resources.views.payment.ChoiceInvoicePaymentTypeView;
import com.renrevio.resources.views.payment.DellayPaymentView;
import com.renrevio.resources.views.payment.DomainsPaymentView;
import com.renrevio.resources.views.payment.PaymentFeeView;
import com.renrevio.resources.views.payment.TotalPaymentView;

import java.util.ArrayList;
import java.util.List;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.BANK_CARD_PAYMENT_METHOD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.QIWI_PAYMENT_METHOD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.RECEIPT_PAYMENT_METHOD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.WEBMONEY_PAYMENT_METHOD_FRAGMENT;
import static com.renrevio.resources.constants.FragmentIdentifier.FragmentsID.YANDEX_PAYMENT_METHOD_FRAGMENT;

/**
 * mode starts as FEE_PAYMENT, and only setDataPack changes it, so every method that branches on
 * mode depends on setDataPack having run first.
 */
public class PaymentSettingsFragment extends TitleFragment
        implements GetPaymentFeeSettingModelID,
        GetBalanceModelID,
        RegisterDomainModelID,
        ProlongDomainModelID,
        MakeFeePaymentModelID {

    /**
     * Set from PaymentDataPack. When it is non-null (and no fee sum was given), it selects
     * DOMAINS_PROLONGATION, and its domain infos fill domainsPaymentView.
     */
    private ProlongationDomainDataPack prolongationDomainDataPack;
    /**
     * Set from PaymentDataPack. It selects DOMAINS_REGISTRATION when non-null and no fee sum was
     * given; makeDomainsBuy also reads its autoprolong flag and person id from here.
     */
    private RegistrationDomainsDataPack registrationDomainsDataPack;
    private FooterView footerView;
    /**
     * Only used in FEE_PAYMENT_USER_SUMM mode, where it is handed to paymentFeeView.prepare
     * together with the preset feeSumm.
     */
    private String title;
    private ChoiceInvoicePaymentTypeView paymentTypeView;
    private TotalPaymentView totalPaymentView;
    private PaymentFeeView paymentFeeView;
    private DellayPaymentView dellayPaymentView;
    private DomainsPaymentView domainsPaymentView;
    /**
     * Not used here directly; paymentFeeViewListener reports it back to paymentFeeView.
     */
    private boolean forseUseMoreOneYearPaymentType;
    /**
     * Taken from the balance model. It stays false until that model arrives, so a press before
     * then asks for a payer name and address for the listed online services.
     */
    private boolean hasIndividualPayers = false;
    private String userID;
    /**
     * Fee part of the total. A non-zero value from the data pack switches mode to
     * FEE_PAYMENT_USER_SUMM, and paymentFeeView later overwrites it through onChangeSum.
     */
    private int feeSumm;
    /**
     * Delayed-payment part of the total, written only by dellayPaymentViewListener.
     */
    private int dellaySumm;
    /**
     * Domain part of the total, written only by domainsPaymentListener.
     */
    private int otherSumm;
    /**
     * Month count reported by paymentFeeView. It may be null, for example before the view has
     * reported anything, and it is passed as is to the fee payment builder.
     */
    private Integer feeMonth;
    private Mode mode = Mode.FEE_PAYMENT;


    /**
     * Stores the new delayed-payment amount and recomputes the total and the footer state.
     */
    private DellayPaymentView.DellayPaymentViewListener dellayPaymentViewListener= new DellayPaymentView.DellayPaymentViewListener() {
        @Override
        public void onChangeSum(int summ) {
            dellaySumm = summ;
            refreshTotalSum();
        }
    };


    /**
     * Gives the payment type view the same total as getTotalSum, so both show one figure.
     */
    private ChoiceInvoicePaymentTypeView.ChoiceInvoicePaymentTypeViewListener choiceInvoicePaymentTypeViewListener
            = new ChoiceInvoicePaymentTypeView.ChoiceInvoicePaymentTypeViewListener() {
        @Override
        public int getPaymentSumm() {
            return feeSumm + dellaySumm + otherSumm;
        }
    };


    /**
     * Stores the domain sum. needBlockLastItemSwypable reports true while dellayPaymentView is not
     * active.
     */
    private DomainsPaymentView.DomainsPaymentViewListener domainsPaymentListener = new DomainsPaymentView.DomainsPaymentViewListener() {
        @Override
        public void onChangeSum(int summ) {
            otherSumm = summ;
            refreshTotalSum();
        }

        @Override
        public boolean needBlockLastItemSwypable() {
            return !dellayPaymentView.isActive();
        }
    };

    /**
     * onSumValid sets the footer button directly. The next onChangeSum then runs refreshTotalSum,
     * which sets it again from the total.
     */
    private PaymentFeeView.PaymentFeeViewListener paymentFeeViewListener = new PaymentFeeView.PaymentFeeViewListener() {
        @Override
        public boolean forceUseMoreOneYearPaymentType() {
            return forseUseMoreOneYearPaymentType;
        }

        @Override
        public void onSumValid(boolean valid) {
            footerView.setFooterRightEnable(valid);
        }

        @Override
        public void onChangeSum(int sum, Integer months) {
            feeSumm = sum;
            feeMonth = months;
            refreshTotalSum();
        }
    };

    /**
     * Example: fee 300, delay 50, domains 0 gives 350, which is shown and enables the button. If
     * every part is 0, the total view keeps its last value but the button is disabled.
     */
    private void refreshTotalSum() {
        int summ = getTotalSum();
        if (summ > 0) totalPaymentView.setSumm(getTotalSum());
        footerView.setFooterRightEnable(summ > 0);
    }

    private int getTotalSum() {
        return feeSumm + dellaySumm + otherSumm;
    }

    /**
     * Only the next button acts. Back presses on the footer do nothing here.
     */
    private IFooterButtonPressed footerButtonPressed = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {

        }

        @Override
        public void onPressFooterNext() {
            // The lambdas below capture this local service, while the direct branches read
            // paymentTypeView.getService() again at call time.
            PaymentService service = paymentTypeView.getService();
            switch (mode) {
                case FEE_PAYMENT_USER_SUMM:
                case FEE_PAYMENT:
                    switch (service) {
                        case INVOICE_WEB_MONEY:
                        case INVOICE_YANDEX:
                        case INVOICE_QIWI:
                        case INVOICE_BANK_CARD:
                        case INVOICE_GPAY:
                        case USE:
                            // For the listed online services and USE, if the balance reported no
                            // individual payers, the payer dialog runs first and the payment goes
                            // ahead only from its continue button, with the trimmed name and
                            // address. Otherwise the payment runs at once with no new payer.
                            if (hasIndividualPayers) {
                                makeFeePayment(paymentTypeView.getService(), null, null);
                            } else {
                                showCreateIndividualPayerDialog((name, address) -> makeFeePayment(service, name, address));
                            }
                            break;
                        // Any other service, such as INVOICE_RECEIPT or INVOICE_BANK_ACCOUNT,
                        // skips the payer dialog.
                        default:
                            makeFeePayment(paymentTypeView.getService(), null, null);
                    }
                    break;
                // Same dialog rule as the fee branch, applied to domain prolongation.
                case DOMAINS_PROLONGATION:
                    switch (service) {
                        case INVOICE_WEB_MONEY:
                        case INVOICE_YANDEX:
                        case INVOICE_QIWI:
                        case INVOICE_BANK_CARD:
                        case INVOICE_GPAY:
                        case USE:
                            if (hasIndividualPayers) {
                                makeDomainsProlong(paymentTypeView.getService(), null, null);
                            } else {
                                showCreateIndividualPayerDialog((name, address) -> makeDomainsProlong(service, name, address));
                            }
                            break;
                        default:
                            makeDomainsProlong(paymentTypeView.getService(), null, null);
                    }
                    break;
                // Same dialog rule, applied to buying the domains being registered.
                case DOMAINS_REGISTRATION:
                    switch (service) {
                        case INVOICE_WEB_MONEY:
                        case INVOICE_YANDEX:
                        case INVOICE_QIWI:
                        case INVOICE_BANK_CARD:
                        case INVOICE_GPAY:
                        case USE:
                            if (hasIndividualPayers) {
                                makeDomainsBuy(paymentTypeView.getService(), null, null);
                            } else {
                                showCreateIndividualPayerDialog((name, address) -> makeDomainsBuy(service, name, address));
                            }
                            break;
                        default:
                            makeDomainsBuy(paymentTypeView.getService(), null, null);
                    }
                    break;
            }
        }
    };


    /**
     * Binds the sub-views. The footer starts disabled until a positive total or a valid fee sum
     * enables it.
     */
    @Override
    protected View initUI(View view) {
        dellayPaymentView = view.findViewById(R.id.view_dellay_payment);
        paymentFeeView = view.findViewById(R.id.view_payment_fee);
        domainsPaymentView = view.findViewById(R.id.view_domain_registration);
        paymentTypeView = view.findViewById(R.id.view_choice_invoice_type);
        totalPaymentView = view.findViewById(R.id.view_total);
        footerView = view.findViewById(R.id.footer);
        footerView.setFooterRightEnable(false);
        return view;
    }

    @Override
    protected void setListeners() {
        footerView.setListener(footerButtonPressed);
    }


    /**
     * In both domain modes, back returns to the domains screen and the event counts as handled. In
     * the fee modes it returns false, so the caller handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (mode.equals(Mode.DOMAINS_PROLONGATION)) {
            this.changeFragmentTo(
                    new FragmentIdentifier(DOMAINS_FRAGMENT),
                    null);
            return true;
        } else if (mode.equals(Mode.DOMAINS_REGISTRATION)) {
            this.changeFragmentTo(
                    new FragmentIdentifier(DOMAINS_FRAGMENT),
                    null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Relies on mode already being set by setDataPack. The domain modes hide the fee view and list
     * their domains, FEE_PAYMENT_USER_SUMM shows the preset sum, and plain FEE_PAYMENT fetches fee
     * settings, which arrive later in onUpdateData. The balance is requested in every mode.
     */
    @Override
    protected void onFragmentRegisteredAsObserver() {
        if (mode.equals(Mode.DOMAINS_REGISTRATION)) {
            paymentFeeView.setVisibility(View.GONE);
            domainsPaymentView.prepare(registrationDomainsDataPack.getDomainInfos(), domainsPaymentListener);

        } else if (mode.equals(Mode.DOMAINS_PROLONGATION)) {
            paymentFeeView.setVisibility(View.GONE);
            domainsPaymentView.prepare(prolongationDomainDataPack.getDomainsInfos(), domainsPaymentListener);

        } else if (mode.equals(Mode.FEE_PAYMENT_USER_SUMM)) {
            paymentFeeView.prepare(feeSumm, title, paymentFeeViewListener);
        } else {
            this.getActionInterface().userMadeAction(new GetPaymentFeeSettingAction(this.getCustomTAG(), this.userID));
        }

        // The balance reply fills the delay view and the payment type view and sets
        // hasIndividualPayers.
        this.getActionInterface().userMadeAction(new GetBalanceAction(this.getCustomTAG(), this.userID));
    }

    /**
     * Mode is chosen in priority order: a non-zero fee sum first, then a registration pack, then a
     * prolongation pack. Example: feeSumm 500 with a registration pack present gives
     * FEE_PAYMENT_USER_SUMM. If none applies, or the pack is another type, mode stays FEE_PAYMENT.
     */
    @Override
    public TitleFragment setDataPack(DataPack pack) {
        if (pack instanceof PaymentDataPack) {
            PaymentDataPack paymentPack = (PaymentDataPack) pack;
            this.userID = paymentPack.getUserID();
            this.feeSumm = paymentPack.getFeeSumm();
            this.title = paymentPack.getTitle();
            this.forseUseMoreOneYearPaymentType = paymentPack.isForseUseMoreOneYearPaymentType();
            this.registrationDomainsDataPack = paymentPack.getRegistrationDomainsDataPack();
            this.prolongationDomainDataPack = paymentPack.getProlongationDomainDataPack();

            if (feeSumm != 0) {
                mode = Mode.FEE_PAYMENT_USER_SUMM;
            } else if (registrationDomainsDataPack != null) {
                mode = Mode.DOMAINS_REGISTRATION;
            } else if (prolongationDomainDataPack != null) {
                mode = Mode.DOMAINS_PROLONGATION;
            }
        }
        return this;
    }

    /**
     * Each model type drives one step: fee settings prepare the fee view, the balance prepares the
     * delay and payment type views, and each payment model carries an invoice to onGetInvoice.
     */
    @Override
    public void onUpdateData(Model model) {
        if (model instanceof GetPaymentFeeSettingModel) {
            paymentFeeView.prepare(((GetPaymentFeeSettingModel) model).getFeeSetting(), paymentFeeViewListener);
        } else if (model instanceof GetBalanceModel && (model.getAction().getTAG().equals(getCustomTAG()))) {
            hasIndividualPayers = ((GetBalanceModel) model).getBalance().hasIndividualPayers();
            // The delay view is prepared first, so that dellayPaymentView.isActive() below reads
            // its state after preparation.
            dellayPaymentView.prepare(((GetBalanceModel) model).getBalance().getDelayPaymentInfo(), dellayPaymentViewListener);
            ((BaseContentActivity) getActivity()).getGPayManager()
                    .canMakePayment(getActivity(),
                            canMakePayment -> {
                                // The preselected service is INVOICE_BANK_ACCOUNT when the last
                                // payer was an organisation, and otherwise the last service used.
                                // The payment type view is built only after GPayManager answers
                                // canMakePayment, and that answer is passed in.
                                PaymentService paymentService = ((GetBalanceModel) model).getBalance().getLastPayerType() == PersonType.ORGANIZATION ?
                                        PaymentService.INVOICE_BANK_ACCOUNT : ((GetBalanceModel) model).getLastUsedPaymentService();
                                // The second argument is true only in plain FEE_PAYMENT mode.
                                paymentTypeView.prepare(
                                        canMakePayment,
                                        mode.equals(Mode.FEE_PAYMENT),
                                        dellayPaymentView.isActive(),
                                        ((GetBalanceModel) model).getBalance(),
                                        paymentService,
                                        choiceInvoicePaymentTypeViewListener);
                            });
        } else if (model instanceof MakeFeePaymentModel) {
            // The service returned by each model picks the onGetInvoice overload by its declared
            // type, PaymentService or InvoiceType.
            MakeFeePaymentModel make = (MakeFeePaymentModel) model;
            onGetInvoice(make.getService(), make.getInvoice(), make.getPaymentAmount());
        } else if (model instanceof ProlongDomainModel) {
            ProlongDomainModel prolong = (ProlongDomainModel) model;
            onGetInvoice(prolong.getService(), prolong.getInvoice(), prolong.getAmountSumm());
        } else if (model instanceof RegisterDomainModel) {
            RegisterDomainModel registerDomainModel = (RegisterDomainModel) model;
            onGetInvoice(registerDomainModel.getService(), registerDomainModel.getInvoice(), registerDomainModel.getPaymentAmount());
        }
    }

    @Override
    public void onError(Error error) {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getTitle() {
        return R.string.fragment_payment_title;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_payment_settings;
    }

    @Override
    public boolean receiveOnActivityResultAnyway() {
        return true;
    }

    /**
     * The builder is created from feeSumm, feeMonth and the delay object before the service is
     * checked. It is kept as a factory, because the receipt and bank account screens take the
     * factory rather than a built object.
     */
    private void makeFeePayment(PaymentService service, String newPayerName, String newPayerAddress) {
        IFeePaymentFactory payment = PaymentBuilderImpl.getBuilder(userID)
                .makeFeePayment(feeSumm, feeMonth, dellayPaymentView.getDellayObj());

        // With no service selected, nothing is built or sent.
        if (service == null) return;
        FeePaymentObj feePaymentObj = null;
        // Only INVOICE_WEB_MONEY, INVOICE_YANDEX, INVOICE_QIWI and INVOICE_BANK_CARD produce a
        // payment object here. For every other service feePaymentObj stays null, and then the
        // default branch below sends nothing.
        switch (service) {
            case INVOICE_WEB_MONEY:
                feePaymentObj = payment.withWebMoney();
                break;

            case INVOICE_YANDEX:
                feePaymentObj = payment.withYandex();
                break;

            case INVOICE_QIWI:
                feePaymentObj = payment.withQiwi();
                break;

            case INVOICE_BANK_CARD:
                feePaymentObj = payment.withBankCard(paymentTypeView.needAttachCard());
                break;
        }

        // Payer details are applied only when both name and address came from the dialog.
        if (newPayerName != null && newPayerAddress != null && feePaymentObj != null) {
            feePaymentObj.getInvoiceObj().setPayerName(newPayerName);
            feePaymentObj.getInvoiceObj().setPayerAddress(newPayerAddress);
        }

        switch (service) {
            // Receipt and bank account payments leave this screen with the total and the factory;
            // the next screen finishes the invoice.
            case INVOICE_RECEIPT:
                this.changeFragmentTo(
                        new FragmentIdentifier(RECEIPT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), payment)
                );
                break;
            case INVOICE_BANK_ACCOUNT:
                this.changeFragmentTo(
                        new FragmentIdentifier(BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), payment)
                );
                break;
            case INVOICE_GPAY:

                // For GPAY, the object can be built only once the token arrives. On success the
                // token goes to withGPay, the dialog's payer is attached, and MakeFeePaymentAction
                // is sent. A null token or missing state, any exception, or a GPayManager error
                // shows the same error message.
                if (getActivity()!=null){
                    ((BaseContentActivity) getActivity()).getGPayManager().makePayment(getActivity(), getTotalSum(), new GPayManager.ResultListener<String>() {
                        @Override
                        public void onSuccess(@Nullable String s) {
                            try{
                                if (s != null && getCustomTAG() != null && userID != null && payment != null) {
                                    FeePaymentObj ext = payment.withGPay(s);
                                    if (newPayerName != null && newPayerAddress != null && ext != null) {
                                        ext.getInvoiceObj().setPayerName(newPayerName);
                                        ext.getInvoiceObj().setPayerAddress(newPayerAddress);
                                    }
                                    getActionInterface().userMadeAction(new MakeFeePaymentAction(getCustomTAG(), userID, ext));
                                } else {
                                    UserSpecialInformer.showErrorForUser(footerView, R.string.gpay_error_message);
                                }
                            } catch (Exception e) {
                                UserSpecialInformer.showErrorForUser(footerView, R.string.gpay_error_message);
                            }
                        }

                        @Override
                        public void onError(@Nullable Throwable throwable) {
                            UserSpecialInformer.showErrorForUser(footerView, R.string.gpay_error_message);
                        }
                    });
                }

                break;

            default:
                if (feePaymentObj != null)
                    getActionInterface().userMadeAction(new MakeFeePaymentAction(getCustomTAG(), userID, feePaymentObj));
        }


    }

    /**
     * Keeps only the entries that are IDomain. Example: three infos of which two are IDomain give
     * a list of two. An empty list returns before the service is looked at, so nothing happens.
     */
    private void makeDomainsProlong(PaymentService service, String newPayerName, String newPayerAddress) {
        List<IDomain> domains = new ArrayList<>();
        for (IDomainInfo domainInfo : domainsPaymentView.getDomains()) {
            if (domainInfo instanceof IDomain) domains.add((IDomain) domainInfo);
        }
        if (domains.size() == 0) return;
        IDomainProlongPaymentFactory factory = PaymentBuilderImpl.getBuilder(userID)
                .makeDomainsProlongBuyObj(domains, dellayPaymentView.getDellayObj());

        // A null service stops here, after the factory has already been built.
        if (service == null) return;
        DomainProlongPaymentObj paymentObj = null;
        // Unlike the fee path, USE is built here too. Services not listed leave paymentObj null,
        // so the default branch sends nothing.
        switch (service) {
            case INVOICE_QIWI:
                paymentObj = factory.withQiwi();
                break;

            case INVOICE_WEB_MONEY:
                paymentObj = factory.withWebMoney();
                break;

            case INVOICE_BANK_CARD:
                paymentObj = factory.withBankCard(paymentTypeView.needAttachCard());
                break;

            case USE:
                paymentObj = factory.withUse();
                break;

            case INVOICE_YANDEX:
                paymentObj = factory.withYandex();
                break;
        }

        // Both name and address must be present before they are written to the invoice.
        if (newPayerName != null && newPayerAddress != null && paymentObj != null) {
            paymentObj.getInvoiceObj().setPayerName(newPayerName);
            paymentObj.getInvoiceObj().setPayerAddress(newPayerAddress);
        }
        switch (service) {
            // The receipt and bank account screens receive the factory and the total, not a
            // finished payment object.
            case INVOICE_RECEIPT:
                this.changeFragmentTo(
                        new FragmentIdentifier(RECEIPT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), factory));
                break;

            case INVOICE_BANK_ACCOUNT:
                this.changeFragmentTo(
                        new FragmentIdentifier(BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), factory));
                break;

            // The GPay token goes to withGPay, and the result is cast to the prolongation type. On
            // success a ProlongDomainAction is sent; on error a message is shown.
            case INVOICE_GPAY:
                if (getActivity()!=null){
                    ((BaseContentActivity) getActivity())
                            .getGPayManager()
                            .makePayment(getActivity(), getTotalSum(), new GPayManager.ResultListener<String>() {
                                @Override
                                public void onSuccess(@Nullable String s) {
                                    DomainProlongPaymentObj ext = (DomainProlongPaymentObj) factory.withGPay(s);
                                    if (newPayerName != null && newPayerAddress != null && ext != null) {
                                        ext.getInvoiceObj().setPayerName(newPayerName);
                                        ext.getInvoiceObj().setPayerAddress(newPayerAddress);
                                    }
                                    getActionInterface().userMadeAction(new ProlongDomainAction(getCustomTAG(), userID, ext));
                                }

                                @Override
                                public void onError(@Nullable Throwable throwable) {
                                    UserSpecialInformer.showErrorForUser(footerView, R.string.gpay_error_message);
                                }
                            });
                }
                break;
            // Sends the prolongation only when one of the listed services built an object.
            default:
                if (paymentObj != null) {
                    getActionInterface().userMadeAction(new ProlongDomainAction(getCustomTAG(), this.userID, paymentObj));
                }
        }


    }

    /**
     * Passes every domain from the view, unfiltered, with the autoprolong flag and person id read
     * from registrationDomainsDataPack. That pack is non-null whenever mode is
     * DOMAINS_REGISTRATION, because setDataPack picks that mode only for a non-null pack.
     */
    private void makeDomainsBuy(PaymentService service, String newPayerName, String newPayerAddress) {
        List<IDomainInfo> domains = domainsPaymentView.getDomains();
        IDomainBuyPaymentFactory factory = PaymentBuilderImpl.getBuilder(userID)
                .makeDomainBuyObj(domains,
                        registrationDomainsDataPack.isAutoprolong(),
                        dellayPaymentView.getDellayObj(), registrationDomainsDataPack.getPerson().getId());

        // A null service ends here, after the buy factory has been built.
        if (service == null) return;
        DomainBuyPaymentObj paymentObj = null;
        // Same service mapping as prolongation, including USE. Any other service leaves paymentObj
        // null.
        switch (service) {
            case INVOICE_QIWI:
                paymentObj = factory.withQiwi();
                break;

            case INVOICE_WEB_MONEY:
                paymentObj = factory.withWebMoney();
                break;

            case INVOICE_BANK_CARD:
                paymentObj = factory.withBankCard(paymentTypeView.needAttachCard());
                break;

            case USE:
                paymentObj = factory.withUse();
                break;

            case INVOICE_YANDEX:
                paymentObj = factory.withYandex();
                break;
        }

        // New payer details are applied only when both fields came from the dialog.
        if (newPayerName != null && newPayerAddress != null && paymentObj != null) {
            paymentObj.getInvoiceObj().setPayerName(newPayerName);
            paymentObj.getInvoiceObj().setPayerAddress(newPayerAddress);
        }

        switch (service) {
            case INVOICE_RECEIPT:
                this.changeFragmentTo(
                        new FragmentIdentifier(RECEIPT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), factory));
                break;

            case INVOICE_BANK_ACCOUNT:
                this.changeFragmentTo(
                        new FragmentIdentifier(BANK_ACCOUNT_PAYMENT_METHOD_FRAGMENT),
                        new InvoicePaymentDataPack(getTotalSum(), factory));
                break;

            // After GPay succeeds, the token-based buy object gets the same payer details and is
            // sent as a RegisterDomainAction.
            case INVOICE_GPAY:
                if (getActivity()!=null){
                    ((BaseContentActivity) getActivity())
                            .getGPayManager()
                            .makePayment(getActivity(), getTotalSum(), new GPayManager.ResultListener<String>() {
                                @Override
                                public void onSuccess(@Nullable String s) {
                                    DomainBuyPaymentObj ext = (DomainBuyPaymentObj) factory.withGPay(s);
                                    if (newPayerName != null && newPayerAddress != null && ext != null) {
                                        ext.getInvoiceObj().setPayerName(newPayerName);
                                        ext.getInvoiceObj().setPayerAddress(newPayerAddress);
                                    }
                                    getActionInterface().userMadeAction(new RegisterDomainAction(getCustomTAG(), userID, ext));
                                }

                                @Override
                                public void onError(@Nullable Throwable throwable) {
                                    UserSpecialInformer.showErrorForUser(footerView, R.string.gpay_error_message);
                                }
                            });
                }
                break;
            // Sends the registration only if a payment object was built above.
            default:
                if (paymentObj != null) {
                    getActionInterface().userMadeAction(new RegisterDomainAction(getCustomTAG(), this.userID, paymentObj));
                }
        }


    }


    /**
     * Each of the four online invoice types opens its own method screen with the type, the current
     * mode, the invoice id, the amount and the confirm URL. GPAY needs no further screen: it shows
     * a message and returns to the dashboard. Any other type does nothing.
     */
    private void onGetInvoice(InvoiceType type, IInvoice invoice, int amount) {
        switch (type) {
            case BANK_CARD:
                changeFragmentTo(
                        new FragmentIdentifier(BANK_CARD_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type, mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl()));
                break;
            case YANDEX:
                changeFragmentTo(
                        new FragmentIdentifier(YANDEX_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type, mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;
            case WEB_MONEY:
                changeFragmentTo(
                        new FragmentIdentifier(WEBMONEY_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type, mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;
            case QIWI:
                changeFragmentTo(
                        new FragmentIdentifier(QIWI_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type, mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;

            case GPAY:
                UserSpecialInformer.showInformationUser(footerView,R.string.error_payment_success);
                changeFragmentTo(
                        new FragmentIdentifier(DASH_BOARD_FRAGMENT),
                        null
                );
                break;
        }
    }

    /**
     * Same routing as the InvoiceType overload, keyed on PaymentService, with getInvoiceService
     * supplying the invoice type for the data pack. USE additionally returns to the domains screen
     * without data.
     */
    private void onGetInvoice(PaymentService type, IInvoice invoice, int amount) {
        switch (type) {
            case INVOICE_BANK_CARD:
                changeFragmentTo(
                        new FragmentIdentifier(BANK_CARD_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type.getInvoiceService(), mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl()));
                break;
            case INVOICE_YANDEX:
                changeFragmentTo(
                        new FragmentIdentifier(YANDEX_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type.getInvoiceService(), mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;
            case INVOICE_WEB_MONEY:
                changeFragmentTo(
                        new FragmentIdentifier(WEBMONEY_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type.getInvoiceService(), mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;
            case INVOICE_QIWI:
                changeFragmentTo(
                        new FragmentIdentifier(QIWI_PAYMENT_METHOD_FRAGMENT),
                        new InvoiceInformationDataPack(type.getInvoiceService(), mode, invoice.getInvoiceId(), amount, invoice.getConfirmUrl())
                );
                break;

            case INVOICE_GPAY:
                UserSpecialInformer.showInformationUser(footerView,R.string.error_payment_success);
                changeFragmentTo(
                        new FragmentIdentifier(DASH_BOARD_FRAGMENT),
                        null
                );
                break;

            case USE:
                changeFragmentTo(
                        new FragmentIdentifier(DOMAINS_FRAGMENT),
                        null);
        }
    }


    /**
     * Cancel only closes the dialog, so the callback and the payment never run. Continue calls
     * back only when both finishing validators pass, passes the trimmed text, and then dismisses.
     */
    private void showCreateIndividualPayerDialog(IPayerNameAndAddress callback) {
        DialogCreateIndividualPayerBinding inflate = DialogCreateIndividualPayerBinding
                .inflate(requireActivity().getLayoutInflater());

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(inflate.getRoot())
                .create();
        inflate.ilUserName.addFinishingValidator(new ValidatorFIO());
        inflate.ilUserAddress.addFinishingValidator(new ValidatorPostAddress());
        inflate.btnCancel.setOnClickListener(v -> dialog.dismiss());
        inflate.btnContinue.setOnClickListener(v -> {
            if (inflate.ilUserName.verifyFieldWithAllFinishingValidators() && inflate.ilUserAddress.verifyFieldWithAllFinishingValidators()) {
                callback.onGetNameAndAddress(inflate.etUserName.getText().toString().trim(),
                        inflate.etUserAddress.getText().toString().trim());
                dialog.dismiss();
            }
        });
        // Asks for the soft keyboard to be visible when the dialog opens.
        dialog.getWindow().setSoftInputMode(SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }


    /**
     * Callback that carries the payer details from the dialog to one of the three payment methods.
     */
    private interface IPayerNameAndAddress {
        void onGetNameAndAddress(String name, String address);
    }
}
