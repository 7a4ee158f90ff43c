/*
 * Robolectric tests for the app's template screens and generated bindings. The onboarding activity
 * and the two template fragments of Main1Activity are driven by clicks, with the main looper idled
 * so navigation can finish. The data-binding layouts are inflated through DataBinderMapperImpl,
 * whose tag check and tag lookup are also called directly. A view binding is checked field by
 * field, and the Compose theme is rendered in light and dark to check its colour scheme, the
 * status bar and a greeting's text.
 */
package com.weltavan.parfum

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltavan.parfum.Activities.Greeting
import com.weltavan.parfum.Activities.Main1Activity
import com.weltavan.parfum.Activities.OnboardingActivity
import com.weltavan.parfum.databinding.EnterDateLayoutBinding
import com.weltavan.parfum.databinding.EnterDateLayoutBindingImpl
import com.weltavan.parfum.databinding.EnterNameLayoutBinding
import com.weltavan.parfum.databinding.EnterNameLayoutBindingImpl
import com.weltavan.parfum.databinding.EnterOtpCodeLayoutBinding
import com.weltavan.parfum.databinding.EnterOtpCodeLayoutBindingImpl
import com.weltavan.parfum.databinding.EnterPhoneNumberOnboardingFragmentBinding
import com.weltavan.parfum.databinding.EnterPhoneNumberOnboardingFragmentBindingImpl
import com.weltavan.parfum.databinding.OnboardingProgressLayoutBinding
import com.weltavan.parfum.databinding.OnboardingProgressLayoutBindingImpl
import com.weltavan.parfum.databinding.ProfileLayoutBinding
import com.weltavan.parfum.ui.theme.EtibParfumTheme
import com.weltavan.parfum.ui.theme.Purple40
import com.weltavan.parfum.ui.theme.Purple80
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TemplateScreensTest : AppTest() {
    @Test
    fun onboardingActivityShowsItsText() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(activity.findViewById<TextView>(R.id.text_onboarding).isShown)
    }

    @Test
    fun theTemplateFragmentsNavigateToEachOther() {
        val activity = Robolectric.buildActivity(Main1Activity::class.java).setup().get()
        activity.findViewById<Button>(R.id.button_first).performClick()
        // Robolectric runs work posted to the main looper only when it is idled, so without this
        // the lookups below could still see the first fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<TextView>(R.id.textview_second))
        // Null here means the first fragment's views left the hierarchy, not just that they are
        // hidden.
        assertNull(activity.findViewById<TextView>(R.id.textview_first))
        activity.findViewById<Button>(R.id.button_second).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<TextView>(R.id.textview_first))
        assertNull(activity.findViewById<TextView>(R.id.textview_second))
    }

    @Test
    fun theOnboardingLayoutsInflateToTheirBindingsThroughTheMapper() {
        val inflater = LayoutInflater.from(app)
        // With no parent and attachToParent false, the mapper picks the binding class from the
        // layout id alone; the is-checks below confirm each layout gets its generated Impl.
        val date = DataBindingUtil.inflate<EnterDateLayoutBinding>(inflater, R.layout.enter_date_layout, null, false)
        assertTrue(date is EnterDateLayoutBindingImpl)
        assertEquals(R.id.date_edit_text, date.dateEditText.id)
        assertTrue(EnterNameLayoutBinding.inflate(inflater) is EnterNameLayoutBindingImpl)
        assertTrue(EnterOtpCodeLayoutBinding.inflate(inflater) is EnterOtpCodeLayoutBindingImpl)
        assertTrue(EnterPhoneNumberOnboardingFragmentBinding.inflate(inflater) is EnterPhoneNumberOnboardingFragmentBindingImpl)
        val progress = OnboardingProgressLayoutBinding.inflate(inflater)
        assertTrue(progress is OnboardingProgressLayoutBindingImpl)
        assertEquals(R.id.fragment_container, progress.fragmentContainer.id)
    }

    @Test
    fun theMapperChecksTheRootTag() {
        val mapper = DataBinderMapperImpl()
        // The tag names enter_name_layout while the call asks for enter_date_layout, so the mapper
        // must reject it with a message naming the layout it was asked for.
        val view = View(app).apply { tag = "layout/enter_name_layout_0" }
        try {
            mapper.getDataBinder(null, view, R.layout.enter_date_layout)
            fail("a wrong tag must not bind")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("enter_date_layout"))
        }
        // The same mismatched tag gives null rather than an error for home_layout, a layout the
        // mapper has no binder for.
        assertNull(mapper.getDataBinder(null, view, R.layout.home_layout))
        assertEquals(R.layout.enter_name_layout, mapper.getLayoutId("layout/enter_name_layout_0"))
    }

    @Test
    fun aViewBindingBindsItsViews() {
        // A view binding has no Impl class; its fields take camel-cased id names, so version_app
        // becomes versionApp while smsSwitch stays as it is.
        val binding = ProfileLayoutBinding.inflate(LayoutInflater.from(app))
        assertTrue(binding.root is ConstraintLayout)
        assertEquals(R.id.smsSwitch, binding.smsSwitch.id)
        assertEquals(R.id.version_app, binding.versionApp.id)
    }

    @Test
    fun theComposeThemeGivesTheFixedSchemesAndColoursTheStatusBar() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With dynamicColor off, the fixed schemes are used: light must give Purple40 as primary
        // and dark Purple80, and the status bar must take the same colour.
        for ((dark, expected) in listOf(false to Purple40, true to Purple80)) {
            var primary: Color? = null
            activity.setContent {
                EtibParfumTheme(darkTheme = dark, dynamicColor = false) {
                    // Read during composition, so it stays null if composition never ran, and the
                    // first assert then fails.
                    primary = MaterialTheme.colorScheme.primary
                    Greeting("Anna")
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, primary)
            assertEquals(expected.toArgb(), activity.window.statusBarColor)
        }
        // On the second pass setContent reuses the ComposeView of the first, so there is only one,
        // and it holds the dark pass's content.
        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // Unmerged semantics nodes are read, so each Text node gives its own strings;
        // Greeting("Anna") must have produced "Hello Anna!" among them.
        val texts = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("Hello Anna!" in texts)
    }
}
