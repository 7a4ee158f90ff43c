package com.weltavan.parfum

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Base of the screen tests: the app as Android starts it, with a clean Firebase per test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetStatics() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
