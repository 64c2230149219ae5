/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. The error handed to onError; every stand-in load ends with one (no fill).
 */
package com.facebook.ads;

/**
 * Carries no error code, unlike the SDK's AdError with getErrorCode().
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
