package com.sybetro.afcquarterly.model;

import java.io.Serializable;

/**
 * A book in the Junior or Senior grid: its label ("Book 1" ...) and a line about its series.
 * Serializable, as it travels in the list screen's intent.
 */
public class BookList implements Serializable {

    private final String mName;
    private final String mDetail;

    public BookList(String name, String detail) {
        mName = name;
        mDetail = detail;
    }

    public String getName() {
        return mName;
    }

    public String getDetail() {
        return mDetail;
    }
}
