/*
 * Builds the authorization screen, chooses its first fragment from the launching intent, and swaps
 * authorization fragments when navigation is requested. initUI sets the layout and tries a
 * direct-token link first, then a password-recovery link. Only if neither matches does it show the
 * splash or the login screen, based on the "show_splash" extra. changeFragmentTo maps each
 * FragmentIdentifier id to a fragment, attaches the data pack when its type fits, and makes the
 * logo header visible. onReceiveNotification either starts the content activity with a user id or
 * runs both link checks again on a new intent.
 */
package com.renrevio.hosting.mvp.managers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovan.architecture_app.constants.BaseFragmentIdentifier;
import com.dorrovan.architecture_app.mvp.managers_ui.BaseAuthorizationActivityManagerUI;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.renrevio.hosting.R;
import com.renrevio.hosting.activities.ContentActivity;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ConfirmEntryDataPack;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.data_packs.NewIntentDataPack;
import com.renrevio.resources.data_packs.RecoveryTokenDataPack;
import com.renrevio.resources.data_packs.UserNameDataPack;
import com.renrevio.resources.fragments.authorize.ConfirmCapthcaCodeFragment;
import com.renrevio.resources.fragments.authorize.ConfirmSmsCodeFragment;
import com.renrevio.resources.fragments.authorize.LoginFragment;
import com.renrevio.resources.fragments.authorize.RemindPasswordFragment;
import com.renrevio.resources.fragments.authorize.SetNewPasswordFragment;
import com.renrevio.resources.fragments.authorize.SplashFragment;
import com.renrevio.resources.fragments.authorize.SuccessSendedFragment;
import com.renrevio.resources.fragments.registration.RegistrationFragment;

public class AuthActivityUIManager extends BaseAuthorizationActivityManagerUI {

    /**
     * Looked up in initUI and dereferenced by showContainerLogo, so changeFragmentTo must not run
     * before initUI has assigned it.
     */
    private View containerLogo;

    public AuthActivityUIManager(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void initUI() {
        getActivity().setContentView(R.layout.activity_authorize);
        // Assigned before the link checks because either check can call changeFragmentTo, which
        // reads this view.
        containerLogo = getActivity().findViewById(R.id.container_logo_header);

        // Short-circuit order: the recovery check runs only when the direct-token check returns
        // false. Either check may already have navigated, and then no first fragment is started
        // here.
        if (!checkEntryByDirectToken(getActivity().getIntent())
                && !checkEntryByPasswordRecovery(getActivity().getIntent())) {
            final Bundle extras = getActivity().getIntent().getExtras();
            // When there are no extras or no "show_splash" key, the else branch defaults to
            // showing the splash.
            if (extras != null && extras.containsKey("show_splash")) {
                final boolean isNeedShowSplash = extras.getBoolean("show_splash");
                startFirstFragment(isNeedShowSplash);
            } else {
                startFirstFragment(true);
            }

        }
    }

    @Override
    public void changeFragmentTo(BaseFragmentIdentifier fragmentID, DataPack dataPack) {
        // Assumes the identifier is a FragmentIdentifier; any other subclass makes this cast throw
        // ClassCastException.
        final FragmentIdentifier.FragmentsID finalFragmentID = ((FragmentIdentifier) fragmentID).getFragmentID();
        showContainerLogo();

        switch (finalFragmentID) {
            case LOGIN_FRAGMENT:
                // The login screen gets the token only when the pack is a RecoveryTokenDataPack; a
                // null or other pack gives a plain LoginFragment.
                if (dataPack instanceof RecoveryTokenDataPack) {
                    addFragmentToContainer(new LoginFragment().setDataPack((RecoveryTokenDataPack) dataPack), false, dataPack);
                } else {
                    addFragmentToContainer(new LoginFragment(), false, dataPack);
                }
                break;
            case CONFIRM_ENTRY_SMS_CODE_FRAGMENT:
                // Both confirm screens need a ConfirmEntryDataPack; with a null or other pack this
                // case shows nothing.
                if (dataPack instanceof ConfirmEntryDataPack) {
                    addFragmentToContainer(new ConfirmSmsCodeFragment().setDataPack((ConfirmEntryDataPack) dataPack), true, dataPack);
                }
                break;
            case CONFIRM_ENTRY_CAPTCHA_CODE_FRAGMENT:
                if (dataPack instanceof ConfirmEntryDataPack) {
                    addFragmentToContainer(new ConfirmCapthcaCodeFragment().setDataPack((ConfirmEntryDataPack) dataPack), true, dataPack);
                }
                break;
            case REGISTRATION_FRAGMENT:
                addFragmentToContainer(new RegistrationFragment(), true, dataPack);
                break;
            case REMIND_PASSWORD_FRAGMENT:
                if (dataPack instanceof UserNameDataPack) {
                    addFragmentToContainer(new RemindPasswordFragment().setDataPack((UserNameDataPack) dataPack), true, dataPack);
                } else {
                    addFragmentToContainer(new RemindPasswordFragment(), true, dataPack);
                }

                break;
            case SET_NEW_PASSWORD_FRAGMENT:
                addFragmentToContainer(new SetNewPasswordFragment().setDataPack((RecoveryTokenDataPack) dataPack), false, dataPack);
                break;
            case SUCCESS_SENDED_FRAGMENT:
                addFragmentToContainer(new SuccessSendedFragment(), false, dataPack);
                break;
        }
    }

    @Override
    public void onReceiveNotification(ViewNotification notification) {
        final DataPack dataPack = notification.getDataPack();

        if (dataPack instanceof ContentActivityDataPack) {
            // Passes the user id under the "user_id" key, the same key
            // ContentActivityUIManager.initUI reads to decide whether a user is present.
            startContentActivity((((ContentActivityDataPack) dataPack).getUserID()), "user_id", ContentActivity.class, false);
        } else if (dataPack instanceof NewIntentDataPack) {
            // Unlike initUI, both checks run here regardless of the first one's result.
            checkEntryByDirectToken(((NewIntentDataPack) dataPack).getIntent());
            checkEntryByPasswordRecovery(((NewIntentDataPack) dataPack).getIntent());
        }
    }

    /**
     * Вспомогательные методы
     */
    private void showContainerLogo() {
        // Visibility is set only when the header is not already visible.
        if (containerLogo.getVisibility() != View.VISIBLE) {
            containerLogo.setVisibility(View.VISIBLE);
        }
    }

    private void startFirstFragment(boolean needShowSplash) {

        if (needShowSplash) {
            // The splash bypasses addFragmentToContainer and replaces the container content
            // directly; commitAllowingStateLoss lets the commit go through even after state has
            // been saved.
            getActivity().getSupportFragmentManager().beginTransaction().replace(
                    getIdFragmentsContainer(),
                    new SplashFragment()
            ).commitAllowingStateLoss();
        } else {
            // A null pack makes the LOGIN_FRAGMENT case build a plain LoginFragment without a
            // token.
            changeFragmentTo(new FragmentIdentifier((FragmentIdentifier.FragmentsID.LOGIN_FRAGMENT)), null);
        }
    }

    private boolean checkEntryByDirectToken(Intent intent) {
        if (intent != null && intent.getData() != null &&
                intent.getData().getSchemeSpecificPart() != null &&
                intent.getData().getSchemeSpecificPart().contains("//login/hash/")) {
            String token = intent.getData().getSchemeSpecificPart().replace("//login/hash/", "");
            // If the marker has nothing after it, the method returns false, so initUI goes on to
            // the recovery check.
            if (TextUtils.isEmpty(token)) {
                return false;
            }

            // переходим на полноценный фрагмент логина с токеном
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.LOGIN_FRAGMENT),
                    new RecoveryTokenDataPack(token));
            return true;
        }
        return false;
    }

    private boolean checkEntryByPasswordRecovery(Intent intent) {
        // Any URI with a query is treated as a recovery link. Example: the query "recovery=xyz"
        // yields the token "xyz". The encoded query keeps its percent-escapes.
        if (intent!= null && intent.getData() != null && intent.getData().getEncodedQuery() !=null) {
            final String token = intent.getData().getEncodedQuery().replace("recovery=", "");
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.SET_NEW_PASSWORD_FRAGMENT),
                    new RecoveryTokenDataPack(token));
            return true;
        }
        return false;
    }

    @Override
    protected int getIdFragmentsContainer() {
        // Used by the base addFragmentToContainer and by the splash transaction in
        // startFirstFragment.
        return R.id.fragment_container;
    }
}
