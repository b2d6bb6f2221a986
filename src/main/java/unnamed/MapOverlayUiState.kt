/*
 * Holds everything the map overlay renders in one immutable value. Each card or banner is a
 * separate nullable field, and the three action lists may also be null. The remaining fields are
 * flags, counts, selected indices, the polling state and the selected point info. As a data class
 * it compares by value and is changed only by building a new instance, usually through copy(). A
 * consumer can therefore compare a new value against the old one as a whole. Only the fields with
 * non-null types, the booleans, the two indices and pollingState, must always be supplied.
 */
package unnamed

data class MapOverlayUiState(
    val primaryAction: PrimaryActionCard?,
    val otherActions: ReadOnlyList<PrimaryActionCard>?,
    val leftActions: ReadOnlyList<PrimaryActionCard>?,
    val carouselBannerCard: CarouselBannerCard?,
    val usingOrderCard: UsingOrderCard?,
    val subscriptionBannerCard: SubscriptionBannerCard?,
    val couponBannerCard: MapCouponBannerCard?,
    val orderTipsCard: MapOrderTipsCard?,
    val sspUsingOrderCard: SspUsingOrderCard?,
    val sspReservationCard: MapSSPReservationCard?,
    val sspCombinationCard: SspCombinationCard?,
    val sspFilterBannerCard: SspFilterBannerCard?,
    val primaryTipsBannerCard: PrimaryTipsBannerCard?,
    val overtimeTipsBannerCard: MapOvertimeTipsBannerCard?,
    val multiUsingOrderCard:MultiUsingOrderCard?,
    val rentAvailableCard: RentAvailableCard?,
    val marketingBannerCard: MarketingBannerCard?,
    val pendingPaymentCard: PendingPaymentCard?,
    val hkCampaignBannerCard: MapCampaignBannerCard?,
    val messageCount: String?,
    val selectedServiceGroup: ServiceGroup?,
    val hotspotSegmentCard: HotspotSegmentCard?,
    val alert: Alert?,
    val alertVisible: Boolean,
    val isRecommendSheetVisible: Boolean,
    val isFinishedSurvey: Boolean,
    val isPositionDetailVisible: Boolean,
    val poiInfo: MapPositionInfo?,
    val pollingState: PollingState,
    val platform: String?,
    val isSspMoreVisible: Boolean,
    val selectedSegmentIndex: Int,
    val selectedHotspotSegmentIndex: Int,
    val isNavActionSheetVisible: Boolean,
)
