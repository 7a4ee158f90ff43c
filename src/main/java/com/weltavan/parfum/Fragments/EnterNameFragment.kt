/*
 * Drives the name step of onboarding with two text fields, first and last name, each forwarding
 * every edit to the host activity through EnterNameFragmentListener. The first field is focused
 * with the keyboard open, and its Done, Next or Go action or an Enter press moves focus to the
 * last-name field. The same keys in the last-name field close the keyboard. Both fields are filled
 * from the activity-scoped UserViewModel when the view is created, and the same values are pushed
 * to the host on attach.
 */
package com.weltavan.parfum.Fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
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

class EnterNameFragment : Fragment() {
    /**
     * Implemented by the host activity; each method receives the full current text of its field.
     */
    interface EnterNameFragmentListener {
        fun firstNameChanged(firstName: String)
        fun lastNameChanged(lastName: String)
    }

    private var currentView: View? = null
    private var listener: EnterNameFragmentListener? = null
    private val viewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.enter_name_layout, container, false)

        currentView = view
        // The watchers are attached before setupDefValues fills the fields, so the prefilled names
        // also reach the listener, repeating what onAttach already sent.
        setupFirstNameView()
        setupLastNameView()
        EtibApplication.mixpanelInstance.track(MixpanelEvent.ONBOARDING_NAME_SHOWN.eventName)
        setupDefValues()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an implementing activity is kept, and missing name parts are sent as empty strings.
        if (context is EnterNameFragmentListener) {
            listener = context
            listener?.firstNameChanged(viewModel.user.value?.name ?: "")
            listener?.lastNameChanged(viewModel.user.value?.lastName ?: "")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setupFirstNameView() {
        val firstNameInput = currentView?.findViewById<EditText>(R.id.first_name_text)
        val lastNameInput = currentView?.findViewById<EditText>(R.id.last_name_text)
        if (firstNameInput != null) {
            firstNameInput.requestFocus()
            showKeyboard(firstNameInput)
            // The check covers the IME action buttons and a hardware Enter press, where only
            // key-down counts. Returning true marks the event as handled.
            firstNameInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    event != null &&
                    event.action == KeyEvent.ACTION_DOWN &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    lastNameInput?.requestFocus()
                    return@setOnEditorActionListener true
                }
                false
            }
            firstNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is skipped instead of being sent as text.
                    s?.let { listener?.firstNameChanged(s.toString()) }
                }
            })
        }
    }

    private fun setupLastNameView() {
        val lastNameInput = currentView?.findViewById<EditText>(R.id.last_name_text)
        lastNameInput?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_GO ||
                event != null &&
                event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Unlike the first field, finishing here only closes the keyboard; focus is not
                // moved and nothing else is triggered.
                lastNameInput.let {
                    hideKeyboard(it)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        lastNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { listener?.lastNameChanged(s.toString()) }
            }
        })
    }

    private fun hideKeyboard(editText: EditText) {
        val imm: InputMethodManager? = context?.let {
            ContextCompat.getSystemService(
                it,
                InputMethodManager::class.java
            )
        }
        // Flag 0 asks for no special hide behaviour, and with no context the call does nothing.
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        // Dispatchers.Main posts the block instead of running it inline, so the keyboard request
        // comes after onCreateView returns. With no context, nothing is shown.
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

    private fun setupDefValues() {
        val firstNameInput = currentView?.findViewById<EditText>(R.id.first_name_text)
        val lastNameInput = currentView?.findViewById<EditText>(R.id.last_name_text)
        // An absent user or name leaves the field empty.
        firstNameInput?.setText(viewModel.user.value?.name ?: "")
        lastNameInput?.setText(viewModel.user.value?.lastName ?: "")
    }
}
