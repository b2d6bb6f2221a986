package unnamed

import androidx.compose.runtime.Composer

// Colours and restart flags under the names the compiled card callers use (see ComposeAdapters.kt
// for the packed-long colour convention).

/** A packed colour from an ARGB long (Color(long)). */
object ColorSpecs {
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
}

/**
 * The slot write that follows `rememberedValue()` in a `remember(key) { Color(...) }`: boxes the
 * packed colour, keeps it in the composer's slot and returns the box.
 */
object ColorResolver {
    @JvmStatic fun resolveColor(packed: Long, composer: Composer): Color2 {
        val box = Color2(packed)
        composer.updateRememberedValue(box)
        return box
    }
}

/** The changed flags a restart lambda passes on (the runtime's updateChangedFlags). */
object ComposeFlags {
    @JvmStatic fun defaultFlags(flags: Int): Int = ComposeStateFlowKt.updateChangedFlags(flags)
}
