/*
 * Exercises the home screen, which is started with a client in the "user" extra. The tests cover
 * the rendered card, the barcode controls, the refresh button, and the choice between a remote
 * discount button and the award banner. The discount tests put JSON built by json() into Remote
 * Config before start, then use idleUntil to wait for the asynchronous fetch to settle the views.
 * One test first stores a button model in UserService to show that the remote value replaces the
 * cached one.
 */
package com.weltavan.parfum

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.weltavan.parfum.Activities.DiscountFirebaseActivity
import com.weltavan.parfum.Activities.HomeActivity
import com.weltavan.parfum.Activities.ProfileActivity
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.Models.DiscountButtonModel
import com.weltavan.parfum.Services.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class HomeActivityTest : AppTest() {
    private lateinit var home: HomeActivity
    /**
     * These helpers read from the current home, so they are valid only after start() has run.
     */
    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
    private fun visibility(id: Int) = home.findViewById<View>(id).visibility

    private fun start(client: ClientDto) {
        // The client travels as the serializable "user" extra, and setup() takes the activity
        // through create, start and resume.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("user", client))
            .setup().get()
    }

    private fun model(start: String, end: String) =
        DiscountButtonModel("Скидка дня", "Ваша скидка", "2000000009999", "Покажите на кассе", start, end)

    /**
     * The model is serialized twice: the inner toJson gives an object string, and the outer one
     * turns that string into a quoted JSON literal. The remote value is therefore a string that
     * holds JSON, shaped like {"discount_button_model": "{\"...\":...}"}.
     */
    private fun json(model: DiscountButtonModel) =
        """{"discount_button_model": ${com.google.gson.Gson().toJson(com.google.gson.Gson().toJson(model))}}"""

    @Test
    fun homeShowsTheCardAndItsControls() {
        val client = client("375291240001")
        start(client)
        // Initials are one letter from each name, and the full name is split over two lines.
        assertEquals("АИ", text(R.id.initials))
        assertEquals("Анна\nИванова", text(R.id.fullname))
        assertTrue(home.findViewById<ImageView>(R.id.barcode_image).drawable is BitmapDrawable)
        assertEquals("2000000000017", text(R.id.barcode_number))
        // The amount is shown with a comma as the decimal separator and a trailing " p".
        assertEquals("Скидка\n7%", text(R.id.sale))
        assertEquals("1234,5 p", text(R.id.all_amount))

        assertEquals("Показать номер карты", text(R.id.showBarcodeNumbers))
        home.findViewById<TextView>(R.id.showBarcodeNumbers).performClick()
        assertEquals("Скрыть номер карты", text(R.id.showBarcodeNumbers))
        // After the toggle the number is fully opaque, and the choice is also stored in
        // UserService.
        assertEquals(1f, home.findViewById<TextView>(R.id.barcode_number).alpha)
        assertTrue(UserService.getShowBarcodeNumber(app))

        // Tapping the small barcode opens the full-screen stack, and tapping the large barcode
        // hides it again.
        home.findViewById<ImageView>(R.id.barcode_image).performClick()
        assertEquals(View.VISIBLE, visibility(R.id.full_barcode_stack))
        home.findViewById<ImageView>(R.id.full_barcode).performClick()
        assertEquals(View.GONE, visibility(R.id.full_barcode_stack))

        home.findViewById<View>(R.id.profile_button).performClick()
        val profile = nextStarted()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The same client is passed on to the profile screen and compared by equality after
        // serialization.
        assertEquals(client, profile.getSerializableExtra("user"))
    }

    @Test
    fun refreshFetchesSavesAndRedrawsTheClient() {
        start(client("375291240002"))
        // Letting start-up work finish first leaves the refresh click as the work that idleUntil
        // then waits on.
        settle()
        // The wait below ends only when the saved client equals this one, so the refresh must
        // fetch the new amount and store it.
        val updated = client("375291240002", amount = 99.9)
        home.findViewById<TextView>(R.id.update_user).performClick()
        idleUntil { UserService.getClientData(app) == updated }
        assertEquals("99,9 p", text(R.id.all_amount))
    }

    @Test
    fun aCurrentRemoteDiscountShowsTheButtonThatOpensIt() {
        val model = model("20200101", "20991231")
        remoteValues(json(model))
        start(client("375291240003"))
        idleUntil { visibility(R.id.discount_button) == View.VISIBLE }
        // When the discount button is shown, the award banner is hidden.
        assertEquals(View.GONE, visibility(R.id.bottom_award))
        assertEquals("Скидка дня", text(R.id.discount_button))
        home.findViewById<Button>(R.id.discount_button).performClick()
        val opened = nextStarted()
        assertEquals(DiscountFirebaseActivity::class.java.name, opened.component!!.className)
        assertEquals(model, opened.getSerializableExtra("model"))
    }

    @Test
    fun anExpiredRemoteDiscountReplacesTheCachedButtonWithTheAward() {
        // A still-valid cached model is stored first, so this test shows that the expired remote
        // model wins over it.
        UserService.saveButtonDiscountModel(app, model("20200101", "20991231"))
        remoteValues(json(model("20200101", "20200102")))
        start(client("375291240004"))
        idleUntil { visibility(R.id.discount_button) == View.GONE }
        assertEquals(View.VISIBLE, visibility(R.id.bottom_award))
    }

    @Test
    fun malformedRemoteJsonLeavesTheAward() {
        // The inner value is not JSON; parsing fails, and the screen keeps its default state
        // without crashing.
        remoteValues("""{"discount_button_model": "not json"}""")
        start(client("375291240005"))
        settle()
        assertEquals(View.GONE, visibility(R.id.discount_button))
        assertEquals(View.VISIBLE, visibility(R.id.bottom_award))
    }
}
