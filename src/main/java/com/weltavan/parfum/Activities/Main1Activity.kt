/*
 * Shows activity_main1 as the screen's content, inflated through its view binding.
 */
package com.weltavan.parfum.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weltavan.parfum.databinding.ActivityMain1Binding

/** Hosts FirstFragment and SecondFragment through activity_main1's nav_graph. */
class Main1Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding object isn't kept; only its root view becomes the content.
        setContentView(ActivityMain1Binding.inflate(layoutInflater).root)
    }
}
