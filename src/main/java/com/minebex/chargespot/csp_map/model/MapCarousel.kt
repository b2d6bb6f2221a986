/*
 * Describes one carousel entry; cover carries the annotation argument coverPoster.
 */
package com.minebex.chargespot.csp_map.model

import rg.b

data class MapCarousel (
    val id: Int?,
    val countryId: Int?,
    @b("coverPoster") val cover: String?,
    @b("actionUrl") val actionUrl: String?,
    val species: Int?,
    val isShowBannerVersionToast: Boolean = false
)
