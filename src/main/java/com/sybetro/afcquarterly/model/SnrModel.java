/*
 * Holds one senior lesson, including a cross-reference column that JnrModel lacks, as
 * package-private fields that Parceler copies. The full constructor's argument order is id, topic,
 * text, textread, memverse, crossref, notes, count, so swapping the two middle strings at a call
 * site would still compile.
 */
package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;

/**
 * One senior lesson, a row of a bk table. Unlike JnrModel, it takes textread before memverse.
 */
@Parcel
public class SnrModel {

    /**
     * Kept and parcelled, but there is no getter for it.
     */
    int mId;
    String mTopic;
    String mText;
    String mTextread;
    String mMemverse;
    String mCrossref;
    String mNotes;
    String mCount;

    /**
     * Needed by Parceler.
     */
    public SnrModel() {
    }

    public SnrModel(int id, String topic, String text, String textread, String memverse,
            String crossref, String notes, String count) {
        mId = id;
        mTopic = topic;
        mText = text;
        mTextread = textread;
        mMemverse = memverse;
        mCrossref = crossref;
        mNotes = notes;
        mCount = count;
    }

    public String getTopic() {
        return mTopic;
    }

    public String getText() {
        return mText;
    }

    public String getTextread() {
        return mTextread;
    }

    public String getMemverse() {
        return mMemverse;
    }

    public String getCrossref() {
        return mCrossref;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getCount() {
        return mCount;
    }
}
