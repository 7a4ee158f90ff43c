/*
 * Sets up Firebase, OneSignal (with verbose logging), Mixpanel and the Facebook SDK's advertiser
 * ID collection when the process starts, and keeps the Mixpanel instance in a companion field for
 * other classes to reach.
 */
package com.weltavan.parfum

import android.app.Application
import android.content.Context

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel

val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

class EtibApplication : Application() {
    companion object {
        private lateinit var mixpanel: MixpanelAPI

        /**
         * Reading this before onCreate has assigned mixpanel throws
         * UninitializedPropertyAccessException, because the backing field is lateinit.
         */
        val mixpanelInstance: MixpanelAPI
            get() = mixpanel
    }

    override fun onCreate() {
        super.onCreate()
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        FirebaseApp.initializeApp(this)

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        val projectToken = "YOUR_MIXPANEL_PROJECT_TOKEN"

        mixpanel = MixpanelAPI.getInstance(this, projectToken, true)

        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }
}
