/*
 * Discount button data with a validity window in yyyyMMdd strings, plus a check of whether today
 * falls inside it.
 */
package com.weltavan.parfum.Models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DiscountButtonModel(
    val buttonTitle: String,
    val title: String,
    val barcode: String,
    val bottomTitle: String,
    val startDate: String,
    val endDate: String
): Serializable

fun DiscountButtonModel.isCurrentlyValid(): Boolean {
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return try {
        val startDate = dateFormat.parse(startDate)
        val endDate = dateFormat.parse(endDate)
        // Formatting and then reparsing today drops the time, so an end date of today still
        // counts; any parse failure gives false.
        val currentDate = dateFormat.parse(dateFormat.format(Date())) // текущая дата, без времени

        currentDate >= startDate && currentDate <= endDate
    } catch (e: Exception) {
        false
    }
}
