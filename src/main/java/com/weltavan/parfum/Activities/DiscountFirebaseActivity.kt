/*
 * Shows a discount screen built with Compose from a DiscountButtonModel passed to the activity.
 * The activity reads the model from the "model" extra and, when it is present, renders
 * DiscountScreen inside a Scaffold. DiscountScreen stacks a close icon, the title, a barcode
 * bitmap made from model.barcode, and a bottom caption with an image. Pressing close finishes the
 * activity and plays a slide-out transition. The file also holds a Greeting composable and a
 * preview function.
 */
package com.weltavan.parfum.Activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltavan.parfum.Models.DiscountButtonModel
import com.weltavan.parfum.R
import com.weltavan.parfum.Services.BarcodeGenerator

class DiscountFirebaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the extra is missing or holds another type, and the let
        // below then leaves the Scaffold empty.
        val buttonModel = intent.getSerializableExtra("model") as? DiscountButtonModel
        // Edge-to-edge is enabled before setContent, so the Scaffold's padding values carry the
        // system bar insets passed on below.
        enableEdgeToEdge()
        setContent {
            Scaffold(
                modifier = Modifier.fillMaxSize()
            ) { paddingValue ->
                buttonModel?.let {
                    // The Scaffold padding reaches DiscountScreen's modifier, where then() applies
                    // it inside the column's own 20dp padding.
                    DiscountScreen(
                        modifier = Modifier.padding(paddingValue),
                        model = buttonModel,
                        onClose = {
                            finish()
                            overridePendingTransition(R.anim.slide_out_top, R.anim.slide_out_bottom)
                        }
                    )
                }

            }
        }
    }
}

@Composable
fun DiscountScreen(
    modifier: Modifier = Modifier,
    model: DiscountButtonModel,
    onClose: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; combined with indication =
    // null, the close icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Header with Close Button
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) { onClose() },
                contentScale = ContentScale.FillBounds
            )
        }

        // Title
        Text(
            text = model.title,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // The barcode bitmap is generated once and kept across recompositions
        val barcodeImage = remember { BarcodeGenerator.generateBarcode(model.barcode) }
        // generateBarcode may return null, and a bitmap is drawn only when one is returned.
        if (barcodeImage != null) {
            // weight(1f) gives the barcode all the vertical space the other children leave, and
            // FillWidth scales the bitmap to the column width.
            Image(
                bitmap = barcodeImage.asImageBitmap(),
                contentDescription = "Barcode",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.FillWidth
            )
        } else {
            // The spacer takes the same weighted space as the barcode would, so the bottom section
            // still sits at the bottom when no bitmap exists.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Bottom Section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caption is always shown uppercase, whatever case the model's bottomTitle uses.
            Text(
                text = model.bottomTitle.uppercase(),
                color = Color.Black,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )

            // Padding is applied after size, so the 11dp comes out of the fixed 56dp box and
            // leaves 45dp of height for the image.
            Image(
                painter = painterResource(R.drawable.img_winner),
                contentDescription = "Winner",
                modifier = Modifier
                    .size(width = 102.15.dp, height = 56.dp)
                    .padding(bottom = 11.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}


@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    // The modifier passed in is extended with fillMaxSize, so the text always takes all the space
    // its parent allows.
    Text(
        text = "Hello $name!",
        modifier = modifier.fillMaxSize()
    )
}

@Preview(showBackground = true)
@Composable
fun SimpleComposablePreview() {
    HomeActivity()
}
