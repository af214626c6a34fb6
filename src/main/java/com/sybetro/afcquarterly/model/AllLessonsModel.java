package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;

/**
 * A lesson from any series as the search list shows it; EleDetailActivity reads it from the "res"
 * extra.
 */
@Parcel
public class AllLessonsModel {

    int mId;
    String mTopic;
    String mText;
    String mMemverse;
    String mNotes;
    String mCount;

    public int getId() {
        return mId;
    }

    public String getTopic() {
        return mTopic;
    }

    public String getText() {
        return mText;
    }

    public String getMemverse() {
        return mMemverse;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getCount() {
        return mCount;
    }
}
