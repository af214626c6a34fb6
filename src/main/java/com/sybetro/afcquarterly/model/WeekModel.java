package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;

/**
 * One of this week's lessons from the lessons service.
 */
@Parcel
public class WeekModel {
    String topic;
    String content;

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }
}
