/*
 * Shows a magnifier over its content and keeps its size in step with layout. onAttach observes
 * reads, creates a channel and starts a coroutine, and onDraw signals that channel after drawing.
 * onSizeChanged adds sizeFunction's value to the derived getSize value, creates the magnifier
 * through nodeFactory on first need, and dismisses it when either input is unspecified.
 * updateSizeState then reports the magnifier's pixel size to offsetState, and onDetach dismisses
 * and drops the magnifier.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OffsetAnimationNode extends ModifierNode implements DrawingNode, ObservingNode, SemanticsNode, PointerInputNode {
    public MagnifierProvider nodeFactory;
    public MagnifierPositionState offsetState;
    public EventChannel channel;
    public DensityFunction sizeFunction;
    public Density scopeContext;
    /**
     * Starts at null; setContent publishes each new LayoutPosition into it.
     */
    public final MutableStateFlow state;
    public View view;
    public boolean centered;
    public float scale;
    public long sizeValue;
    public float maxWidth;
    public float maxHeight;
    public boolean forceRefresh;
    public MagnifierHandle painter;
    public DerivedState sizeLazy;
    /**
     * Starts as the same unspecified sentinel as sizeValue, and is reset to it whenever
     * onSizeChanged sees an unspecified input.
     */
    public long lastAnimatedSize;
    public PackedSize lastSize;

    public OffsetAnimationNode(DensityFunction sizeFunction, MagnifierPositionState magnifierPositionState, MagnifierProvider nodeFactory) {
        this.sizeFunction = sizeFunction;
        this.offsetState = magnifierPositionState;
        // two packed NaN floats, meaning "unspecified"
        this.sizeValue = 9205357640488583168L;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.scale = Float.NaN;
        this.centered = true;
        this.forceRefresh = true;
        this.nodeFactory = nodeFactory;
        this.state = new MutableStateFlow(null, DefaultValues2.defaultPolicy);
        this.lastAnimatedSize = 9205357640488583168L;
    }

    @Override
    public final void applySemantics(SemanticsConfig semanticsConfig) {
        semanticsConfig.set(SemanticsKeys.magnifierPosition, new OffsetNodeLambda(this, (byte) 1));
    }

    @Override
    public final void onAttach() {
        resetState();
        EventChannel channel = ComposableLambdaKt.createChannel(0, null, null, 7);
        this.channel = channel;
        // UNDISPATCHED runs the coroutine body at once on this thread, up to its first suspension,
        // before onAttach returns.
        CoroutineLauncher.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new CoroutineBlock(this, null, (byte) 12), 1);
    }

    @Override
    public final void onDetach() {
        MagnifierHandle magnifierImpl = this.painter;
        if (magnifierImpl != null) {
            ((MagnifierHandleImpl) magnifierImpl).dismiss();
        }
        // Clearing painter makes the next onSizeChanged build a fresh magnifier through
        // createNode.
        this.painter = null;
    }

    public final long getSize() {
        DerivedState derivedState = this.sizeLazy;
        if (derivedState == null) {
            // Created once on first use and cached, so later calls read the same derived state.
            derivedState = StateFactories.derived(new OffsetNodeLambda(this, (byte) 2));
            this.sizeLazy = derivedState;
        }
        return ((FloatSpec) derivedState.getValue()).packed;
    }

    public final void createNode() {
        MagnifierHandle magnifierImpl = this.painter;
        if (magnifierImpl != null) {
            ((MagnifierHandleImpl) magnifierImpl).dismiss();
        }
        View view = this.view;
        // view and scopeContext are resolved once and cached, so later calls reuse them.
        View resolvedView = view == null ? ComposeUtilsKt.requireView(this) : view;
        this.view = resolvedView;
        Density density = this.scopeContext;
        if (density == null) {
            density = CoroutineLauncher.requireLayoutNode(this).density;
        }
        this.scopeContext = density;
        this.painter = this.nodeFactory.create(resolvedView, this.centered, this.sizeValue, this.maxWidth, this.maxHeight, this.forceRefresh, density, this.scale);
        updateSizeState();
    }

    public final void onSizeChanged() {
        Density resolved;
        Density density = this.scopeContext;
        if (density == null) {
            resolved = CoroutineLauncher.requireLayoutNode(this).density;
            this.scopeContext = resolved;
        } else {
            resolved = density;
        }
        long j = ((FloatSpec) this.sizeFunction.invoke(resolved)).packed;
        // sign bits are masked off so that both NaN encodings count as unspecified
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L || (getSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // When either input is unspecified, the magnifier is dismissed but painter is left
            // set. A later specified size then calls update on that same handle instead of
            // creating a new one.
            this.lastAnimatedSize = 9205357640488583168L;
            MagnifierHandle magnifierImpl = this.painter;
            if (magnifierImpl != null) {
                ((MagnifierHandleImpl) magnifierImpl).dismiss();
                return;
            }
            return;
        }
        this.lastAnimatedSize = FloatSpec.add(getSize(), j);
        if (this.painter == null) {
            createNode();
        }
        MagnifierHandle magnifierImpl2 = this.painter;
        if (magnifierImpl2 != null) {
            magnifierImpl2.update(this.scale, this.lastAnimatedSize, 9205357640488583168L);
        }
        updateSizeState();
    }

    public final void updateSizeState() {
        MagnifierHandle magnifierImpl = this.painter;
        if (magnifierImpl != null) {
            Density density = this.scopeContext;
            if (density == null) {
                // Returns without reporting when no density has been cached yet; createNode and
                // onSizeChanged both cache one before calling here.
                return;
            }
            MagnifierHandleImpl magnifier = (MagnifierHandleImpl) magnifierImpl;
            long currentSize = magnifier.size();
            PackedSize previous = this.lastSize;
            if (previous == null || currentSize != previous.packed) {
                MagnifierPositionState positionState = this.offsetState;
                if (positionState != null) {
                    // The size goes to dp with this node's density and back to pixels with
                    // offsetState's own density, which may differ.
                    long s = density.toDpSize(SizeUtils.toSize(magnifier.size()));
                    Density density2 = positionState.density;
                    // Width goes into the high 32 bits and height into the low 32; the mask stops
                    // a negative height from overwriting width. For example, 100 by 40 packs as
                    // (100 << 32) | 40.
                    positionState.sizeState.setValue(new PackedSize(((long) density2.roundToPx(DpSizes.width(s)) << 32) | (density2.roundToPx(DpSizes.height(s)) & 4294967295L)));
                }
                this.lastSize = new PackedSize(magnifier.size());
            }
        }
    }

    @Override
    public final void setContent(LayoutPosition content) {
        this.state.setValue(content);
    }

    @Override
    public final void resetState() {
        ModifierUtilsKt.observeReads(this, new OffsetNodeLambda(this, (byte) 0));
    }

    @Override
    public final void onDraw(ContentDrawer contentDrawScope) {
        // Content is drawn first, then a Unit is offered to the channel without suspending. The
        // send is skipped while onAttach has not yet created the channel.
        contentDrawScope.drawContent();
        EventSink sink = this.channel;
        if (sink != null) {
            sink.trySend_JP2dKIU(Unit.INSTANCE);
        }
    }
}
