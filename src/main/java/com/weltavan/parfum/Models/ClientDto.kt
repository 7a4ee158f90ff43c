/*
 * Client card record mapped by Gson, whose SerializedName keys give the capitalized JSON field
 * names; it is Serializable for Java serialization.
 */
package com.weltavan.parfum.Models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientDto(
    @SerializedName("ClientName") val clientName: String,
    @SerializedName("Phone") var phone: String,
    @SerializedName("DateOfBirth") val dateOfBirth: String,
    @SerializedName("Barcode") val barcode: String,
    @SerializedName("BonusCount") val bonusCount: Int,
    @SerializedName("PercentDiscount") val percentDiscount: Int,
    @SerializedName("SellAmount") val sellAmount: Double,
    @SerializedName("Valid") val valid: Boolean,
    @SerializedName("ReceiveSMS") val receiveSMS: Boolean,
    @SerializedName("ReceivePush") val receivePush: Boolean
) : Serializable {
    /**
     * The getter returns only the digits of phone, e.g. "+375 (29) 123" gives "37529123"; the
     * setter stores the value unfiltered.
     */
    var clearPhone: String
        get() = phone.filter { it.isDigit() }  // Filters out non-digit characters
        set(value) {
            phone = value
        }
}
