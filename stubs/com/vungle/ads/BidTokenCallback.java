/*
 * Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle.ads), which the package registry this
 * build uses does not serve. The app's merged callback dispatcher (callbacks.IndexedRunnable)
 * names this internal class of the SDK. There it is only a cast target, and only the SDK's own
 * code would schedule those entries; none of that code runs here.
 */
package com.vungle.ads;

public interface BidTokenCallback {
}
