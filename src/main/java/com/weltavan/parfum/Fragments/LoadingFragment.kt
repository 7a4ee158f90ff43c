/*
 * Shows a spinning loader while a client card is created on the server from the user held in the
 * activity-shared view model. After a fixed pause it builds the phone, full name and formatted
 * birth date, then sends them through NetworkingService. A returned client with a barcode goes to
 * the host through CreateClientListaner. A missing barcode or a failure opens an error dialog
 * whose buttons either run the whole creation again or move on to the welcome step. Results reach
 * the host only if the attached activity implements the interface.
 */
package com.weltavan.parfum.Fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.NetworkingService
import com.weltavan.parfum.ViewModels.UserViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadingFragment : Fragment() {
    private var currentView: View? = null
    /**
     * Stays null unless the host activity implements the interface, and every call through it uses
     * ?., so the results are then dropped without error.
     */
    var listener: CreateClientListaner? = null
    private val viewModel: UserViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.loading_fragment_layout, container, false)
        currentView = view
        val dashboard: ImageView = view.findViewById(R.id.circleLoader)
        // One full turn takes 700 ms and repeats without end, so the spinner runs until the view
        // goes away.
        val rotationAnimation = ObjectAnimator.ofFloat(dashboard, "rotation", 0f, 360f).apply {
            duration = 700L
            repeatCount = ObjectAnimator.INFINITE
        }

        rotationAnimation.start()
        // The event is logged each time the view is created, so recreating the fragment logs it
        // again.
        EtibApplication.mixpanelInstance.track(MixpanelEvent.PERSONALIZATION_SCREEN_SHOWN.eventName)
        createClient()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateClientListaner) {
            listener = context
        }

    }

    interface CreateClientListaner {
        fun getDtoClient(client: ClientDto)
        fun showWelcomeStep()
    }

    fun createClient() {
        // With no user in the view model, no request is sent and the spinner keeps turning. The work,
        // its wait included, is cancelled when the fragment is destroyed, so no result reaches a
        // detached fragment.
        val model = viewModel.user.value
        if (model != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                val phone = model.clearPhone
                // A null lastName leaves a trailing space, so only the name followed by one space
                // is sent.
                val fullName = "${model.name} ${model.lastName ?: ""}"
                val date = parseAndFormatDate(model.date)
                if (date != null) {
                    NetworkingService.createClientCard(
                        phone,
                        fullName,
                        date,
                        successBlock = { client ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                // The listener and the dialog touch UI, so this work moves from
                                // the IO dispatcher to the main thread.
                                withContext(Dispatchers.Main) {
                                    // A null client and a client with an empty barcode both count
                                    // as a failed card.
                                    if(client?.barcode?.isNotEmpty() == true){
                                        listener?.getDtoClient(client)
                                    } else {
                                        // Retry calls createClient again, which re-reads the user
                                        // and waits the full three seconds before resending.
                                        showCardCreationErrorDialog(phone, fullName, date, onRetry = {createClient()}, onLater = {
                                            listener?.showWelcomeStep()
                                        })
                                    }

                                }
                            }
                        },
                        onFailure = {
                                error ->
                            showCardCreationErrorDialog(phone, fullName, date, onRetry = {createClient()}, onLater = {
                                listener?.showWelcomeStep()
                            })
                        }
                    )
                }
                
            }
        }
    }
    fun showCardCreationErrorDialog(phone: String, fullName: String, date: String, onRetry: () -> Unit, onLater: () -> Unit) {
        val properties = JSONObject().apply {
            put("phone", phone)
            put("full_name", fullName)
            put("date", date)
        }

        EtibApplication.mixpanelInstance.track(MixpanelEvent.ERROR_CREATE_CARD.eventName, properties)
        // A null parent is passed because the AlertDialog supplies its own container for the view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_card_creation_error, null)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        val retryButton = dialogView.findViewById<Button>(R.id.retry_button)
        val laterButton = dialogView.findViewById<TextView>(R.id.later_button)

        retryButton.setOnClickListener {
            dialog.dismiss()
            onRetry()
        }

        laterButton.setOnClickListener {
            dialog.dismiss()
            onLater()
        }

        // Only touches outside are blocked; the back button can still cancel the dialog, and then
        // neither callback runs.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // This runs after show() so the window exists, and it leaves only the inflated layout's
        // own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
    /**
     * Turns a day.month.year string into a midnight timestamp, for example "05.03.1990" into
     * "1990-03-05T00:00:00"; a string not in that form makes LocalDate.parse throw.
     */
    fun parseAndFormatDate(dateString: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val date = LocalDate.parse(dateString, inputFormat)

        val outputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        return date.atTime(0, 0, 0).format(outputFormat)
    }


}
