/*
 * Tests the profile screen, which is opened with a client in the "user" extra, against the fake
 * card service. The tests cover the shown data, the SMS switch, the support mail, close, logout, a
 * social link and the review request. start() runs settle() after setup, so each test sees the
 * screen after its round trip to the service has ended. Every test starts from a newly created
 * client with its own phone number.
 */
package com.weltavan.parfum

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.weltavan.parfum.Activities.ProfileActivity
import com.weltavan.parfum.Models.ClientDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ProfileActivityTest : AppTest() {
    private lateinit var profile: ProfileActivity
    private fun text(id: Int) = profile.findViewById<TextView>(id).text.toString()

    private fun start(client: ClientDto) {
        val intent = Intent(app, ProfileActivity::class.java).putExtra("user", client)
        profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // the screen first sends the flags it shows, then redraws from the service
        settle()
    }

    @Test
    fun theProfileShowsTheClient() {
        start(client("375291250001"))
        // The name appears both in the header and in the person field, with one space between the
        // parts.
        assertEquals("Анна Иванова", text(R.id.person_text))
        assertEquals("Анна Иванова", text(R.id.profile_fullname))
        // The initials are the first letters of the first and last names.
        assertEquals("АИ", text(R.id.profile_initials))
        // The phone is shown with its country code and mask, in the same form as
        // formatPhoneNumberWithCode.
        assertEquals("+375 (29) 125-00-01", text(R.id.phone_text))
        // The birthday is shown as dd.MM.yyyy.
        assertEquals("17.05.1990", text(R.id.birthday_text))
        assertEquals("Версия 1.3.0", text(R.id.version_app))
    }

    @Test
    fun theSmsSwitchUpdatesTheServiceAndTheScreen() {
        start(client("375291250002"))
        val sms = profile.findViewById<Switch>(R.id.smsSwitch)
        // The client starts with SMS turned on, so one tap switches it off.
        assertTrue(sms.isChecked)
        sms.performClick()
        // The wait ends when the activity's own user reflects the change; the service record and
        // the switch are then checked as well.
        idleUntil { profile.user?.receiveSMS == false }
        assertFalse(cardService.client("375291250002").get("ReceiveSMS").asBoolean)
        assertFalse(sms.isChecked)
    }

    @Test
    fun supportLogoutAndCloseDoWhatTheySay() {
        val client = client("375291250003")
        start(client)
        profile.findViewById<TextView>(R.id.support_text).performClick()
        val mail = nextStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@store.example", mail.dataString)
        // The mail body must contain the client's name.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Анна Иванова"))
        // Once activity checking is on, an intent that no installed app handles is not started, so
        // the second tap opens nothing and does not crash.
        shadowOf(app).checkActivities(true) // no e-mail app: the tap opens nothing
        profile.findViewById<TextView>(R.id.support_text).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        profile.findViewById<ImageView>(R.id.close_profile).performClick()
        // Close hands the client back as RESULT_OK data in the "user" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
        assertEquals(client, shadowOf(profile).resultIntent.getSerializableExtra("user"))

        // A new start is needed because the close has already finished the screen.
        start(client)
        profile.findViewById<Button>(R.id.logout_button).performClick()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Logout hands the deletion to MainActivity through the "delete_user" flag and finishes
        // the profile.
        assertTrue(main.getBooleanExtra("delete_user", false))
        assertTrue(profile.isFinishing)
    }

    @Test
    fun aSocialIconOpensTheBrowserWhenItsAppIsMissing() {
        start(client("375291250004"))
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_store"))
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" }
        }
        // Only a browser resolves this link, so the social app's own intent has no handler and the
        // screen falls back to a plain view intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(browser, info)
        shadowOf(app).checkActivities(true)
        profile.findViewById<ImageView>(R.id.ic_inst).performClick()
        val opened = nextStarted()
        assertEquals("https://www.instagram.com/example_store", opened.dataString)
        // A null package shows the intent is not pinned to the social app.
        assertNull(opened.`package`)
    }

    @Test
    fun rateTheAppRunsThePlayReviewRequest() {
        start(client("375291250005"))
        profile.findViewById<TextView>(R.id.rate_review).performClick()
        // Running the main looper lets the review request task start and log.
        shadowOf(Looper.getMainLooper()).idle()
        // Play's library logs each request; with no Play Store here the request then ends in its ReviewException
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("requestInAppReview") })
        assertFalse(profile.isFinishing)
    }
}
