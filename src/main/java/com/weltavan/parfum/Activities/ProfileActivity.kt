/*
 * Shows the client's profile screen, built from a ClientDto passed in the launching Intent, and
 * handles its actions: closing, logging out, rating, support mail, legal links and social icons.
 * setupView fills every widget and attaches every listener. It runs again whenever a fresh client
 * record comes back from the server. The two switches send the SMS and push flags through
 * NetworkingService.updatePushsAndSms, refetch the client card, store it with UserService and
 * rebuild the view. The pushInProgress and smsIsProgress flags, set and cleared on the main
 * thread, keep one request per switch in flight, and onResume re-reads the system notification
 * permission by calling setupSwitch again.
 */
package com.weltavan.parfum.Activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.net.toUri
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MainActivity
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.NetworkingService
import com.weltavan.parfum.Services.UserService
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.onesignal.OneSignal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileActivity : ComponentActivity() {

    /**
     * True while a push-flag request is running; the notification listener ignores changes until
     * it is cleared, which also stops the switch being flipped back on failure from sending a
     * second request.
     */
    private var pushInProgress = false
    /**
     * Same guard as pushInProgress, for the SMS switch.
     */
    private var smsIsProgress = false
    /**
     * Current client record; null when the "user" extra is absent or not a ClientDto, and then the
     * info, name, switch requests and e-mail signature are all skipped.
     */
    var user: ClientDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.profile_layout)

        // The safe cast yields null instead of throwing when the extra has another type.
        user = intent.getSerializableExtra("user") as? ClientDto

        // presetupSwitchs only starts its network sync; its result is applied later on the main
        // thread by calling setupView again, so setupView here draws the data from the Intent.
        presetupSwitchs()
        setupView()

        EtibApplication.mixpanelInstance.track(MixpanelEvent.PROFILE_SCREEN_SHOWN.eventName)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = this@ProfileActivity.resources.getColor(R.color.white)
        }
    }

    /**
     * Each step sets listeners with setters that replace the previous one, so calling this again
     * after a refetch does not stack duplicate handlers.
     */
    private fun setupView() {
        setupClose()
        user?.clientName?.let {
            setupName(it)
        }
        setupInfo()
        setupSwitch()
        setupBuildVersion()
        setupPrivacy()
        setupSupport()
        setupLogOut()
        setupReview()
        setupIconsClicker()
    }

    private fun setupLogOut() {
        val logoutButton = findViewById<Button>(R.id.logout_button)
        // Opens MainActivity with the delete_user extra set to true and finishes this screen.
        logoutButton.setOnClickListener {
            val resultIntent = Intent(this, MainActivity::class.java)
            resultIntent.putExtra("delete_user",true)
            startActivity(resultIntent)
            finish()
        }
    }

    private fun setupReview() {
        val rateTextView = findViewById<TextView>(R.id.rate_review)
        rateTextView.setOnClickListener {
            showRateAppDialog()
        }
    }

    /**
     * Asks Play for a ReviewInfo asynchronously and, only when that request succeeds, launches the
     * in-app review flow with it; nothing is done when the flow completes.
     */
    private fun showRateAppDialog() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            } else {
                val reviewErrorCode = (task.exception as ReviewException).errorCode
            }
        }
    }

    /**
     * Syncs the server with the effective push state: push counts as on only when both the system
     * permission and the stored receivePush are true. Example: permission false and receivePush
     * true sends receivePush=false together with the unchanged SMS flag.
     */
    private fun presetupSwitchs() {
        user?.apply {
            var pushState = OneSignal.Notifications.permission && receivePush
            val receiveSMSState = receiveSMS

            CoroutineScope(Dispatchers.IO).launch {
                // The client card is refetched only after a successful update; if the update fails
                // or the fetch returns null, the screen keeps the data it already has.
                if (NetworkingService.updatePushsAndSms(phone, receiveSMS = receiveSMSState, receivePush = pushState)) {
                    val newClient = NetworkingService.fetchClientCardData(phone)
                    // Replacing user, saving it and rebuilding views must happen on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        newClient?.let {
                            this@ProfileActivity.user = it
                            UserService.saveClientData(this@ProfileActivity.applicationContext,it)
                            setupView()
                        }
                    }
                }
            }
        }
    }

    private fun setupIconsClicker() {
        val instagramImage = findViewById<ImageView>(R.id.ic_inst)
        val tiktokImage    = findViewById<ImageView>(R.id.ic_tiktok)
        val vkImage    = findViewById<ImageView>(R.id.ic_vk)

        // Each icon first targets the platform's own app through setPackage and, when that app is
        // missing (ActivityNotFoundException), opens the same link with no package so any browser
        // can take it.
        instagramImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = "https://www.instagram.com/example_store".toUri()
            intent.setPackage("com.instagram.android")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, "https://www.instagram.com/example_store".toUri()))
            }
        }

        tiktokImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                "https://www.tiktok.com/@example_store".toUri()
            intent.setPackage("com.tiktok.android")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://www.tiktok.com/@example_store".toUri()
                    )
                )
            }
        }

        vkImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                "https://vk.com/example_store".toUri()
            intent.setPackage("com.vk.android")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://vk.com/example_store".toUri()
                    )
                )
            }
        }

    }

    private fun setupSwitch() {
        // Read on every call, including from onResume, so returning from system settings updates
        // both the switch state and the branch its listener takes.
        val sysOn = OneSignal.Notifications.permission
        val backOn = user?.receivePush ?: false

        findViewById<Switch>(R.id.notificationSwitch).apply {
            // Shown as on only when both the system permission and the server flag are on,
            // matching what presetupSwitchs sends.
            isChecked = sysOn && backOn
        }

        findViewById<Switch>(R.id.smsSwitch).apply {
            isChecked = user?.receiveSMS ?: false
        }.setOnCheckedChangeListener { switch, value ->
            if (!smsIsProgress) {
                user?.let {
                    smsIsProgress = true
                    CoroutineScope(Dispatchers.IO).launch {
                        // Only the SMS flag changes; the push flag is resent as stored.
                        if (NetworkingService.updatePushsAndSms(it.phone, receiveSMS = value, receivePush = it.receivePush)) {
                            val newClient = NetworkingService.fetchClientCardData(it.phone)
                            withContext(Dispatchers.Main) {
                                newClient?.let {
                                    this@ProfileActivity.user = it
                                    UserService.saveClientData(this@ProfileActivity.applicationContext,it)
                                    setupView()
                                }
                            }
                        } else {
                            // On failure the switch is set back, as for push.
                            withContext(Dispatchers.Main) {
                                switch.isChecked = value.not()
                            }
                        }
                        // Cleared only after the revert has run, so the listener call that revert
                        // triggers still sees the flag set.
                        withContext(Dispatchers.Main) {
                            smsIsProgress = false
                        }
                    }
                }
            }
        }

        // sysOn is the permission captured when this listener was attached; while it is false a
        // tap only opens the app's settings page and sends nothing.
        findViewById<Switch>(R.id.notificationSwitch).setOnCheckedChangeListener { switch, value ->
            if (!sysOn) {
                openAppSettings(this)
            } else {
                if (!pushInProgress) {
                    user?.let {
                        pushInProgress = true
                        CoroutineScope(Dispatchers.IO).launch {
                            // Only the push flag changes; on failure the switch is flipped back
                            // while pushInProgress is still true.
                            if (!NetworkingService.updatePushsAndSms(it.phone, receiveSMS = it.receiveSMS, receivePush = value)) {
                                withContext(Dispatchers.Main) {
                                    switch.isChecked = value.not()
                                }
                            } else {
                                val newClient = NetworkingService.fetchClientCardData(it.phone)
                                withContext(Dispatchers.Main) {
                                    newClient?.let {
                                        this@ProfileActivity.user = it
                                        UserService.saveClientData(this@ProfileActivity.applicationContext,it)
                                        setupView()
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                pushInProgress = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-run so a permission granted or revoked in system settings is reflected on return.
     */
    override fun onResume() {
        super.onResume()
        setupSwitch()
    }

    /**
     * Opens this app's system details page; the "package" URI built from packageName selects the
     * app.
     */
    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    private fun setupPrivacy() {
        val privacyTextSource = findViewById<TextView>(R.id.policy_text_profile_view)

        val fullText = "Политика конфиденциальности\nУсловия использования"

        val spannableAttributedString = SpannableString(fullText)

        // indexOf gives each phrase's start offset, and the span ends at start plus the phrase
        // length: 27 characters here and 21 for the second phrase, so these numbers must follow
        // any change to the text.
        val range1 = fullText.indexOf("Политика конфиденциальности")
        range1.apply {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://store.example/image/catalog/politika.pdf")
                    widget.context.startActivity(intent)
                }

                /**
                 * Draws the link in black_50 without the default underline.
                 */
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = this@ProfileActivity.resources.getColor(R.color.black_50, null)
                    ds.isUnderlineText = false
                }
            }.let {
                // Inside apply, this is the start index from indexOf.
                spannableAttributedString.setSpan(
                    it, this, this + 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val range2 = fullText.indexOf("Условия использования")
        range2.apply {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit".toUri()
                    widget.context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = this@ProfileActivity.resources.getColor(R.color.black_50, null)
                    ds.isUnderlineText = false
                }
            }.let {
                spannableAttributedString.setSpan(
                    it, this, this + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        privacyTextSource.text = spannableAttributedString
        // LinkMovementMethod dispatches taps to the ClickableSpans; without it onClick never runs.
        privacyTextSource.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupSupport() {
        findViewById<TextView>(R.id.support_text).setOnClickListener {
            EtibApplication.mixpanelInstance.track(MixpanelEvent.SUPPORT_BUTTON_CLICKED.eventName)
            sendEmail()
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the targets to e-mail apps; when a user is present,
     * the body ends with the first two words of the client's name.
     */
    private fun sendEmail() {
        val recipient = Uri.parse("mailto:support@store.example")
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = recipient
            putExtra(Intent.EXTRA_SUBJECT, "Вопрос к Поддержке")
            user?.let {
                putExtra(Intent.EXTRA_TEXT, "\n\n\n От ${getNameAndLastName(it.clientName)}")
            }
        }
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            // No e-mail app is installed, so the tap opens nothing.
        }
    }

    private fun setupBuildVersion() {
        val version = findViewById<TextView>(R.id.version_app)
        // A fixed label, set again on every setupView call.
        version.text = "Версия 1.3.0"
    }

    private fun setupInfo() {
        user?.apply {

            val personText  = findViewById<TextView>(R.id.person_text)
            val phoneText    = findViewById<TextView>(R.id.phone_text)
            val birthdayText = findViewById<TextView>(R.id.birthday_text)

            personText.text = getNameAndLastName(clientName)
            // The number is built from clearPhone by the country object that UserService returns
            // for this context.
            phoneText.text = UserService.getCountry(this@ProfileActivity).formatPhoneNumberWithCode(clearPhone)
            birthdayText.text = convertToDate(dateOfBirth)
        }
    }

    /**
     * Expects exactly the yyyy-MM-dd'T'HH:mm:ss form, otherwise LocalDateTime.parse throws
     * DateTimeParseException; example: 1990-05-14T00:00:00 becomes 14.05.1990.
     */
    private fun convertToDate(dateString: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val dateTime = LocalDateTime.parse(dateString, formatter)
        val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        return dateTime.format(outputFormatter)
    }

    private fun setupClose() {
        // Hands the possibly refreshed user back to the caller with RESULT_OK, then plays the
        // slide-out animation.
        findViewById<ImageView>(R.id.close_profile).setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("user", user)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
            overridePendingTransition(R.anim.slide_out_top, R.anim.slide_out_bottom)
        }
    }

    private fun setupName(fullname: String) {

        findViewById<TextView>(R.id.profile_initials).text = getInitials(fullname)

        updateTextSize(getNameAndLastName(fullname))

    }

    /**
     * Sets the full name and limits it to one line; the text size itself is not changed.
     */
    private fun updateTextSize(fullName: String) {

        findViewById<TextView>(R.id.profile_fullname).apply {
            text = fullName
            maxLines = 1
        }

    }

    /**
     * Takes the first letter of each of the first two whitespace-separated words, uppercased in
     * the default locale; example: "  anna  maria ivanova " gives "AM". Null, empty or blank input
     * returns an empty string.
     */
    private fun getInitials(fullName: String?): String {
        fullName ?: return ""
        // Trimming with it <= ' ' strips spaces and control characters at both ends.
        val trimmedName = fullName.trim { it <= ' ' }
        if (trimmedName.isEmpty()) return ""

        val nameParts = trimmedName.split("\\s+".toRegex())
        return nameParts
            .mapNotNull { if (it.isNotEmpty()) it.first() else null }
            .take(2) // Получаем первые две буквы
            .joinToString("")
            .uppercase(Locale.getDefault()) // Преобразуем в верхний регистр
    }

    /**
     * Keeps at most the first two words joined by one space: "anna  maria ivanova" gives "anna
     * maria", a single word is returned alone, and blank input gives an empty string.
     */
    private fun getNameAndLastName(fullName: String): String {
        val trimmedName = fullName.trim { it <= ' ' }
        if (trimmedName.isEmpty()) return ""

        val nameParts = trimmedName.split("\\s+".toRegex())
        return if (nameParts.size >= 2) {
            "${nameParts[0].trim()} ${nameParts[1].trim()}"
        } else {
            nameParts[0].trim()
        }
    }

}
