/*
 * Maps one RSS item's title, pubDate and description through SimpleXML annotations, ignoring other
 * child elements, and can be parcelled by Parceler.
 */
package com.sybetro.afcquarterly.model;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One devotional of the RSS feed.
 */
@Parcel
@Root(name = "item", strict = false)
public class Item {
    @Element(name = "title")
    String title;
    @Element(name = "pubDate")
    String pubDate;
    @Element(name = "description")
    String description;

    public String getTitle() {
        return title;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getDescription() {
        return description;
    }

    /** The description without its HTML tags. */
    public String getDescriptionPlaintext() {
        // Strips everything from '<' to the next '>', so "<p>Hi</p>" becomes "Hi"; entities such
        // as &amp; stay escaped, and a null description throws.
        return description.replaceAll("<[^>]*>", "");
    }
}
