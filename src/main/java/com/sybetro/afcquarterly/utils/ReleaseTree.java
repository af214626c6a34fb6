package com.sybetro.afcquarterly.utils;

import timber.log.Timber;

/**
 * A logging implementation which discards all log messages.
 *
 * This is when the app goes live. That is, it prevents messages from being
 * logged in the console - to make console activity more readable.
 */

public class ReleaseTree extends Timber.Tree{


    /**
     * The empty body drops every message at every priority, including any throwable.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
    }
}
