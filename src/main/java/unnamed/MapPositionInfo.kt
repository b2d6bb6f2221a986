/*
 * Serializable map position record of location, business details, counts, actions and coordinates,
 * each field optional.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the generated serializer treats each one as optional when
 * decoding.
 */
@Serializable
data class MapPositionInfo(
	val id: String = "",
    /**
	 * 地区代码
	 */
	val countryId: Int? = null,
	val address: String? = null,
	val businessName: String? = null,
	val isBusinessTime: Boolean? = null,
	val businessTime: String? = null,
	val canLendCount: Int? = null,
	val canReturnCount: Int? = null,
	val statuses: ItemList<Int?>? = null,
	val promotion: String? = null,
	// 头部图
	val headImg: String? = null,
	val distance: String? = null,
	val iconUrl: String? = null,
	val openAllDay: Boolean? = null,
	val filterType: Int? = null,
	val specialPinTypes: ItemList<PositionAction?>? = null,
	val action: PositionAction? = null,
	val lat: Double? = null,
	val lng: Double? = null,
	val giftCouponInfo: ImageItem? = null,
    // 禁入提醒
    val entryRestrictionNotice: String? = null,
    val businessHours: BusinessHours? = null
) {
	/**
	 * Empty companion that gives MapPositionInfo.Companion as a target for extensions.
	 */
	companion object
}
