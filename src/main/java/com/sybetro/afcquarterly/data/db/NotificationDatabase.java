package com.sybetro.afcquarterly.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sybetro.afcquarterly.model.NotificationModel;
import com.sybetro.afcquarterly.view.NotificationDao;

/** The app's store of received notifications. */
@Database(entities = {NotificationModel.class}, version = 1, exportSchema = false)
public abstract class NotificationDatabase extends RoomDatabase {

    private static NotificationDatabase sInstance;

    public abstract NotificationDao notificationDao();

    /** One instance for the app; after close() its next query opens the file again. */
    public static synchronized NotificationDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(),
                    NotificationDatabase.class, "notifications.db").build();
        }
        return sInstance;
    }
}
