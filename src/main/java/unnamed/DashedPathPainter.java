/*
 * Draws a vector path with an optional fill brush and an optional dashed stroke brush. The path is
 * trimmed between trimStart and trimEnd, both shifted by phase. On the first draw the points are
 * turned into sourcePath; later draws rebuild the trimmed outputPath only when pendingUpdate is
 * set. The dash stroke style is cached and rebuilt only when needsPathEffect is set or no style
 * exists yet, and the path measurer comes from a lazy delegate and is reused across updates.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class DashedPathPainter extends VectorNode {

    public PaintBrush brush;
    public float brushAlpha = 1.0F;
    public List points = PathDefaults.EMPTY;
    public PaintBrush strokeBrush;
    public float strokeAlpha = 1.0F;
    public float trimStart;
    public byte startCap = 0;
    public byte endCap = 0;
    public float dashLength;
    public float gapLength = 4.0F;
    public float phase;
    public float trimEnd = 1.0F;
    public boolean pendingUpdate;
    /**
     * True until the first draw, which must build sourcePath from points before any trimming.
     */
    public boolean firstDraw = true;
    public StrokeStyle dashPathEffect;
    public boolean needsPathEffect = true;
    public VectorPathBuilder dashedPath;
    public final VectorPathBuilder sourcePath = PathFactory.create();
    /**
     * Starts as the same object as sourcePath and is replaced by a separate path only when
     * trimming is needed.
     */
    public VectorPathBuilder outputPath = sourcePath;
    public final KSerializer2 pathMeasure$delegate =
            so5.a(jr5.NONE, new ValueFactories((byte) 3));

    @Override
    public final void draw(DrawContext drawScope) {
        if (firstDraw) {
            EmailScreenKt.applyPathData(points, sourcePath);
            updatePath();
        } else if (pendingUpdate) {
            updatePath();
        }
        firstDraw = false;
        // Both flags are cleared after every draw, so a pending update is applied at most once.
        pendingUpdate = false;

        PaintBrush brush = this.brush;
        if (brush != null) {
            DrawContext.drawPath(
                    drawScope,
                    outputPath,
                    brush,
                    brushAlpha,
                    null,
                    null,
                    0, 56);
        }

        PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle dashPathEffect = this.dashPathEffect;
            // needsPathEffect is cleared once the style is built, so later draws reuse the cached
            // style until something sets the flag again.
            if (needsPathEffect || dashPathEffect == null) {
                dashPathEffect = new StrokeStyle(
                        dashLength,
                        gapLength,
                        startCap,
                        endCap, 16);
                this.dashPathEffect = dashPathEffect;
                needsPathEffect = false;
            }
            DrawContext.drawPath(
                    drawScope,
                    outputPath,
                    strokeBrush,
                    strokeAlpha,
                    dashPathEffect,
                    null,
                    0, 48);
        }
    }

    public final void updatePath() {
        float trimStart = this.trimStart;
        VectorPathBuilder sourcePath = this.sourcePath;
        // The full range 0 to 1 draws the source path directly, with no copying or measuring.
        if (trimStart == 0.0F && trimEnd == 1.0F) {
            outputPath = sourcePath;
            return;
        }

        VectorPathBuilder outputPath = this.outputPath;
        // A separate output path left from an earlier trim is rewound and keeps its even-odd or
        // non-zero fill type; otherwise a fresh path is made so sourcePath is never written into.
        if (outputPath != sourcePath) {
            int fillType = outputPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.outputPath.path.rewind();
            this.outputPath.setFillType(fillType);
        } else {
            this.outputPath = PathFactory.create();
        }

        KSerializer2 pathMeasure$ = this.pathMeasure$delegate;
        ((PathMeasurer) pathMeasure$.getValue()).measure.setPath(sourcePath.path, false);
        float totalLength = ((PathMeasurer) pathMeasure$.getValue()).measure.getLength();
        float trimEnd = this.trimEnd;
        float phase = this.phase;
        // Start and end are shifted by phase, wrapped into 0 to 1 with %, then scaled by length:
        // length 100, trimStart 0.2, trimEnd 0.9 and phase 0.3 give start 50 and end 20.
        float sum = (trimStart + phase) % 1.0F;
        float scaledStart = sum * totalLength;
        float sum2 = (trimEnd + phase) % 1.0F;
        float scaledEnd = sum2 * totalLength;

        // A start past the end means the visible part crosses the path's origin, so it is built
        // from start to full length plus 0 to end (50 to 100 plus 0 to 20 in the example above).
        if (scaledStart > scaledEnd) {
            VectorPathBuilder partialPath = this.dashedPath;
            if (partialPath == null) {
                partialPath = PathFactory.create();
                this.dashedPath = partialPath;
            }
            // The scratch path is reset before each segment so the appended piece carries no
            // earlier contents.
            partialPath.reset();
            ((PathMeasurer) pathMeasure$.getValue()).getSegment(scaledStart, totalLength, partialPath);
            VectorPathBuilder.append(this.outputPath, partialPath);
            partialPath.reset();
            ((PathMeasurer) pathMeasure$.getValue()).getSegment(0.0F, scaledEnd, partialPath);
            VectorPathBuilder.append(this.outputPath, partialPath);
        } else {
            ((PathMeasurer) pathMeasure$.getValue()).getSegment(scaledStart, scaledEnd, this.outputPath);
        }
    }

    @Override
    public final String toString() {
        return sourcePath.toString();
    }
}
