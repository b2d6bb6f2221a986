/*
 * Handles one drag step for a scrollable that has edge effects. Each offset is two floats packed
 * into a long, y in the high 32 bits and x in the low 32 bits. First, any edge whose flag is set
 * may consume movement in its direction. The rest is dispatched to the parent controller, and
 * edges are then pulled with what is left. Without a fling behavior, or when the controller cannot
 * scroll, the delta goes straight to dispatchScroll. Otherwise the result is what the edges took
 * plus what the dispatcher took.
 */
package unnamed;

public final class TouchDragHandler {
    public final ScrollableController gestureController;

    public TouchDragHandler(ScrollableController scrollableController) {
        this.gestureController = scrollableController;
    }

    public final long onDrag(int phase, long delta) {
        ScrollableController scrollableController = this.gestureController;
        // The phase is stored on the controller first. The dispatch paths below read a
        // controller's phase field, not the argument.
        scrollableController.phase = (byte) phase;
        FlingBehavior behavior = scrollableController.flingBehavior;
        if (behavior != null && scrollableController.canScroll()) {
            byte currentPhase = scrollableController.phase;
            ScrollableController parentCallback = (ScrollableController) scrollableController.scrollDispatcher.owner;
            EdgeFlags edges = behavior.edges;
            // When the flags are unspecified there is no edge handling, and the whole delta goes
            // to the dispatcher.
            if (SizeUtils.isUnspecified(behavior.flags)) {
                long dispatched = parentCallback.dispatchScroll(parentCallback.flingSource, delta, parentCallback.phase);
                return new FloatSpec(dispatched).packed;
            }
            // On the first drag after setup, each set edge gets one zero consume. Setting prepared
            // stops this from happening again.
            if (!behavior.prepared) {
                if (EdgeFlags.isEdgeSet(edges.topEdge)) {
                    behavior.consumeTop(0L);
                }
                if (EdgeFlags.isEdgeSet(edges.bottomEdge)) {
                    behavior.consumeBottom(0L);
                }
                if (EdgeFlags.isEdgeSet(edges.leftEdge)) {
                    behavior.consumeLeft(0L);
                }
                if (EdgeFlags.isEdgeSet(edges.rightEdge)) {
                    behavior.consumeRight(0L);
                }
                behavior.prepared = true;
            }
            // Edges consume a scaled delta, multiplied by 4 in phase 2 and unchanged otherwise,
            // and what they took is divided back by the same factor. For example, x = -10 in phase
            // 2 scales to -40. If the left edge takes -20, xOffset is -20 / 4 = -5.
            float f = currentPhase == 2 ? 4.0f : 1.0f;
            long scale = FloatSpec.scale(f, delta);
            int lowBits = (int) (delta & 4294967295L);
            float xOffset;
            if (Float.intBitsToFloat(lowBits) != 0.0f) {
                if (EdgeFlags.isEdgeSet(edges.leftEdge) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    float consumedLeft = behavior.consumeLeft(scale);
                    // If consuming cleared the left edge's flag, its effect is finished.
                    if (!EdgeFlags.isEdgeSet(edges.leftEdge)) {
                        edges.leftEffect().finish();
                    }
                    // If the edge took all of the scaled x, the original x is reported as is.
                    // Otherwise the share it took is divided by f.
                    xOffset = consumedLeft == Float.intBitsToFloat((int) (scale & 4294967295L)) ? Float.intBitsToFloat(lowBits) : consumedLeft / f;
                } else if (EdgeFlags.isEdgeSet(edges.rightEdge) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    float consumedRight = behavior.consumeRight(scale);
                    if (!EdgeFlags.isEdgeSet(edges.rightEdge)) {
                        edges.rightEffect().finish();
                    }
                    xOffset = consumedRight == Float.intBitsToFloat((int) (scale & 4294967295L)) ? Float.intBitsToFloat(lowBits) : consumedRight / f;
                } else {
                    xOffset = 0.0f;
                }
            } else {
                xOffset = 0.0f;
            }
            int highBits = (int) (delta >> 32);
            float yOffset;
            if (Float.intBitsToFloat(highBits) != 0.0f) {
                // Vertical movement follows the horizontal rules, with the top edge taking
                // negative y and the bottom edge taking positive y.
                if (EdgeFlags.isEdgeSet(edges.topEdge) && Float.intBitsToFloat(highBits) < 0.0f) {
                    float consumedTop = behavior.consumeTop(scale);
                    if (!EdgeFlags.isEdgeSet(edges.topEdge)) {
                        edges.topEffect().finish();
                    }
                    yOffset = consumedTop == Float.intBitsToFloat((int) (scale >> 32)) ? Float.intBitsToFloat(highBits) : consumedTop / f;
                } else if (EdgeFlags.isEdgeSet(edges.bottomEdge) && Float.intBitsToFloat(highBits) > 0.0f) {
                    float consumedBottom = behavior.consumeBottom(scale);
                    if (!EdgeFlags.isEdgeSet(edges.bottomEdge)) {
                        edges.bottomEffect().finish();
                    }
                    yOffset = consumedBottom == Float.intBitsToFloat((int) (scale >> 32)) ? Float.intBitsToFloat(highBits) : consumedBottom / f;
                } else {
                    yOffset = 0.0f;
                }
            } else {
                yOffset = 0.0f;
            }
            // yOffset goes into the high 32 bits, xOffset into the low 32 bits
            long edgeConsumed = (((long) Float.floatToRawIntBits(yOffset)) << 32) | (((long) Float.floatToRawIntBits(xOffset)) & 4294967295L);
            // Any edge consumption ends the behavior's current drag.
            if (!FloatSpec.isEqual(edgeConsumed, 0L)) {
                behavior.endDrag();
            }
            // Only what the edges left is offered to the dispatcher. For example, delta x = -10
            // with an edge offset of -5 leaves x = -5 available.
            long available = FloatSpec.subtract(delta, edgeConsumed);
            long dispatched = parentCallback.dispatchScroll(parentCallback.flingSource, available, parentCallback.phase);
            long consumed = new FloatSpec(dispatched).packed;
            long unconsumed = FloatSpec.subtract(available, consumed);
            // The behavior's scroll is invalidated when something was available, the dispatcher
            // took part of it, and some edge flag is still set.
            if ((Float.intBitsToFloat((int) (available >> 32)) != 0.0f || Float.intBitsToFloat((int) (available & 4294967295L)) != 0.0f)
                    && (Float.intBitsToFloat((int) (consumed >> 32)) != 0.0f || Float.intBitsToFloat((int) (consumed & 4294967295L)) != 0.0f)
                    && (EdgeFlags.isEdgeSet(edges.topEdge) || EdgeFlags.isEdgeSet(edges.leftEdge) || EdgeFlags.isEdgeSet(edges.bottomEdge) || EdgeFlags.isEdgeSet(edges.rightEdge))) {
                behavior.invalidateScroll();
            }
            boolean needsEndDrag;
            // Only in phase 1 does leftover movement larger than 0.5 in magnitude go to the edges.
            // Positive y goes to top and negative y to bottom; positive x goes to left and
            // negative x to right.
            if (currentPhase == 1) {
                boolean pulledVertically;
                int unconsumedHigh = (int) (unconsumed >> 32);
                if (Float.intBitsToFloat(unconsumedHigh) > 0.5f) {
                    behavior.consumeTop(unconsumed);
                    pulledVertically = true;
                } else if (Float.intBitsToFloat(unconsumedHigh) < -0.5f) {
                    behavior.consumeBottom(unconsumed);
                    pulledVertically = true;
                } else {
                    pulledVertically = false;
                }
                boolean pulledHorizontally;
                int unconsumedLow = (int) (unconsumed & 4294967295L);
                if (Float.intBitsToFloat(unconsumedLow) > 0.5f) {
                    behavior.consumeLeft(unconsumed);
                    pulledHorizontally = true;
                } else if (Float.intBitsToFloat(unconsumedLow) < -0.5f) {
                    behavior.consumeRight(unconsumed);
                    pulledHorizontally = true;
                } else {
                    pulledHorizontally = false;
                }
                needsEndDrag = pulledVertically || pulledHorizontally;
            } else {
                needsEndDrag = false;
            }
            // Whenever movement was available, each active edge that the raw delta moves toward
            // gets pulled. Negative y pulls top, positive y bottom, negative x left and positive x
            // right.
            if (!FloatSpec.isEqual(available, 0L)) {
                boolean pulled;
                if (EdgeFlags.isEdgeActive(edges.topEdge) && Float.intBitsToFloat(highBits) < 0.0f) {
                    EdgeEffects.pull(edges.topEffect(), Float.intBitsToFloat(highBits));
                    // pulled is true only if the edge is still active after the pull.
                    pulled = EdgeFlags.isEdgeActive(edges.topEdge);
                } else {
                    pulled = false;
                }
                if (EdgeFlags.isEdgeActive(edges.bottomEdge) && Float.intBitsToFloat(highBits) > 0.0f) {
                    EdgeEffects.pull(edges.bottomEffect(), Float.intBitsToFloat(highBits));
                    pulled = pulled || EdgeFlags.isEdgeActive(edges.bottomEdge);
                }
                if (EdgeFlags.isEdgeActive(edges.leftEdge) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    EdgeEffects.pull(edges.leftEffect(), Float.intBitsToFloat(lowBits));
                    pulled = pulled || EdgeFlags.isEdgeActive(edges.leftEdge);
                }
                if (EdgeFlags.isEdgeActive(edges.rightEdge) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    EdgeEffects.pull(edges.rightEffect(), Float.intBitsToFloat(lowBits));
                    pulled = pulled || EdgeFlags.isEdgeActive(edges.rightEdge);
                }
                needsEndDrag = pulled || needsEndDrag;
            }
            if (needsEndDrag) {
                behavior.endDrag();
            }
            // Leftover movement fed to the edges in phase 1 is not counted. For example, edges
            // taking -5 and the dispatcher taking -3 in x returns -8.
            return FloatSpec.add(edgeConsumed, consumed);
        }
        // This path passes the phase argument itself rather than the stored byte.
        return scrollableController.dispatchScroll(scrollableController.flingSource, delta, phase);
    }
}
