/*
 * Company summary with a name, three generic text columns and an optional Compose-observable list
 * of RentalCompanyDesc entries; every field defaults to null.
 */
package com.minebex.chargespot.csp_rental.rental.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import rg.b

data class RentalCompanyInfo(
    val companyId: String? = null,
    val column1: String? = null,
    val column2: String? = null,
    val column3: String? = null,
    val companyName: String? = null,
    @b("list")
    val descList: SnapshotStateList<RentalCompanyDesc>? = null,
)
