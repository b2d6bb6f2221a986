package com.minebex.chargespot.csp_map.model

/**
 * 分段菜单数据
 */
data class SegmentMenuItem(
    val title: String,
    val icon: Int,
    val platform: String // 标识对应的平台
)
