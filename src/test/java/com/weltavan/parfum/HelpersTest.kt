/*
 * Direct checks of small helpers: phone formatting and country lookup, the date window of a
 * discount button model, how UserService keeps its keys apart, Remote Config defaults, and pixel
 * conversions. Each test calls the helper with the app context taken from the base class. Only the
 * last test changes the device configuration, through a Robolectric qualifier.
 */
package com.weltavan.parfum

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.weltavan.parfum.Enums.Country
import com.weltavan.parfum.Helpers.pxToDp
import com.weltavan.parfum.Helpers.pxToSp
import com.weltavan.parfum.Models.DiscountButtonModel
import com.weltavan.parfum.Models.isCurrentlyValid
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigHelper
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigKey
import com.weltavan.parfum.Services.RemoteConfig.RemoteConfigManager
import com.weltavan.parfum.Services.UserService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class HelpersTest : AppTest() {
    @Test
    fun countriesFormatAndLookUp() {
        // The "+375 " prefix, spaces and dashes are dropped before the digits are regrouped;
        // shorter input gives a partial mask, as in the next line.
        assertEquals("(29) 123-45-67", Country.BELARUS.formatPhoneNumber("+375 29 123-45-67"))
        assertEquals("(29) 12", Country.BELARUS.formatPhoneNumber("2912"))
        assertEquals("123 456 789", Country.POLAND.formatPhoneNumber("48123456789"))
        assertEquals("(701) 123-45-67", Country.KAZAKHSTAN.formatPhoneNumber("7011234567"))
        // Brackets and the code the user typed are stripped first, so "+7(701) 1" comes back as
        // "(701) 1" and is not doubled.
        assertEquals("(701) 1", Country.KAZAKHSTAN.formatPhoneNumber("+7(701) 1"))
        assertEquals("+375 (29) 123-45-67", Country.BELARUS.formatPhoneNumberWithCode("375291234567"))
        assertEquals(Country.RUSSIA, Country.fromCode("+7"))
        assertNull(Country.fromCode("+1"))
        assertEquals(Country.LATVIA, Country.fromName("Латвия"))
        // An unknown code gives null, but a null name falls back to BELARUS.
        assertEquals(Country.BELARUS, Country.fromName(null))
    }

    @Test
    fun aDiscountButtonIsValidOnlyBetweenItsDates() {
        // Only the last two arguments, the start and end dates as yyyyMMdd, matter to the validity
        // check.
        fun model(start: String, end: String) = DiscountButtonModel("b", "t", "1", "bt", start, end)
        assertTrue(model("20200101", "20991231").isCurrentlyValid())
        assertFalse(model("20980101", "20991231").isCurrentlyValid())
        assertFalse(model("20200101", "20200102").isCurrentlyValid())
        // An end date equal to today still counts as valid, so the end bound covers the whole of
        // that day.
        assertTrue(model("20200101", SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())).isCurrentlyValid())
        // Dates that cannot be parsed make the model invalid rather than throwing.
        assertFalse(model("2020-01-01", "soon").isCurrentlyValid())
    }

    @Test
    fun userServiceKeepsItsSettingsApart() {
        // A second call returns the same id, so the id is made once and then stored.
        val uuid = UserService.getUUIDForMixpanel(app)
        assertEquals(uuid, UserService.getUUIDForMixpanel(app))
        UserService.setCountry(app, Country.POLAND)
        UserService.saveClientData(app, client("375291260001", register = false))
        UserService.saveButtonDiscountModel(app, null)
        assertNull(UserService.getButtonDiscountModel(app))
        UserService.removeClientData(app)
        assertNull(UserService.getClientData(app))
        // Removing the client data leaves the country and the id untouched, so the removal clears
        // only the client's own key.
        assertEquals(Country.POLAND, UserService.getCountry(app))
        assertEquals(uuid, UserService.getUUIDForMixpanel(app))
    }

    @Test
    fun remoteConfigDefaultsChangeNothing() {
        val helper = RemoteConfigHelper(RemoteConfigManager().firebaseRemoteConfig)
        // With nothing fetched, each getter returns the in-app default: 130 for the version,
        // false, and an empty string.
        assertEquals(130L, helper.getLongConfig(RemoteConfigKey.APP_VERSION))
        assertFalse(helper.getBooleanConfig(RemoteConfigKey.IS_TECHNICAL_WORD))
        assertEquals("", helper.getStringConfig(RemoteConfigKey.DISCOUNT_BUTTON_MODEL))
        // The manager wraps the shared singleton instance and does not create its own.
        assertTrue(RemoteConfigManager().firebaseRemoteConfig === FirebaseRemoteConfig.getInstance())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun pixelsConvertByTheScreenDensity() {
        assertEquals(10f, pxToDp(20f, app), 0.001f)
        assertEquals(10f, pxToSp(app, 20f), 0.001f)
    }
}
