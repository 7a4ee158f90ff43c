/*
 * Wraps a FirebaseRemoteConfig instance so callers read string, boolean and long values by
 * RemoteConfigKey rather than raw key strings, getting whatever value the instance currently
 * holds.
 */
package com.weltavan.parfum.Services.RemoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigHelper(private val remoteConfig: FirebaseRemoteConfig) {

    fun getStringConfig(key: RemoteConfigKey): String {
        return remoteConfig.getString(key.key)
    }

    fun getBooleanConfig(key: RemoteConfigKey): Boolean {
        return remoteConfig.getBoolean(key.key)
    }

    fun getLongConfig(key: RemoteConfigKey): Long {
        return remoteConfig.getLong(key.key)
    }

}
