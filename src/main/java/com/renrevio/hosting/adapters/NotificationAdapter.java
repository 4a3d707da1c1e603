/*
 * Lists notification messages as rows with a title and an expandable message; tapping a row's
 * container toggles the message. The list is replaced whole by update, shrinks by removeItem,
 * which tells the listener which message left, or is emptied by clearData without telling it.
 */
package com.renrevio.hosting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;
import com.renrevio.hosting.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    private List<INotificationMessage> notificationMessages = new ArrayList<>();
    private NotificationAdapterListener listener;

    public NotificationAdapter(NotificationAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void update(List<INotificationMessage> notificationMessages) {
        this.notificationMessages = notificationMessages;
        super.notifyDataSetChanged();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        INotificationMessage messageModel = notificationMessages.get(position);
        holder.getTvTitle().setText(messageModel.getHeaderTitle());
        holder.getEtvMessage().setText(messageModel.getMessage(), true);

        // Toggles using the message's state at tap time, not at bind time.
        holder.getRbtnContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getEtvMessage().setState(!holder.getEtvMessage().getState(), true);
            }
        });
    }

    public void removeItem(int position) {
        // The message is read before removal so the listener gets the object that left; the
        // position must lie within the list.
        INotificationMessage notificationMessage = notificationMessages.get(position);
        notificationMessages.remove(position);
        super.notifyItemRemoved(position);
        if (listener != null) {
            listener.onRemoveItem(notificationMessage);
        }
    }

    public void clearData() {
        int size = notificationMessages.size();
        if (size > 0) {
            // Removing index 0 size times empties the list, and one range notification then covers
            // all rows; an empty list sends no notification.
            for (int i = 0; i < size; i++) {
                notificationMessages.remove(0);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public int getItemCount() {
        return notificationMessages.size();
    }

    public interface NotificationAdapterListener {
        void onRemoveItem(INotificationMessage notificationMessage);
    }
}
