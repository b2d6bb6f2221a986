package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of ComposeSlotRenderer's widening layouts: the child was measured 2 * offset wider
 * (kind 0) or taller (kind 1) than the size reported, so it is placed offset pixels back, its
 * overhang shared evenly on both sides.
 */
public final class ByteCode implements Function1<Placeable.PlacementScope, Unit> {
    private final Placeable placeable;
    private final int offset;
    private final byte kind;

    public ByteCode(Placeable placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        if (kind == 0) {
            scope.place(placeable, -offset, 0, 0.0f);
        } else {
            scope.place(placeable, 0, -offset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
