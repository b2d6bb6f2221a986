/*
 * Carries one nullable message count for the map's red dots.
 */
package com.minebex.chargespot.csp_map.network

data class MapRedDotsBody(val messageCount: Int?)
