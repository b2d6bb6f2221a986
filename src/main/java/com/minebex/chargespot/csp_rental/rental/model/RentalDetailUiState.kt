/*
 * Holds everything the rental detail view renders as one immutable value. Every property has a
 * default, so a bare constructor call gives an empty state, and changes are made with copy.
 */
package com.minebex.chargespot.csp_rental.rental.model

/**
 * A null field means the data is absent, which is kept apart from a zero count or a false flag.
 */
data class RentalDetailUiState(
    val cabinetId: String? = null,
    val businessId: String? = null,
    val coverImageURL: String? = null,
    val cabinetRentInfo: RentalCabinetInfoCard? = null,
    val tips: RentalPromotionCard? = null,
    val companyBindInfo: RentalBindBusinessMemberInfo? = null,
    val unpaidInfo: UnpaidAlertViewUiState? = null,
    val canChooseCouponManually: Boolean = false,
    val subscriptionStatus: SubscriptionStatus = SubscriptionStatus.SubscriptionStatusNo,
    val canRentWithoutPayment: Boolean = false,
    val couponUiState: RentalCoupon? = null,
    val hasCoupon: Boolean = false,
    val isLowPower: Boolean = false,
    val isNoCable: Boolean = false,
    val lowPowerRentInfo: CabinetStatusLowPower? = null,
    val passMarketingAvailable: Boolean = false,
    val rentableBatteryCount: Int? = null,
)
