/*
 * Lets the user edit the active account's profile on a two-tab pager, and resends the edit with an
 * emailed confirmation code when the server asks for one. Once the active account is known, it
 * sets up the toolbar, the pager adapter and the code dialog, then requests the profile, whose
 * result fills the adapter. An edit from the adapter is kept in reqObj and sent without a code.
 * Code-related errors open or update the dialog, and a typed code is attached to the same reqObj
 * and sent again. A successful update closes the dialog, reloads the profile and shows a short
 * success message.
 */
package com.renrevio.resources.fragments.profile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravivel.datacontroller_app.actions.profile.GetProfileInfoAction;
import com.bravivel.datacontroller_app.actions.profile.UpdateProfileInfoAction;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetProfileInfoModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.UpdateProfileInfoModelID;
import com.bravivel.datacontroller_app.models.profile.GetProfileInfoModel;
import com.bravivel.datacontroller_app.models.profile.UpdateProfileInfoModel;
import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.errors.server.EmailCodeIsAlreadySendedError;
import com.bravivel.timewebsdk.beans.errors.server.NeedEmailCodeError;
import com.bravivel.timewebsdk.beans.errors.server.WrongEmailCode;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterUserProfileUserProfiles;
import com.renrevio.resources.dialogs.DialogConfirmEmailCode;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.views.PagerSlidingTabStrip;

public class ChangeProfileInfoFragment extends BaseTimeWebFragment
        implements GetActiveAccountModelID, GetProfileInfoModelID, UpdateProfileInfoModelID {

    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private AdapterUserProfileUserProfiles adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_change_profile_info;
    }

    @Override
    protected View initUI(View view) {
        viewPager = view.findViewById(R.id.vp_persons_types);
        tabStrip = view.findViewById(R.id.psts_choice_person_type);
        return view;
    }

    @Override
    protected void onGetActiveAccount(String accountID) {
        super.onGetActiveAccount(accountID);

        iniSimpleToolbar(R.drawable.ic_close, R.string.fragment_change_profile_title);

        // The adapter and the dialog must exist before the profile request below, because its
        // result and any error reach onUpdateData and onError, which use both.
        iniViewPager();
        iniDialog();

        getActionInterface().userMadeAction(new GetProfileInfoAction(getCustomTAG(), accountID));
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);
        if (model instanceof GetProfileInfoModel) {
            // The adapter gets the data before the tab switch, so the selected page already shows
            // it.
            adapter.onGetProfileInfo(((GetProfileInfoModel) model).getInfo());

            if (((GetProfileInfoModel) model).getInfo().getType().equals(
                    PersonType.INDIVIDUAL)) {
                // Individual persons get tab index 1; any other type leaves the pager on its
                // current tab. Passing false skips the scroll animation.
                viewPager.setCurrentItem(1, false);
            }

        } else if (model instanceof UpdateProfileInfoModel) {
            // isAdded keeps dismiss from running on a dialog that is not showing, for example when
            // the update succeeded without a code.
            if (dialog != null && dialog.isAdded()) {
                dialog.dismiss();
            }

            // The profile is fetched again so the adapter shows the values the server saved;
            // userID comes from the base fragment.
            getActionInterface().userMadeAction(new GetProfileInfoAction(getCustomTAG(),
                    userID));

            hideKeyboard();

            // The message waits 150 ms after hideKeyboard. The null check covers the runnable
            // firing after the view field is cleared.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewPager != null) {
                        UserSpecialInformer.showInformationUser(viewPager,
                                R.string.fragment_change_profile_successful);
                    }
                }
            }, 150);
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error errorModel) {
        // A wrong code only marks the open dialog. Both "code needed" errors show the dialog only
        // when it is not already added, so repeated errors never show it twice.
        if (errorModel.getError() instanceof WrongEmailCode) {
            if (dialog != null && dialog.isAdded()) {
                this.dialog.onWrongCode();
            }
        } else if (errorModel.getError() instanceof EmailCodeIsAlreadySendedError) {
            if (dialog != null && !dialog.isAdded()) {
                this.dialog.show(getChildFragmentManager(), "DialogConfirmEmailCode");
            }
        } else if (errorModel.getError() instanceof NeedEmailCodeError) {
            if (dialog != null && !dialog.isAdded()) {
                this.dialog.show(getChildFragmentManager(), "DialogConfirmEmailCode");
            }
        }

        // Every error, including the code-related ones handled above, is also passed to the
        // adapter.
        if (adapter != null) {
            adapter.onError(errorModel.getError());
        }
    }

    /**
     * Created in iniDialog on each onGetActiveAccount; reqObj holds the last edit so a typed code
     * can be attached and resent.
     */
    private DialogConfirmEmailCode dialog;
    private PutUpdateUserProfile reqObj;

    private void iniDialog() {
        dialog = new DialogConfirmEmailCode();
        dialog.setListener(new DialogConfirmEmailCode.IDialog() {
            @Override
            public void onTypeCode(String code) {
                // The code is set on the same request object that the last onUpdateUserInfo
                // stored, so the resend carries the same edit.
                reqObj.setSecureCode(code);
                getActionInterface().userMadeAction(new UpdateProfileInfoAction(
                        getCustomTAG(), userID, reqObj));
            }
        });
    }

    private void iniViewPager() {
        adapter = new AdapterUserProfileUserProfiles(getActivity()) {
            @Override
            public void onUpdateUserInfo(PutUpdateUserProfile profile) {
                ChangeProfileInfoFragment.this.reqObj = profile;

                // Clearing the code keeps a code from an earlier attempt from being sent with a
                // new edit.
                ChangeProfileInfoFragment.this.reqObj.setSecureCode(null);

                getActionInterface().userMadeAction(new UpdateProfileInfoAction
                        (getCustomTAG(), userID, reqObj));
            }
        };

        viewPager.setAdapter(adapter);
        // The tab strip is bound after setAdapter so it can read the adapter's pages.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
