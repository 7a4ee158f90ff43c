/*
 * Shows the onboarding notification screen and logs one analytics event each time its view is
 * created. It holds the activity-shared user view model but reads nothing from it here.
 */
package com.weltavan.parfum.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R
import com.weltavan.parfum.ViewModels.UserViewModel

class NotificationFragment : Fragment() {
    private var currentView: View? = null
    private val viewModel: UserViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.notification_layout, container, false)
        currentView = view
        EtibApplication.mixpanelInstance.track(MixpanelEvent.ONBOARDING_NOTIFICATION_SHOWN.eventName)
        return view
    }


    /**
     * Unlike LoadingFragment, attaching wires up no listener, so the host activity needs to
     * implement no interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


}
