package com.minebex.chargespot.csp_profile.model

/**
 *问题类型
 *@param id 主键ID，根据该字段将问题提交到后台
 *@param type 问题类型
 *@param isSelected 是否选中
 */
data class ProblemTypeInfo(
    val id: Int = 0,
    val type: String?,
    val isSelected: Boolean = false
)
