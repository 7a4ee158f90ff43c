/*
 * Defines the analytics events for Mixpanel as an enum. For every constant, the eventName string
 * is the constant's own name in lowercase.
 */
package com.weltavan.parfum

/**
 * Because eventName is a separate string, renaming a constant leaves its event string unchanged.
 * For example, MAIN_SCREEN_SHOWN would still carry main_screen_shown.
 */
enum class MixpanelEvent(val eventName: String) {
    // Onboarding screens shown
    ONBOARDING_WELCOME_SHOWN("onboarding_welcome_shown"),
    CREATE_CARD_BUTTON_CLICKED("create_card_button_clicked"),
    HAVE_CARD_BUTTON_CLICKED("have_card_button_clicked"),
    ONBOARDING_PHONE_SHOWN("onboarding_phone_shown"),
    GET_CODE_BUTTON_CLICKED("get_code_button_clicked"),
    PHONE_ERROR_SHOWN("phone_error_shown"),
    ONBOARDING_VERIFICATION_CODE_SHOWN("onboarding_verification_code_shown"),
    RESEND_CODE_BUTTON_CLICKED("resend_code_button_clicked"),
    CODE_ERROR_SHOWN("code_error_shown"),
    ONBOARDING_NAME_SHOWN("onboarding_name_shown"),

    ONBOARDING_DATE_SHOWN("onboarding_date_shown"),
    BIRTHDATE_ERROR_SHOWN("birthdate_error_shown"),
    ONBOARDING_NOTIFICATION_SHOWN("onboarding_notification_shown"),
    ENABLE_NOTIFICATIONS_CLICKED("enable_notifications_clicked"),
    NOTIFICATIONS_PERMISSION_GRANTED("notifications_permission_granted"),
    SKIP_NOTIFICATIONS_CLICKED("skip_notifications_clicked"),
    PERSONALIZATION_SCREEN_SHOWN("personalization_screen_shown"),
    MAIN_SCREEN_SHOWN("main_screen_shown"),

    // Error handling
    ERROR_CREATE_CARD("error_create_card"),

    // Other screens
    INFO_SCREEN_SHOWN("info_screen_shown"),
    PROFILE_SCREEN_SHOWN("profile_screen_shown"),
    SUPPORT_BUTTON_CLICKED("support_button_clicked"),

    // Network requests and responses
    SMS_REQUEST_SENT("sms_request_sent"),
    /**
     * Each network operation has a paired request-sent and response-received constant, for SMS,
     * card creation and card fetch.
     */
    SMS_RESPONSE_RECEIVED("sms_response_received"),
    CARD_CREATION_REQUEST_SENT("card_creation_request_sent"),
    CARD_CREATION_RESPONSE_RECEIVED("card_creation_response_received"),
    CARD_FETCH_REQUEST_SENT("card_fetch_request_sent"),
    /**
     * ERROR_RESPONSE is the last constant and has no trailing comma, so a constant appended after
     * it needs a comma added first.
     */
    CARD_FETCH_RESPONSE_RECEIVED("card_fetch_response_received"),

    // Network response status
    ERROR_RESPONSE("error_response")
}
