/*
 * Composable content lambda that wraps its content in a draggable box whose placement is tracked.
 * invoke skips when the change flags allow it. Otherwise it remembers four callbacks and chains
 * them into one modifier: composed, then swipe surface, then onPlaced. It emits a layout node
 * carrying that modifier and a centre alignment, and renders the tag list for the captured state
 * inside it. Each callback is rebuilt only when the inputs it is keyed on change, so
 * recompositions with the same inputs reuse the earlier instances.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableContentLambda implements ComposeFunction3 {
    public final StateHolder $route;
    public final TaskScope $navigator;
    public final Function0 $onDismiss;
    public final DialogEventHandler $onEvent;
    public final MapPositionInfo $dialogState;

    public ComposableContentLambda(
            StateHolder route,
            TaskScope navigator,
            Function0 onDismiss,
            DialogEventHandler onEvent,
            MapPositionInfo dialogState) {
        this.$route = route;
        this.$navigator = navigator;
        this.$onDismiss = onDismiss;
        this.$onEvent = onEvent;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ContentScope contentScope = (ContentScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        // Throws NullPointerException if the scope argument is null.
        contentScope.getClass();
        // Skipping is possible only when the masked flags equal 16, that is, bit 4 set and bit 0
        // clear. For example, flags of 16 let the composer skip, while 17 or 0 force execution.
        if (composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
            StateHolder stateHolder = this.$route;
            boolean changed = composer.changed(stateHolder);
            // Remembered slots are read in a fixed order, so adding or reordering these reads
            // shifts every later slot on recomposition.
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the route changes, or on first composition while the slot still holds
            // the empty marker.
            if (changed
                    || rememberedValue == ComposerKeyTokens.EMPTY) {
                Object positionCallback = new SwitchLambda(stateHolder, (byte) 27);
                composer.updateRememberedValue(
                        positionCallback);
                rememberedValue = positionCallback;
            }
            Modifier modifierComposed = MutableStateFlow2.composed(ColorPalette.INSTANCE,
                    (Function1) rememberedValue);
            TaskScope scope = this.$navigator;
            // Uses | rather than || so that changed() runs for both keys and each call consumes
            // its own slot.
            boolean scopeChanged = composer.changed(scope)
                    | composer.changed(stateHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (scopeChanged
                    || rememberedValue2 == ComposerKeyTokens.EMPTY) {
                Object navigateCallback =
                        new NavigateLambda(scope, stateHolder, (byte) 27);
                composer.updateRememberedValue(
                        navigateCallback);
                rememberedValue2 = navigateCallback;
            }
            DragState dragState =
                    DragModifiers.rememberSwipeableState((Function1) rememberedValue2, composer,
                            0);
            DragOrientation orientation = DragOrientation.Vertical;
            boolean routeChanged = composer.changed(stateHolder);
            Function0 function0 = this.$onDismiss;
            boolean contentChanged = routeChanged | composer.changedInstance(function0)
                    | composer.changed(scope);
            Object rememberedValue3 = composer.rememberedValue();
            DialogEventHandler dialogEventHandler = this.$onEvent;
            if (contentChanged
                    || rememberedValue3 == ComposerKeyTokens.EMPTY) {
                // Keyed on the route, the onDismiss instance and the navigator. The event handler
                // is captured but is not a key, so a new handler on its own does not cause a
                // rebuild.
                SwipeContent swipeContent =
                        new SwipeContent(stateHolder, function0, scope,
                                dialogEventHandler,
                                null);
                composer.updateRememberedValue(
                        swipeContent);
                rememberedValue3 = swipeContent;
            }
            Modifier dragModifier =
                    DragModifiers.Surface(modifierComposed, dragState, false, null,
                            (ComposeFunction3) rememberedValue3, 188);
            Object rememberedValue4 = composer.rememberedValue();
            // Has no keys, so it is created once on first composition and kept afterwards, holding
            // the handler seen at that time.
            if (rememberedValue4 == ComposerKeyTokens.EMPTY) {
                Object dismissCallback =
                        new DismissLambda(dialogEventHandler, (byte) 2);
                composer.updateRememberedValue(
                        dismissCallback);
                rememberedValue4 = dismissCallback;
            }
            Modifier modifierOnPlaced =
                    AnalyticsHolder.onPlaced(dragModifier, (Function1) rememberedValue4);
            BoxAlignmentState alignmentState =
                    BackgroundBox.alignmentState(
                            AlignmentConstants.CENTER, false);
            // The composite key hash is stored on the node below as its key hash.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            ComposeRef compositionContext =
                    composer.currentCompositionContext();
            Modifier modifierMaterialize =
                    ModifierSupport.materialize(composer,
                            modifierOnPlaced);
            CompositionLocals.defaults.getClass();
            composer.startReusableNode();
            // On first insertion a new node is created; on recomposition the existing node is
            // reused and its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(UiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UpdaterSupport.set(composer, alignmentState, UiNodeSetter.SetAlignment);
            UpdaterSupport.set(composer, compositionContext, UiNodeSetter.SetCompositionContext);
            UpdaterSupport.set(composer, keyHash, UiNodeSetter.SetCompositeKeyHash);
            UpdaterSupport.endNode(composer);
            UpdaterSupport.set(composer, modifierMaterialize, UiNodeSetter.SetModifier);
            // Content is emitted after the node's properties are set and before the group is
            // closed.
            ContentLayout.TagList(this.$dialogState, composer, 0);
            composer.endRestartGroup(true);
        } else {
            // The flags allowed skipping, so nothing is recomposed and the lambda still returns
            // Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
