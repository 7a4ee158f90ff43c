/*
 * Shows a screen telling the user an update is available, with a button that opens an app link
 * taken from remote config. setupView fetches and activates remote config, and only on success
 * reads APP_LINK and wires the button. If the fetch fails, the button gets no listener and tapping
 * it does nothing.
 */
package com.weltavan.parfum.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.ComponentActivity
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigHelper
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigKey
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigManager

class AvailableUpdateActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the layout extend behind the status and navigation bars while keeping
        // the content insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.update_available_layout)
        setupView()
    }

    private fun setupView() {
        val remoteConfigManager = RemoteConfigManager()
        val remoteConfigHelper = RemoteConfigHelper(remoteConfigManager.firebaseRemoteConfig)
        // The click listener is attached inside this callback, so the button stays inert until the
        // fetch completes successfully.
        remoteConfigManager.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val appLink = remoteConfigHelper.getStringConfig(RemoteConfigKey.APP_LINK)
                val updateButton = findViewById<Button>(R.id.update_button)
                updateButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(appLink)
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
