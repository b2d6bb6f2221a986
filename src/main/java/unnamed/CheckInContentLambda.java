/*
 * Compose content lambda with two behaviors chosen by kind. Kind 0 emits the check-in success
 * popup: a Box holding a fixed-width rounded card (a Column with a title, a message picked from
 * checkInInfo, an optional coins row and a gradient button that calls onClose) plus a top-end
 * button that calls onCoinsClick. Kind 1 simply calls CheckInDialogKt.CheckInContent with the
 * captured values. Each layout node is opened with startReusableNode, created or reused,
 * configured through Updater.set, and must be closed with endNode in nesting order.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.layout.BoxScopeInstance;

import android.graphics.BitmapShader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckInContentLambda implements Function2 {
  /**
   * Branch selector for invoke: 0 renders the popup body, and any other value re-enters
   * CheckInContent.
   */
  public final byte kind;

  public final CheckInInfo checkInInfo;

  public final Function0 onCoinsClick;

  public final Function0 onClose;

  /**
   * Kind 0 constructor, so invoke emits the popup body.
   */
  public CheckInContentLambda(Function0 onCoinsClick, CheckInInfo checkInInfo, Function0 onClose) {
    this.kind = 0;
    this.onCoinsClick = onCoinsClick;
    this.checkInInfo = checkInInfo;
    this.onClose = onClose;
  }

  /**
   * Kind 1 constructor; marker is ignored and only distinguishes this overload.
   */
  public CheckInContentLambda(CheckInInfo checkInInfo, Function0 onCoinsClick, Function0 onClose, int marker) {
    this.kind = 1;
    this.checkInInfo = checkInInfo;
    this.onCoinsClick = onCoinsClick;
    this.onClose = onClose;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the changed flags equal 2 only when the caller reports nothing
        // changed; the composer then decides whether the body may be skipped, and skipToGroupEnd
        // below keeps the nodes emitted earlier.
        if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
          // Outer Box aligned top-start; the card and the corner button are its children.
          MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
          int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
          Modifier modifier = EmptyModifier.INSTANCE;
          Modifier boxModifier = LayoutUtils.materializeModifier(composer, modifier);
          UiNode.companion.getClass();
          // Node emission order: start a reusable node, create it on first composition (inserting)
          // or reuse the existing one, then apply measure policy, composition locals, key hash and
          // modifier.
          composer.startReusableNode();
          boolean inserting = composer.getInserting();
          Function0 factory = UiNodes.constructor;
          if (inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          Function2 setMeasurePolicy = ComposeConstants.setMeasurePolicy;
          Updater.set(composer, boxPolicy, setMeasurePolicy);
          Function2 setCompositionLocals = ComposeConstants.setCompositionLocals;
          Updater.set(composer, boxLocals, setCompositionLocals);
          Integer boxKeyHashValue = boxKeyHash;
          Function2 setCompositeKeyHash = ComposeConstants.setCompositeKeyHash;
          Updater.set(composer, boxKeyHashValue, setCompositeKeyHash);
          Updater.prepare(composer);
          Function2 setModifier = ComposeConstants.setModifier;
          Updater.set(composer, boxModifier, setModifier);
          // The card is 304 wide, clipped to 12 rounded corners and filled with a solid color,
          // then overlaid with a bitmap shader brush that tiles in the same mode on both axes.
          Modifier cardBackground = ModifierHelpers.background(
              ModifierClip.clip(SizeModifiers.width(modifier, 304.0F), RoundedShapes.rounded(12.0F)),
              Colors.color(4294967295L), ResourceHelpers.rectangleShape);
          ImageBitmap backgroundImage = ImageResources.imageResource(
              com.evdenia.app.R.mipmap.popup_chechin_background, composer);
          BitmapShader shader = new BitmapShader(Colors.asBitmap(backgroundImage), TileModes.toTileMode(1),
              TileModes.toTileMode(1));
          Modifier cardModifier = ModifierHelpers.backgroundBrush(cardBackground, BrushKt.ShaderBrush(shader), null, 6);
          Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
          // The Column centers its children horizontally and stays open until the first endNode
          // after the button.
          MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.top, centerHorizontally,
              composer, 48);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = LayoutUtils.materializeModifier(composer, cardModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          Updater.set(composer, columnPolicy, setMeasurePolicy);
          Updater.set(composer, columnLocals, setCompositionLocals);
          CallHelpers.updateKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
          Updater.set(composer, columnModifier, setModifier);
          // Vertical gaps in the card: 32 above the title, 8 below it and 20 below the message.
          Spacers.spacer(composer, SizeModifiers.height(modifier, 32.0F));
          Texts.text(ResourceHelpers.stringResource(com.evdenia.app.R.string.check_in_successful, composer),
              null, Colors.color(4281517567L), TextUnits.sp(24), FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
              false, 0, 0, null, null, composer, 1597824, 0, 262058);
          Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
          // Message choice: with info whose time t is non-empty and coins 5, the time-and-coins
          // string is formatted with t and "5"; with coins 0 only t is formatted; a null info or a
          // null or empty time falls back to coins_obtained. Each branch uses its own
          // replace-group key so the composer can tell the branches apart across recompositions.
          String message;
          if (this.checkInInfo != null) {
            int coins = this.checkInInfo.coins;
            String time = this.checkInInfo.time;
            if (time != null && time.length() > 0) {
              composer.startReplaceGroup(1913797072);
              if (coins > 0) {
                composer.startReplaceGroup(1913836411);
                message = ResourceHelpers.stringResourceFormatted(
                    com.evdenia.app.R.string.you_have_checked_in_for_time_s_and_obtained_coins,
                    new Object[]{time, String.valueOf(coins)}, composer);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1914010693);
                message = ResourceHelpers.stringResourceFormatted(
                    com.evdenia.app.R.string.you_have_checked_in_for_time_s, new Object[]{time}, composer);
                composer.endReplaceGroup();
              }
              composer.endReplaceGroup();
            } else {
              message = CheckInGroups.groupedString(composer, 1914165104,
                  com.evdenia.app.R.string.coins_obtained, composer, false);
            }
          } else {
            message = CheckInGroups.groupedString(composer, 1914165104,
                com.evdenia.app.R.string.coins_obtained, composer, false);
          }
          Texts.text(message, null, Colors.color(4281545523L), TextUnits.sp(16), null, null, 0L, null, null, 0L, 0,
              false, 0, 0, null, null, composer, 24960, 0, 262122);
          Spacers.spacer(composer, SizeModifiers.height(modifier, 20.0F));
          // A null info counts as 0 coins, which hides the coins row.
          int coins = this.checkInInfo != null ? this.checkInInfo.coins : 0;
          Object empty = ComposerSentinel.empty;
          // The empty group in the else branch keeps a group at this position even when the row is
          // absent.
          if (coins > 0) {
            composer.startReplaceGroup(1914490201);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setCompositionLocals);
            CallHelpers.updateKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(composer, rowModifier, setModifier);
            ComposeStateFlowKt.image(SizeModifiers.size(modifier, 56.0F), null,
                com.evdenia.app.R.mipmap.map_checkin_point_icon, null, composer, 6, 10);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            // The coin count text is cached in the slot table and rebuilt only when the count
            // changes or the slot is still empty on first composition; coins 5 gives "5".
            boolean coinsChanged = composer.changed(
                this.checkInInfo != null ? Integer.valueOf(this.checkInInfo.coins) : null);
            Object coinsText = composer.rememberedValue();
            if (coinsChanged || coinsText == empty) {
              coinsText = String.valueOf(this.checkInInfo != null ? Integer.valueOf(this.checkInInfo.coins) : null);
              composer.updateRememberedValue(coinsText);
            }
            Texts.text((String) coinsText, null, Colors.color(4281517567L), TextUnits.sp(40), new FontWeight(700),
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // This helper has to close the Row node, because the two later endNode calls close the
            // Column and then the Box.
            CheckInGroups.endNodeAndSpacer(composer, true, modifier, 16.0F, composer);
            Texts.text(ResourceHelpers.stringResource(
                    com.evdenia.app.R.string.you_can_redeem_rewards_with_coins, composer), null,
                Colors.color(4281545523L), TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 24960, 0, 262122);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(1915549223);
            composer.endReplaceGroup();
          }
          // Full-width button 64 tall, drawn with a two-color linear gradient brush.
          Modifier buttonModifier = SizeModifiers.height(
              LayoutHelpers.spacerThenFillWidth(modifier, 16.0F, composer, modifier, 1.0F), 64.0F);
          Color2[] gradientColors = new Color2[2];
          long startColor = Colors.color(4281517567L);
          gradientColors[0] = new Color2(startColor);
          long endColor = Colors.color(4285915888L);
          gradientColors[1] = new Color2(endColor);
          List colorList = Lists.listOf(gradientColors);
          Modifier gradientModifier = ModifierHelpers.backgroundBrush(buttonModifier,
              new LinearGradientBrush(colorList, 2139095040L, 9187343239835811840L), null, 6);
          // The click lambda wrapping onClose is remembered and rebuilt only when onClose changes,
          // so the clickable receives the same instance across recompositions.
          boolean onCloseChanged = composer.changed(this.onClose);
          Object closeAction = composer.rememberedValue();
          if (onCloseChanged || closeAction == empty) {
            closeAction = new InvokeLambda(this.onClose, (byte) 21);
            composer.updateRememberedValue(closeAction);
          }
          ModifierHelpers.clickableBox(gradientModifier, ComposableSingletons.confirmButtonContent, false, 0L,
              (Function0) closeAction, composer, 54, 28);
          // Closes the Column; the corner button below is emitted as a second child of the Box.
          composer.endNode();
          // Corner button: aligned to the Box's top-end, padded, sized 52 and wired to
          // onCoinsClick through the same remember pattern.
          BiasAlignment topEnd = Alignments.topEnd;
          Modifier cornerModifier = SizeModifiers.size(
              PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifier, topEnd), 0.0F, 82.0F, 1), 52.0F);
          boolean onCoinsClickChanged = composer.changed(this.onCoinsClick);
          Object coinsAction = composer.rememberedValue();
          if (onCoinsClickChanged || coinsAction == empty) {
            coinsAction = new InvokeLambda(this.onCoinsClick, (byte) 22);
            composer.updateRememberedValue(coinsAction);
          }
          ModifierHelpers.clickableBox(cornerModifier, ComposableSingletons.closeButtonContent, false, 0L,
              (Function0) coinsAction, composer, 48, 28);
          // Closes the outer Box.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Restart path: the incoming changed value is only null-checked, and fixed flags from
      // updateChangedFlags(7) are passed instead.
      default: {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        CheckInDialogKt.CheckInContent(this.checkInInfo, this.onCoinsClick, this.onClose, composer2,
            ComposeStateFlowKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      }
    }
  }
}
