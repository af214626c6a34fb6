/*
 * Holds a profile's nine fields with an empty constructor, an all-field constructor, getters and
 * setters for most fields. It is Serializable, so it can travel in an intent or bundle as one
 * object.
 */
package com.sybetro.afcquarterly.model;

import java.io.Serializable;

/**
 * A user's profile as kept at AFMUsers/<uid>/profile. The field names are the stored keys.
 */
public class User implements Serializable {

    String uId;
    String firstName;
    String lastName;
    /**
     * gender, userPicUrl and date have no setters, so outside this package they keep the values
     * the constructor gave them.
     */
    String gender;
    String location;
    String bio;
    String email;
    String userPicUrl;
    String date;

    public User() {
    }

    /**
     * Takes values positionally, in the order uId, firstName, lastName, gender, location, bio,
     * email, userPicUrl, date; all are Strings, so a misordered call still compiles.
     */
    public User(String uId, String firstName, String lastName, String gender, String location,
                String bio, String email, String userPicUrl, String date) {
        this.uId = uId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.location = location;
        this.bio = bio;
        this.email = email;
        this.userPicUrl = userPicUrl;
        this.date = date;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    /** When the profile was made, in UTC. */
    public String getDate() {
        return date;
    }
}
