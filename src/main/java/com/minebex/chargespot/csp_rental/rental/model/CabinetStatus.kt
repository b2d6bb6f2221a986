/*
 * Bundles the parts of a cabinet status into one immutable value, and most of the detail fields
 * can be null.
 */
package com.minebex.chargespot.csp_rental.rental.model

import androidx.compose.runtime.snapshots.SnapshotStateList

data class CabinetStatus(
    val lowPowerRentInfo: CabinetStatusLowPower?,
    val noCableRentInfo: CabinetStatusNoCable? = null,
    val cabinetErrorInfo: CabinetStatusErrorInfo?,
    val arrearsMembers: SnapshotStateList<CabinetStatusMultiUnpaid>?,
    val unpaidInfo: CabinetStatusUnpaidInfo?,
    val needEmail: Boolean,
    val specialCabinetForSubscriber: Boolean,
    val subscription: CabinetStatusSubscription?
)
