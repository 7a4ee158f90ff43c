/*
 * Shows the onboarding layout and looks up its text view without attaching any behaviour to it.
 */
package com.weltavan.parfum.Activities

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.weltavan.parfum.R

class OnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_layout)
        val label = findViewById<TextView>(R.id.text_onboarding)
    }
}
