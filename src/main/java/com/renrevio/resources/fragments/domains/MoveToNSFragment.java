/*
 * Takes a domain name from the user and asks the server to move that domain to an NS server.
 * Submitting with the keyboard's Done action or the footer's next button runs the domain validator
 * on the field. Only if it passes is a free-status check sent; a free reply then sends the move
 * request for the domain carried by the check, and a busy reply puts an error on the field. A move
 * reply clears the field, hides the keyboard and shows a confirmation dialog. Wrong-name errors
 * from the server appear on the same field.
 */
package com.renrevio.resources.fragments.domains;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravivel.datacontroller_app.actions.domains.CheckDomainStatusFreeAction;
import com.bravivel.datacontroller_app.actions.domains.MoveDomainToNsServerAction;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.CheckDomainStatusFreeModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.MoveDomainToNsServerModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.domains.CheckDomainStatusFreeModel;
import com.bravivel.datacontroller_app.models.domains.MoveDomainToNsServerModel;
import com.bravivel.timewebsdk.beans.errors.server.WrongDomainName;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.validators.ValidatorDomain;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class MoveToNSFragment extends BaseTimeWebFragment implements
        GetActiveAccountModelID, CheckDomainStatusFreeModelID, MoveDomainToNsServerModelID {

    private FooterView footer;
    private EditText etDomain;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_move_to_ns_server;
    }

    @Override
    protected View initUI(View view) {
        etDomain = (EditText) view.findViewById(R.id.et_domain);
        footer = (FooterView) view.findViewById(R.id.footer);
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setListeners() {
        etDomain.setOnEditorActionListener(onEditorActionListener);
        footer.setListener(footerButtonListener);
    }

    /**
     * Returns false for every action, so the event is never marked as handled here.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                moveToNsServer();
            }
            return false;
        }
    };

    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {
            // Footer back runs the base class's back handling; next submits exactly like the
            // keyboard's Done action.
            initBackPressed();
        }

        @Override
        public void onPressFooterNext() {
            moveToNsServer();
        }
    };

    // LIFECYCLE METHODS:
    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        iniSimpleToolbar(false, R.string.fragment_domain_move_to_ns_server_title);
        // moveToNsServer relies on this validator: it sends nothing unless every finishing
        // validator on the field passes.
        getInputLayout(etDomain).addFinishingValidator(new ValidatorDomain());

    }

    @Override
    public void onGetActiveAccount(String userID) {
        // Only stored; this screen sends nothing until the user submits, and every request carries
        // this id.
        this.userID = userID;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        if (model instanceof CheckDomainStatusFreeModel) {
            CheckDomainStatusFreeModel checkDomainModel = (CheckDomainStatusFreeModel)model;

            if (checkDomainModel.isFree()) {
                // The move uses the domain carried by the check reply rather than the current
                // field text, so editing the field meanwhile does not change which domain is
                // moved.
                getActionInterface().userMadeAction(new MoveDomainToNsServerAction(getCustomTAG(), userID, checkDomainModel.getDomain()));
            }
            else {
                getInputLayout(etDomain).setError(getString(R.string.fragment_domain_status_busy_title));
            }
        } else if (model instanceof MoveDomainToNsServerModel) {
            // On success the field is cleared and the keyboard hidden before the dialog, whose OK
            // runs the activity's back handling, which this fragment does not consume.
            etDomain.setText("");
            hideKeyboard();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
            builder.setTitle(R.string.fragment_domain_move_to_ns_server_title);
            builder.setMessage(getString(R.string.fragment_domain_moved_to_ns_server, ((MoveDomainToNsServerModel) model).getDomain().getDomainTitle()));
            builder.setPositiveButton(R.string.dialog_positive_btn_ok_title, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().onBackPressed();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error model) {

        // Only wrong-name errors are shown; any other error leaves the screen unchanged.
        if (model.getError() instanceof WrongDomainName) {
            getInputLayout(etDomain).setError(getString(R.string.error_wrong_domain_name));
        }
    }

    // FUNCTIONALITY METHODS:
    private void moveToNsServer() {

        // The text is sent as typed, without trimming, once every finishing validator passes.
        if (getInputLayout(etDomain).verifyFieldWithAllFinishingValidators()) {
            getActionInterface().userMadeAction(new CheckDomainStatusFreeAction(getCustomTAG(), userID, etDomain.getText().toString()));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes back, so the host's default handling applies.
        return false;
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        // No data pack is used; null is returned for any input.
        return null;
    }
}
