/*
 * Holds a note's fields with an empty constructor and a getter for each field, so a mapper that
 * builds objects by default construction and reads their getters can store and restore it.
 */
package com.sybetro.afcquarterly.model;

/**
 * A user's note as kept at AFMUsers/<uid>/notes/<id>, with its writer's name and avatar URL.
 */
public class Note {

    String id;
    String title;
    String content;
    String username;
    String aviUrl;
    /**
     * Stored as given; the class neither formats nor parses it.
     */
    String date;

    public Note() {
    }

    public Note(String id, String title, String content, String username, String aviUrl, String date) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.username = username;
        this.aviUrl = aviUrl;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUsername() {
        return username;
    }

    public String getAviUrl() {
        return aviUrl;
    }

    public String getDate() {
        return date;
    }
}
