/*
 * Immutable, value-compared bundle of two item lists, membership subscription and additional data,
 * campaign and loyalty info, and two boolean flags.
 */
package unnamed

data class ProfileUiState(
    val primaryItems: ImmutableItemList?,
    val secondaryItems: ReadOnlyItemList?,
    val subscription: MemberSubscription?,
    val additionalInfo: MemberAdditional?,
    val myNumberBindingStatus: Boolean,
    val campaignInfo: ProfileCampaignInfo?,
    val loyaltyInfo: LoyaltyHome?,
    val showAdditionalInfo: Boolean
)
