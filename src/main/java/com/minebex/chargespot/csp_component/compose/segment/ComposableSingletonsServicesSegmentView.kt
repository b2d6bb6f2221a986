/*
 * Keeps one Function2<Composer, Int, Unit> in an object so it is built once, when the object
 * initializes, and then reused; its body passes both arguments to composeSpacer.
 */
package com.minebex.chargespot.csp_component.compose.segment

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import db.o0_2
import e2.p_2
import m2.d_2
import p2.m

internal object `ComposableSingletons$ServicesSegmentViewKt` {
    /**
     * The first argument is the same number that appears in this field's name.
     */
    internal val `lambda$_1804154462`: Function2<Composer, Int, Unit> = d_2(
        -1804154462,
        { composer: Composer, changed: Int -> composeSpacer(composer, changed) },
        false
    )
}

private fun composeSpacer(composer: Composer, changed: Int) {
    val composerImpl = composer as p_2
    // Draws only when the composer asks for it; otherwise skips the group.
    if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
        o0_2.b(e_2.e(m.b, 0), 0.0f, 0L, composerImpl, 6, 6)
    } else {
        composerImpl.S()
    }
}
