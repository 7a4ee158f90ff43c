/*
 * Shows the discount tiers screen. After inflating its layout, it wires a close button, colors the
 * percentage prefix of each tier line, logs an analytics event and sets the status bar color.
 * Closing with the button or with Back finishes the activity and plays a slide animation.
 */
package com.weltavan.parfum.Activities

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity

import com.weltavan.parfum.EtibApplication
import com.weltavan.parfum.MixpanelEvent
import com.weltavan.parfum.R

class DiscountInfoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because setupClose and setupTexts look up views inside it.
        setContentView(R.layout.discount_info_layout)
        setupClose()
        setupTexts()
        EtibApplication.mixpanelInstance.track(MixpanelEvent.INFO_SCREEN_SHOWN.eventName)
        window.statusBarColor = Color.parseColor("#FFFFFF")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }
    private fun setupClose() {
        val activity = this
        findViewById<ImageView>(R.id.close_discount_info)
            .setOnClickListener {
                activity.finish()
                // Called right after finish so that these animations replace the default exit
                // transition.
                activity.overridePendingTransition(R.anim.slide_out_top, R.anim.slide_out_bottom)
            }
    }
    /**
     * Each call passes the exclusive end index of its percentage prefix: 2 for the one-digit "5%"
     * and "7%", and 3 for "10%" through "20%". If a string is edited, its index must be updated to
     * match.
     */
    private fun setupTexts() {
        setupText(
            "5% — на все последующие покупки после первой",
            0,
            2,
            R.id.percentage_5
        )
        setupText(
            "7% — при накоплении суммы 120 BYN",
            0,
            2,
            R.id.percentage_7
        )
        setupText(
            "10% — при накоплении суммы 350 BYN",
            0,
            3,
            R.id.percentage_10
        )
        setupText(
            "15% — при накоплении суммы 600 BYN",
            0,
            3,
            R.id.percentage_15
        )
        setupText(
            "20% — при накоплении суммы 800 BYN или в честь дня рождения",
            0,
            3,
            R.id.percentage_20
        )
    }
    private fun setupText(input: String, start: Int, end: Int, elementId: Int){
        val stateTextRef = findViewById<TextView>(elementId)
        val spanned = SpannableString(input)
        val textColor = Color.parseColor("#C6A66C")

        // SPAN_EXCLUSIVE_EXCLUSIVE treats end as exclusive, so with start 0 and end 2 the line "5%
        // — ..." colors only characters 0 and 1 and leaves the following space uncolored.
        spanned.setSpan(
            ForegroundColorSpan(textColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stateTextRef.text = spanned
    }
}
