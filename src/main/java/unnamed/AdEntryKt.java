/*
 * Builds a Compose banner that invites the user to watch reward ads, laid out as a column over a
 * width-capped, colored background. The status decides which tip text is shown. That styled text
 * is cached in the composer and rebuilt only when status or the Android context changes. Under the
 * text sit a primary action bound to onClickA and two more items bound to onClickB and onClickC,
 * each callback wrapped in a remembered ClickHandler. A restart scope re-runs the whole function
 * with the same arguments when Compose invalidates it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import android.content.Context;

import com.evdenia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

public abstract class AdEntryKt {
  /**
   * status may be null, but the three callbacks may not. i carries the caller's change flags,
   * which are merged with this call's own checks into dirty.
   */
  public static final void AdEntryBanner(RewardAdsStatus status, Function0 onClickC, Function0 onClickB, Function0 onClickA, Composer composer, int i) {
    // These getClass calls throw NullPointerException for a null callback before any composer
    // group is opened.
    onClickC.getClass();
    onClickB.getClass();
    onClickA.getClass();
    composer.startRestartGroup(-255305790);
    // Each parameter gets its own bit group in dirty. status is in the low bits, and onClickC,
    // onClickB and onClickA take higher groups in turn. The larger value in a group means changed
    // and the smaller means unchanged, so later masks can test a single argument.
    int dirty = i | (composer.changed(status) ? 4 : 2) | (composer.changedInstance(onClickC) ? 32 : 16) | (composer.changedInstance(onClickB) ? 256 : 128) | (composer.changedInstance(onClickA) ? 2048 : 1024);
    // The body runs unless every argument is reported unchanged and skipping is allowed. Otherwise
    // skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // (dirty & 14) == 4 picks out the changed flag for status. A new context also forces a
      // rebuild, since the strings come from its resources.
      boolean statusChanged = (dirty & 14) == 4 | composer.changed(context);
      Object content = composer.rememberedValue();
      // EMPTY marks a slot that has never been written, so comparing against it detects the first
      // composition.
      Object appContextUtils = EmptyComposerKey.EMPTY;
      if (statusChanged || content == appContextUtils) {
        SpanStyle tipStyle = new in9(CoroutineLauncher.color(4294967295L), FontSizes.sp(16), zp3.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528).style;
        // Example: used 3, total 5, remaining 2 takes this branch and highlights progress and
        // remaining. used 0 takes the other branch, which only highlights total. A null status
        // also lands here, and String.valueOf then renders each number as the text null.
        if (status == null || status.used != 0) {
          String progress = context.getString(R.string.ad_entry_progress, String.valueOf(status != null ? Integer.valueOf(status.used) : null), String.valueOf(status != null ? Integer.valueOf(status.total) : null));
          progress.getClass();
          Integer valueOf2 = status != null ? Integer.valueOf(status.remaining) : null;
          Object[] args = new Object[2];
          args[0] = progress;
          String remaining = context.getString(R.string.ad_entry_remaining, String.valueOf(valueOf2));
          args[1] = remaining;
          remaining.getClass();
          // progress and remaining are formatted on their own first, so the exact substrings can
          // be found inside the combined tips text for coloring.
          String tips = context.getString(R.string.ad_entry_tips_participated, args);
          tips.getClass();
          AnnotatedString.Builder builder = new AnnotatedString.Builder();
          builder.append(tips);
          // The base style covers the whole text. The narrower colored styles added after it
          // override its color on their own ranges.
          builder.addStyle(tipStyle, 0, tips.length());
          SpanStyle progressStyle = SpanStyles.withColor(tipStyle, CoroutineLauncher.color(4294887993L));
          int progressStart = StringsKt.indexOf(tips, progress, 0, false);
          int progressIndex = StringsKt.indexOf(tips, progress, 0, false);
          // The colored range is found by searching tips for progress, so progress must appear
          // verbatim in the formatted tips for the span to cover it.
          builder.addStyle(progressStyle, progressStart, progress.length() + progressIndex);
          SpanStyle remainingStyle = SpanStyles.withColor(tipStyle, CoroutineLauncher.color(4281517567L));
          int remainingStart = StringsKt.indexOf(tips, remaining, 0, false);
          int remainingIndex = StringsKt.indexOf(tips, remaining, 0, false);
          builder.addStyle(remainingStyle, remainingStart, remaining.length() + remainingIndex);
          content = builder.toAnnotatedString();
        } else {
          Object[] args = new Object[1];
          String times = context.getString(R.string.ad_entry_times, String.valueOf(status.total));
          args[0] = times;
          times.getClass();
          String tips = context.getString(R.string.ad_entry_tips_available, args);
          tips.getClass();
          // Builds the AnnotatedString by hand from the plain text plus a list of span ranges,
          // with no paragraph styles. The result has the same shape as the builder path, with one
          // highlighted substring.
          StringBuilder builder = new StringBuilder(16);
          ArrayList ranges = new ArrayList<>();
          builder.append(tips);
          int length = tips.length();
          ranges.add(new AnnotatedString.Range(tipStyle, 0, length));
          SpanStyle timesStyle = SpanStyles.withColor(tipStyle, CoroutineLauncher.color(4281517567L));
          int timesStart = StringsKt.indexOf(tips, times, 0, false);
          int timesIndex = StringsKt.indexOf(tips, times, 0, false);
          int timesEnd = times.length() + timesIndex;
          ranges.add(new AnnotatedString.Range(timesStyle, timesStart, timesEnd));
          String plainText = builder.toString();
          int size = ranges.size();
          ArrayList spanStyles = new ArrayList<>(size);
          int count = ranges.size();
          for (int index = 0; index < count; index++) {
            spanStyles.add(ranges.get(index));
          }
          content = new AnnotatedString(plainText, spanStyles, java.util.Collections.emptyList());
        }
        // Storing the text in the slot lets later recompositions with unchanged status and context
        // reuse it without reading resources.
        composer.updateRememberedValue(content);
      }
      AnnotatedString text = (AnnotatedString) content;
      Modifier colors = EmptyModifier.INSTANCE;
      // Content width is capped at 640, and the column fills the available space on the colored
      // background.
      Modifier background = ModifierUtilsKt.background(MaterialThemeTokens.widthIn(colors, 0.0f, 640.0f, 1).then(MaterialThemeTokens.fillMaxSize(EmptyModifier.INSTANCE, 1.0f)), CoroutineLauncher.color(3003121664L), Dispatch.j);
      Object content3 = composer.rememberedValue();
      // The tracker is remembered with no keys, so one instance receives every layout position
      // callback for this slot.
      if (content3 == appContextUtils) {
        content3 = new AdPreviewTracker();
        composer.updateRememberedValue(content3);
      }
      Modifier onGloballyPositioned = PositionedModifier.a(background, (Function1) content3);
      Alignment.Horizontal alignment = DefaultValues2.centerHorizontally;
      MeasurePolicy h = BoxKt2.columnPolicy(DalnenorPaymentLauncher.m, alignment, composer, 48);
      int hashCodeInt = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
      Modifier rememberCompositionContextWrapper = DalnenorPaymentLauncher.materialize(composer, onGloballyPositioned);
      Defaults2.yp.getClass();
      // The column node is created on first insert and reused afterwards. Measure policy, locals,
      // key hash and modifier are then written into it in this order.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(NodeKinds.constructor);
      } else {
        composer.useNode();
      }
      ComposerKt.f(composer, h, ComposeUiNode.SET_MEASURE_POLICY);
      ComposerKt.f(composer, l, ComposeUiNode.SET_LOCALS);
      ComposerKt.f(composer, hashCodeInt, ComposeUiNode.SET_KEY_HASH);
      ComposerKt.e(composer);
      ComposerKt.f(composer, rememberCompositionContextWrapper, ComposeUiNode.SET_MODIFIER);
      // Children are emitted in column order: image, tip text, primary action, the two further
      // items, then a weighted spacer.
      nuc.a("https://cdn.example/redesign/advertisement/img_advertisement_entry.png", null, MaterialThemeTokens.fillMaxWidth(ResultUtils.X(colors, 28.0f, 70.0f, 28.0f, 0.0f, 8), 1.0f), null, composer, 54, 2040);
      w6a.c(text, ResultUtils.X(new HorizontalAlignElement(alignment), 0.0f, 40.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
      Modifier background2 = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.X(colors, 52.0f, 24.0f, 52.0f, 0.0f, 8), 1.0f), 50.0f);
      // This is 1 only when the bit group for onClickA reports changed (2048 within mask 7168). In
      // that case a new ClickHandler is remembered, so the button never calls a stale callback.
      int changed = (dirty & 7168) == 2048 ? 1 : 0;
      Object content4 = composer.rememberedValue();
      if (changed != 0 || content4 == appContextUtils) {
        content4 = new ClickHandler(onClickA, (byte) 0);
        composer.updateRememberedValue(content4);
      }
      Function0 onPrimaryClick = (Function0) content4;
      AppButtonsKt.F(background2, ThreadUtils.actionButtonContent, null, null, null, null, false, 0L, onPrimaryClick, composer, 48, 252);
      Modifier background3 = ResultUtils.X(colors, 0.0f, 25.0f, 0.0f, 0.0f, 13);
      // Same pattern for onClickB, using its own bit group; its handler carries tag byte 1.
      int changed2 = (dirty & 896) == 256 ? 1 : 0;
      Object content5 = composer.rememberedValue();
      if (changed2 != 0 || content5 == appContextUtils) {
        content5 = new ClickHandler(onClickB, (byte) 1);
        composer.updateRememberedValue(content5);
      }
      ModifierUtilsKt.d(background3, ThreadUtils.slotRendererContent, false, 0L, (Function0) content5, composer, 54, 28);
      Modifier background4 = Dispatch.v(ResultUtils.X(colors, 30.0f, 25.0f, 30.0f, 0.0f, 8));
      // The group for onClickC is tested with mask 112; its handler carries tag byte 2.
      int changed3 = (dirty & 112) == 32 ? 1 : 0;
      Object content6 = composer.rememberedValue();
      if (changed3 != 0 || content6 == appContextUtils) {
        content6 = new ClickHandler(onClickC, (byte) 2);
        composer.updateRememberedValue(content6);
      }
      ModifierUtilsKt.d(background4, ThreadUtils.secondarySlotRendererContent, false, 0L, (Function0) content6, composer, 48, 28);
      // Weight 1 with fill true gives the spacer all leftover column height, which keeps the items
      // above it at the top.
      ResultUtils.spacer(composer, new LayoutWeightElement(1.0f, true));
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
    // lambda lets Compose recompose just this call.
    ScopeUpdateScope u = composer.endRestartGroup();
    if (u != null) {
      // Setting bit 1 in the forwarded flags makes the re-run execute instead of skipping.
      u.updateScope((c, f) -> { AdEntryBanner(status, onClickC, onClickB, onClickA, c, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
    }
  }
}
