/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which the package registry this build
 * uses does not serve. The common type of Audience Network ads, passed to listeners.
 */
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has destroy().
 */
public interface Ad {
}
