/*
 * Acts as a single two-argument callback whose body is picked by the tag byte. Tags 0 and 3 render
 * a composable with the captured arguments. Tag 1 remembers a key map and a SyncEffect, then
 * launches that effect with the list state's value. Tag 2 handles a tab selection. Any other tag
 * emits a fixed-size box holding a card and a close button. The four captures are untyped and each
 * branch casts them, so the constructor used must place the objects in the slots that branch
 * expects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ShapeDefaults;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {

    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final byte tag;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Compared with rememberedValue() below; a match means the slot has nothing stored yet, so
        // the branch creates a value and stores it.
        SharedSetters empty = SlotDefaults.EMPTY;
        switch (tag) {
            case 0: {
                ContentSpec spec = (ContentSpec) capture1;
                Modifier modifier = (Modifier) capture2;
                ContentStyle style = (ContentStyle) capture3;
                ContentCallbacks callbacks = (ContentCallbacks) capture4;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The incoming Integer is only checked for null; the flags passed on come from
                // changedFlags(1) instead.
                MutableStateFlow2.render(spec, modifier, style, callbacks, composer, ComposeStateFlowKt.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                ListState listState = (ListState) capture1;
                Function1 onUpdate = (Function1) capture2;
                ListController controller = (ListController) capture3;
                ListRenderer renderer = (ListRenderer) capture4;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // (changed & 3) != 2 is false only when the low two bits are exactly 2 (for
                // example changed 6, since 6 & 3 = 2); bit 0 is passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object cache = composer.rememberedValue();
                    // The map is created once and kept across recompositions, so every SyncEffect
                    // built later receives the same map.
                    if (cache == empty) {
                        cache = new LinkedHashMap<>();
                        composer.updateRememberedValue(cache);
                    }
                    Map cachedItems = (Map) cache;
                    ReadOnlyList value = (ReadOnlyList) listState.getValue();
                    // The single | evaluates every check instead of stopping at the first true
                    // one; each changed call reads and updates a composer slot, so skipping one
                    // would shift the slots read afterwards.
                    boolean invalid = composer.changed(listState) | composer.changed(onUpdate) | composer.changedInstance(controller)
                            | composer.changedInstance(renderer) | composer.changedInstance(cachedItems);
                    Object effect = composer.rememberedValue();
                    // A new SyncEffect is built only when one of the five inputs changed or none
                    // is stored yet; otherwise the stored one is reused.
                    if (invalid || effect == empty) {
                        effect = new SyncEffect(cachedItems, onUpdate, controller, listState, renderer, null);
                        composer.updateRememberedValue(effect);
                    }
                    EffectUtils.launchEffect(value, (EffectBlock) effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                MutableState holder = (MutableState) capture1;
                Function0 closeEffect = (Function0) capture2;
                ItemList items = (ItemList) capture3;
                Function1 selectEffect = (Function1) capture4;
                TabItem item = (TabItem) arg1;
                int comp = (Integer) arg2;

                item.getClass();

                // The tab key is both passed to selectEffect and used to pick the analytics label.
                String title = item.key;
                // The holder is closed and reset and the close callback runs before the new index
                // is launched and the selection is reported.
                holder.setOpen(false);
                holder.reset();
                closeEffect.invoke();

                // Clamps the incoming index into the list: with 3 items lastIndex is 2, so 5
                // becomes 2; an empty list gives -1, raised to 0, so any index becomes 0.
                int size = CollectionUtils.lastIndex(items);
                if (size < 0) {
                    size = 0;
                }
                int index = RangeUtils.clamp(comp, 0, size);
                Color2.launch(RequestConfigurer.getViewModelScope(holder), null, null,
                        new TabCoroutine(holder, index, null, (byte) 1), 3);
                selectEffect.invoke(title);

                boolean isTrackingEnabled = Analytics2.enabled;
                // Only one exact key string logs csp_tab; every other key, including a different
                // casing, logs ssp_tab.
                Analytics2.logEvent(
                        AnalyticsScreen.Home,
                        AnalyticsAction.Click,
                        AnalyticsSource.Map,
                        title.equals("chargespot") ? "csp_tab" : "ssp_tab",
                        null, 16);
                return Unit.INSTANCE;
            }

            case 3: {
                Modifier modifier = (Modifier) capture2;
                String text = (String) capture1;
                String detail = (String) capture3;
                Function0 onClick = (Function0) capture4;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // As in tag 0, arg2 is only checked for null, and changedFlags(7) supplies the
                // flags.
                TextRows.render(modifier, text, detail, onClick, composer, ComposeStateFlowKt.changedFlags(7));
                return Unit.INSTANCE;
            }

            default: {
                ItemsState state = (ItemsState) capture1;
                Function0 onClose = (Function0) capture2;
                ReadOnlyList items = (ReadOnlyList) capture3;
                Context context = (Context) capture4;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ModifierBase base = ModifierBase.INSTANCE;
                    // The outer box is 280 by 457 units; the card inside it is 280 by 373, and the
                    // button is 52 square.
                    Modifier boxModifier = SizeModifiers.size(base, 280.0F, 457.0F);
                    LayoutPolicy policy = BoxLayouts.policyFor(Alignments.BOX_ALIGNMENT, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    ScopeValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = EffectUtils.materialize(composer, boxModifier);
                    NodeFactory.Companion.getClass();
                    // startReusableNode is paired with endNode at the end of this branch; while
                    // inserting, a new layout node is created, otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSuppliers.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals and hash are set on the node, then init runs, and only
                    // after that is the materialized modifier set.
                    NodeUpdater.set(composer, policy, SharedSetters.SET_POLICY);
                    NodeUpdater.set(composer, locals, SharedSetters.SET_LOCALS);
                    NodeUpdater.set(composer, hash, SharedSetters.SET_HASH);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(composer, materialized, SharedSetters.SET_MODIFIER);
                    Modifier cardModifier = Decorations.background(
                            RequestConfigurer.clip(SizeModifiers.size(base, 280.0F, 373.0F), Shapes.rounded(12.0F)),
                            Color2.color(4294375158L),
                            ShapeDefaults.BACKGROUND_SHAPE);
                    ContentBlocks.content(0, 32764, null, null,
                            Lambdas.remember(-1901293384, new ItemContent(items, context, (byte) 1), composer),
                            null, null, state, composer, null, cardModifier, null, null, null, false);
                    Modifier buttonSize = SizeModifiers.squareSize(base, 52.0F);
                    AlignmentValue alignment = Alignments.BUTTON_ALIGNMENT;
                    Modifier buttonModifier = BoxScopes.INSTANCE.align(buttonSize, alignment);
                    IconAsset icon = ContentBlocks.ACTION_ICON;
                    boolean closeChanged = composer.changed(onClose);
                    Object handler = composer.rememberedValue();
                    // The close handler is rebuilt only when onClose changed or nothing is stored,
                    // so recompositions keep the same handler instance.
                    if (closeChanged || handler == empty) {
                        handler = new ClickHandler(onClose, (byte) 8);
                        composer.updateRememberedValue(handler);
                    }
                    Decorations.iconAction(buttonModifier, icon, false, 0L, (Function0) handler, composer, 48, 28);
                    composer.endNode();
                } else {
                    // When shouldExecute returns false the group is skipped and no node is emitted
                    // or updated.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The tag is taken as given, so the captures must be in the order that branch casts them.
     */
    public ComposeLambda3(Object candidate1, ComposableFunction candidate22, Object candidate3, Object candidate4, byte tag) {
        this.tag = tag;
        capture1 = candidate1;
        capture2 = candidate22;
        capture3 = candidate3;
        capture4 = candidate4;
    }

    public ComposeLambda3(ContentSpec candidate1, Modifier candidate2, ContentStyle candidate3, ContentCallbacks candidate4, int arg5) {
        this.capture1 = candidate1;
        this.capture2 = candidate2;
        this.capture3 = candidate3;
        this.capture4 = candidate4;
        this.tag = 0;
    }

    /**
     * The Modifier goes into capture2 and the text into capture1, matching the casts in case 3.
     */
    public ComposeLambda3(Modifier candidate1, String candidate2, String candidate3, Function0 candidate4, int arg5) {
        this.capture2 = candidate1;
        this.capture1 = candidate2;
        this.capture3 = candidate3;
        this.capture4 = candidate4;
        this.tag = 3;
    }
}
