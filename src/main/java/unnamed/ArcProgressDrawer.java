/*
 * Draws a two-part arc indicator. The filled part runs from 0 to the current fraction, and after a
 * gap the remaining part runs up to 1. Then the scope goes to onDraw for further drawing. The
 * fraction is read from fractionProvider on every draw, so the indicator follows it without being
 * rebuilt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcProgressDrawer implements Function1 {
    public final float baseSize;
    public final long endOffset;
    public final Function0 fractionProvider;
    public final Function1 onDraw;
    public final boolean reversed;
    public final long startOffset;

    public ArcProgressDrawer(int reversed, float baseSize, Function0 fractionProvider, long startOffset, long endOffset, Function1 onDraw) {
        this.reversed = reversed != 0;
        this.baseSize = baseSize;
        this.fractionProvider = fractionProvider;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onDraw = onDraw;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        int reversed = this.reversed ? 1 : 0;
        float f = this.baseSize;
        // The gap is baseSize divided by toPx of the width. When drawing reversed and the height
        // does not exceed the width, toPx of the height is added to baseSize first. For example,
        // toPx giving 200 and a baseSize of 20 yield a gap of 0.1.
        float gapFraction = (reversed != 0
                && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? f + scope.toPx(intBitsToFloat) : f) / scope.toPx(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        float floatValue = ((Number) this.fractionProvider.invoke()).floatValue();
        // Capping the gap at the progress keeps it small near zero. With a gap of 0.1, progress
        // 0.5 starts the rest at 0.6, while progress 0.05 starts it at 0.1.
        float min = Math.min(floatValue, gapFraction);
        float f2 = min + floatValue;
        // Near the end the remaining arc is skipped entirely: progress 0.95 with a gap of 0.1
        // gives 1.05, which is above 1.
        if (f2 <= 1.0f) {
            ArcPainter.drawArc(scope, f2, 1.0f, this.startOffset, intBitsToFloat, reversed);
        }
        // The filled arc is drawn after the remaining arc, with endOffset and the same height and
        // reversed flag.
        ArcPainter.drawArc(scope, 0.0f, floatValue, this.endOffset, intBitsToFloat, reversed);
        // onDraw runs after both arcs, so anything it draws lies on top of them.
        this.onDraw.invoke(scope);
        return Unit.INSTANCE;
    }
}
