/*
 * Checks where the launcher activity routes the user: with no saved client, with a saved client,
 * on logout, and after a Remote Config fetch that asks for an update or for technical work. Remote
 * values are set before each start, and the started activities are read after settle(), so the
 * list order is the order in which screens were opened. Flags stored in UserService carry state
 * from one start to the next within a test.
 */
package com.weltavan.parfum

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.weltavan.parfum.Activities.AvailableUpdateActivity
import com.weltavan.parfum.Activities.HomeActivity
import com.weltavan.parfum.Activities.TechnicalWorkActivity
import com.weltavan.parfum.Activities.WelcomeOnboardingActivity
import com.weltavan.parfum.Services.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    /**
     * The default intent is a plain launch with no extras.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Lets the remote fetch finish and the delayed update screen post, then lists what was started. */
    private fun startedAfterFetch(): List<String> {
        settle()
        // The list also holds what start() opened synchronously, so it begins with that screen and
        // is followed by anything opened after the fetch.
        return startedActivities().map { it.component!!.className }
    }

    @Test
    fun withNothingSavedTheWelcomeScreenOpens() {
        val main = start()
        val next = nextStarted()
        assertEquals(WelcomeOnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)

        val welcome = Robolectric.buildActivity(WelcomeOnboardingActivity::class.java, next).setup().get()
        assertNotNull(welcome.findViewById<Button>(R.id.create_card))
        assertNotNull(welcome.findViewById<Button>(R.id.have_account_button))
        assertTrue(welcome.findViewById<TextView>(R.id.policy_text_view).text.contains("Политике"))
    }

    @Test
    fun aNewerRemoteVersionOpensTheUpdateScreenOnceThenTheNextStartOnlyFinishes() {
        // 131 is above the default of 130, so the fetched version counts as newer.
        remoteValues("""{"app_version": 131}""")
        start()
        assertEquals(listOf(WelcomeOnboardingActivity::class.java.name, AvailableUpdateActivity::class.java.name),
            startedAfterFetch())
        // The stored flag is what makes later starts open the update screen again.
        assertTrue(UserService.getShowOldVersion(app))

        val second = start()
        // With the flag set, this start opens only the update screen and finishes without routing
        // to welcome.
        assertEquals(listOf(AvailableUpdateActivity::class.java.name), startedAfterFetch())
        assertTrue(second.isFinishing)

        remoteValues("""{"app_version": 130}""") // updated: with no client, welcome and no empty home
        start()
        // The update screen still comes first because the flag is set; welcome follows once the
        // fetch reports no newer version.
        assertEquals(listOf(AvailableUpdateActivity::class.java.name, WelcomeOnboardingActivity::class.java.name),
            startedAfterFetch())
    }

    @Test
    fun remoteTechnicalWorkOpensTheTechnicalWorkScreenThenItsEndOpensWelcomeWithNoEmptyHome() {
        remoteValues("""{"is_technical_work": true}""")
        start()
        // The check uses "in" because welcome is opened in the same start as well.
        assertTrue(TechnicalWorkActivity::class.java.name in startedAfterFetch())
        assertTrue(UserService.getShowTechnicalWork(app))

        remoteValues("""{"is_technical_work": false}""")
        start()
        // Technical work mirrors the update case: its stored flag opens its screen first, and
        // welcome follows after the fetch.
        assertEquals(listOf(TechnicalWorkActivity::class.java.name, WelcomeOnboardingActivity::class.java.name),
            startedAfterFetch())
    }

    @Test
    fun aSavedClientOpensHomeWithThatClient() {
        val client = client("375291110001")
        UserService.saveClientData(app, client)
        start()
        val next = nextStarted()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The client read back from the extra is compared with the saved one by equality.
        assertEquals(client, next.getSerializableExtra("user"))
    }

    @Test
    fun logoutClearsTheSavedClientAndOpensWelcome() {
        UserService.saveClientData(app, client("375291110002"))
        // The "delete_user" extra makes the activity clear the stored client before it routes, so
        // the route goes to welcome.
        start(Intent(app, MainActivity::class.java).putExtra("delete_user", true))
        assertEquals(WelcomeOnboardingActivity::class.java.name, nextStarted().component!!.className)
        assertNull(UserService.getClientData(app))
    }
}
