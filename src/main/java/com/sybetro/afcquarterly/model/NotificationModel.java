package com.sybetro.afcquarterly.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored notification. The date is UTC "dd-MM-yyyy HH:mm:ss", as DateUtil.covertTimeToText
 * reads it.
 */
@Entity(tableName = "notifications")
public class NotificationModel {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String message;
    public String imageUrl;
    public String date;
}
