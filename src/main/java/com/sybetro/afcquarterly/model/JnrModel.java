/*
 * Holds one junior lesson's columns as package-private fields that Parceler copies directly; the
 * full constructor sets them in the order id, topic, text, memverse, textread, notes, count, and
 * the getters return them unchanged.
 */
package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;

/**
 * One junior lesson, a row of a jbk table.
 */
@Parcel
public class JnrModel {

    /**
     * Stored and parcelled but never returned, as there is no getter for it.
     */
    int mId;
    String mTopic;
    String mText;
    String mMemverse;
    String mTextread;
    String mNotes;
    String mCount;

    /**
     * Needed by Parceler.
     */
    public JnrModel() {
    }

    public JnrModel(int id, String topic, String text, String memverse, String textread,
            String notes, String count) {
        mId = id;
        mTopic = topic;
        mText = text;
        mMemverse = memverse;
        mTextread = textread;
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

    public String getTextread() {
        return mTextread;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getCount() {
        return mCount;
    }
}
