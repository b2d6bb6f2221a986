/*
 * A one-argument function that applies the node's anchor bounds to a transform matrix in place.
 * invoke reads the matrix's value array and looks up the bounds held by the node. It calls
 * transform only when bounds exist and are attached, and leaves the matrix unchanged otherwise. It
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final
class LocalToScreenAction extends FunctionReferenceBase
    implements Function1 {

    public LocalToScreenAction(TextInputModifier node) {
        super(1, LegacyTextInputAdapter.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        // The array comes straight from the matrix's field, so transform changes the matrix that
        // was passed in.
        float[] values = ((TransformMatrix) obj).values;
        // The node's value is read on every call, so the bounds current at call time are used, not
        // those present at construction.
        AnchorBounds anchorBounds = (AnchorBounds) node.value.getValue();
        if (anchorBounds != null) {
            // only transform while the bounds are still attached
            if (!(anchorBounds.isAttached())) {
                anchorBounds = null;
            }
            if (anchorBounds != null) {
                anchorBounds.transform(values);
            }
        }
        return Unit.INSTANCE;
    }

    public final TextInputModifier node;
}
