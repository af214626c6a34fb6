package com.sybetro.afcquarterly.model;

/**
 * The verse service's answer: the verse, or the error it gave instead.
 */
public class VotdResponse {
    public Votd votd;
    public String error;
}
