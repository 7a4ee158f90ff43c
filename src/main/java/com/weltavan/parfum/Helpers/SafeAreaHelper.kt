/*
 * Convert pixels to dp by dividing by densityDpi over the default density, and to sp by dividing
 * by scaledDensity.
 */
package com.weltavan.parfum.Helpers

import android.content.Context
import android.util.DisplayMetrics

fun pxToDp(px: Float, context: Context): Float  {
    return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun pxToSp(context: Context, px: Float): Float {
    return (px / context.resources.displayMetrics.scaledDensity)
}
