/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. The media of a native ad; the app only passes it along.
 */
package com.google.android.gms.ads;

/**
 * Declares none of the SDK's methods, such as getAspectRatio().
 */
public interface MediaContent {
}
