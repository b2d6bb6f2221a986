package unnamed

import kotlinx.serialization.Serializable

/**
 * 商户会员信息详情
 */
@Serializable
data class BusinessMemberDetail(
    val companyName: String? = null,        // 会员公司名称
    val companyGroupName: String? = null,   // 会员集团名称
    val companyChargeRuleDetails: String? = null,  // 公司计费规则详情
    val pois: PoiList? = null   // 门店信息
)
