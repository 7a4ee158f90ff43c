/*
 * Decides which screen to open at launch, first from flags stored by UserService and then again
 * from Firebase Remote Config once the fetch completes. onCreate clears stored client data if
 * asked, identifies the user in Mixpanel, and immediately routes to the update, technical-work,
 * onboarding or home screen. The fetchAndActivate listener compares the remote app version with
 * currentVersion and the remote technical-work flag with the stored one. It rewrites the stored
 * flags so later launches route from them, and it may open a screen itself. updateUser refreshes a
 * stored client from the network in the background.
 */
package com.weltavan.parfum

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.weltavan.parfum.Activities.AvailableUpdateActivity
import com.weltavan.parfum.Activities.HomeActivity
import com.weltavan.parfum.Activities.TechnicalWorkActivity
import com.weltavan.parfum.Activities.WelcomeOnboardingActivity
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.Services.NetworkingService
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigHelper
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigKey
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigManager
import com.weltavan.parfum.Services.UserService
import com.google.android.gms.tasks.Task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    /**
     * Compared with the remote APP_VERSION. For example, remote 131 is greater than 130 and takes
     * the update path, while remote 130 takes the other branch.
     */
    private var currentVersion: Long = 130
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Registered in the property initializer, so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val value = data.getStringExtra("user")
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once here; whichever branch leads to the home screen adds the "user" extra to it
        // before starting it.
        val mainIntent = Intent(this, HomeActivity::class.java)
        // The as? cast makes a missing extra, or one of another type, null, and that sends the
        // flow to the stored client data.
        val userFromIntent = intent.getSerializableExtra("user") as? ClientDto
        val shouldDeleteUser = intent.getBooleanExtra("delete_user", false)

        // Runs before every getClientData call below, so those reads see the state after removal.
        if (shouldDeleteUser) {
            UserService.removeClientData(this)
        }

        val mixphanelId: String? = UserService.getUUIDForMixpanel(this)
        EtibApplication.mixpanelInstance.identify(mixphanelId)

        val remoteConfigManager: RemoteConfigManager = RemoteConfigManager()
        // The helper wraps the same FirebaseRemoteConfig instance that the fetch below activates,
        // so reads inside the listener see the fetched values.
        remoteConfigHelper = RemoteConfigHelper(remoteConfigManager.firebaseRemoteConfig)

        val fetchTask: Task<Boolean> =
            remoteConfigManager.firebaseRemoteConfig.fetchAndActivate()
        // Firebase delivers this listener on the main thread after onCreate returns, so the
        // stored-flag routing at the end of onCreate has already run. A failed fetch changes
        // nothing.
        fetchTask.addOnCompleteListener { task: Task<Boolean> ->
            if (task.isSuccessful) {
                val isShowOldVersion: Boolean = UserService.getShowOldVersion(this)
                val newVersion: Long = remoteConfigHelper.getLongConfig(RemoteConfigKey.APP_VERSION)
                // When the remote version is newer, the first time it sets the old-version flag
                // and opens the update screen after 1000 ms. Once the flag is set, it only
                // finishes.
                if (newVersion > currentVersion) {
                    if (!isShowOldVersion) {
                        UserService.setShowOldVersion(this, true)
                        Handler(Looper.getMainLooper()).postDelayed({
                            val mainIntent = Intent(this, AvailableUpdateActivity::class.java)
                            resultLauncher.launch(mainIntent)
                            finish()
                        }, 1000)
                    } else {
                        finish()
                    }
                } else {
                    // The flag is read before it is cleared. A launch that had been sent to the
                    // update screen, but whose remote version is no longer newer, therefore goes
                    // on into the app.
                    val isShowOldVersion: Boolean = UserService.getShowOldVersion(this)
                    UserService.setShowOldVersion(this, false)
                    if (isShowOldVersion) {
                        // Same user resolution as the stored-flag path. The intent user comes
                        // first, then the stored user, and with neither, onboarding opens.
                        if (userFromIntent != null) {
                            if (UserService.getClientData(this) != userFromIntent) {
                                UserService.saveClientData(this, userFromIntent)
                            }
                            mainIntent.putExtra("user", userFromIntent)
                        } else {
                            val updateUserFromStorage = UserService.getClientData(this)
                            if (updateUserFromStorage == null) {
                                val onboardingIntent =
                                    Intent(this, WelcomeOnboardingActivity::class.java)
                                resultLauncher.launch(onboardingIntent)
                                finish()
                                // This return also skips the technical-work check below.
                                return@addOnCompleteListener
                            } else {
                                updateUser(this, updateUserFromStorage)
                                mainIntent.putExtra(
                                    "user",
                                    updateUserFromStorage
                                )
                            }
                        }
                        startActivity(mainIntent)
                        if (userFromIntent != null) {
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                        finish()
                    }

                }
                // This check also runs after the version branch above, unless that branch returned
                // early.
                val showTechnicalWork: Boolean =
                    remoteConfigHelper.getBooleanConfig(RemoteConfigKey.IS_TECHNICAL_WORD)
                val isShowTechnicalWork: Boolean = UserService.getShowTechnicalWork(this)

                // It acts only on a change. For example, stored false and remote true stores true
                // and opens TechnicalWorkActivity. Stored true and remote false stores false and
                // routes to home or onboarding.
                if (isShowTechnicalWork != showTechnicalWork) {
                    UserService.setShowTechnicalWork(this, showTechnicalWork)

                    if (showTechnicalWork) {
                        val technicalWorkIntent =
                            Intent(this, TechnicalWorkActivity::class.java)
                        resultLauncher.launch(technicalWorkIntent)
                    } else {
                        if (userFromIntent != null) {
                            if (UserService.getClientData(this) != userFromIntent) {
                                UserService.saveClientData(this, userFromIntent)
                            }
                            mainIntent.putExtra("user", userFromIntent)
                        } else {
                            val updateUserFromStorage = UserService.getClientData(this)
                            if (updateUserFromStorage == null) {
                                val onboardingIntent =
                                    Intent(this, WelcomeOnboardingActivity::class.java)
                                resultLauncher.launch(onboardingIntent)
                                finish()
                                return@addOnCompleteListener
                            } else {
                                updateUser(this, updateUserFromStorage)
                                mainIntent.putExtra(
                                    "user",
                                    updateUserFromStorage
                                )
                            }
                        }
                        startActivity(mainIntent)
                        if (userFromIntent != null) {
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                        finish()
                    }
                }
            }
        };

        // Stored-flag routing: the old-version flag wins, then technical work, and only then the
        // user lookup.
        val isShowOldVersion: Boolean = UserService.getShowOldVersion(this)
        if (isShowOldVersion) {
            val availableUpdateOldVersionIntent =
                Intent(this, AvailableUpdateActivity::class.java)
            resultLauncher.launch(availableUpdateOldVersionIntent)
            finish()
        } else {
            val showTechnicalWork: Boolean = UserService.getShowTechnicalWork(this)
            if (showTechnicalWork) {
                val technicalWorkIntent = Intent(this, TechnicalWorkActivity::class.java)
                resultLauncher.launch(technicalWorkIntent)
                finish()
            } else {
                // The intent user is saved only when it differs from the stored one, compared with
                // ClientDto equality.
                if (userFromIntent != null) {
                    if (UserService.getClientData(this) != userFromIntent) {
                        UserService.saveClientData(this, userFromIntent)
                    }
                    mainIntent.putExtra("user", userFromIntent)
                } else {
                    // A stored user opens home with the stored copy, while updateUser refreshes it
                    // in the background.
                    val updateUserFromStorage = UserService.getClientData(this)
                    if (updateUserFromStorage == null) {
                        val onboardingIntent = Intent(this, WelcomeOnboardingActivity::class.java)
                        resultLauncher.launch(onboardingIntent)
                        finish()
                        // Returns before startActivity, so the home screen is not opened when
                        // onboarding is.
                        return
                    } else {
                        updateUser(this, updateUserFromStorage)
                        mainIntent.putExtra("user", updateUserFromStorage)
                    }
                }
                startActivity(mainIntent)
                // The slide transition is applied only when the user arrived in the intent.
                if (userFromIntent != null) {
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                finish()
            }
        }
    }

    /**
     * Fetches the card by clearPhone on the IO dispatcher and saves the result on Main. The
     * CoroutineScope is not tied to this activity's lifecycle, so the work continues after
     * finish().
     */
    private fun updateUser(context: Context, user: ClientDto?) {
        if (user == null) return
        CoroutineScope(Dispatchers.IO).launch {
            val clientDto = NetworkingService.fetchClientCardData(user.clearPhone)
            withContext(Dispatchers.Main) {
                // A null result leaves the stored client data unchanged.
                clientDto?.let {
                    UserService.saveClientData(context, it)
                }
            }
        }
    }
}
