/*
 * Serializable set of optional tip texts, each null unless given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RentalLowBatteryTips(
    val tips1: String? = null,
    val tips3: String? = null,
    val tips4: String? = null,
    val tips5: String? = null,
    val tips6: String? = null,
    val tips7: String? = null,
) {
    /**
     * Fills every tip with fixed Japanese text; decoding uses the primary constructor's null
     * defaults instead, so these texts appear only when this constructor is called directly.
     */
    constructor() : this(
        "十分に充電されたバッテリーが ありません。",
        "現在貸出可能なバッテリーでは 平均的なスマホを N%ーN%充電可能",
        "利用料金の割引等は発生しませんのでご了承ください",
        "QRスキャンして借りる",
        "他のスポットを探す",
        "最寄りの貸し出し可能なバッテリー",
    )
}
