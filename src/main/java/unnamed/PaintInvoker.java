/*
 * Two-argument function that stores the thirteen arguments of a PaintComposables.content call.
 * When invoked with a Composer and an Integer, it makes the same call again with the given
 * composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaintInvoker implements Function2 {
    public final Function2 builder;
    public final Modifier source;
    public final Function1 onEnd;
    public final Function1 onStart;
    public final ReadOnlyList owner;
    public final long startOffset;
    public final TextWeight trailing;
    public final short defaultFlags;
    public final long endOffset;
    public final int flags;
    public final TextWeight leading;
    public final int count;
    public final StyleSpec style;

    public PaintInvoker(Modifier source, ReadOnlyList owner, Function1 onStart, Function1 onEnd, StyleSpec style, long startOffset, long endOffset, TextWeight leading, TextWeight trailing, int count, Function2 builder, int flags, int defaultFlags) {
        this.source = source;
        this.owner = owner;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.leading = leading;
        this.trailing = trailing;
        this.count = count;
        this.builder = builder;
        this.flags = flags;
        // defaultFlags is narrowed to short, so only its low 16 bits survive; 65536 becomes 0.
        this.defaultFlags = (short)defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // The Integer argument only has to be non-null, since its value is not used. flags gets
        // bit 0 set before updateChangedFlags, so flags 6 is passed as 7.
        PaintComposables.content(this.source, this.owner, this.onStart, this.onEnd, this.style, this.startOffset, this.endOffset, this.leading, this.trailing, this.count, this.builder, (Composer)o, ComposeStateFlowKt.updateChangedFlags(this.flags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
