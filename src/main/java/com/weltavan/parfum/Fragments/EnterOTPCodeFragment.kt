/*
 * Collects a one-time code: on each view creation it generates a random four-digit code and hands
 * it to the host through a listener, which also receives every edit of the code field and resend
 * taps. The activity-scoped view model's user supplies resendSecond, which sets the resend label's
 * text and colour and blocks resending until it reaches zero. showWrongCode compares the last
 * typed text with a code the caller passes and fades an error label in or out.
 */
package com.weltavan.parfum.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R
import com.weltavan.parfum.ViewModels.UserViewModel
import java.security.SecureRandom
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EnterOTPCodeFragment: Fragment() {
    /**
     * Set only when the host context implements it in onAttach; otherwise every callback below is
     * skipped.
     */
    interface EnterOTPCodeFragmentListener {
        fun codeChanged(code: String)
        fun onResendClicked()
        fun regenerateCode(newCode: String)
    }
    private var listener: EnterOTPCodeFragmentListener? = null
    private val viewModel: UserViewModel by activityViewModels()
    private var currentView: View? = null
    /**
     * Holds the field's text after each edit and starts empty, so showWrongCode before any typing
     * compares the expected code with "".
     */
    private var currentOTP: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(R.layout.enter_otp_code_layout, container, false)

        currentView = fragmentView
        val otpEditText = fragmentView.findViewById<EditText>(R.id.code_edit_text)
        otpEditText.requestFocus()
        showKeyboard(otpEditText)

        otpEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The host is notified before currentOTP is updated.
                listener?.codeChanged(s.toString())
                currentOTP = s.toString()
            }
        })

        EtibApplication.mixpanelInstance.track(MixpanelEvent.ONBOARDING_VERIFICATION_CODE_SHOWN.eventName)
        viewModelListener()
        setupResendCode()
        // Runs after onAttach has set the listener, and again on every view recreation, so each
        // new view sends the host a fresh code.
        generateCode()

        return fragmentView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EnterOTPCodeFragmentListener) {
            listener = context
            // Clears the host's code when attaching, before any view or generated code exists.
            context.codeChanged("")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns true only on an exact match. Each mismatch restarts the fade-in from alpha 0; a
     * match fades the label out and then sets it to GONE.
     */
    fun showWrongCode(correctOTP: String): Boolean {
        val wrongTextCode = currentView?.findViewById<TextView>(R.id.wrong_text_code)
        val showWrongCode: Boolean = currentOTP != correctOTP
        if (showWrongCode) {
            EtibApplication.mixpanelInstance.track(MixpanelEvent.CODE_ERROR_SHOWN.eventName)
            wrongTextCode?.visibility = View.VISIBLE

            wrongTextCode?.alpha = 0f
            wrongTextCode?.animate()?.alpha(1f)?.setDuration(200)?.start()
        } else {
            wrongTextCode?.animate()?.alpha(0f)?.setDuration(200)?.withEndAction {
                wrongTextCode.visibility = View.GONE
            }?.start()
        }

        return !showWrongCode
    }

    @SuppressLint("SetTextI18n")
    private fun viewModelListener() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            changeResendText(user.resendSecond)
        }
    }

    private fun generateCode() {
        // The bound is exclusive, so values run from 0 to 9999; "%04d" pads them, for example 42
        // becomes "0042".
        val randomNumber = SecureRandom().nextInt(10000)
        val codeString = String.format("%04d", randomNumber)
        listener?.regenerateCode(codeString)
    }

    @SuppressLint("SetTextI18n")
    private fun setupResendCode() {
        val resendText = currentView?.findViewById<TextView>(R.id.resend_otp_text)
        resendText?.setOnClickListener {
            val user = viewModel.user.value
            // Taps do nothing while the countdown is running or before the user has loaded. The
            // new code is generated before onResendClicked, so the host already holds it when it
            // resends.
            if (user != null && user.resendSecond == 0) {
                generateCode()
                listener?.onResendClicked()
                EtibApplication.mixpanelInstance.track(MixpanelEvent.RESEND_CODE_BUTTON_CLICKED.eventName)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeResendText(sec: Int) {
        val resendText = currentView?.findViewById<TextView>(R.id.resend_otp_text)
        resendText?.let {
            if (sec == 0) {
                resendText.text = "Отправить повторно"
                context?.let {
                    resendText.setTextColor(ContextCompat.getColor(it, R.color.primary_button))
                }
            } else {
                // For example, 5 seconds becomes "05".
                val formattedSeconds: String = String.format(Locale.ROOT, "%02d", sec)
                resendText.text = "Отправить повторно ($formattedSeconds сек)"
                context?.let {
                    resendText.setTextColor(ContextCompat.getColor(it, R.color.primary_button_50))
                }
            }
        }
    }

    private fun hideKeyboard(editText: EditText) {
        val inputMethodManager = context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
        inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        // Launching on the main dispatcher runs the focus and keyboard request after onCreateView
        // returns rather than inline. The context check lets the call do nothing if the fragment
        // has detached by then.
        GlobalScope.launch(Dispatchers.Main) {
            editText.requestFocus()
            val inputMethodManager = context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
            inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
