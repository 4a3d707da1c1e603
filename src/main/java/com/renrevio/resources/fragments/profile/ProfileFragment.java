/*
 * Shows the active account's profile: an avatar, a collapsing-toolbar title and either individual
 * or organization details, with toolbar actions to change the password or open the edit screen.
 * The toolbar is built when the fragment registers as an observer, and the profile is requested
 * once the active account is known. The profile result hides the loading view, loads the avatar
 * through a Picasso instance built on first use, and fills one of two info views by person type. A
 * password dialog made on each menu tap sends its request, and its result or errors come back
 * through onUpdateData and onError.
 */
package com.renrevio.resources.fragments.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bravivel.datacontroller_app.actions.profile.ChangePasswordAction;
import com.bravivel.datacontroller_app.actions.profile.GetProfileInfoAction;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.ChangePasswordModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetProfileInfoModelID;
import com.bravivel.datacontroller_app.models.profile.ChangePasswordModel;
import com.bravivel.datacontroller_app.models.profile.GetProfileInfoModel;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.dialogs.DialogChangePass;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.profile.IndividualProfilePersonInfoView;
import com.renrevio.resources.views.profile.OrganizationProfilePersonInfoView;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ProfileFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID, GetProfileInfoModelID, ChangePasswordModelID {

    /**
     * Replaced on each password menu tap. Whether it is added decides where onError sends errors.
     */
    private DialogChangePass dialogChangePass;
    /**
     * Null until getPicasso first runs; onDestroy shuts it down and sets it back to null.
     */
    private Picasso picasso;

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView ivAvatar;
    private LoadingView loadingView;
    private IndividualProfilePersonInfoView individualInfoView;
    private OrganizationProfilePersonInfoView organizationInfoView;

    @Override
    protected void setListeners() {}

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile;
    }

    @Override
    protected View initUI(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        loadingView = view.findViewById(R.id.view_loading);
        individualInfoView = view.findViewById(R.id.view_individual_info);
        organizationInfoView = view.findViewById(R.id.view_organization_info);
        return view;
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();

        // The toolbar and its menu are set up again each time the fragment registers as an
        // observer.
        iniToolbar();
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        super.onFragmentUnregisteredAsObserver();
        // The collapsing toolbar is hidden while the fragment is not observing.
        collapsingToolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onGetActiveAccount(String accountID) {
        super.onGetActiveAccount(accountID);

        // The result comes back through onUpdateData as a GetProfileInfoModel.
        getActionInterface().userMadeAction(new GetProfileInfoAction(getCustomTAG(),
                accountID));
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof GetProfileInfoModel) {
            loadingView.hide();
            IProfileInfo profileInfo = ((GetProfileInfoModel) model).getInfo();
            try {
                // Any exception from building Picasso or starting the load is ignored, so the
                // details below are still filled in.
                getPicasso(getActivity()).load(((GetProfileInfoModel) model).getAvatar()).into(ivAvatar);
            } catch (Exception ignore) {}

            // The individual view keeps its layout visibility. The phone comes from the model
            // rather than from profileInfo, as in the organization branch.
            if (profileInfo.getType().equals(PersonType.INDIVIDUAL)) {
                collapsingToolbar.setTitle(profileInfo.getFullName());

                individualInfoView.showInfo(
                        ((GetProfileInfoModel) model).getUserNotifyPhone(),
                        profileInfo.getEmail(),
                        profileInfo.getAddress(),
                        profileInfo.getBirthday(),
                        profileInfo.getPassportSeries(),
                        profileInfo.getPassportNumber(),
                        profileInfo.getPassportDate(),
                        profileInfo.getPassportAuthority());
            } else if (profileInfo.getType().equals(PersonType.ORGANIZATION)) {
                collapsingToolbar.setTitle(profileInfo.getCompany());

                // Only this branch swaps the two views. A type that is neither value leaves both
                // as laid out, with only the avatar and hidden loading view applied.
                individualInfoView.setVisibility(View.GONE);
                organizationInfoView.setVisibility(View.VISIBLE);

                organizationInfoView.showInfo(
                        ((GetProfileInfoModel) model).getUserNotifyPhone(),
                        profileInfo.getContactEmail(),
                        profileInfo.getBillingEmail(),
                        profileInfo.getLegalAddress());
            }


        } else if (model instanceof ChangePasswordModel) {
            // Runs after a successful password change; the message below is shown even when no
            // dialog exists.
            if (dialogChangePass != null && !dialogChangePass.isDetached()) {
                dialogChangePass.dismiss();
            }

            UserSpecialInformer.showInformationUser(toolbar,
                    R.string.fragment_profile_on_change_pass_successful);
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // Errors go to the password dialog while it is open. Otherwise the loading view is hidden
        // and the error is shown to the user.
        if (dialogChangePass != null && dialogChangePass.isAdded()) {
            dialogChangePass.onError(error.getError());
        } else {
            loadingView.hide();
            // -1 means no message id is known, whether the error is null or has none; in that case
            // the generic server error string is shown.
            int messageResID = error.getError() == null ? -1 : error.getError().getMessageResID();
            UserSpecialInformer.showErrorForUser(toolbar, messageResID != -1 ? messageResID : R.string.error_unknown_server_error);
        }
    }

    private void iniToolbar() {
        attachCustomToolbar(toolbar);

        // An empty title is set here; onUpdateData later sets the person's name or company on the
        // collapsing toolbar.
        iniSimpleToolbar(false, "");

        getToolbar().inflateMenu(R.menu.profile_menu);

        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_change_user_password) {
                    // A new dialog is made on every tap, replacing the field, so onError sees only
                    // the latest one.
                    dialogChangePass = new DialogChangePass();
                    dialogChangePass.setListener(new DialogChangePass.IDialog() {
                        @Override
                        public void onTypePassword(String oldPassword, String newPassword) {
                            // userID comes from the base fragment, and both passwords go unchanged
                            // into the action.
                            getActionInterface().userMadeAction(new ChangePasswordAction
                                    (getCustomTAG(), userID, oldPassword, newPassword));
                        }
                    });
                    dialogChangePass.show(getChildFragmentManager(), "DialogChangePass");
                } else if (itemId == R.id.action_change_user_info) {
                    // Opens the profile editing screen with no extra data.
                    changeFragmentTo(
                            new FragmentIdentifier(FragmentIdentifier.FragmentsID
                                    .PROFILE_CHANGE_FRAGMENT),
                            null);
                }
                return false;
            }
        });
    }

    /**
     * An OkHttp client and Picasso instance are built on the first call and reused for later
     * profile loads until the fragment is destroyed.
     */
    public Picasso getPicasso(Context context) {
        if (picasso != null) {
            return picasso;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Response res = chain.proceed(chain.request());
                    String con = res.headers().get("X-CP-Avatar");
                    if (!TextUtils.isEmpty(con)) {
                        return null;
                    }
                    return res;
                })
                .build();
        // Avatar downloads go through the OkHttp client above, so each response passes its
        // interceptor.
        picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(client)).build();
        return picasso;
    }

    @Override
    public void onDestroy() {
        if (picasso != null) {
            // Setting the field to null after shutdown makes a later getPicasso call build a new
            // instance instead of reusing the stopped one.
            picasso.shutdown();
            picasso = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        return null;
    }
}
