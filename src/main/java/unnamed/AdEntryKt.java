package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;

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
  public static final void AdEntryBanner(RewardAdsStatus status, Function0 onClickC, Function0 onClickB, Function0 onClickA, Composer composer, int i) {
    onClickC.getClass();
    onClickB.getClass();
    onClickA.getClass();
    composer.startRestartGroup(-255305790);
    int dirty = i | (composer.changed(status) ? 4 : 2) | (composer.changedInstance(onClickC) ? 32 : 16) | (composer.changedInstance(onClickB) ? 256 : 128) | (composer.changedInstance(onClickA) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
      Context context = (Context) composer.consume(Locals.LocalContext);
      boolean statusChanged = (dirty & 14) == 4 | composer.changed(context);
      Object content = composer.rememberedValue();
      UiNodeSetter appContextUtils = EmptyComposerKey.a;
      if (statusChanged || content == appContextUtils) {
        TextStyle tipStyle = new TextStyle(CoroutineLauncher.d(4294967295L), FontSizes.e(16), FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528);
        if (status == null || status.b != 0) {
          String progress = context.getString(R.string.ad_entry_progress, String.valueOf(status != null ? Integer.valueOf(status.b) : null), String.valueOf(status != null ? Integer.valueOf(status.a) : null));
          progress.getClass();
          Integer valueOf2 = status != null ? Integer.valueOf(status.c) : null;
          Object[] args = new Object[2];
          args[0] = progress;
          String remaining = context.getString(R.string.ad_entry_remaining, String.valueOf(valueOf2));
          args[1] = remaining;
          remaining.getClass();
          String tips = context.getString(R.string.ad_entry_tips_participated, args);
          tips.getClass();
          AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
          builder.d(tips);
          builder.a(tipStyle, 0, tips.length());
          TextStyle progressStyle = TextStyle.a(tipStyle, CoroutineLauncher.d(4294887993L), 65534);
          int progressStart = StringsKt.indexOf(tips, progress, 0, false);
          int progressIndex = StringsKt.indexOf(tips, progress, 0, false);
          builder.a(progressStyle, progressStart, progress.length() + progressIndex);
          TextStyle remainingStyle = TextStyle.a(tipStyle, CoroutineLauncher.d(4281517567L), 65534);
          int remainingStart = StringsKt.indexOf(tips, remaining, 0, false);
          int remainingIndex = StringsKt.indexOf(tips, remaining, 0, false);
          builder.a(remainingStyle, remainingStart, remaining.length() + remainingIndex);
          content = builder.h();
        } else {
          Object[] args = new Object[1];
          String times = context.getString(R.string.ad_entry_times, String.valueOf(status.a));
          args[0] = times;
          times.getClass();
          String tips = context.getString(R.string.ad_entry_tips_available, args);
          tips.getClass();
          StringBuilder builder = new StringBuilder(16);
          ArrayList ranges = new ArrayList<>();
          builder.append(tips);
          int length = tips.length();
          ranges.add(new StyleRange(tipStyle, 0, length, 8));
          TextStyle timesStyle = TextStyle.a(tipStyle, CoroutineLauncher.d(4281517567L), 65534);
          int timesStart = StringsKt.indexOf(tips, times, 0, false);
          int timesIndex = StringsKt.indexOf(tips, times, 0, false);
          int timesEnd = times.length() + timesIndex;
          ranges.add(new StyleRange(timesStyle, timesStart, timesEnd, 8));
          String plainText = builder.toString();
          int size = ranges.size();
          ArrayList spanStyles = new ArrayList<>(size);
          int count = ranges.size();
          for (int index = 0; index < count; index++) {
            spanStyles.add(((StyleRange) ranges.get(index)).a(builder.length()));
          }
          content = new AnnotatedText(plainText, spanStyles);
        }
        composer.updateRememberedValue(content);
      }
      AnnotatedText text = (AnnotatedText) content;
      EmptyModifier colors = EmptyModifier.b;
      ContextElement background = ModifierUtilsKt.n(MaterialThemeTokens.t(colors, 0.0f, 640.0f, 1).g(MaterialThemeTokens.c), CoroutineLauncher.d(3003121664L), Dispatch.j);
      Object content3 = composer.rememberedValue();
      if (content3 == appContextUtils) {
        content3 = new DispatchFunction((byte) 9);
        composer.updateRememberedValue(content3);
      }
      ContextElement onGloballyPositioned = PositionedModifier.a(background, (Function1) content3);
      HorizontalAlignment alignment = DefaultValues2.n;
      MeasurePolicy h = BoxKt2.a(DalnenorPaymentLauncher.m, alignment, composer, 48);
      int hashCodeInt = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
      ContextElement rememberCompositionContextWrapper = DalnenorPaymentLauncher.v0(composer, onGloballyPositioned);
      Defaults2.yp.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(LayoutNode.S);
      } else {
        composer.useNode();
      }
      ComposerKt.f(composer, h, UiNodeSetter.g);
      ComposerKt.f(composer, l, UiNodeSetter.f);
      ComposerKt.f(composer, hashCodeInt, UiNodeSetter.h);
      ComposerKt.e(composer);
      ComposerKt.f(composer, rememberCompositionContextWrapper, UiNodeSetter.e);
      UiComponentsKt.a("https://cdn.example/redesign/advertisement/img_advertisement_entry.png", null, MaterialThemeTokens.d(ResultUtils.X(colors, 28.0f, 70.0f, 28.0f, 0.0f, 8), 1.0f), null, composer, 54, 2040);
      ButtonText.c(text, ResultUtils.X(new AlignmentConfig(alignment), 0.0f, 40.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
      ContextElement background2 = MaterialThemeTokens.f(MaterialThemeTokens.d(ResultUtils.X(colors, 52.0f, 24.0f, 52.0f, 0.0f, 8), 1.0f), 50.0f);
      int changed = (dirty & 7168) == 2048 ? 1 : 0;
      Object content4 = composer.rememberedValue();
      if (changed != 0 || content4 == appContextUtils) {
        content4 = new ButtonAction(onClickA, (byte) 0);
        composer.updateRememberedValue(content4);
      }
      Function0 onPrimaryClick = (Function0) content4;
      AppButtonsKt.F(background2, ThreadUtils.primaryPolicy, null, null, null, null, false, 0L, onPrimaryClick, composer, 48, 252);
      ContextElement background3 = ResultUtils.X(colors, 0.0f, 25.0f, 0.0f, 0.0f, 13);
      int changed2 = (dirty & 896) == 256 ? 1 : 0;
      Object content5 = composer.rememberedValue();
      if (changed2 != 0 || content5 == appContextUtils) {
        content5 = new ButtonAction(onClickB, (byte) 1);
        composer.updateRememberedValue(content5);
      }
      ModifierUtilsKt.d(background3, ThreadUtils.secondaryPolicy, false, 0L, (Function0) content5, composer, 54, 28);
      ContextElement background4 = Dispatch.v(ResultUtils.X(colors, 30.0f, 25.0f, 30.0f, 0.0f, 8));
      int changed3 = (dirty & 112) == 32 ? 1 : 0;
      Object content6 = composer.rememberedValue();
      if (changed3 != 0 || content6 == appContextUtils) {
        content6 = new ButtonAction(onClickC, (byte) 2);
        composer.updateRememberedValue(content6);
      }
      ModifierUtilsKt.d(background4, ThreadUtils.tertiaryPolicy, false, 0L, (Function0) content6, composer, 48, 28);
      ResultUtils.g(composer, new PlaceholderSpec(1.0f, true));
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope u = composer.endRestartGroup();
    if (u != null) {
      u.d = new ContentUpdater(status, onClickC, onClickB, onClickA, i, (byte) 0);
    }
  }

  public static final void InfoTooltip(ContextElement contextElement, String str, Composer composer, int i) {
    String contentDescription = str;
    contextElement.getClass();
    composer.startRestartGroup(-898311820);
    int dirty = (composer.changed(contextElement) ? 4 : 2) | i | (composer.changed(contentDescription) ? 32 : 16);
    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
      CornerShape iconShape = BorderStrokeFactory.a(12.0f);
      long shadowColor = CoroutineLauncher.c(637534208);
      ContextElement shadowed = MiscUtils.applyBrush(contextElement, iconShape, new Shadow(4.0f, 60, shadowColor));
      Object options = composer.rememberedValue();
      UiNodeSetter appContextUtils = EmptyComposerKey.a;
      if (options == appContextUtils) {
        options = new Config2((byte) 2);
        composer.updateRememberedValue(options);
      }
      ContextElement clickable = ClickableModifiers.k(shadowed, false, null, (Function0) options, 15);
      CameraTimestampFormatter.v(-1003410150, 212064437, composer, false);
      Density density = (Density) composer.consume(CompositionLocals.d);
      Object content = composer.rememberedValue();
      if (content == appContextUtils) {
        content = CameraTimestampFormatter.l(density, composer);
      }
      DisposableObserver coroutineScope = (DisposableObserver) content;
      Object content2 = composer.rememberedValue();
      if (content2 == appContextUtils) {
        content2 = CameraTimestampFormatter.i(composer);
      }
      ComposeScope layoutScope = (ComposeScope) content2;
      Object content3 = composer.rememberedValue();
      if (content3 == appContextUtils) {
        content3 = ComposeUtilsKt.F(Boolean.FALSE);
        composer.updateRememberedValue(content3);
      }
      MutableState expanded = (MutableState) content3;
      Object content4 = composer.rememberedValue();
      if (content4 == appContextUtils) {
        content4 = CameraTimestampFormatter.j(layoutScope, composer);
      }
      ConstraintSetState constraintSet = (ConstraintSetState) content4;
      Object content5 = composer.rememberedValue();
      if (content5 == appContextUtils) {
        content5 = CameraTimestampFormatter.o(Unit.a, DefaultValues2.t, composer);
      }
      MutableState isVisible = (MutableState) content5;
      boolean changed = composer.changedInstance(coroutineScope) | composer.changed(257);
      Object content6 = composer.rememberedValue();
      if (changed || content6 == appContextUtils) {
        ModifierLambdaFactory factory = new ModifierLambdaFactory(isVisible, coroutineScope, constraintSet, expanded, (byte) 3);
        composer.updateRememberedValue(factory);
        content6 = factory;
      }
      ContentEffect updatedObserver = (ContentEffect) content6;
      Object options2 = composer.rememberedValue();
      if (options2 == appContextUtils) {
        options2 = new ClickLambdaFactory(expanded, constraintSet, (byte) 3);
        composer.updateRememberedValue(options2);
      }
      Function0 onTap = (Function0) options2;
      boolean changed2 = composer.changedInstance(coroutineScope);
      Object content7 = composer.rememberedValue();
      if (changed2 || content7 == appContextUtils) {
        content7 = new ChangeLambdaFactory(coroutineScope, (byte) 3);
        composer.updateRememberedValue(content7);
      }
      UiComponentsKt.f(ModifierHelper.a(clickable, false, (Function1) content7), ComposableLambdaKt.J(1200550679, new InfoTooltipContent(isVisible, layoutScope, onTap, str, (byte) 3), composer), updatedObserver, composer, 48);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope u = composer.endRestartGroup();
    if (u != null) {
      u.d = new TooltipUpdater(contextElement, contentDescription, i, (byte) 4);
    }
  }

  public static final List typeParameters(KClassRef $this$typeParameters) {
    $this$typeParameters.getClass();
    return SequenceUtils.o(SequenceUtils.j(SequenceMapper.f(ActionHandler.p, $this$typeParameters), ActionHandler.q));
  }

  public static final KTypeImpl toSpecializedType(KotlinType2 $this$toSpecializedType) {
    ClassifierRef tmp = $this$toSpecializedType.z();
    KClassRef classDescriptor = tmp instanceof KClassRef ? (KClassRef) tmp : null;
    if (classDescriptor != null) {
      List args = $this$toSpecializedType.y();
      boolean z = args instanceof Collection;
      if ((!z || !args.isEmpty())) {
        Iterator it = args.iterator();
        // Only types with at least one non-invariant argument are specialized.
        while (true) {
          if (!it.hasNext()) {
            return null;
          } else if (((KTypeProjection) it.next()).a != Variance.INVARIANT) {
            break;
          }
        }
        List params = typeParameters(classDescriptor);
        if (params.size() != args.size()) {
          return null;
        }
        List<KTypeProjection> typeArgs = new ArrayList<>(CollectionSizes.o(args, 10));
        for (Object arg : args) {
          KTypeProjection it2 = (KTypeProjection) arg;
          Variance variance = it2.a;
          if (variance != Variance.INVARIANT) {
            KotlinTypeRef kotlinType2 = it2.b;
            KotlinTypeRef other = variance == Variance.IN ? kotlinType2 : null;
            TypeProjections companion = KTypeProjection.c;
            CapturedTypeHolder captured = new CapturedTypeHolder(other, new CapturedType(it2), false);
            companion.getClass();
            it2 = TypeProjections.a(captured);
          }
          typeArgs.add(it2);
        }
        KTypeSubstitutor substitutor = KTypeSubstitutor.c;
        List params2 = typeParameters(classDescriptor);
        if (params2.size() != typeArgs.size()) {
          String message = "Params vs args count mismatch (" + params2.size() + " != " + typeArgs.size()
              + ") for class '" + classDescriptor + "' with args: "
              + CollectionsKt.joinToString(typeArgs, ", ", "", "", -1, "...", null);
          throw new IllegalStateException(message.toString());
        } else if (params2.isEmpty()) {
          substitutor = KTypeSubstitutor.c.a(false);
        } else {
          substitutor = new KTypeSubstitutor(HeaderMerger.j(CollectionsKt.zip(params2, typeArgs)), false);
        }
        int size = args.size();
        for (int index = 0; index < size; index++) {
          KTypeProjection projection = (KTypeProjection) args.get(index);
          if (projection.a != Variance.INVARIANT) {
            Iterable bounds = (Iterable) ((TypeParameter) params.get(index)).getUpperBounds();
            ArrayList newUpperBounds = new ArrayList<>();
            for (KotlinTypeRef item : (Iterable<KotlinTypeRef>) bounds) {
              newUpperBounds.add(substitutor.c(item, null));
            }
            if (projection.a == Variance.OUT) {
              KotlinTypeRef outType = projection.b;
              outType.getClass();
              newUpperBounds.add(outType);
            }
            KotlinTypeRef capturedType = ((KTypeProjection) typeArgs.get(index)).b;
            capturedType.getClass();
            ((CapturedTypeHolder) capturedType).c.b = newUpperBounds;
          }
        }
        return new KTypeImpl(classDescriptor, typeArgs, $this$toSpecializedType.n(), $this$toSpecializedType.q(), $this$toSpecializedType.e(), false, false, false, $this$toSpecializedType.s(), null);
      }
    }
    return null;
  }

  public static final long skipUpTo(Continuation6 $this$skipUpTo, long max) {
    $this$skipUpTo.getClass();
    $this$skipUpTo.n(max);
    long j = Math.min(max, $this$skipUpTo.k().c);
    $this$skipUpTo.k().f(j);
    return j;
  }

  public static void skipAll(Continuation6 continuation6) {
    skipUpTo(continuation6, Long.MAX_VALUE);
  }

  public static final long bufferSize(Continuation6 $this$bufferSize) {
    $this$bufferSize.getClass();
    return $this$bufferSize.k().c;
  }

  public static final void consumeEach(ChannelReceiver $this$consumeEach, Action block) {
    do {
      if ($this$consumeEach.v()) {
        return;
      }
      block.invoke($this$consumeEach);
    } while (true);
  }
}
