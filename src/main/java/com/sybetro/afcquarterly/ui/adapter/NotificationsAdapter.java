/*
 * Binds each stored notification to a row with its title, its message and how long ago it arrived,
 * in the list's order. Tapping a row starts NotificationData with the title, message, image URL
 * and stored date as extras.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.NotificationModel;
import com.sybetro.afcquarterly.ui.activity.NotificationData;
import com.sybetro.afcquarterly.utils.DateUtil;

import java.util.List;

/** Rows of stored notifications; a tap opens NotificationData with the row's extras. */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the rows follow whatever the caller's list holds when they
     * bind.
     */
    private final List<NotificationModel> mNotifications;

    public NotificationsAdapter(List<NotificationModel> notifications) {
        mNotifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationModel notification = mNotifications.get(position);
        holder.mTitle.setText(notification.title);
        holder.mMessage.setText(notification.message);
        // The stored date is UTC text in dd-MM-yyyy HH:mm:ss form; DateUtil turns it into relative
        // text such as 3 days ago.
        holder.mDate.setText(DateUtil.covertTimeToText(notification.date));
        // The listener is set again on every bind because rows are recycled; each bind captures
        // that position's own notification.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), NotificationData.class);
            intent.putExtra("title", notification.title);
            intent.putExtra("message", notification.message);
            intent.putExtra("image_url", notification.imageUrl);
            // This extra is the stored date text, not the relative text shown in the row.
            intent.putExtra("date", notification.date);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mTitle;
        final TextView mMessage;
        final TextView mDate;

        ViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, not on every bind.
            mTitle = view.findViewById(R.id.notification_title);
            mMessage = view.findViewById(R.id.notification_message);
            mDate = view.findViewById(R.id.notification_date);
        }
    }
}
