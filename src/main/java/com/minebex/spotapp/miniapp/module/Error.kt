/*
 * Serializable message-and-code pair the modules send back to JS as a failure.
 */
package com.minebex.spotapp.miniapp.module

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    var errMsg: String? = null,
    var errCode: Int? = null
)
