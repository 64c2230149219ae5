/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the package
 * registry this build uses does not serve. Settings are accepted and have no effect, since the
 * stand-in never fetches.
 */
package com.google.firebase.remoteconfig;

/**
 * The interval is dropped, and there is no fetch-timeout setter.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
