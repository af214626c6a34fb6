package com.sybetro.afcquarterly.model;

/**
 * The verse of the day as the verse service sends it.
 */
public class Votd {
    /** The verse, which may hold HTML entities. */
    public String text;
    /** Where the verse stands, e.g. book, chapter and verse. */
    public String displayRef;
    /** The version's full name. */
    public String version;
    /** The version's short name. */
    public String bibleVersion;
}
