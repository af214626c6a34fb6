/*
 * Holds one elementary lesson as plain fields, filled by the full constructor and read through
 * getters; Parceler reads and writes the package-private fields directly, so they are neither
 * private nor final.
 */
package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;

/**
 * One elementary lesson, a row of table ele, eleTwo or eleThree.
 */
@Parcel
public class Elementary {

    /**
     * Set by the constructor but has no getter, like mImg.
     */
    int mId;
    String mImg;
    String mTopic;
    String mText;
    String mMemverse;
    String mNotes;
    String mCount;

    /**
     * Needed by Parceler.
     */
    public Elementary() {
    }

    public Elementary(int id, String img, String topic, String text, String memverse, String notes,
            String count) {
        mId = id;
        mImg = img;
        mTopic = topic;
        mText = text;
        mMemverse = memverse;
        mNotes = notes;
        mCount = count;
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
