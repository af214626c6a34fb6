package com.sybetro.afcquarterly.model;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The devotional feed: an RSS document whose channel holds the devotionals.
 */
@Root(name = "rss", strict = false)
public class DailyModel {
    @Element(name = "channel")
    Channel channel;

    public Channel getChannel() {
        return channel;
    }

    /**
     * The feed's channel; only its items are read.
     */
    @Root(name = "channel", strict = false)
    public static class Channel {
        @ElementList(entry = "item", inline = true)
        ArrayList<Item> items;

        public ArrayList<Item> getItems() {
            return items;
        }
    }
}
