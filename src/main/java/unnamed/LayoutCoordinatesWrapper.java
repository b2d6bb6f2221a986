/*
 * Adapts a LookaheadDelegate to AnchorBounds. Most conversions go to the delegate's
 * NodeCoordinator u and are shifted by getRootOffset, the gap between a position measured through
 * lookahead delegates and one measured through coordinators. boundsIn and the transform methods
 * pass through with no shift. positionIn does the main work: it finds integer offsets through a
 * shared lookahead delegate or through each side's lookahead root, then packs them as two floats.
 */
package unnamed;

import java.util.Objects;

public final class LayoutCoordinatesWrapper implements AnchorBounds {
    public final LookaheadDelegate nodeWrapper;

    /**
     * Packs width into the high 32 bits and height into the low 32, masked so a negative height
     * cannot set high bits; width 3 and height 5 give 0x0000000300000005.
     */
    @Override
    public long getPositionInWindow() {
        MeasuredBox box = this.nodeWrapper;
        return (long) box.width << 32 | box.height & 0xffffffffL;
    }

    public LayoutCoordinatesWrapper(LookaheadDelegate lookaheadDelegate) {
        this.nodeWrapper = lookaheadDelegate;
    }

    @Override
    public long windowToLocal(long relativeToWindow) {
        // Inputs to windowToLocal, rootToLocal and screenToLocal get the root offset before u
        // converts them; localToRoot and localToWindow add it after.
        return this.nodeWrapper.u.windowToLocal(FloatSpec.plus(relativeToWindow, getRootOffset()));
    }

    @Override
    public AnchorBounds getParentCoordinates() {
        // A detached node reports illegalState first. The walk then casts u.u.F.e to
        // NodeCoordinator and takes its w; a null w or a null e1() gives null.
        if (!isAttached()) {
            LayoutChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        NodeCoordinator nodeCoordinator = ((NodeCoordinator) this.nodeWrapper.u.u.F.e).w;
        if (nodeCoordinator != null) {
            LookaheadDelegate parentDelegate = nodeCoordinator.e1();
            return parentDelegate != null ? parentDelegate.x : null;
        } else {
            return null;
        }
    }

    @Override
    public FloatRect boundsIn(AnchorBounds anchorBounds, boolean z) {
        return this.nodeWrapper.u.boundsIn(anchorBounds, z);
    }

    @Override
    public long localPositionOf(AnchorBounds sourceCoordinates, long relativeToSource) {
        return positionIn(sourceCoordinates, relativeToSource);
    }

    @Override
    public long localToRoot(long relativeToLocal) {
        return FloatSpec.plus(this.nodeWrapper.u.localToRoot(relativeToLocal), getRootOffset());
    }

    @Override
    public long localToWindow(long localPosition) {
        return FloatSpec.plus(this.nodeWrapper.u.localToWindow(localPosition), getRootOffset());
    }

    @Override
    public long positionIn(AnchorBounds sourceCoordinates, long relativeToSource) {
        LookaheadDelegate delegate = this.nodeWrapper;
        // When both sides are wrappers, q1 runs on the source coordinator before c1 looks for a
        // shared delegate.
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            LookaheadDelegate sourceDelegate = ((LayoutCoordinatesWrapper) sourceCoordinates).nodeWrapper;
            NodeCoordinator sourceCoordinator = sourceDelegate.u;
            sourceCoordinator.q1();
            LookaheadDelegate commonDelegate = delegate.u.c1(sourceCoordinator).e1();
            if (commonDelegate != null) {
                // Integer offset = source-to-common + rounded point − this-to-common. Each half is
                // then widened to float, so (3, -2) packs as 3.0f and -2.0f.
                long offset = IntOffsetMath.minus(IntOffsetMath.plus(sourceDelegate.Y0(commonDelegate, false), CommonUtils.roundFloatPair(relativeToSource)), delegate.Y0(commonDelegate, false));
                // converts the integer offset into a packed float offset
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared delegate, each side is measured to its lookahead root plus root.v and
            // the difference is packed as floats. The roots' w coordinators finish the conversion;
            // requireNonNull throws if either w is null.
            LookaheadDelegate sourceRoot = LookaheadRoots.rootOf(sourceDelegate);
            long sourceOffset = IntOffsetMath.plus(IntOffsetMath.plus(sourceDelegate.Y0(sourceRoot, false), sourceRoot.v), CommonUtils.roundFloatPair(relativeToSource));
            LookaheadDelegate root = LookaheadRoots.rootOf(delegate);
            long offset = IntOffsetMath.minus(sourceOffset, IntOffsetMath.plus(delegate.Y0(root, false), root.v));
            long position = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                    | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            NodeCoordinator rootParent = Objects.requireNonNull(root.u.w);
            NodeCoordinator sourceRootParent = Objects.requireNonNull(sourceRoot.u.w);
            return rootParent.positionIn(sourceRootParent, position);
        }
        // Other sources: take positionIn against the root wrapper root.x, subtract root.v as
        // floats, check that the root is attached, run q1, then add where the root's w, or the
        // root itself when w is null, places the source's origin.
        LookaheadDelegate root = LookaheadRoots.rootOf(delegate);
        NodeCoordinator rootCoordinator = root.u;
        long lookaheadPosition = positionIn(root.x, relativeToSource);
        long rootPosition = root.v;
        long offset = FloatSpec.minus(lookaheadPosition,
                (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32
                | Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL);
        if (!rootCoordinator.g1().n) {
            LayoutChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.q1();
        NodeCoordinator parent = rootCoordinator.w;
        return FloatSpec.plus(offset, (parent != null ? parent : rootCoordinator).positionIn(sourceCoordinates, 0L));
    }

    @Override
    public long rootToLocal(long relativeToRoot) {
        return this.nodeWrapper.u.rootToLocal(FloatSpec.plus(relativeToRoot, getRootOffset()));
    }

    @Override
    public long screenToLocal(long relativeToScreen) {
        return this.nodeWrapper.u.screenToLocal(FloatSpec.plus(relativeToScreen, getRootOffset()));
    }

    @Override
    public void transformFrom(AnchorBounds sourceCoordinates, float[] matrix) {
        this.nodeWrapper.u.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public void transformToRoot(float[] matrix) {
        this.nodeWrapper.u.transformToRoot(matrix);
    }

    public final NodeCoordinator getLayoutNode() {
        return this.nodeWrapper.u;
    }

    public final long getRootOffset() {
        LookaheadDelegate delegate = this.nodeWrapper;
        LookaheadDelegate root = LookaheadRoots.rootOf(delegate);
        // The root offset is positionIn against the root wrapper minus the coordinator's
        // positionIn against the root coordinator, both taken at the origin.
        return FloatSpec.minus(positionIn(root.x, 0L), delegate.u.positionIn(root.u, 0L));
    }

    @Override
    public boolean isAttached() {
        return this.nodeWrapper.u.g1().n;
    }
}
