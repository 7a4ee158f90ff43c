/*
 * The welcome step of onboarding. It makes the policy phrase in a consent text tappable so that it
 * opens a document in an external viewer, and it offers two buttons that both start
 * OnboardingProgressActivity. The buttons differ only in the is_have_account extra and the
 * analytics event they log, so the next screen learns whether the user is creating a card or
 * already has one.
 */
package com.weltavan.parfum.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity

import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R

class WelcomeOnboardingActivity : ComponentActivity() {
    private var buttomSafeArea: Float = 0.0F
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_welcome_layout)
        setupText()
        setupButtons()
        // Logged on every onCreate, so a recreation such as a rotation logs the screen again.
        EtibApplication.mixpanelInstance.track(MixpanelEvent.ONBOARDING_WELCOME_SHOWN.eventName)
    }

    private fun setupStack() {
        findViewById<LinearLayout>(R.id.welcome_stack).apply {

        }
    }
    private fun setupButtons() {
        val card = findViewById<Button>(R.id.create_card)
        val haveCard = findViewById<Button>(R.id.have_account_button)
        val activity = this
        card.setOnClickListener {
            val intent = Intent(activity, OnboardingProgressActivity::class.java)
            // false marks the new-card path, and the have-card handler below sends true under the
            // same key.
            intent.putExtra("is_have_account", false)
            EtibApplication.mixpanelInstance.track(MixpanelEvent.CREATE_CARD_BUTTON_CLICKED.eventName)
            activity.startActivity(intent)
            // Called after startActivity so that the slide animations replace the default
            // transition.
            activity.overridePendingTransition(R.anim.slide_in_right,
                                               R.anim.slide_out_left
                                              )
        }
        haveCard.setOnClickListener {
            val intent = Intent(activity, OnboardingProgressActivity::class.java)
            intent.putExtra("is_have_account", true)
            EtibApplication.mixpanelInstance.track(MixpanelEvent.HAVE_CARD_BUTTON_CLICKED.eventName)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

    }
    private fun setupText() {
        val policyText = findViewById<TextView>(R.id.policy_text_view)
        val text = "Продолжая, вы соглашаетесь на обработку данных согласно Политике обработки персональных данных."
        val phrase = "Политике обработки персональных данных"
        // phrase must occur verbatim in text, because otherwise index is -1 and setSpan below
        // throws for a negative start.
        val index = text.indexOf(phrase)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://shop.example/image/catalog/politika.pdf"))
                widget.context.startActivity(intent)
            }

            // Replaces the default link look by removing the underline and using the
            // secondary_button color instead of the link color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = getColor(R.color.secondary_button)
            }
        }
        val spannableString = SpannableString(text).apply {
            setSpan(clickableSpan, index, index + phrase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        policyText.apply {
            this.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the link would not open.
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
