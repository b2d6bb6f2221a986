package com.minebex.chargespot.csp_rental.rental.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.minebex.chargespot.csp_component.map.MapPositionLendCable

/**
 * 仓位无可用充电线实体类
 *
 * 表示当前仓位无可用充电线的状态
 */
data class CabinetStatusNoCable(
    val cabinetId: String?,
    val alertTitle: String?,
    val alertMessage: String?,           // 无可用充电线提示信息
    val availableCables: SnapshotStateList<MapPositionLendCable>? = null,
    val confirmationMessage: String?,
    val currentChargerMessage: String?,
    val rentButtonText: String?,           // 租借按钮文本
    val findOtherSpotButtonText: String?,
    val findOtherSpotButtonSubText: String? // 查找其他充电位置按钮子文本（可选）
)
