/*
 * Immutable state pairing an optional region list with an optional selected item.
 */
package unnamed

data class AuthLoginUiState(
    val regions: ReadOnlyList<CpoInfoItem>?,
    val selectedItem: CouponServiceItem?,
)
