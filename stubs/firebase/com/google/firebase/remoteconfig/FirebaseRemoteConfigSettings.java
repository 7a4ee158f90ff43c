// STAND-IN for Firebase Remote Config (stubs/, see README): its servers can't be had here. Only the
// members the app calls; the stand-in keeps no fetch interval, so the settings carry nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
