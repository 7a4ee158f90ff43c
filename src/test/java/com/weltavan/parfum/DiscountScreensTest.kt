/*
 * Drives the two discount screens under Robolectric: one takes a discount model from an intent
 * extra and renders it with Compose, the other is a view layout of percentage lines. The first
 * test walks the Compose semantics tree to check the shown texts and the barcode description, then
 * fires the first click action found and expects the activity to finish. The second test checks
 * that each percentage line has exactly one colour span, then closes one instance with its close
 * icon and a second one with system back.
 */
package com.weltavan.parfum

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.weltavan.parfum.Activities.DiscountFirebaseActivity
import com.weltavan.parfum.Activities.DiscountInfoActivity
import com.weltavan.parfum.Models.DiscountButtonModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DiscountScreensTest : AppTest() {
    @Test
    fun theDiscountScreenComposesTheModelAndCloses() {
        val model = DiscountButtonModel("Скидка дня", "Ваша скидка", "2000000009999", "Покажите на кассе", "20200101", "20991231")
        val intent = Intent(app, DiscountFirebaseActivity::class.java).putExtra("model", model)
        val activity = Robolectric.buildActivity(DiscountFirebaseActivity::class.java, intent).setup().get()
        // Running the main looper lets the composition finish, so the semantics tree is filled in
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's content root must hold a ComposeView as its first child; the cast throws if
        // the screen ever sets a plain layout instead.
        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // With merging turned off, every Text node keeps its own entry, so text inside a merged
        // clickable still appears on its own in the list.
        val nodes = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The hint is expected upper-cased on screen: "Покажите на кассе" in the model shows as
        // "ПОКАЖИТЕ НА КАССЕ", while the subtitle shows unchanged.
        assertTrue(texts.containsAll(listOf("Ваша скидка", "ПОКАЖИТЕ НА КАССЕ")))
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Barcode") })

        // This invokes the first node that carries a click action, in tree order; the !! fails if
        // that action has no lambda.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun discountInfoColoursEachPercentPrefixAndCloses() {
        val activity = Robolectric.buildActivity(DiscountInfoActivity::class.java).setup().get()
        for (id in listOf(R.id.percentage_5, R.id.percentage_7, R.id.percentage_10, R.id.percentage_15, R.id.percentage_20)) {
            val text = activity.findViewById<TextView>(id).text as Spanned
            // single() requires exactly one colour span on the line, so a second span or a missing
            // span fails the test.
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals(Color.parseColor("#C6A66C"), span.foregroundColor)
            assertEquals(0, text.getSpanStart(span))
            // The span must end just past the first '%'; for a line starting "5%" the end index is
            // 2. The line's full text is the failure message.
            assertEquals(text.toString(), text.indexOf('%') + 1, text.getSpanEnd(span))
        }
        activity.findViewById<ImageView>(R.id.close_discount_info).performClick()
        assertTrue(activity.isFinishing)

        // A new activity is needed because the first one is already finishing.
        val back = Robolectric.buildActivity(DiscountInfoActivity::class.java).setup().get()
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)
    }
}
