/*
 * Shows technical_work_layout by resource id, with no binding and no listeners attached here.
 */
package com.weltavan.parfum.Activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.weltavan.parfum.R

class TechnicalWorkActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.technical_work_layout)
    }
}
