/*
 * Walks through onboarding: the welcome buttons, then a step activity whose fragment container
 * holds the phone, code, name, date, notification and loading steps, in that order. A test reaches
 * a step either through the UI or through next(), which calls goNext directly; the name test shows
 * that this passes the phone and code steps with nothing typed. The phone, code and loading steps
 * talk to the fake SMS gateway and card service from the base class, so those tests wait with
 * idleUntil or with a timed nextStarted. The loading step creates the card from the data typed on
 * earlier steps, so those fields must be filled before it runs.
 */
package com.weltavan.parfum

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.weltavan.parfum.Activities.HomeActivity
import com.weltavan.parfum.Activities.OnboardingProgressActivity
import com.weltavan.parfum.Activities.WelcomeOnboardingActivity
import com.weltavan.parfum.Fragments.EnterDateFragment
import com.weltavan.parfum.Fragments.EnterNameFragment
import com.weltavan.parfum.Fragments.EnterOTPCodeFragment
import com.weltavan.parfum.Fragments.EnterPhoneNumberFragment
import com.weltavan.parfum.Fragments.LoadingFragment
import com.weltavan.parfum.Fragments.NotificationFragment
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.Services.UserService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class OnboardingTest : AppTest() {
    /**
     * The controller is kept so that a test can drive the activity's lifecycle later on.
     */
    private lateinit var controller: ActivityController<OnboardingProgressActivity>
    private lateinit var activity: OnboardingProgressActivity
    /**
     * These getters read from the current activity every time, because onboarding() replaces it.
     */
    private val button get() = activity.findViewById<Button>(R.id.onboarding_progress_button)
    /**
     * The current step is whatever fragment sits in the container, or null if there is none.
     */
    private val step: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun onboarding(haveAccount: Boolean = false) {
        val intent = Intent(app, OnboardingProgressActivity::class.java).putExtra("is_have_account", haveAccount)
        controller = Robolectric.buildActivity(OnboardingProgressActivity::class.java, intent).setup()
        activity = controller.get()
    }

    private fun next() {
        activity.goNext()
        // Running the main looper commits the fragment transaction before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setText fires the text watchers just as typing would, so formatting and button enabling both
     * run.
     */
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The code that the SMS gateway took for the phone (digits with the country code). */
    private fun sentCodes(phone: String) =
        smsGateway.messages().filter { it.phone == phone }.map { Regex("\\d{4}").find(it.text)!!.value }

    /** Types the phone (Belarus, without +375) and presses "Получить код". */
    private fun getCode(haveAccount: Boolean, phone: String) {
        // Each call builds a fresh activity, so the four outcomes tested one after another share
        // no screen state.
        onboarding(haveAccount)
        type(R.id.phone_edit_text, phone)
        button.performClick()
        // The wait ends on whichever of the three outcomes appears first: the code step, the
        // have-account message, or the wrong-phone message.
        idleUntil {
            step is EnterOTPCodeFragment || view<TextView>(R.id.have_account_text).isShown ||
                view<TextView>(R.id.wrong_text_phone).isShown
        }
    }

    @Test
    fun welcomeButtonsOpenOnboardingAndThePolicyLinkItsPdf() {
        val welcome = Robolectric.buildActivity(WelcomeOnboardingActivity::class.java).setup().get()
        welcome.findViewById<Button>(R.id.create_card).performClick()
        // The default here is true, so a missing extra would fail the check.
        assertFalse(nextStarted().getBooleanExtra("is_have_account", true))
        welcome.findViewById<Button>(R.id.have_account_button).performClick()
        val haveCard = nextStarted()
        assertEquals(OnboardingProgressActivity::class.java.name, haveCard.component!!.className)
        assertTrue(haveCard.getBooleanExtra("is_have_account", false))

        val policy = welcome.findViewById<TextView>(R.id.policy_text_view)
        (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java).single().onClick(policy)
        assertTrue(nextStarted().dataString!!.endsWith("politika.pdf"))
    }

    @Test
    fun thePhoneIsFormattedPerCountryAndEnablesTheButtonOnlyWhenFull() {
        onboarding()
        val phone = view<EditText>(R.id.phone_edit_text)
        // Eight digits do not fill the mask, so the button stays disabled; nine digits fill it and
        // enable the button.
        type(R.id.phone_edit_text, "29123456")
        assertFalse(button.isEnabled)
        type(R.id.phone_edit_text, "291234567")
        assertEquals("(29) 123-45-67", phone.text.toString())
        assertTrue(button.isEnabled)

        view<View>(R.id.country_selector).performClick()
        val popup = shadowOf(app).latestPopupWindow
        // The item is clicked at position 2 of the country list, with no item view passed in.
        popup.contentView.findViewById<ListView>(R.id.country_list).performItemClick(null, 2, 0) // Россия
        assertEquals("+7", view<TextView>(R.id.country_code).text.toString())
        assertEquals("\uD83C\uDDF7\uD83C\uDDFA", view<TextView>(R.id.country_flag).text.toString())
        assertEquals("(XXX) XXX-XX-XX", phone.hint.toString())
        // Switching the country clears the typed number, disables the button and stores the new
        // country in UserService.
        assertEquals("", phone.text.toString())
        assertFalse(button.isEnabled)
        assertEquals("Россия", UserService.getCountry(app).countryName)
    }

    @Test
    fun getCodeHasItsFourOutcomes() {
        // The returned client is not used; the call is there so that this phone counts as known in
        // the cases below.
        client("375291230001")
        getCode(haveAccount = false, phone = "291230002") // unknown, new card
        assertTrue(step is EnterOTPCodeFragment)
        // A known phone with the new-card choice stays on the phone step and shows the
        // have-account message.
        getCode(haveAccount = false, phone = "291230001") // known, new card
        assertTrue(view<TextView>(R.id.have_account_text).isShown)
        assertTrue(step is EnterPhoneNumberFragment)
        getCode(haveAccount = true, phone = "291230001") // known, have card
        assertTrue(step is EnterOTPCodeFragment)
        // An unknown phone with the have-card choice stays on the phone step with the wrong-phone
        // message.
        getCode(haveAccount = true, phone = "291230002") // unknown, have card
        assertTrue(view<TextView>(R.id.wrong_text_phone).isShown)
        assertTrue(step is EnterPhoneNumberFragment)
    }

    @Test
    fun theSentCodeIsCheckedAndLeadsToTheNameStep() {
        getCode(haveAccount = false, phone = "291230010")
        // The gateway receives the code asynchronously, so the test waits for it before reading
        // it.
        idleUntil { sentCodes("375291230010").isNotEmpty() }
        val code = sentCodes("375291230010").single()
        // The wrong code must differ from the sent one, so "1111" is used if the sent code happens
        // to be "0000".
        type(R.id.code_edit_text, if (code == "0000") "1111" else "0000")
        button.performClick()
        // The error is checked with no looper idle in between, so the code check runs
        // synchronously on the click.
        assertEquals(View.VISIBLE, view<TextView>(R.id.wrong_text_code).visibility)
        type(R.id.code_edit_text, code)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(step is EnterNameFragment)
    }

    @Test
    fun withACardTheRightCodeEndsOnboardingWithTheFoundClient() {
        val client = client("375291230020")
        getCode(haveAccount = true, phone = "291230020")
        idleUntil { sentCodes("375291230020").isNotEmpty() }
        type(R.id.code_edit_text, sentCodes("375291230020").single())
        button.performClick()
        // With an account, the right code goes straight to MainActivity with the found client and
        // skips the name and date steps.
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(client, main.getSerializableExtra("user"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resendWaitsForTheCountdownThenSendsANewCode() {
        getCode(haveAccount = false, phone = "291230030")
        idleUntil { sentCodes("375291230030").size == 1 }
        val resend = view<TextView>(R.id.resend_otp_text)
        // While the countdown runs, the text contains "сек", and a tap sends nothing, as the count
        // of 1 below confirms.
        assertTrue(resend.text.contains("сек"))
        resend.performClick()
        // Advancing the main looper by 31 seconds lets the countdown end, after which the text
        // reads "Отправить повторно".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("Отправить повторно", resend.text.toString())
        assertEquals(1, sentCodes("375291230030").size)
        resend.performClick()
        // A tap after the countdown sends a second code and starts the countdown again.
        idleUntil { sentCodes("375291230030").size == 2 }
        assertTrue(resend.text.contains("сек"))
    }

    @Test
    fun onlyLettersEnableTheNameStep() {
        onboarding()
        // Two calls to next() pass the phone and code steps without sending an SMS.
        next(); next()
        assertTrue(step is EnterNameFragment)
        type(R.id.first_name_text, "Anna")
        assertTrue(button.isEnabled)
        // Cyrillic letters are accepted as well as Latin ones, while a digit disables the button.
        type(R.id.first_name_text, "Анна")
        assertTrue(button.isEnabled)
        type(R.id.first_name_text, "Anna1")
        assertFalse(button.isEnabled)
    }

    @Test
    fun theDateGetsItsDotsAndABadDateShowsTheError() {
        onboarding()
        repeat(3) { next() }
        assertTrue(step is EnterDateFragment)
        val date = view<EditText>(R.id.date_edit_text)
        "12051990".forEach { date.append(it.toString()) }
        assertEquals("12.05.1990", date.text.toString())
        // A future year, a year too far back and the 31st of February are each rejected, and the
        // step stays on the date step.
        for (bad in listOf("01.01.2999", "01.01.1890", "31.02.1990")) {
            date.setText(bad)
            button.performClick()
            assertTrue(bad, view<TextView>(R.id.wrong_date_text).isShown)
            assertTrue(step is EnterDateFragment)
        }
        date.setText("12.05.1990")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(step is NotificationFragment)
    }

    /** Fills each step as a user would, up to the notification step (the loading step needs the data). */
    private fun toNotification(phone: String) {
        onboarding()
        type(R.id.phone_edit_text, phone)
        // The phone is typed so that the loading step has it, and next() passes the code step so
        // no SMS code is needed.
        next(); next()
        type(R.id.first_name_text, "Anna")
        type(R.id.last_name_text, "Smith")
        next()
        type(R.id.date_edit_text, "12.05.1990")
        next()
        assertTrue(step is NotificationFragment)
    }

    @Test
    fun theNotificationStepGoesOnBySkipOrByContinueWithThePermission() {
        toNotification("291230050")
        // Skip goes on to loading without asking for the permission.
        view<TextView>(R.id.skip_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(step is LoadingFragment)

        toNotification("291230051")
        // The permission is granted before the click, so continuing does not wait on a system
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        button.performClick()
        idleUntil { step is LoadingFragment }
        // Each of the two runs reached loading, which creates a card and then starts MainActivity;
        // each wait is allowed up to 15 s.
        repeat(2) { nextStarted(15_000) } // both cards are created before the next test runs
    }

    private fun toLoading(phone: String) {
        toNotification(phone)
        // This passes the notification step without a permission decision, straight into loading.
        next()
        assertTrue(step is LoadingFragment)
    }

    @Test
    fun loadingCreatesTheCardAndTheClientReachesHome() {
        toLoading("291239999")
        // The 15 s timeout leaves room for card creation through the fake service.
        val main = nextStarted(15_000)
        val user = main.getSerializableExtra("user") as ClientDto
        val created = cardService.client("375291239999")
        assertEquals("Anna Smith", created.get("ClientName").asString)
        // The date typed as "12.05.1990" reaches the service as "1990-05-12T00:00:00", and the
        // first and last names are joined with a space.
        assertEquals("1990-05-12T00:00:00", created.get("DateOfBirth").asString)
        assertEquals(created.get("Barcode").asString, user.barcode)

        // Passing the result intent back into MainActivity checks that the new client is saved and
        // routed home.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val home = nextStarted()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(user, home.getSerializableExtra("user"))
        assertEquals(user, UserService.getClientData(app))
    }

    @Test
    fun aFailedCreationShowsTheErrorAndRetryTriesAgain() {
        // With the service down, creation fails and the loading step shows its error dialog.
        cardService.setDown(true)
        toLoading("291239998")
        idleUntil(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        cardService.setDown(false)
        // Retry is tapped only after the service is back up, so this second attempt creates the
        // card.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.retry_button).performClick()
        val main = nextStarted(15_000)
        assertNotNull(main.getSerializableExtra("user"))
        assertNotNull(cardService.client("375291239998"))
    }

    @Test
    fun leavingTheLoadingStepDuringItsWaitDropsTheResult() {
        // Exceptions that reach any thread's uncaught handler are collected here instead of ending
        // the test run.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            cardService.setDown(true)
            toLoading("291239997")
            // The activity is torn down while the failing creation is still in its wait.
            controller.pause().stop().destroy()
            // Fifty rounds of idling plus a 100 ms sleep give delayed work about 5 s to run and
            // surface any crash.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            // The previous handler is restored so that later tests keep the normal crash
            // behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun theBackButtonStepsBackThenLeavesFromThePhoneStep() {
        onboarding()
        type(R.id.phone_edit_text, "291230040")
        next()
        assertTrue(step is EnterOTPCodeFragment)
        view<ImageView>(R.id.onboarding_progress_close).performClick()
        // The back transition is delayed, so 300 ms of looper time must pass before the step is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(step is EnterPhoneNumberFragment)
        next()
        activity.onBackPressedDispatcher.onBackPressed() // the system back steps back the same way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(step is EnterPhoneNumberFragment)
        // Going back also resets the button label to the phone step's text.
        assertEquals("Получить код", button.text.toString())
        view<ImageView>(R.id.onboarding_progress_close).performClick()
        // On the phone step the close icon leaves onboarding for MainActivity and finishes the
        // activity.
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }
}
