/*
 * Shows one notification as a title above an expandable message. setNotification fills both from
 * an INotificationMessage. Tapping the container hands the message view its own current state back
 * through setState with true. In layout preview the views are inflated, but the click listener is
 * not attached.
 */
package com.renrevio.hosting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;
import com.renrevio.hosting.R;

public class NotificationView extends LinearLayout {
    private View rbtnContainer;
    private ExpandableTextView etvMessage;
    private TextView tvTitle;

    public NotificationView(Context context) {
        super(context);
        ini();
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public NotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_notification, this, true);
        iniUI();
        if (isInEditMode()) {

            return;
        }
        setListeners();
    }

    private void iniUI() {
        rbtnContainer = findViewById(R.id.rbtn_container);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etvMessage = (ExpandableTextView) findViewById(R.id.expand_text_view);
    }

    private void setListeners() {
        rbtnContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state passed in is read from the same view just before, so the call changes
                // nothing but the flag.
                etvMessage.setState(etvMessage.getState(),true);
            }
        });
    }

    public void setNotification(INotificationMessage notification){
        tvTitle.setText(notification.getHeaderTitle());
        // The message goes to the expandable view with the same true flag used by the click
        // handler.
        etvMessage.setText(notification.getMessage(),true);

    }
}
