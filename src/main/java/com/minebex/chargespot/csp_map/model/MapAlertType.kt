/*
 * Lists the kinds of map alert as string codes; each constant's type string equals the argument of
 * the annotation above it.
 */
package com.minebex.chargespot.csp_map.model

import rg.b

/**
 * Has thirteen constants and, unlike MapCardType, no companion lookup, so callers compare type
 * themselves.
 */
enum class MapAlertType(val type: String) {
    @b("SPLASH")
    Splash("SPLASH"),
    @b("TERMS_OF_SERVICE")
    Terms("TERMS_OF_SERVICE"),
    @b("EMAIL_FEEDBACK")
    EmailFeedback("EMAIL_FEEDBACK"),
    @b("UNPAID")
    Unpaid("UNPAID"),
    @b("UNBIND_DEVICE_CHANGE")
    UnbindDeviceChange("UNBIND_DEVICE_CHANGE"),
    @b("JOIN_SUBSCRIPTION")
    JoinSubscription("JOIN_SUBSCRIPTION"),
    @b("APP_REVIEW")
    AppReview("APP_REVIEW"),
    @b("UNBIND_EXPIRED")
    UnbindExpired("UNBIND_EXPIRED"),
    @b("NPS")
    Nps("NPS"),
    @b("NPS_WITH_CLEANLINESS")
    NpsWithCleanliness("NPS_WITH_CLEANLINESS"),
    @b("CLEANLINESS")
    Cleanliness("CLEANLINESS"),
    @b("LOCATION_PERMISSION")
    LocationPermission("LOCATION_PERMISSION"),
    @b("XENDIT_QR_CODE")
    XenditQrCode("XENDIT_QR_CODE"),
}
