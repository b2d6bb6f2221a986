/*
 * Gives the two outcomes of an account deletion request.
 */
package com.minebex.chargespot.csp_profile.model

import rg.b

enum class DeleteAccountStatus {
    @b("0")
    Fail,

    @b("1")
    Success
}
