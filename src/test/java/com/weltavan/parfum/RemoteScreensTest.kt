/*
 * Checks two screens under Robolectric: the update screen's button must send an ACTION_VIEW intent
 * whose data is the link given under app_link_android in the remote values, and the technical-work
 * screen must show a layout that binds with its info button.
 */
package com.weltavan.parfum

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import com.weltavan.parfum.Activities.AvailableUpdateActivity
import com.weltavan.parfum.Activities.TechnicalWorkActivity
import com.weltavan.parfum.databinding.TechnicalWorkLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class RemoteScreensTest : AppTest() {
    @Test
    fun theUpdateButtonOpensTheRemoteAppLink() {
        remoteValues("""{"app_link_android": "https://play.example/etib"}""")
        val activity = Robolectric.buildActivity(AvailableUpdateActivity::class.java).setup().get()
        val button = activity.findViewById<Button>(R.id.update_button)
        // The listener may be set only after setup returns, so the test waits for it; clicking
        // before then would start nothing.
        idleUntil { button.hasOnClickListeners() }
        button.performClick()
        val opened = nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.example/etib", opened.dataString)
    }

    @Test
    fun technicalWorkShowsItsLayout() {
        val activity = Robolectric.buildActivity(TechnicalWorkActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertNotNull(TechnicalWorkLayoutBinding.bind(root).infoButton)
    }
}
