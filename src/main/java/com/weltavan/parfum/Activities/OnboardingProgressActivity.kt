/*
 * Runs a sign-up and login flow inside one fragment container: phone number, one-time code, first
 * and last name, birth date, an optional notification prompt, then loading. The current screen is
 * held in `step`, and goNext and goBack move it by swapping fragments. Fragments report input
 * through the listener callbacks. Those callbacks validate the input, write it into UserViewModel
 * and dim or enable the single continue button. The button's click handler then does the work for
 * the current step, such as a client lookup, a code check, a date check or a permission request,
 * before advancing. A CountDownTimer publishes the remaining resend seconds to the view model, and
 * the flow ends by starting MainActivity with the collected ClientDto.
 */
package com.weltavan.parfum.Activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.weltavan.parfum.Enums.OnboardingType
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.Fragments.EnterDateFragment
import com.weltavan.parfum.Fragments.EnterNameFragment
import com.weltavan.parfum.Fragments.EnterOTPCodeFragment
import com.weltavan.parfum.Fragments.EnterPhoneNumberFragment
import com.weltavan.parfum.Fragments.LoadingFragment
import com.weltavan.parfum.MainActivity
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.NetworkingService
import com.weltavan.parfum.ViewModels.UserViewModel

import com.onesignal.OneSignal

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements one listener per fragment type, so every fragment calls back into this activity,
 * which alone owns the step state and the continue button.
 */
class OnboardingProgressActivity : AppCompatActivity(),
    EnterOTPCodeFragment.EnterOTPCodeFragmentListener,
    EnterPhoneNumberFragment.EnterPhoneNumberListener,
    LoadingFragment.CreateClientListaner,
    EnterNameFragment.EnterNameFragmentListener,
    EnterDateFragment.EnterDateFragmentListener{

    private val phoneRegex =
        "\\+375\\((29\\)[1369]\\d{6}|29\\)[2578]\\d{6}|44\\)[0-9]\\d{6}|33\\)[0-9]\\d{6}|25\\)[2-9]\\d{6}|29\\)[4]\\d{6})".toRegex()

    /**
     * Tested with matches, so the whole name must fit the pattern, not just part of it.
     */
    private val nameRegex = "^([а-яА-Я]||[a-zA-Z])+\$".toRegex()

    /**
     * Only checks the shape of the input. A 31st of February passes here and is rejected later by
     * the strict parse in checkValidDate.
     */
    private val dateRegex = "\\d{2}\\.\\d{2}\\.\\d{4}".toRegex()

    /**
     * Activity-scoped model that holds the phone, names, date and resend seconds. The callbacks
     * below write to it, and the continue handler reads from it.
     */
    private val userViewModel: UserViewModel by viewModels()


    /**
     * Refreshed from the status bar inset on every layout pass. It stays 0 before the first layout
     * or when no insets are reported.
     */
    private var topSafeArea: Float = 0f

    /**
     * Starts at PHONE to match the fragment loaded in onCreate. Only replaceNextFragments and
     * replaceBackFragments change it.
     */
    private var step: OnboardingType = OnboardingType.PHONE
    /**
     * The initial phone fragment is never stored here, so this stays null until the first replace
     * call. The CODE and DATE handlers cast this field.
     */
    private var currentFragment: Fragment? = null

    /**
     * Draws a number from 0 to 9999 and zero-pads it to four digits, so a draw of 7 becomes
     * "0007". That fits the four-character length that codeChanged requires.
     */
    private var correctOTP: String = String.format("%04d", SecureRandom().nextInt(10000))

    /**
     * Records the phone for which a code was last requested. goNext compares it with the current
     * phone to decide whether the resend countdown starts over at 30.
     */
    var currentValidPhone: String = ""

    /**
     * Passed to MainActivity as the "user" extra. It is set by the phone lookup or by
     * LoadingFragment through getDtoClient.
     */
    var user: ClientDto? = null

    /**
     * Read from the "is_have_account" extra in onCreate. It chooses between the login path and the
     * registration path in the continue handler.
     */
    var haveAccount: Boolean = false

    override fun showWelcomeStep() {
        finishActivityWithAnimation()
    }

    /**
     * Stores the client before finishing, so the outgoing intent carries it.
     */
    override fun getDtoClient(client: ClientDto) {
        user = client
        finishActivityWithAnimation()
    }

    /**
     * Holds the single running countdown. Callers cancel it before starting another, so two timers
     * never write the seconds at once.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Uses the same intent both as the result and to start MainActivity directly. It then closes
     * this activity with a slide animation.
     */
    fun finishActivityWithAnimation() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("user", user)
        }
        setResult(RESULT_OK, intent)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Resets the stored seconds to 30 and replaces any running countdown with a fresh one.
     */
    override fun onResendClicked() {
        userViewModel.updateResendSec(30)
        resendTimer?.cancel()
        startResendTimer(false)
    }

    /**
     * Both outcomes show a toast and advance, so refusing the permission never stalls the flow. It
     * is registered as a field initializer, which happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted, notifications enabled
            showToast("Notification permission granted")
            goNext()
        } else {
            // Permission denied, inform user
            showToast("Notification permission denied")
            goNext()
        }
    }

    private fun requestNotificationPermission() {
        // Ask for the permission unless a rationale should be shown first
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showToast("Please allow notification permission for a better experience.")
        }
    }

    // Display a toast message
    private fun showToast(message: String) {
        // Callers may run on a Dispatchers.IO coroutine, such as the sendCode closures in
        // regenerateCode, so the toast is posted to the UI thread.
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks OneSignal off the main thread, then switches back to it. The grant is tracked only when
     * notifications are allowed, but goNext is called either way.
     */
    private fun requestNotifications(goNext: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
            withContext(Dispatchers.Main) {
                if (OneSignal.Notifications.permission) {
                    EtibApplication.mixpanelInstance.track(MixpanelEvent.NOTIFICATIONS_PERMISSION_GRANTED.eventName)
                }
                goNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_progress_layout)

        // Must be read before any click, because the phone lookup branches on it.
        haveAccount = intent.getBooleanExtra("is_have_account", false)

        // After recreation the fragment manager restores its own fragments, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            // Load the initial fragment only once
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EnterPhoneNumberFragment())
                .commit()
        }

        // Get the top safe area (status bar) inset
        val decorView: View = window.decorView
        // Fires on every layout pass, which keeps topSafeArea current after inset changes.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rootWindowInsets: WindowInsets? = window.decorView.rootWindowInsets

            // Get the top safe area (status bar) inset
            topSafeArea = rootWindowInsets?.systemWindowInsetTop?.toFloat() ?: 0f
        }

        val window: Window = window

// Add the flag to draw the system bars
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// Set the status bar color to white
        window.statusBarColor = resources.getColor(R.color.white)

        // This observer only prints values and drives no UI.
        val sharedValue = userViewModel.user
        sharedValue.observe(this) { value ->
            println("Shared value in Activity: $value")
        }

        // Wires the continue button and the close button; setupBackButton also routes the system
        // back through goBack.
        setupButton()
        setupBackButton()
    }

    /**
     * Phone validity is decided by the fragment; this only maps it onto the button state.
     */
    override fun phoneChanged(isValid: Boolean) {
        val isDisable = !isValid
        changeContinueButton(isDisable)
    }

    override fun codeChanged(code: String) {
        // Enables the button only at exactly four characters, so "123" keeps it dimmed and "1234"
        // enables it. Whether the code is correct is checked on click.
        val isDisable = if (code.length == 4) {
            false
        } else {
            true
        }
        changeContinueButton(isDisable)
    }

    /**
     * Stores the new code, then sends it. A failed send is retried once, and a toast appears only
     * if the retry also fails.
     */
    override fun regenerateCode(newCode: String) {
        correctOTP = newCode

        sendCode { isSentCode ->
            if (!isSentCode) {
                sendCode { isSentCodeResend ->
                    if (!isSentCodeResend) {
                        showToast("Не получилось отправить сообщение, попробуйте позже")
                    }
                }
            }
        }
    }

    /**
     * Runs on an IO coroutine and calls the closure on that thread. If the view model has no user,
     * nothing is sent and the closure is never called.
     */
    private fun sendCode(closure: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            userViewModel.user.value?.let {
                val res = NetworkingService.sendMessage(
                    this@OnboardingProgressActivity,
                    it.clearPhone,
                    correctOTP
                )
                closure(res)
            }
        }
    }


    /**
     * Only shape-valid input is stored. Invalid input disables the button but leaves any
     * previously stored date in place.
     */
    override fun dateChanged(dateString: String) {
        val isValidDate = dateString.matches(dateRegex)
        if (isValidDate) {
            userViewModel.updateDate(dateString)
        }
        changeContinueButton(!isValidDate)
    }

    /**
     * An empty name disables the button. Any other name is stored even when it fails nameRegex,
     * and the button only shows whether it passes.
     */
    override fun firstNameChanged(firstName: String) {
        if (firstName.isEmpty()) {
            changeContinueButton(true)
        } else {
            changeContinueButton(!firstName.matches(nameRegex))
            userViewModel.updateName(firstName)
        }
    }

    override fun lastNameChanged(lastName: String) {
        if (lastName.isNotEmpty()) {
            // Enables the button only when both the last name and the stored first name pass
            // nameRegex. An empty last name leaves the button as it was.
            changeContinueButton(!lastName.matches(nameRegex) || !userViewModel.user.value?.name.orEmpty().matches(nameRegex))
            userViewModel.updateLastName(lastName)
        }
    }

    /**
     * Moves `step` forward one screen and then refreshes the button label.
     */
    internal fun goNext() {
        when (step) {
            OnboardingType.PHONE -> {
                replaceNextFragments(OnboardingType.CODE)
                resendTimer?.cancel()
                // The continue handler assigns currentValidPhone after calling goNext, so this
                // compares against the previously submitted phone. On the first request it is
                // empty, so the timer resets to 30. Resubmitting the same phone keeps the
                // remaining seconds.
                startResendTimer(currentValidPhone != userViewModel.user.value?.phone.orEmpty())
            }
            OnboardingType.CODE -> replaceNextFragments(OnboardingType.NAME)
            OnboardingType.NAME -> replaceNextFragments(OnboardingType.DATE)
            OnboardingType.DATE -> {
                // The NOTIFICATION screen appears only on API 33 and above, and only when the
                // permission is not yet granted.
                if (needToRequestPermission()) {
                    replaceNextFragments(OnboardingType.NOTIFICATION)
                } else {
                    replaceNextFragments(OnboardingType.LOADING)
                }
            }

            OnboardingType.NOTIFICATION -> replaceNextFragments(OnboardingType.LOADING)
            OnboardingType.LOADING -> finishActivityWithAnimation()
        }

        changeContinueButton()
    }


    /**
     * Back from PHONE leaves the flow, and back during LOADING is ignored.
     */
    private fun goBack() {
        when (step) {
            OnboardingType.PHONE -> finishActivityWithAnimation()
            OnboardingType.CODE -> replaceBackFragments(OnboardingType.PHONE)
            OnboardingType.NAME -> replaceBackFragments(OnboardingType.CODE)
            OnboardingType.DATE -> replaceBackFragments(OnboardingType.NAME)
            OnboardingType.NOTIFICATION -> replaceBackFragments(OnboardingType.DATE)
            OnboardingType.LOADING -> {}
        }

        changeContinueButton()
        // Disables the back control at once, then after 250 ms lets replaceBackIcon set its
        // enabled state and icon for the new step. This blocks repeated taps while the slide
        // animation runs.
        disableGoBack(true)

        GlobalScope.launch(Dispatchers.Main) {
            delay(250)
            replaceBackIcon(step == OnboardingType.PHONE)
        }
    }

    private fun disableGoBack(needDisable: Boolean) {
        findViewById<ImageView>(R.id.onboarding_progress_close).isEnabled =
            !needDisable
    }


    private fun setupStack() {
        val progressViewStack: LinearLayout = findViewById(R.id.onboarding_progress_stack)
        progressViewStack.setPadding(0, topSafeArea.toInt(), 0, 0)
    }

    private fun setupBackButton() {
        val backView: ImageView = findViewById(R.id.onboarding_progress_close)
        backView.setOnClickListener {
            goBack()
        }
        // The system back steps back the same way, so step and currentFragment follow it.
        onBackPressedDispatcher.addCallback(this) { goBack() }
    }

    /**
     * Uses the stored seconds unless they are 0 or a reset was asked for; a missing user also
     * falls back to 30. For example, stored 12 with reset false gives a 12-second countdown, while
     * stored 0 or reset true gives 30 and writes 30 back.
     */
    private fun startResendTimer(resetTimer: Boolean) {
        val resendSec =
            if (userViewModel.user.value?.resendSecond != 0 && !resetTimer) userViewModel.user.value?.resendSecond
                ?: 30 else 30.also { userViewModel.updateResendSec(30) }
        resendTimer =
            object : CountDownTimer(resendSec.toLong() * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds down, so 29,999 ms left publishes 29.
                    val seconds = (millisUntilFinished / 1000).toInt()
                    userViewModel.updateResendSec(seconds)
                }

                override fun onFinish() {
                    // Writes 0 when the countdown ends, which also makes the next
                    // startResendTimer(false) start from 30.
                    userViewModel.updateResendSec(0)
                }
            }.apply { start() }
    }

    private fun setupButton() {
        val button: Button = findViewById(R.id.onboarding_progress_button)
        button.setOnClickListener {
            // Clicks do nothing until the view model holds a user.
            if (userViewModel.user.value != null) {
                when (step) {
                    OnboardingType.PHONE -> {
                        // Dims the button during the network lookup to avoid duplicate requests.
                        // It is re-enabled on the main thread once the lookup returns.
                        changeContinueButton(true)
                        EtibApplication.mixpanelInstance.track(MixpanelEvent.GET_CODE_BUTTON_CLICKED.eventName)
                        CoroutineScope(Dispatchers.IO).launch {
                            userViewModel.user.value?.clearPhone?.let { phone ->
                                val clientDto: ClientDto? =
                                    NetworkingService.fetchClientCardData(phone)
                                withContext(Dispatchers.Main) {
                                    changeContinueButton(false)
                                    clientDto?.apply {

                                        // A record with both a name and a phone counts as an
                                        // existing client. On login it proceeds; on registration
                                        // it shows the have-account message. Without such a
                                        // record, registration proceeds and login shows the
                                        // invalid-phone message.
                                        if (clientName.isNotEmpty() && this.phone.isNotEmpty()) {
                                            if (haveAccount) {
                                                user = clientDto
                                                userViewModel.showHaveAccount(false)
                                                userViewModel.showIsInvalidPhone(false)
                                                goNext()
                                                currentValidPhone =
                                                    userViewModel.user.value?.phone.orEmpty()
                                            } else {
                                                userViewModel.showHaveAccount(true)
                                            }
                                        } else {
                                            if (!haveAccount) {
                                                userViewModel.showIsInvalidPhone(false)
                                                goNext()
                                                currentValidPhone =
                                                    userViewModel.user.value?.phone.orEmpty()
                                            } else {
                                                userViewModel.showIsInvalidPhone(true)
                                            }
                                        }

                                    } ?: also {
                                        userViewModel.showHaveAccount(false)
                                        userViewModel.showIsInvalidPhone(false)
                                        goNext()
                                        currentValidPhone =
                                            userViewModel.user.value?.phone.orEmpty()
                                    }

                                }
                            }
                        }
                    }

                    OnboardingType.CODE -> {
                        // Only a true result counts as a match. A null result, such as when the
                        // cast fails, or false keeps the user on this step.
                        val isTrueCode =
                            (currentFragment as? EnterOTPCodeFragment)?.showWrongCode(correctOTP)
                        if (isTrueCode == true) {
                            // Existing accounts finish right after the code and skip the name and
                            // date screens.
                            if (haveAccount) {
                                finishActivityWithAnimation()
                            } else {
                                goNext()
                            }
                        }
                    }

                    OnboardingType.NAME -> goNext()

                    OnboardingType.DATE -> {
                        val dateFragment = currentFragment as? EnterDateFragment
                        val isValid = checkValidDate()
                        // Shows or clears the fragment's error to match the full check, not just
                        // the input shape.
                        dateFragment?.showWrongDate(!isValid)
                        if (isValid) {
                            goNext()
                        }
                    }

                    OnboardingType.NOTIFICATION -> {
                        EtibApplication.mixpanelInstance.track(MixpanelEvent.ENABLE_NOTIFICATIONS_CLICKED.eventName)
                        // goNext runs in the callback after OneSignal answers, not right away.
                        requestNotifications {
                            goNext()
                        }
                    }

                    OnboardingType.LOADING -> {}
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so `this.step` is needed to update the field. Back
     * navigation is driven by `step`, not by popping this back stack.
     */
    private fun replaceNextFragments(step: OnboardingType) {
        val fragment = step.createFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Sets enter and exit animations as well as pop animations for the forward slide.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(step.name)
        fragmentTransaction.commit()

        currentFragment = fragment
        this.step = step
        replaceBackIcon(step == OnboardingType.PHONE)
    }

    private fun replaceBackFragments(step: OnboardingType) {
        val fragment = step.createFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Only enter and exit animations are set, reversed so the screen slides back the other
        // way.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(step.name)
        fragmentTransaction.commit()

        currentFragment = fragment
        this.step = step
        replaceBackIcon(step == OnboardingType.PHONE)
    }

    private fun replaceBackIcon(isPhoneStep: Boolean) {
        val onBackView: ImageView = findViewById(R.id.onboarding_progress_close)
        if (isPhoneStep) {
            onBackView.setImageResource(R.drawable.ic_close)
        } else {
            onBackView.setImageResource(R.drawable.ic_back)
        }

        // Reads the field `step`, not the parameter. The control is hidden and disabled on NAME,
        // NOTIFICATION and LOADING.
        val isNeedHide =
            step == OnboardingType.NAME || step == OnboardingType.NOTIFICATION || step == OnboardingType.LOADING
        onBackView.isEnabled = !isNeedHide
        onBackView.alpha = if (isNeedHide) 0f else 1f
    }

    /**
     * Builds a gradient shader as wide as the measured skip text. The skip listener is bound again
     * on every call; skipping is tracked and then advances.
     */
    private fun changeContinueButton() {
        val button: Button = findViewById(R.id.onboarding_progress_button)
        val textView: TextView = findViewById(R.id.skip_button)
        val paint = textView.paint
        val width = paint.measureText(textView.text.toString())
        val textShader = LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(Color.parseColor("#F7E098"), Color.parseColor("#D1B35E")), null,
            Shader.TileMode.REPEAT
        )
        textView.setTextColor(Color.parseColor("#F7E098"))
        textView.paint.shader = textShader
        textView.setOnClickListener {
            EtibApplication.mixpanelInstance.track(MixpanelEvent.SKIP_NOTIFICATIONS_CLICKED.eventName)
            goNext()
        }

        // Sets the button label per step, and the skip text is visible only on NOTIFICATION.
        when (step) {
            OnboardingType.PHONE -> {
                button.text = "Получить код"
                textView.visibility = View.GONE
            }

            OnboardingType.CODE, OnboardingType.NAME, OnboardingType.DATE -> {
                button.text = "Продолжить"
                textView.visibility = View.GONE
            }

            OnboardingType.NOTIFICATION -> {
                button.text = "Продолжить"
                textView.visibility = View.VISIBLE
            }

            OnboardingType.LOADING -> {
                button.text = ""
                // LOADING hides the continue button entirely, and no later step shows it again.
                button.visibility = View.GONE
                textView.visibility = View.GONE
            }
        }

    }

    /**
     * A disabled button is both dimmed to 0.4 alpha and made unclickable.
     */
    internal fun changeContinueButton(needDisable: Boolean) {
        val button: Button = findViewById(R.id.onboarding_progress_button)
        if (needDisable) {
            button.alpha = 0.4f
        } else {
            button.alpha = 1f
        }
        button.isEnabled = !needDisable
    }

    private fun checkValidDate(): Boolean {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // Strict parsing makes an impossible date such as a 31st of February throw, and the catch
        // turns that into false.
        dateFormat.isLenient = false // To enforce strict date parsing

        val dateString = userViewModel.user.value?.date.orEmpty()

        return try {
            val date = dateFormat.parse(dateString)

            // Check if the date is not in the future
            if (date != null && !date.after(Date())) {
                // Validate age criteria
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val birthYear = calendar.get(Calendar.YEAR)
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                // Compares calendar years only, ignoring month and day. A birth year 121 years
                // before the current one fails, while 120 passes.
                val isAgeValid = (currentYear - birthYear) in 0..120

                isAgeValid
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun needToRequestPermission(): Boolean {
        var needToRequestPermission = false

        // Below API 33 there is no runtime notification permission, so this stays false and DATE
        // goes straight to LOADING.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            needToRequestPermission = ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        }

        return needToRequestPermission
    }

}
