/*
 * Collects a phone number during onboarding. Each edit is reformatted with the selected Country,
 * checked by counting digits against that country's example format, stored in the shared
 * UserViewModel with the country code in front, and reported to the hosting Activity through
 * EnterPhoneNumberListener. onAttach runs before onCreateView, so the saved country and context
 * are in place before the view is built. Picking a country from the popup saves the choice and
 * clears the field. The view model's user LiveData toggles the invalid-phone and have-account
 * messages.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.weltavan.parfum.Enums.Country
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.UserService
import com.weltavan.parfum.ViewModels.UserViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EnterPhoneNumberFragment : Fragment() {
    /**
     * Set only when the host Activity implements EnterPhoneNumberListener; otherwise it stays null
     * and every phoneChanged call is skipped.
     */
    private var listener: EnterPhoneNumberListener? = null
    private val viewModel: UserViewModel by activityViewModels()
    private var isValidPhone = false
    private var oldPhoneText = ""
    /**
     * Kept so the message helpers can find their views; it is null until onCreateView runs, and
     * those helpers then do nothing.
     */
    private var currentView: View? = null
    /**
     * The default applies only if onAttach does not replace it with the country saved through
     * UserService.
     */
    private var selectedCountry = Country.BELARUS
    /**
     * Like listener, set only for a listener host, so keyboard display and country saving do
     * nothing for other hosts.
     */
    private var attachedContext: Context? = null

    // Интерфейс для передачи данных из фрагмента в Activity
    interface EnterPhoneNumberListener {
        fun phoneChanged(isValid: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.enter_phone_number_onboarding_fragment, container, false)
        currentView = root
        val phoneEditText = root.findViewById<EditText>(R.id.phone_edit_text)
        phoneEditText.requestFocus()
        // The keyboard request is launched on the main dispatcher, so it runs after onCreateView
        // has returned and the view is attached.
        showKeyboard(phoneEditText)

        // Reads selectedCountry at each call, so formatting follows a country change made later in
        // the popup.
        fun formatPhone(phone: String): String = selectedCountry.formatPhoneNumber(phone)

        // Прописываем форматирование по умолчанию
        val initialPhone = viewModel.user.value?.phone ?: ""
        val formattedInitial = formatPhone(initialPhone)
        phoneEditText.setText(formattedInitial)
        // Puts the cursor at the end of the prefilled text.
        phoneEditText.setSelection(formattedInitial.length)

        phoneEditText.addTextChangedListener(object : TextWatcher {
            // setText inside afterTextChanged fires this watcher again synchronously; the flag
            // makes that nested call return at once, which prevents endless recursion.
            private var isEditing = false
            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                isEditing = true
                val input = s.toString()
                val formatted = formatPhone(input)
                phoneEditText.setText(formatted)
                // setText resets the cursor, so it is moved to the end; an edit in the middle of
                // the number therefore jumps the cursor to the end.
                phoneEditText.setSelection(formatted.length)
                isEditing = false
                val phone = formatted
                val isSymbolsValid = isValidPhoneNumber(phone, selectedCountry.code, selectedCountry.exampleFormat)
                // Stores the code joined to the raw text as typed, not the formatted string, so
                // any formatting characters in the input are kept.
                viewModel.updatePhone(selectedCountry.code + input)
                // Also fires when a country change clears the field, so the host sees an empty
                // number as invalid unless the format contains no X.
                listener?.phoneChanged(isSymbolsValid)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Mixpanel: показ экрана ввода телефона
        val mixpanelInstance = EtibApplication.mixpanelInstance
        mixpanelInstance.track(MixpanelEvent.ONBOARDING_PHONE_SHOWN.eventName)
        // Must be called from onCreateView or later, because observing with viewLifecycleOwner
        // needs the view to exist.
        viewModelListener()

        // Country selector UI
        val countrySelector = root.findViewById<LinearLayout>(R.id.country_selector)
        val flagTextView = root.findViewById<TextView>(R.id.country_flag)
        val codeTextView = root.findViewById<TextView>(R.id.country_code)
        flagTextView.text = selectedCountry.flag
        codeTextView.text = selectedCountry.code
        // Меняем placeholder у поля ввода
        phoneEditText.hint = selectedCountry.exampleFormat
        // The popup lists every Country constant in declaration order.
        val countriesList = Country.values().toList()
        countrySelector.setOnClickListener { v ->
            showCountryPopup(v, countriesList) { selected ->
                selectedCountry = selected
                // Сохраняем выбор страны
                attachedContext?.let { UserService.setCountry(it, selected) }
                flagTextView.text = selected.flag
                codeTextView.text = selected.code
                // Clearing the text runs the watcher, which stores just the new code in the view
                // model and reports the new validity.
                phoneEditText.setText("")
                phoneEditText.hint = selected.exampleFormat
            }
        }
        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // For other hosts nothing is set, and the country keeps its default.
        if (context is EnterPhoneNumberListener) {
            listener = context
            attachedContext = context
            selectedCountry = UserService.getCountry(context)
            val initialPhone = viewModel.user.value?.phone ?: ""
            // Validity is reported at attach time, before any typing, so the host's state matches
            // the prefilled number from the start.
            val isValid = isValidPhoneNumber(selectedCountry.formatPhoneNumber(initialPhone), selectedCountry.code, selectedCountry.exampleFormat)
            listener?.phoneChanged(isValid)
        }
    }

    private fun viewModelListener() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            showIsInvalidPhone(user.showIsInvalidPhone)
            showHaveAccount(user.showHaveAccount)
        }
    }

    private fun updatePhonePrefix(selectedCountry: Country) {
        val editText = currentView?.findViewById<EditText>(R.id.phone_edit_text)
        val currentText = editText?.text?.toString() ?: ""

        if (currentText.startsWith(selectedCountry.code)) return

        // Remove existing phone prefix or country code
        val cleanedText = if (currentText.startsWith("+")) {
            val firstNonPrefixChar = currentText.indexOfFirst { !it.isDigit() && it != '+' && it != ' ' }
            if (firstNonPrefixChar != -1) currentText.substring(firstNonPrefixChar) else ""
        } else {
            currentText
        }

        val finalText = "${selectedCountry.code} $cleanedText".trim()
        editText?.setText(finalText)
        editText?.setSelection(finalText.length)
    }

    private fun showCountryPopup(anchor: View, countries: List<Country>, onCountrySelected: (Country) -> Unit) {
        val inflater = LayoutInflater.from(anchor.context)
        val popupView = inflater.inflate(R.layout.popup_country_list, null)
        // The last argument makes the popup focusable, so it takes input focus and a touch outside
        // dismisses it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val lv = popupView.findViewById<ListView>(R.id.country_list)
        val adapter = object : ArrayAdapter<Country>(
            anchor.context,
            R.layout.item_country_popup,
            countries
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reuses a recycled row view when the list supplies one, and inflates a new row
                // only when convertView is null.
                val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_country_popup, parent, false)
                val country = countries[position]
                val textView = view.findViewById<TextView>(R.id.country_list_item)
                // Each row shows flag, name and code, for example a flag, then the country name,
                // then its code.
                textView.text = "${country.flag} ${country.countryName} ${country.code}"
                return view
            }
        }
        lv.adapter = adapter
        lv.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
            onCountrySelected(countries[pos])
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchor)
    }

    private fun showIsInvalidPhone(needToShow: Boolean) {
        val textView = currentView?.findViewById<TextView>(R.id.wrong_text_phone)
        if (textView != null) {
            textView.visibility = if (needToShow) View.VISIBLE else View.GONE

            if (needToShow) {
                // The event is tracked each time the LiveData emits with the flag set, so repeated
                // emissions log it repeatedly.
                EtibApplication.mixpanelInstance.track(MixpanelEvent.PHONE_ERROR_SHOWN.eventName)
            }
        }
    }

    /**
     * Only the digit count matters, not where the digits sit. For a format "XX XXX-XX-XX" (9 X),
     * the input "29 123-45-67" has 9 digits and passes, while 8 or 10 digits fail.
     */
    fun isValidPhoneNumber(phone: String, countryCode: String, exampleFormat: String): Boolean {
        val phoneDigits = phone.filter { it.isDigit() }
        val countryDigits = countryCode.filter { it.isDigit() }
        val expectedLength = exampleFormat.count { it == 'X' }
        return phoneDigits.length == expectedLength
    }

    private fun showHaveAccount(needToShow: Boolean) {
        val textView = currentView?.findViewById<TextView>(R.id.have_account_text)
        if (textView != null) {
            // With no view (currentView null) the call does nothing.
            textView.visibility = if (needToShow) View.VISIBLE else View.GONE
        }
    }

    private fun hideKeyboard(editText: EditText) {
        val imm = attachedContext?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        // This coroutine runs on the main thread after the current frame of work, and it uses
        // attachedContext, so it shows nothing when the context was never set.
        GlobalScope.launch(Dispatchers.Main) { // Run on the main thread
            editText.requestFocus()
            val imm = attachedContext?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
