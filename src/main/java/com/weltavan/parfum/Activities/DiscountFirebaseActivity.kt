package com.weltavan.parfum.Activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.weltavan.parfum.Models.DiscountButtonModel
import com.weltavan.parfum.R

class DiscountFirebaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing or is not a DiscountButtonModel; the Scaffold then shows
        // no content.
        val buttonModel = intent.getSerializableExtra("model") as? DiscountButtonModel
        enableEdgeToEdge()
        setContent {
            Scaffold(
                modifier = Modifier.fillMaxSize()
            ) { paddingValue ->
                buttonModel?.let {
                    // Dismissing finishes the activity, then applies the slide-out animations to
                    // that exit transition.
                    DiscountScreen(
                        modifier = Modifier.padding(paddingValue),
                        topbarForegroundImageModel = buttonModel,
                        onDismiss = {
                            finish()
                            overridePendingTransition(R.anim.slide_out_top, R.anim.slide_out_bottom)
                        }
                    )
                }

            }
        }
    }
}
