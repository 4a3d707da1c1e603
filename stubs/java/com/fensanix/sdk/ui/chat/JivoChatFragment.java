// Plain stand-in for the online-chat SDK (not served): a placeholder for the chat screen that
// names the user the chat would be opened for.
package com.fensanix.sdk.ui.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.support.builders.ClientInfo;

public class JivoChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        ClientInfo info = Jivo.getClientInfo();
        text.setText("Online chat is not part of this build" + (info == null ? "" : "\n" + info.name + " " + info.email));
        Jivo.notifyMessagesRead();
        return text;
    }
}
