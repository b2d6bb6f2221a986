/*
 * Pairs contact info with a Compose snapshot list of FAQs; both default to null.
 */
package com.minebex.chargespot.csp_profile.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import rg.b

data class HelpInfo(
    val contactInfo: ContactInfo? = null,
    @b("faq")
    val faqInfoList: SnapshotStateList<FaqInfo>? = null,
)
