/*
 * Implements many unrelated two-argument functions in one class: invoke switches on kind and casts
 * the two stored values and the two call arguments to whatever that branch expects. Most branches
 * are Compose content that takes a Composer and change flags. They either emit a confirmation
 * dialog or clickable text, or forward to a view function with fixed flags. Other branches update
 * list state, reply to a Bluetooth connection request, draw an inset rectangle border, collect
 * coroutine context elements, compute grid column widths, or subcompose and measure content, where
 * kind 6 builds a kind 7 instance as its slot content.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;

import android.app.Activity;

import com.minebex.spotapp.miniapp.module.BluetoothModule;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One class for many two-argument lambdas; kind picks the body that runs.
public final class DispatchFunction2 implements Function2 {
   /**
    * Chooses the invoke branch: 0 to 28 have their own case, and any other value, including
    * negatives, falls to the default page body.
    */
   public final byte kind;
   /**
    * Both stored values are cast without checks in invoke, so their types must match what the
    * chosen kind expects or a ClassCastException is thrown.
    */
   public final Object first;
   public final Object second;

   /**
    * The int argument is accepted but not stored; the instance equals one built with the
    * three-argument constructor.
    */
   public DispatchFunction2(Object first, Object second, int unused, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Always builds a kind 5 border drawer; node is not kept, rect becomes first and brush becomes
    * second.
    */
   public DispatchFunction2(BorderNode node, FloatRect rect, CardTheme brush) {
      this.kind = 5;
      this.first = rect;
      this.second = brush;
   }

   /**
    * Returns Unit from every branch except 4, 6 and 28, which return the Bluetooth reply, the
    * measure result, and an IntArrayPair of column sizes and offsets.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      // Compared by identity with rememberedValue in cases 0, 14 and 15 to tell that a remember
      // slot holds no stored value yet.
      AppContextUtils empty = ComposerConstants.EMPTY;
      boolean alwaysFalse = false;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
      case 0:
         {
            String message = (String) first;
            Function0 onConfirm = (Function0) second;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // The body runs when the low two bits of changed differ from 2, or when shouldExecute
            // decides so from bit 0; for example changed 2 passes false and changed 0 passes true.
            // Otherwise skipToGroupEnd keeps the previously emitted content.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               BaseModifier root = BaseModifier.INSTANCE;
               // Dialog root: a 304-wide box with top-start alignment that holds the header and
               // the body column.
               Modifier dialogModifier = Sizing.width(root, 304.0F);
               Alignment topStart = AlignmentConstants.TOP_START;
               MeasurePolicy outerPolicy = BoxPolicies.boxPolicy(topStart, false);
               int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap outerLocals = composer.getCurrentRef();
               Modifier outerModifier = ComposeHelpersKt.materialize(composer, dialogModifier);
               UiNodes.COMPANION.getClass();
               // Each of the three nodes follows one fixed order: start a reusable node, create it
               // while inserting or reuse it, set measure policy, composition locals and key hash,
               // init, set the modifier, emit children, then endNode.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               Function0 constructor = NodeConstructors.DEFAULT;
               // Inserting is true on first composition, so a node is created from the default
               // constructor; on recomposition the existing node is reused.
               if (inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Function2 setPolicy = AppContextUtils.setMeasurePolicy;
               NodeUpdater.set(composer, outerPolicy, setPolicy);
               Function2 setLocals = AppContextUtils.setLocals;
               NodeUpdater.set(composer, outerLocals, setLocals);
               Integer outerKey = outerHash;
               Function2 setKeyHash = AppContextUtils.setKeyHash;
               NodeUpdater.set(composer, outerKey, setKeyHash);
               NodeUpdater.initNode(composer);
               Function2 setModifier = AppContextUtils.setModifier;
               NodeUpdater.set(composer, outerModifier, setModifier);
               // Header: 80 high, aligned top-centre in the box, with a rectangle background and
               // alpha 1, holding a centred image with 4 padding.
               Modifier headerSize = Sizing.height(root, 80.0F);
               Alignment topCenter = AlignmentConstants.TOP_CENTER;
               BoxScopeImpl box = BoxScopeImpl.INSTANCE;
               Modifier headerModifier = ModifierEffects.alpha(ModifierUtilsKt.background(box.align(headerSize, topCenter), ColorUtils.color(4294967295L), Shapes.RECTANGLE), 1.0F);
               MeasurePolicy headerPolicy = BoxPolicies.boxPolicy(topStart, false);
               int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap headerLocals = composer.getCurrentRef();
               Modifier headerMaterialized = ComposeHelpersKt.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, headerPolicy, setPolicy);
               NodeUpdater.set(composer, headerLocals, setLocals);
               CompositionHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
               NodeUpdater.set(composer, headerMaterialized, setModifier);
               ComposeStateFlowKt.image(box.align(PaddingKt.paddingAll(Sizing.FILL_MAX_SIZE, 4.0F), AlignmentConstants.CENTER), null,
                       com.evdenia.app.R.mipmap.icon_join_campaign_success, ContentScales.FIT, composer, 3072, 2);
               // Closes the header node; the body column and root box stay open until the two
               // endNode calls at the end.
               composer.endNode();
               // Body card aligned top-centre with 38 passed as the padding's top value, clipped
               // to a rounded shape of 12 before its background is drawn.
               Modifier bodyModifier = ModifierUtilsKt.background(Clipping.clip(box.align(PaddingKt.padding(root, 0.0F, 38.0F, 0.0F, 0.0F, 13), topCenter), Shapes.rounded(12.0F)),
                       ColorUtils.color(4294967295L), StringResources.DEFAULT_SHAPE);
               Alignment.Horizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
               // The column stacks the texts and the button with top arrangement, centring each
               // child horizontally.
               MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeHelpersKt.TOP_ARRANGEMENT, centerHorizontally, composer, 48);
               int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap bodyLocals = composer.getCurrentRef();
               Modifier bodyMaterialized = ComposeHelpersKt.materialize(composer, bodyModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, columnPolicy, setPolicy);
               NodeUpdater.set(composer, bodyLocals, setLocals);
               CompositionHelpers.applyKeyHash(bodyHash, composer, setKeyHash, composer);
               NodeUpdater.set(composer, bodyMaterialized, setModifier);
               Modifier titlePadding = PaddingKt.padding(root, 16.0F, 48.0F, 16.0F, 0.0F, 8);
               long titleSize = FontSizes.sp(18);
               TextWeight bold = TextWeight.BOLD;
               // Four texts follow, all with alignment value 3: a fixed title at 18 sp bold, a
               // fixed note at 14 sp, the caller's message at 16 sp medium in a different colour,
               // and a fixed hint at 14 sp.
               ButtonText.text("認証完了", titlePadding, ColorUtils.color(4281545523L), titleSize, bold, null, 0L, null, new TextAlignValue(3),
                       0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261032);
               Modifier notePadding = PaddingKt.padding(root, 16.0F, 16.0F, 16.0F, 0.0F, 8);
               long noteSize = FontSizes.sp(14);
               TextWeight normal = TextWeight.NORMAL;
               ButtonText.text("U22割が適用されました。ぜひご利用ください！",
                       notePadding, ColorUtils.color(4281545523L), noteSize, normal, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                       null, composer, 1597830, 0, 261032);
               Modifier messagePadding = PaddingKt.padding(root, 16.0F, 16.0F, 16.0F, 0.0F, 8);
               long messageSize = FontSizes.sp(16);
               TextWeight medium = TextWeight.MEDIUM;
               ButtonText.text(message, messagePadding, ColorUtils.color(4281517567L), messageSize, medium, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                       null, composer, 1597824, 0, 261032);
               Modifier hintPadding = PaddingKt.padding(root, 16.0F, 16.0F, 16.0F, 0.0F, 8);
               long hintSize = FontSizes.sp(14);
               ButtonText.text("マイページから有効期限を確認できます",
                       hintPadding, ColorUtils.color(4281545523L), hintSize, normal, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                       null, composer, 1597830, 0, 261032);
               // Full-width confirm button, 64 high, with 16 above it.
               Modifier buttonModifier = Sizing.requiredHeight(Sizing.fillMaxWidth(PaddingKt.padding(root, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), 64.0F);
               // The click lambda is rebuilt only when onConfirm changes or the slot is still
               // empty. Otherwise the stored RunnableLambda is reused, so the button gets the same
               // callback object across recompositions.
               boolean confirmChanged = composer.changed(onConfirm);
               Object remembered = composer.rememberedValue();
               if (confirmChanged || remembered == empty) {
                  remembered = new RunnableLambda(onConfirm, (byte) 13);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               Buttons.button(buttonModifier, ButtonContents.CONTENT, null, null, null, null, false, 0L, onClick, composer, 54, 252);
               // Closes the body column, then the root box, in reverse order of opening.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      // Cases 1, 3, 8 to 10, 12, 13, 16 to 27 and the default share one shape. p2 is only unboxed
      // as a null check, and the view is called with flags from changedFlags of a fixed number,
      // not with the incoming bits.
      case 1:
         {
            Modifier modifier = (Modifier) first;
            PanelContent content = (PanelContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            PanelViews.panel(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 2:
         {
            SelectionState selection = (SelectionState) first;
            ItemListState listState = (ItemListState) second;
            int position = (Integer) p1;
            ListItem item = (ListItem) p2;
            // Items whose key is already selected are left unchanged and send nothing; otherwise
            // the item is stored at position and a Unit is sent on changes to signal the update.
            if (!selection.selected.contains(item.key)) {
               listState.update(position, item);
               listState.changes.trySend_JP2dKIU(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
      case 3:
         {
            Modifier modifier = (Modifier) first;
            CardContent content = (CardContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            CardViews.card(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 4:
         // Hands the module, callback, device and flag to replyCreateConnection and returns its
         // result as is.
         return BluetoothModule.replyCreateConnection((BluetoothModule) first, (ConnectionCallback) second, (DeviceInfo) p1, (Boolean) p2);
      case 5:
         {
            FloatRect rect = (FloatRect) first;
            CardTheme brush = (CardTheme) second;
            ScopeHolder scope = (ScopeHolder) p1;
            float strokeWidth = (Float) p2;
            // An empty rect draws nothing and returns Unit.
            boolean isEmpty = rect.isEmpty();
            float top = rect.top;
            float left = rect.left;
            Unit result;
            if (isEmpty) {
               result = Unit.INSTANCE;
            } else {
               // Inset is the stroke width rounded up, with negatives treated as 0, capped at half
               // of minDimension rounded up. Example: rect 0,0,100,50 with minDimension 50 and
               // stroke 3.2 gives min(4, 25) = 4.
               float inset = Math.min((float) Math.ceil(strokeWidth < 0.0F ? 0.0F : strokeWidth),
                       (float) Math.ceil(rect.minDimension() / 2.0F));
               if (inset < 0.0F) {
                  inset = 0.0F;
               }

               // Continuing the example, halfInset 2 moves the top-left to (2, 2), and width and
               // height shrink by the full inset to 96 and 46.
               float halfInset = inset / 2.0F;
               float insetTop = halfInset + top;
               // x in the high 32 bits, y in the low 32 bits
               long topLeft = (long) Float.floatToRawIntBits(left + halfInset) << 32
                       | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
               float width = rect.right - left - inset;
               float height = rect.bottom - top - inset;
               // Size uses the same packing as topLeft: width in the high 32 bits, height in the
               // low 32.
               long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
               PaintStyle style;
               // When twice the inset exceeds minDimension, the whole rect is filled instead; e.g.
               // minDimension 5 and stroke 10 give inset 3, and 6 > 5. Otherwise a stroke of width
               // inset is used, as 8 <= 50 in the first example.
               if (2.0F * inset > rect.minDimension()) {
                  topLeft = rect.topLeft();
                  size = rect.size();
                  style = FillStyle.INSTANCE;
               } else {
                  style = new StrokeStyle(inset, 0.0F, 0, 0, 30);
               }

               // Draws with brush using the chosen offset, size and style.
               ScopeHolder.drawRect(scope, brush, topLeft, size, 0.0F, style, null, 0, 104);
               result = Unit.INSTANCE;
            }

            return result;
         }
      case 6:
         {
            MeasurePolicy policy = (MeasurePolicy) first;
            ComposableBlock content = (ComposableBlock) second;
            SlotScope scope = (SlotScope) p1;
            ConstraintsBox constraints = (ConstraintsBox) p2;
            // Wraps the incoming constraints in a scope for the slot content. The content runs
            // through a kind 7 instance wrapped in a ComposableBlock and subcomposed under the
            // Unit slot key, and the returned measurables are measured by policy with the same
            // constraints.
            ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
            Unit unit = Unit.INSTANCE;
            DispatchFunction2 slotContent = new DispatchFunction2(content, constraintsScope, (byte) 7);
            return policy.measure(scope, scope.subcompose(unit, new ComposableBlock(-431986394, true, slotContent)), constraints.value);
         }
      case 7:
         {
            ComposableBlock content = (ComposableBlock) first;
            ConstraintsScope constraintsScope = (ConstraintsScope) second;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // Same skip rule as case 0; when running, content receives the constraints scope and
            // flags 0.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(constraintsScope, composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      case 8:
         {
            Modifier modifier = (Modifier) first;
            SectionContent content = (SectionContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            SectionViews.section(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 9:
         {
            Modifier modifier = (Modifier) first;
            BlockContent content = (BlockContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            BlockViews.block(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 10:
         {
            Modifier modifier = (Modifier) first;
            BannerContent content = (BannerContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            BannerViews.banner(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 11:
         {
            CoroutineContext[] contexts = (CoroutineContext[]) first;
            IntCounter index = (IntCounter) second;
            Unit unit = (Unit) p1;
            CoroutineContext.Element element = (CoroutineContext.Element) p2;
            // unit and element are only null-checked here.
            unit.getClass();
            element.getClass();
            // Each call writes element into the next slot of contexts and advances the shared
            // counter, so contexts must have room for every call or an
            // ArrayIndexOutOfBoundsException follows.
            contexts[index.value++] = element;
            return Unit.INSTANCE;
         }
      case 12:
         {
            RowRenderer renderer = (RowRenderer) first;
            RowContent row = (RowContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            renderer.render(row, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 13:
         {
            Modifier modifier = (Modifier) first;
            TileContent content = (TileContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            TileViews.tile(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 14:
         {
            ConfirmAction action = (ConfirmAction) first;
            Activity activity = (Activity) second;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The non-short-circuit | runs both change checks on every pass; a new
               // ActivityCallback is built only when the action or the activity instance changed
               // or the slot is empty.
               boolean invalid = composer.changed(action) | composer.changedInstance(activity);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new ActivityCallback(activity, action, (byte) 18);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               // The text shows the confirm string resource and runs the remembered callback when
               // clicked.
               Modifier clickModifier = Clickables.clickable(BaseModifier.INSTANCE, false, null, onClick, 15);
               ButtonText.text(StringResources.string(com.evdenia.app.R.string.confirm, composer), clickModifier, ColorUtils.color(4281517567L), 0L, null, null,
                       0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      case 15:
         {
            ContextMenuSource source = (ContextMenuSource) first;
            ContextMenuAnchor anchor = (ContextMenuAnchor) second;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // Same skip rule as case 0, written with alwaysFalse where case 0 has false.
            if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
               boolean sourceChanged = composer.changed(source);
               Object remembered = composer.rememberedValue();
               // A derived state reading source.data() is remembered and recreated only when
               // source changes; getValue then reads its current data for the menu.
               if (sourceChanged || remembered == empty) {
                  remembered = DerivedStates.derived(new MethodReference(0, source, ContextMenuSource.class, "data",
                          "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                          (byte) 1));
                  composer.updateRememberedValue(remembered);
               }

               ContextMenuData data = (ContextMenuData) ((ValueState) remembered).getValue();
               ContextMenuData emptyData = ContextMenuData.EMPTY;
               // The menu receives the anchor and the derived data with flags 64.
               ContextMenuViews.menu(anchor, data, composer, 64);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      case 16:
         {
            ContextMenuAnchor anchor = (ContextMenuAnchor) first;
            ContextMenuData data = (ContextMenuData) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            ContextMenuViews.menu(anchor, data, composer, ComposeStateFlowKt.changedFlags(65));
            return Unit.INSTANCE;
         }
      case 17:
         {
            Modifier modifier = (Modifier) first;
            FrameContent content = (FrameContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            FrameViews.frame(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 18:
         {
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            SlotViews.slot(modifier, second, composer, ComposeStateFlowKt.changedFlags(7));
            return Unit.INSTANCE;
         }
      case 19:
         {
            Modifier modifier = (Modifier) first;
            SheetContent content = (SheetContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            SheetViews.sheet(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 20:
         {
            Modifier modifier = (Modifier) first;
            PaneContent content = (PaneContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            PaneViews.pane(modifier, content, composer, ComposeStateFlowKt.changedFlags(7));
            return Unit.INSTANCE;
         }
      case 21:
         {
            Modifier modifier = (Modifier) first;
            CellContent content = (CellContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            CellViews.cell(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 22:
         {
            ItemGroup group = (ItemGroup) first;
            Function1 callback = (Function1) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            ItemGroupViews.itemGroup(group, callback, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 23:
         {
            EntryModel model = (EntryModel) first;
            EntryUiState uiState = (EntryUiState) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            EntryViews.entry(model, uiState, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 24:
         {
            Modifier modifier = (Modifier) first;
            StripContent content = (StripContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            StripViews.strip(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 25:
         {
            String text = (String) first;
            Function1 callback = (Function1) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            StripViews.stripInput(text, callback, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 26:
         {
            Modifier modifier = (Modifier) first;
            StackContent content = (StackContent) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            StackViews.stack(modifier, content, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 27:
         {
            GroupModel model = (GroupModel) first;
            GroupState state = (GroupState) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            GroupViews.group(model, state, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      case 28:
         {
            FixedColumns columns = (FixedColumns) first;
            RowSpacing arrangement = (RowSpacing) second;
            DensityScope density = (DensityScope) p1;
            ConstraintsBox constraints = (ConstraintsBox) p2;
            // Unbounded width is reported through Errors.illegalState, since an infinite width
            // cannot be split into columns.
            if (ConstraintsBox.maxWidth(constraints.value) == Integer.MAX_VALUE) {
               Errors.illegalState("LazyVerticalGrid's width should be bound by parent.");
            }

            int maxWidth = ConstraintsBox.maxWidth(constraints.value);
            int spacing = density.roundToPx(arrangement.spacing());
            byte count = columns.count;
            // Spacing between columns is taken off first, and the rest is split evenly. Example:
            // maxWidth 100, spacing 4 px and 3 columns give available 100 - 2*4 = 92, cellWidth 30
            // and remainder 2, so sizes are 31, 31, 30. count must be at least 1, since available
            // is divided by it.
            int available = maxWidth - (count - 1) * spacing;
            int cellWidth = available / count;
            int remainder = available % count;
            ArrayList list = new ArrayList<>(count);
            // the first "remainder" columns get one extra pixel
            for (int column = 0; column < count; column++) {
               list.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
            }

            int[] sizes = CollectionsKt.toIntArray(list);
            int[] positions = new int[sizes.length];
            // arrange fills positions with each column's left-to-right offset within maxWidth, and
            // the sizes and offsets are returned together.
            arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions);
            return new IntArrayPair(sizes, positions, (byte) 8);
         }
      // Any kind not matched above, including values outside 0 to 28, renders the page view.
      default:
         {
            PageModel model = (PageModel) first;
            PageState state = (PageState) second;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            PageViews.page(model, state, composer, ComposeStateFlowKt.changedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Used by case 6 to build the kind 7 slot content.
    */
   public DispatchFunction2(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
