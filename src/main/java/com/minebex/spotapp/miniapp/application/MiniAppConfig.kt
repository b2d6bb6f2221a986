/*
 * Serializable mini app description in which every property has a default, so decoding accepts
 * missing keys. Each permission entry is decoded with PermissionSerializer.
 */
package com.minebex.spotapp.miniapp.application

import kotlinx.serialization.Serializable
import unnamed.Permission
import unnamed.PermissionSerializer

@Serializable
data class MiniAppConfig(
    val appId: String? = null,
    val name: String? = null,
    val scope: String? = null,
    val desc: String? = null,
    val iconUrl: String? = null,
    val miniAppUrl: String? = null,
    val permissions: List<@Serializable(with = PermissionSerializer::class) Permission>? = null,
    val show: Boolean = true,
    val needPhoneToOpen: Boolean = false,
)
