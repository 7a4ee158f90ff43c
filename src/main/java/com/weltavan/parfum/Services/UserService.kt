/*
 * Persists per-user app state in one private SharedPreferences file named etib_app, through static
 * companion methods that each take a Context. Objects such as the client and the discount button
 * model are stored as Gson JSON strings and parsed back on read, while flags, the country name and
 * an analytics UUID are stored as plain values. Every write uses apply, so the in-memory value
 * changes at once and the disk write happens in the background. Getters fall back to null, false
 * or a fresh UUID when a key has never been written.
 */
package com.weltavan.parfum.Services

import android.content.Context
import com.weltavan.parfum.Enums.Country
import com.weltavan.parfum.Models.ClientDto
import com.weltavan.parfum.Models.DiscountButtonModel
import com.google.gson.Gson
import java.util.UUID

class UserService {
    companion object {
        fun saveClientData(
            context: Context,
            client: ClientDto
        ) {
            // Serializes the whole ClientDto to JSON and overwrites any earlier value under
            // clientData; getClientData is the matching reader.
            val editor = context.getSharedPreferences("etib_app",Context.MODE_PRIVATE).edit()
            editor.putString("clientData", Gson().toJson(client))
            editor.apply()
        }

        fun getClientData(context: Context): ClientDto?{
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            val result = sharedPreferences.getString("clientData", null)
            // A missing key yields null; a stored string is parsed back with Gson into a new
            // ClientDto instance.
            if(result !=null){
                return Gson().fromJson<ClientDto>(result,ClientDto::class.java)
            }
            return null
        }

        fun getButtonDiscountModel(context: Context): DiscountButtonModel?{
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            val result = sharedPreferences.getString("discount_button", null)
            if (result != null){
                return Gson().fromJson(result, DiscountButtonModel::class.java)
            }
            return null
        }

        /**
         * Gson writes a null model as the text null, which getButtonDiscountModel parses back to
         * null, so a never-saved model and a cleared one both read as null.
         */
        fun saveButtonDiscountModel(context: Context, model: DiscountButtonModel?){
            val editor = context.getSharedPreferences("etib_app",Context.MODE_PRIVATE).edit()
            editor.putString("discount_button", Gson().toJson(model))
            editor.apply()
        }

        fun setCountry(context: Context, country: Country) {
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("country", country.countryName)
            editor.apply()
        }

        fun getCountry(context: Context): Country {
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            // Passes null to Country.fromName when no country has been saved yet, so the fallback
            // for that case is decided there.
            val countryName = sharedPreferences.getString("country", null)
            return Country.fromName(countryName)
        }

        fun setNotificationShown(context: Context, state: Boolean) {
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("notification_shown", state)
            editor.apply()
        }

        /**
         * Reads false until setNotificationShown has stored a value; the other boolean getters
         * below share that default.
         */
        fun getNotificationShown(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("notification_shown", false)
        }

        fun setShowOldVersion(context: Context, state: Boolean) {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putBoolean("old_version", state)
            editor.apply()
        }

        fun getShowOldVersion(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            return sharedPreferences.getBoolean("old_version", false)
        }

        fun setShowTechnicalWork(context: Context, state: Boolean) {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putBoolean("technical_work", state)
            editor.apply()
        }

        fun getShowTechnicalWork(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            return sharedPreferences.getBoolean("technical_work", false)
        }


        fun setShowBarcodeNumber(context: Context, state: Boolean) {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putBoolean("show_barcode", state)
            editor.apply()
        }

        fun getShowBarcodeNumber(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            return sharedPreferences.getBoolean("show_barcode", false)
        }

        private fun setUUIDForMixpanel(context: Context, value: String) {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putString("uuid", value)
            editor.apply()
        }

        /**
         * Returns a stable random identifier for analytics: the first call with no stored value
         * creates one, saves it through the private setter and returns it, and later calls read
         * the saved value back.
         */
        fun getUUIDForMixpanel(context: Context): String {
            val sharedPreferences = context.getSharedPreferences(
                "etib_app",
                Context.MODE_PRIVATE
            )
            val userProfileID = sharedPreferences.getString(
                "uuid",
                ""
            )
            // An empty string counts as missing, just like an absent key, since the default passed
            // above is empty; on a fresh install this branch runs once and stores a new UUID.
            if (userProfileID.isNullOrEmpty()) {
                val randomUUID = UUID.randomUUID().toString()
                setUUIDForMixpanel(context, randomUUID)
                return randomUUID
            }
            return userProfileID
        }


        /**
         * Removes only the clientData entry; the discount model, country, flags and UUID stay in
         * the file.
         */
        fun removeClientData(context: Context) {
            val sharedPreferences = context.getSharedPreferences("etib_app", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.remove("clientData")
            editor.apply()
        }
    }
}
