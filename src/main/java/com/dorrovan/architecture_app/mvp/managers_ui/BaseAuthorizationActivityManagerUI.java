/*
 * Supplies the manager UI for an authorization activity by switching off the toolbar parts of its
 * content-activity base and implementing the move to a content activity. Toolbar container id and
 * navigation icon return 0, the dashboard fragment class is null, and the authorization start and
 * toolbar setup are empty. Among the overrides here, only startContentActivity does real work.
 */
package com.dorrovan.architecture_app.mvp.managers_ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovan.architecture_app.R;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.ManagerUIAuthActivity;

public abstract class BaseAuthorizationActivityManagerUI extends BaseContentActivityManagerUI implements ManagerUIAuthActivity {

    public BaseAuthorizationActivityManagerUI(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected int getToolbarContainerID() {
        return 0;
    }

    @Override
    public void startAuthorizeActivity(boolean isNeedInitFirstFragmentOnNextActivity, boolean isNeedClearTaskOnNextActivity, Class<?> tAuth) {
        // nothing
    }

    @Override
    protected int getToolbarNavigationIcon() {
        return 0;
    }

    @Override
    public void initToolbar() {
        // nothing
    }

    @Override
    public void startContentActivity(String key, String value, Class<?> activityClass, boolean isStartsAfterRegistration) {
        final Intent intent = new Intent(getActivity(), activityClass);
        // The current intent's action is passed on, together with one string extra formed from key
        // and value, and a boolean flag is added only when the activity opens after registration.
        intent.setAction(getActivity().getIntent().getAction()).putExtra(value, key);
        if (isStartsAfterRegistration) {
            intent.putExtra("is_starts_after_registration", true);
        }
        getActivity().startActivity(intent);
        getActivity().finish();
        // This call comes right after startActivity and finish, so this switch uses the given
        // enter and exit animations instead of the default ones.
        getActivity().overridePendingTransition(R.anim.fragment_animation_enter, R.anim.fragment_animation_exit);
    }

    @Override
    protected Class<?> getDashBoardFragmentClass() {
        return null;
    }
}
