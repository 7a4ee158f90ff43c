package com.weltavan.parfum

import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.stubs.Stubs
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the screen tests: the app as Android starts it, the stand-in servers of stubs/ running,
 * and Firebase and the remote values reset after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    val cardService get() = Stubs.cardService()
    val smsGateway get() = Stubs.smsGateway()

    @Before
    fun startStubs() {
        Stubs.cardService()
    }

    @After
    fun resetStatics() {
        cardService.setDown(false)
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        FirebaseApp.clearInstancesForTest()
    }

    /** The Remote Config stand-in fetches these values (a JSON object). */
    fun remoteValues(json: String) {
        val file = File.createTempFile("remote", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, file.toURI().toString())
    }

    /** A client of the card service, as its JSON; registered there when [register]. */
    fun client(phone: String, name: String = "Анна Иванова", amount: Double = 1234.5, register: Boolean = true): ClientDto {
        val json = JsonObject().apply {
            addProperty("ClientName", name); addProperty("Phone", phone)
            addProperty("DateOfBirth", "1990-05-17T00:00:00"); addProperty("Barcode", "2000000000017")
            addProperty("BonusCount", 12); addProperty("PercentDiscount", 7); addProperty("SellAmount", amount)
            addProperty("Valid", true); addProperty("ReceiveSMS", true); addProperty("ReceivePush", false)
        }
        if (register) cardService.put(json)
        return Gson().fromJson(json, ClientDto::class.java)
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

    /** Lets work on other threads and the main looper's delayed posts (up to 4 s of its clock) run. */
    fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** The activities started since the last look, oldest first (nextStartedActivity gives the newest first). */
    fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    /** The next activity the app started, waiting for it. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }
}
