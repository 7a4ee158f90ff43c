/*
 * Lists the remote config parameters read through RemoteConfigHelper, each with its server key
 * string.
 */
package com.weltavan.parfum.Services.RemoteConfig

enum class RemoteConfigKey(val key: String) {
    APP_VERSION("app_version"),
    IS_TECHNICAL_WORD("is_technical_work"),
    APP_LINK("app_link_android"),
    DISCOUNT_BUTTON_MODEL("discount_button_model")
}
