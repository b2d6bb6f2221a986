/*
 * Holds the details of a rental cabinet. Every field is nullable except passMarketingAvailable,
 * which defaults to false when it is not passed, so each consumer must handle missing values.
 */
package com.minebex.chargespot.csp_rental.rental.model

data class CabinetDetail(
    val businessAdPhoto: String?,
    val cabinetRentInfo: RentalCabinetInfoCard?,
    val tips: String?,
    val companyBindInfo: RentalBindBusinessMemberInfo?,
    val canChooseCouponManually: Boolean?,
    val subscriptionStatus: SubscriptionStatus?,
    val canRentWithoutPayment: Boolean?,
    val unpaidInfo: UnpaidAlertViewUiState?,
    val defaultCoupon: RentalCoupon?,
    val hasCoupon: Boolean?,
    val lowPowerRentInfo: CabinetStatusLowPower?,
    val noCableRentInfo: CabinetStatusNoCable?,
    val passMarketingAvailable: Boolean = false,
    val rentableBatteryCount: Int?,
)
