/*
 * Lists the supported countries with dialing code, local and international digit templates, flag
 * emoji and Russian display name, and fits phone digits into those templates. formatPhoneNumber
 * drops a recognised country code and fills the local template, while formatPhoneNumberWithCode
 * keeps every digit and fills the international one. Both pass through applyFormat, and the
 * companion looks countries up by code or display name.
 */
package com.weltavan.parfum.Enums

/**
 * In both templates each X is one digit slot and every other character is copied literally.
 */
enum class Country(
    val code: String,
    val exampleFormat: String,
    val exampleFormatWithCode: String,
    val flag: String,
    val countryName: String)
{
    BELARUS(
        "+375",
        "(XX) XXX-XX-XX",
        "+XXX (XX) XXX-XX-XX",
        "\uD83C\uDDE7\uD83C\uDDFE",
        "Беларусь"),
    AZERBAIJAN(
        "+994",
        "(XX) XXX-XX-XX",
        "+XXX (XX) XXX-XX-XX",
        "\uD83C\uDDE6\uD83C\uDDFF",
        "Азербайджан"),
    /**
     * RUSSIA and KAZAKHSTAN share "+7", so fromCode("+7") always yields RUSSIA, the first declared
     * match.
     */
    RUSSIA(
        "+7",
        "(XXX) XXX-XX-XX",
        "+X (XXX) XXX-XX-XX",
        "\uD83C\uDDF7\uD83C\uDDFA",
        "Россия"),
    KAZAKHSTAN(
        "+7",
        "(XXX) XXX-XX-XX",
        "+X (XXX) XXX-XX-XX",
        "\uD83C\uDDF0\uD83C\uDDFF",
        "Казахстан"),
    LATVIA(
        "+371",
        "XX XXXX XXXX",
        "+XXX XX XXXX XXXX",
        "\uD83C\uDDF1\uD83C\uDDFB",
        "Латвия"),
    LITHUANIA(
        "+370",
        "XXX XXXXX",
        "+XXX XXX XXXXX",
        "\uD83C\uDDF1\uD83C\uDDF9",
        "Литва"),
    POLAND(
        "+48",
        "XXX XXX XXX",
        "+XX XXX XXX XXX",
        "\uD83C\uDDF5\uD83C\uDDF1",
        "Польша"),
    ESTONIA(
        "+372",
        "XXX XXXX",
        "+XXX XXX XXXX",
        "\uD83C\uDDEA\uD83C\uDDEA",
        "Эстония");

    fun getCodeWithoutPlus(): String{
        return code.removePrefix("+")
    }

    /**
     * The country code is stripped only when the number starts with "+" and the code, or its digits
     * start with the code and outnumber the format's slots; for example, "+375 29 123-45-67" gives
     * "291234567", then "(29) 123-45-67", while a local "701..." in Kazakhstan keeps its 7.
     */
    fun formatPhoneNumber(number: String): String {
        val cleanNumber = number.filter { it.isDigit() }.run {
            if (startsWith(getCodeWithoutPlus()) && (number.startsWith(code) || length > exampleFormat.count { it == 'X' })) removePrefix(getCodeWithoutPlus()) else this
        }

        return applyFormat(cleanNumber, exampleFormat)
    }

    fun formatPhoneNumberWithCode(number: String): String {
        // Nothing is stripped here, so the digits must already start with the code: "375291234567"
        // becomes "+375 (29) 123-45-67".
        val cleanNumber = number.filter { it.isDigit() }

        return applyFormat(cleanNumber, exampleFormatWithCode)
    }

    private fun applyFormat(number: String, format: String): String {
        val result = StringBuilder()
        var digitIndex = 0

        format.forEach { char ->
            if (digitIndex >= number.length) return@forEach
            when (char) {
                'X' -> result.append(number[digitIndex++])
                else -> result.append(char)
            }
        }
        return result.toString()
    }

    companion object {
        fun fromCode(code: String): Country? {
            // Returns null when no entry has exactly this code, "+" included.
            return entries.find { it.code == code }
        }

        fun fromName(name: String?): Country {
            // A null or unknown name falls back to BELARUS, so callers always get a country.
            return Country.entries.find { it.countryName == name } ?: Country.BELARUS
        }
    }
}
