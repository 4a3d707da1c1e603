/*
 * Collects a user or domain name and asks the data layer to email a password-recovery token for
 * it. The keyboard's Done key and the footer's Next button both lead to sendEmail, which runs the
 * field's finishing validators before dispatching the action along with this fragment's tag. A
 * recovery-token model moves on to the success screen, while an error keeps the user here and
 * shows a message under the field. A name to prefill is stored by the typed setDataPack and
 * written into the field when the fragment registers as an observer, so setDataPack has to be
 * called before that point to take effect.
 */
package com.renrevio.resources.fragments.authorize;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.authorize.SendEmailWithPasswordRecoveryTokenAction;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.SendEmailWithPasswordRecoveryTokenModelID;
import com.bravivel.datacontroller_app.models.authorize.SendEmailWithPasswordRecoveryTokenModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.UserNameDataPack;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class RemindPasswordFragment extends BaseFragment implements SendEmailWithPasswordRecoveryTokenModelID {

    private EditText etUserOrDomainName;
    private FooterView footerView;
    /**
     * The empty default means the field is set to empty text when the typed setDataPack was never
     * called.
     */
    private String userNameToSetOnStart = "";

    /**
     * Only IME_ACTION_DONE submits, and returning false means the event is not reported as
     * consumed.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendEmail ();
            }
            return false;
        }
    };

    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack () {
            // The footer's Back button goes through the activity's own back handling rather than
            // changing fragments directly.
            getActivity().onBackPressed();
        }

        @Override
        public void onPressFooterNext () {
            sendEmail();
        }
    };

    @Override
    protected int getLayoutResource () {
        return R.layout.fragment_remind_password;
    }

    @Override
    protected View initUI (View view) {
        // Both views are needed by setListeners, onFragmentRegisteredAsObserver and sendEmail, so
        // this lookup has to happen before any of them run.
        etUserOrDomainName = view.findViewById( R.id.et_user_or_domain_name );
        footerView = view.findViewById(R.id.footer);
        return null;
    }

    @Override
    protected void setListeners () {
        etUserOrDomainName.setOnEditorActionListener(onEditorActionListener);
        footerView.setListener(footerButtonListener);

    }

    @Override
    protected void onFragmentRegisteredAsObserver () {
        // The stored name is applied here, where etUserOrDomainName has already been found, rather
        // than in setDataPack, which may run before the view exists.
        etUserOrDomainName.setText(userNameToSetOnStart);
    }

    @Override
    public void onClick (View v) {

    }

    @Override
    public void onUpdateData (Model model) {
        // Models of any other type are ignored, so only the recovery-token reply opens the success
        // screen.
        if (model instanceof SendEmailWithPasswordRecoveryTokenModel){
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SUCCESS_SENDED_FRAGMENT ),null);
        }
    }

    @Override
    public void onError (com.dorrovan.architecture_datacontroller.interaction._core.Error sdkError) {
        // The user stays on this screen and is told why the email was not sent.
        int messageResID = sdkError.getError() == null ? -1 : sdkError.getError().getMessageResID();
        // A missing inner error, or a message id of -1, falls back to the generic server error
        // text, shown against the name field.
        UserSpecialInformer.showErrorForUser(etUserOrDomainName, messageResID != -1 ? messageResID : R.string.error_unknown_server_error);
    }

    /**
     * Returns this so the name can be set in the same expression that creates the fragment.
     */
    public RemindPasswordFragment setDataPack (UserNameDataPack userNameDataPack){
        userNameToSetOnStart = userNameDataPack.getUserName();
        return this;
    }

    @Override
    public boolean onBackPressed () {
        return false;
    }

    @Override
    public BaseFragment setDataPack (DataPack data) {
        return null;
    }

    private Inputlayout getInputLayout(EditText editText){
        // The cast expects the EditText's direct parent to be its Inputlayout, and it throws
        // ClassCastException if the layout nests it differently.
        return (Inputlayout)editText.getParent();
    }

    private void sendEmail () {
       // If any finishing validator fails, nothing is sent; otherwise the raw field text goes out
       // with this fragment's tag.
       if (getInputLayout(etUserOrDomainName).verifyFieldWithAllFinishingValidators()){
            getActionInterface()
                    .userMadeAction(new SendEmailWithPasswordRecoveryTokenAction(etUserOrDomainName.getText().toString(),getCustomTAG()));
        }
    }

}
