/*
 * Shows the domains a user has checked and registers them. setDataPack must run before
 * onFragmentRegisteredAsObserver, because the title is built from domainInfos. Once the active
 * account arrives, balance and persons are requested. Their models set up the payment-type view,
 * which sums the registration prices, and the admin chooser. Choosing an admin, or having one
 * created, leads to makeDomainBuy. That either opens the payment screen or sends a
 * RegisterDomainAction using the captured delayPayment. A RegisterDomainModel then returns to the
 * domains list.
 */
package com.renrevio.resources.fragments.domains;

import android.view.View;
import android.widget.EditText;

import com.bravivel.datacontroller_app.actions.domains.CreateIndividualPersonAction;
import com.bravivel.datacontroller_app.actions.domains.CreateOrganizationPersonAction;
import com.bravivel.datacontroller_app.actions.domains.GetPersonsAction;
import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction;
import com.bravivel.datacontroller_app.actions.payment.RegisterDomainAction;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.CreateIndividualPersonModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.CreateOrganizationPersonModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetPersonsModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.payment.RegisterDomainModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.domains.CreateIndividualPersonModel;
import com.bravivel.datacontroller_app.models.domains.CreateOrganizationPersonModel;
import com.bravivel.datacontroller_app.models.domains.GetPersonsModel;
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel;
import com.bravivel.datacontroller_app.models.payment.RegisterDomainModel;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.factory_impl.PaymentBuilderImpl;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.CheckedDomainsDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.RegistrationDomainsDataPack;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.ChoiceSimplePaymentTypeView;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;
import com.renrevio.resources.views.persons_views.ChoiceAdminView;
import com.renrevio.resources.views.persons_views.ChoiceAdminViewListener;

import java.util.List;

public class RegisterDomainFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID, GetBalanceModelID, GetPersonsModelID, CreateIndividualPersonModelID, CreateOrganizationPersonModelID, RegisterDomainModelID {

    /**
     * Filled only by setDataPack and read by the title, the price sum and every purchase path, so
     * it must be non-null before the fragment registers as an observer.
     */
    protected List<IDomainInfo> domainInfos;

    private EditText etDomains;
    private View ivCheck, containerDomains, containerCheckBox;
    private FooterView footer;
    private ChoiceSimplePaymentTypeView choicePaymentTypeView;
    private ChoiceAdminView choiceAdminView;

    /**
     * Stays null until a GetBalanceModel arrives. It is passed unchanged into the purchase object,
     * so a purchase before the balance loads carries null.
     */
    private IDelayPayment delayPayment;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_register_domain;
    }

    @Override
    protected View initUI(View v) {
        containerDomains = v.findViewById(R.id.container_domains);
        etDomains = v.findViewById(R.id.et_domains_title);

        choicePaymentTypeView = v.findViewById(R.id.view_payment_type);
        choiceAdminView = v.findViewById(R.id.view_choice_admin);
        ivCheck = v.findViewById(R.id.iv_check_box_view);
        containerCheckBox = v.findViewById(R.id.container_checkbox);
        footer = v.findViewById(R.id.footer);

        return v;
    }

    /**
     * The footer's next button does not buy anything itself; it hands control to the admin
     * chooser, whose listener callbacks set in onUpdateData start the purchase.
     */
    @Override
    protected void setListeners() {
        containerDomains.setOnClickListener(this);
        containerCheckBox.setOnClickListener(this);
        footer.setListener(new IFooterButtonPressed() {
            @Override
            public void onPressFooterBack() {
                initBackPressed();
            }

            @Override
            public void onPressFooterNext() {
                choiceAdminView.resumeNext();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.container_domains) {
            initBackPressed();
        } else if (id == R.id.container_checkbox) {
            // The enabled state of ivCheck serves as the auto-prolong flag that
            // isAutoprolongEnabled reads, so toggling it here changes what the purchase sends.
            ivCheck.setEnabled(!ivCheck.isEnabled());
        }
    }

    @Override
    public void onGetActiveAccount(String userID) {
        // Stored first because the person-creation and purchase actions built later read this
        // field rather than a parameter.
        this.userID = userID;
        getActionInterface().userMadeAction(new GetBalanceAction(getCustomTAG(), userID));
        getActionInterface().userMadeAction(new GetPersonsAction(getCustomTAG(), userID));

    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(false, R.string.fragment_domain_register_new_title);
        // Needs domainInfos, so setDataPack must already have been called.
        updateDomainsTitle();
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        // Any pack other than CheckedDomainsDataPack throws ClassCastException here.
        domainInfos = ((CheckedDomainsDataPack)dataPack).getDomainInfos();
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof GetBalanceModel){
            GetBalanceModel mod = ((GetBalanceModel)model);

            // Kept for makeDomainBuy, which needs the delay-payment info when building the
            // purchase.
            delayPayment = mod.getBalance().getDelayPaymentInfo();

            // The listener computes the sum on each call instead of caching it, so it always
            // reflects the current domainInfos.
            choicePaymentTypeView.prepare(mod.getLastUsedPaymentService(), mod.getBalance(), new ChoiceSimplePaymentTypeView.ChoiceSimplePaymentTypeViewListener() {
                @Override
                public int getPaymentSumm() {
                    return computarePaymentSumm();
                }
            });
        } else if (model instanceof GetPersonsModel){
            GetPersonsModel mod = ((GetPersonsModel)model);
            choiceAdminView.prepare(mod.getLastPerson(), mod.getPersons(), new ChoiceAdminViewListener() {
                @Override
                public void onChoicePerson(IPerson person) {
                    makeDomainBuy(person);
                }

                // A change of person triggers nothing; only a confirmed choice or a newly created
                // person leads to a purchase.
                @Override
                public void onChangePerson(IPerson newPerson) {

                }

                @Override
                public void onNeedCreateIndividualPerson(PostCreateIndividualPerson creatingPerson) {
                    // The created person comes back as a CreateIndividualPersonModel, and the
                    // branch below buys the domains with it.
                    getActionInterface().userMadeAction(new CreateIndividualPersonAction(getCustomTAG(), userID, creatingPerson));
                }

                @Override
                public void onNeedCreateOrganizationPerson(PostCreateOrganizationPerson creatingPerson) {
                    getActionInterface().userMadeAction(new CreateOrganizationPersonAction(getCustomTAG(), userID, creatingPerson));
                }
            });
        } else if (model instanceof CreateIndividualPersonModel){
            makeDomainBuy(((CreateIndividualPersonModel)model).getPerson());
        } else if (model instanceof CreateOrganizationPersonModel){
            makeDomainBuy(((CreateOrganizationPersonModel)model).getPerson());
        } else if (model instanceof RegisterDomainModel){
            // A successful registration returns to the domains list without a data pack.
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT), null);
        }
    }

    @Override
    public void onError(Error error) {
        // Every error from any action, including balance or registration failures, is shown
        // through the admin chooser.
        choiceAdminView.onError(error.getError());
    }

    /**
     * Joins the titles with ", " and cuts the trailing separator. For example, "a.ru" and "b.com"
     * become "a.ru, b.com, " and then "a.ru, b.com". An empty list gives an end index of -2, and
     * substring throws.
     */
    private void updateDomainsTitle() {
        StringBuilder title = new StringBuilder();
        for (IDomainInfo domainInfo : domainInfos){
            title.append(domainInfo.getDomainTitle()).append(", ");
        }
        String stringTitle = title.toString();
        etDomains.setText(stringTitle.substring(0, stringTitle.length() - 2));
    }

    /**
     * Adds the zone registration price of each checked domain. For example, prices 199 and 349
     * give 548. Two domains in the same zone are each counted.
     */
    private int computarePaymentSumm(){
        int summ = 0;
        for (IDomainInfo domainInfo : domainInfos){
            summ += domainInfo.getDomainZone().getRegistrationPrice();
        }
        return summ;
    }

    protected boolean isAutoprolongEnabled(){
        return ivCheck.isEnabled();
    }
    protected PaymentService getPaymentService(){
        return choicePaymentTypeView.getCurrentPaymentService();
    }
    /**
     * A null payment service hands everything, including the auto-prolong flag, to the payment
     * screen. USE and BONUS build the purchase with the matching payment mode. Any other service
     * sends no action.
     */
    protected void makeDomainBuy(IPerson person){
        PaymentService paymentService = getPaymentService();
        if (paymentService == null){
            changeFragmentTo(
                    new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT),
                    new PaymentDataPack(userID, new RegistrationDomainsDataPack(domainInfos, person, isAutoprolongEnabled()), null));
        } else {
            if (paymentService.equals(PaymentService.USE)){
                getActionInterface().userMadeAction(new RegisterDomainAction(getCustomTAG(), userID,
                        PaymentBuilderImpl.getBuilder(userID).makeDomainBuyObj(domainInfos, isAutoprolongEnabled(), delayPayment, person.getId()).withUse()));
            } else if (paymentService.equals(PaymentService.BONUS)){
                getActionInterface().userMadeAction(new RegisterDomainAction(getCustomTAG(), userID,
                        PaymentBuilderImpl.getBuilder(userID).makeDomainBuyObj(domainInfos, isAutoprolongEnabled(), delayPayment, person.getId()).withBonuses()));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
