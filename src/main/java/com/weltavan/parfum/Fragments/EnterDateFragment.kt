/*
 * Drives the birth-date step of onboarding. It inflates a single text field, focuses it, opens the
 * soft keyboard and reports every edit to the host activity through EnterDateFragmentListener.
 * While the user types forward, a two-digit day or a day.month entry automatically gets a "."
 * appended. Deletions are left alone, so the dot can be erased. On attach the date stored in the
 * activity-scoped UserViewModel is pushed to the host, and showWrongDate lets outside code toggle
 * an error label.
 */
package com.weltavan.parfum.Fragments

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EnterDateFragment : Fragment() {
    /**
     * Implemented by the host activity, which receives the raw field text, auto-inserted dots
     * included.
     */
    interface EnterDateFragmentListener {
        fun dateChanged(dateString: String)
    }

    private var currentView: View? = null
    private var listener: EnterDateFragmentListener? = null
    private val viewModel: UserViewModel by activityViewModels()

    /**
     * Text from the latest and the previous afterTextChanged call; comparing their lengths tells
     * typing apart from deleting.
     */
    private var currentDate = ""
    private var oldDate = ""
    /**
     * Both patterns must match the whole string, so only exactly "12" (day) or exactly "12.05"
     * (day and month) qualify.
     */
    private val daysRegex = "\\d{2}".toRegex()
    private val monthRegex = "\\d{2}\\.\\d{2}".toRegex()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.enter_date_layout, container, false)

        currentView = view
        EtibApplication.mixpanelInstance.track(MixpanelEvent.ONBOARDING_DATE_SHOWN.eventName)
        setupDateView()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an activity implementing the interface receives updates. The stored date, or an
        // empty string if there is none, is sent right away, before any view exists.
        if (context is EnterDateFragmentListener) {
            listener = context
            listener?.dateChanged(viewModel.user.value?.date ?: "")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setupDateView() {
        val dateInput = currentView?.findViewById<EditText>(R.id.date_edit_text)
        dateInput?.requestFocus()
        dateInput?.let {
            showKeyboard(dateInput)
        }
        dateInput?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.dateChanged(s.toString())
                currentDate = s.toString()
                // Example: going from "1" to "12" grows the text and matches the day pattern, so
                // checkTextValue writes "12.". That setText re-enters this method, which sets both
                // fields to "12." before returning, so the assignment below leaves oldDate at
                // "12.". Backspacing to "12" makes the text shorter and skips the check.
                if (currentDate.length > oldDate.length) {
                    checkTextValue()
                }
                oldDate = currentDate
            }
        })
    }

    // Appends a "." once the day or day.month part has been typed
    private fun checkTextValue() {
        val dateInput = currentView?.findViewById<EditText>(R.id.date_edit_text)
        if (currentDate.matches(daysRegex) || currentDate.matches(monthRegex)) {
            dateInput?.setText("$currentDate.")
            // Places the cursor after the new dot so further typing continues at the end.
            dateInput?.setSelection(dateInput.length())
        }
    }

    fun showWrongDate(needToShow: Boolean) {
        currentView?.findViewById<TextView>(R.id.wrong_date_text)?.visibility = if (needToShow) View.VISIBLE else View.GONE
        if (needToShow) {
            EtibApplication.mixpanelInstance.track(MixpanelEvent.BIRTHDATE_ERROR_SHOWN.eventName)
        }
    }

    private fun hideKeyboard(editText: EditText) {
        val imm: InputMethodManager? = context?.let {
            ContextCompat.getSystemService(
                it,
                InputMethodManager::class.java
            )
        }
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        // Dispatchers.Main posts the block instead of running it inline, so the focus and keyboard
        // request happen after onCreateView has returned. With no context, nothing is shown.
        GlobalScope.launch(Dispatchers.Main) {
            editText.requestFocus()
            val imm: InputMethodManager? = context?.let {
                ContextCompat.getSystemService(
                    it,
                    InputMethodManager::class.java
                )
            }
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
