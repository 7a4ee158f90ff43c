/*
 * Mutable user data with two flags and resendSecond defaulting to 30; clearPhone reads only the
 * phone's digits and writes unfiltered.
 */
package com.weltavan.parfum.Models

data class UserModel(
    var name: String = "",
    var lastName: String = "",
    var phone: String = "",
    var date: String = "",
    var showIsInvalidPhone: Boolean = false,
    var showHaveAccount: Boolean = false,
    var resendSecond: Int = 30
) {
    var clearPhone: String
        get() = phone.filter { it.isDigit() }  // Filters out non-digit characters
        set(value) {
            phone = value
        }
}
