package com.weltavan.parfum.Services

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

object BarcodeGenerator {
    /** A CODE_128 bitmap of the text, or null when the text can't be encoded. */
    fun generateBarcode(text: String): Bitmap? = try {
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 600, 200)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        null
    }
}
