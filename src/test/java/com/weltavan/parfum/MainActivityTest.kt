package com.weltavan.parfum

import android.widget.Button
import android.widget.TextView
import com.weltavan.parfum.Activities.WelcomeOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    @Test
    fun withNothingSavedTheWelcomeScreenOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WelcomeOnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)

        val welcome = Robolectric.buildActivity(WelcomeOnboardingActivity::class.java, next).setup().get()
        assertNotNull(welcome.findViewById<Button>(R.id.create_card))
        assertNotNull(welcome.findViewById<Button>(R.id.have_account_button))
        assertTrue(welcome.findViewById<TextView>(R.id.policy_text_view).text.contains("Политике"))
    }
}
