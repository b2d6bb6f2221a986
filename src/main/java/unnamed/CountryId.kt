package unnamed

import kotlinx.serialization.SerialName as SerializedName
import kotlinx.serialization.Serializable

/**
 * 【CountryId】
 * 此物件是用來描述國家 ID。
 *
 * @property JP; CountryId -> 日本。
 * @property CN; CountryId -> 中国。
 * @property HK; CountryId -> 香港。
 * @property MO; CountryId -> マカオ。
 * @property TH; CountryId -> タイ。
 * @property TW; CountryId -> 台湾。
 * @property SG; CountryId -> シンガポール。
 * @property EU; CountryId -> 欧州。
 * @property Other; CountryId -> その他。
 */
@Serializable
enum class CountryId(val id: Int, val callingCode: String, val countryCode: String) {
    /**
     * 【JP】
     * 日本。
     */
    @SerializedName(Constant.JP)
    JP(99, "81", "99"),

    /**
     * 【CN】
     * 中国。
     */
    @SerializedName(Constant.CN)
    CN(217, "86", "217"),

    /**
     * 【HK】
     * 香港。
     */
    @SerializedName(Constant.HK)
    HK(84, "852", "84"),

    /**
     * 【MO】
     * マカオ。
     */
    @SerializedName(Constant.MO)
    MO(132, "853", "132"),

    /**
     * 【TH】
     * タイ。
     */
    @SerializedName(Constant.TH)
    TH(191, "66", "191"),

    /**
     * 【TW】
     * 台湾。
     */
    @SerializedName(Constant.TW)
    TW(199, "886", "199"),

    /**
     * 【SG】
     * 新加坡。
     */
    @SerializedName(Constant.SG)
    SG(176, "65", "176"),

    /**
     * 【EU】
     * 欧州。
     */
    @SerializedName(Constant.EU)
    EU(218, "39", "218"),

    /**
     * 【Other】
     * その他。
     */
    @SerializedName(Constant.Other)
    Other(999, "852", "84");

    /**
     * Each Constant value equals that entry's countryCode and is used as its SerializedName.
     * Values must be compile-time constants because annotation arguments require them. Other
     * serializes as "999", but its callingCode and countryCode are the same as HK's. Keep each
     * Constant and the matching countryCode together when editing either one.
     */
    companion object{
        /**
         * SerializedName に使用する定数。
         *
         * @property JP; String -> 日本。
         * @property CN; String -> 中国。
         * @property HK; String -> 香港。
         * @property MO; String -> マカオ。
         * @property TH; String -> タイ。
         * @property TW; String -> 台湾。
         * @property SG; String -> 新加坡。
         * @property EU; String -> 欧州。
         * @property Other; String -> その他。
         */
        private object Constant{
            /** 日本 */
            const val JP = "99"
            /** 中国 */
            const val CN = "217"
            /** 香港 */
            const val HK = "84"
            /** マカオ。 */
            const val MO = "132"
            /** タイ */
            const val TH = "191"
            /** 台湾 */
            const val TW = "199"
            /** 新加坡 */
            const val SG = "176"
            /** 欧州 */
            const val EU = "218"
            /** その他 */
            const val Other = "999"
        }
    }
}
