package com.sybetro.afcquarterly.model;

/**
 * The error that the verse service answered with, as a Throwable.
 */
public class VotdError extends Throwable {

    public VotdError(String error) {
        super(error);
    }
}
