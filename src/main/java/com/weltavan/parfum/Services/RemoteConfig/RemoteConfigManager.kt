/*
 * Configures the shared default FirebaseRemoteConfig when constructed: a five-second minimum fetch
 * interval and in-app defaults from an XML resource, both applied asynchronously without waiting
 * for them to finish.
 */
package com.weltavan.parfum.Services.RemoteConfig

import com.weltavan.parfum.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigManager {
    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(5L)
            .build()
        setConfigSettingsAsync(configSettings)
        setDefaultsAsync(R.xml.remote_config_defaults)
    }
}
