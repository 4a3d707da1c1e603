/*
 * Support chat screen that the base chat activity builds from the three hooks below: its UI
 * manager from ActivityManagerFabric, a ViewPresenter bound to this activity, and the text shown
 * on the first back press. On a first start it also puts an OnlineChatFragment in the container.
 */
package com.renrevio.hosting.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrovan.architecture_app.activities.BaseOnlineChatActivity;
import com.dorrovan.architecture_app.mvp.managers_ui.interfaces.core.ManagerUI;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;
import com.renrevio.hosting.R;
import com.renrevio.hosting.mvp.managers_fabric.ActivityManagerFabric;
import com.renrevio.hosting.mvp.presenters.ViewPresenter;
import com.renrevio.resources.fragments.online_chat.OnlineChatFragment;

/**
 * Support chat screen: the chat fragment in the manager's container.
 */
public class OnlineChatActivity extends BaseOnlineChatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack two chats.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, new OnlineChatFragment()).commit();
        }
    }

    @Override
    protected ManagerUI getManagerUIToInit() {
        return new ActivityManagerFabric().getOnlineChatManagerUI(this);
    }

    @Override
    public BaseViewPresenter getViewPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    public int getExitDoubleClickText() {
        return R.string.for_exit_click_again;
    }
}
