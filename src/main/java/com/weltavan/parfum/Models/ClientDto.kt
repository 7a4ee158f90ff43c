package com.weltavan.parfum.Models

import java.io.Serializable

data class ClientDto(
    val ClientName: String,
    var Phone: String,
    val DateOfBirth: String,
    val Barcode: String,
    val BonusCount: Int,
    val PercentDiscount: Int,
    val SellAmount: Double,
    val Valid: Boolean,
    val ReceiveSMS: Boolean,
    val ReceivePush: Boolean
) : Serializable {
    var clearPhone: String
        get() = Phone.filter { it.isDigit() }  // Filters out non-digit characters
        set(value) {
            Phone = value
        }
}
