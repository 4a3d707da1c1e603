/*
 * Main content screen that plugs a content UI manager and a view presenter into the shared content
 * activity base, then steers navigation from data and error callbacks. A data update carrying
 * NeedCheckAppProtectModel, and a call to openCheckProtectionFragment, both switch to the
 * protection-check fragment. Connection errors open the no-internet fragment. Failed
 * auto-authorization starts AuthorizeActivity. Balance errors open the payment fragment. New
 * intents are forwarded to the UI manager as notifications, and each onCreate calls the app-rater
 * launch hook.
 */
package com.renrevio.hosting.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravivel.datacontroller_app.errors.authorize.AutoAuthorizationFailed;
import com.bravivel.datacontroller_app.models.pincode.NeedCheckAppProtectModel;
import com.bravivel.timewebsdk.beans.errors.client.NoInternetError;
import com.bravivel.timewebsdk.beans.errors.server.NoMoneyError;
import com.dorrovan.architecture_app.activities.BaseContentActivity;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.utils.SPManager;
import com.renrevio.hosting.R;
import com.renrevio.hosting.mvp.managers_fabric.ActivityManagerFabric;
import com.renrevio.hosting.mvp.presenters.ViewPresenter;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.constants.FragmentIdentifier.FragmentsID;
import com.renrevio.resources.core.IProtectionCheckableActivity;
import com.renrevio.resources.core.TimeWebApp;
import com.renrevio.resources.data_packs.NewIntentDataPack;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.ProtectionInfoDataPack;
import com.renrevio.resources.views.app_rater_dialog.AppRaterDialog;

public class ContentActivity extends BaseContentActivity implements IProtectionCheckableActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppRaterDialog.app_launched(this,10,5);
    }

    @Override
    protected ManagerUI getManagerUIToInit() {
        return new ActivityManagerFabric().getContentManagerUI(this);
    }

    @Override
    public BaseViewPresenter getViewPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        // Models of other types get only the base handling. This model opens the protection check
        // with its getPinMd5 value and its fingerprint flag.
        if (model instanceof NeedCheckAppProtectModel) {
            NeedCheckAppProtectModel needCheckAppProtectModel = (NeedCheckAppProtectModel) model;
            changeFragmentTo(new FragmentIdentifier(FragmentsID.CHECK_PROTECTION_FRAGMENT), new ProtectionInfoDataPack(needCheckAppProtectModel.getPinMd5(), needCheckAppProtectModel.isFingerProtected()));
        }
    }

    @Override
    public void onError(Error error) {
        super.onError(error);

        // Each branch tests the type of the wrapped error. Errors of any other type get only the
        // base handling.
        if (error.getError() instanceof NoInternetError) {
            changeFragmentTo(new FragmentIdentifier(FragmentsID.NO_INTERNET_FRAGMENT), null);
        } else if (error.getError() instanceof AutoAuthorizationFailed) {
            startAuthorizeActivity(false, AuthorizeActivity.class);
        } else if (error.getError() instanceof NoMoneyError) {
            Double minimalCash = ((NoMoneyError) error.getError()).getRequiredBalance();

            // The required balance is floored to an int, so 149.99 becomes 149. When the balance
            // is null, no fragment change happens.
            if (minimalCash != null) {
                changeFragmentTo(new FragmentIdentifier(FragmentsID.PAYMENT_FRAGMENT), new PaymentDataPack(((NoMoneyError) error.getError()).getUserID(), (int) Math.floor(minimalCash)));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        managerUI.onReceiveNotification(new ViewNotification(new NewIntentDataPack(intent)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result clears the app-wide protection-verification flag, whatever the
        // request or result code.
        TimeWebApp.Companion.setNeedVerifyProtection(false);
    }

    @Override
    public void openCheckProtectionFragment() {
        // Reads the stored values from SPManager, defaulting to an empty PIN and false. It then
        // opens the same protection fragment that a NeedCheckAppProtectModel update triggers.
        String pin = SPManager.getInstiance().get("P_P", "");
        boolean fingerEnabled = SPManager.getInstiance().get("F_P", false);

        changeFragmentTo(new FragmentIdentifier(FragmentsID.CHECK_PROTECTION_FRAGMENT), new ProtectionInfoDataPack(pin, fingerEnabled));
    }

    @Override
    public int getExitDoubleClickText() {
        return R.string.for_exit_click_again;
    }
}
