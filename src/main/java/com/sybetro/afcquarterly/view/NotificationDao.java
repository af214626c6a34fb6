/*
 * Room generates the implementation of these queries on the notifications table. Both return plain
 * values, so they block, and callers run them off the main thread.
 */
package com.sybetro.afcquarterly.view;

import androidx.room.Dao;
import androidx.room.Query;

import com.sybetro.afcquarterly.model.NotificationModel;

import java.util.List;

/** Reads the stored notifications. */
@Dao
public interface NotificationDao {

    @Query("SELECT COUNT(*) FROM notifications")
    int getCount();

    /** Newest first. */
    @Query("SELECT * FROM notifications ORDER BY id DESC")
    List<NotificationModel> getAll();
}
