/*
 * Renders one payment-method card for a wallet entry and adds a few small value helpers.
 * PaymentMethodItem builds a shadowed rounded card painted with a background image. Inside it puts
 * an icon, then a row with the name and detail texts beside a status-styled action button, then a
 * bottom strip: a warning if set, nothing for Bindable, or else a clickable instruction row.
 * Status-dependent colors and labels go through the WalletActionMappings switch map, where a null
 * status maps to -1. Every layout node uses the same emit sequence: read key hash and locals,
 * create or reuse the node, then set measure policy, locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.view.View;

import com.evdenia.app.R;

import kotlin.jvm.functions.Function0;

public abstract class PaymentMethodItems {
    /**
     * A restartable composable: the card is emitted only when shouldExecute allows, otherwise the
     * whole group is skipped. function0 reaches the action button through the
     * ComposeContentProvider built together with walletActionState.
     */
    public static final void PaymentMethodItem(Modifier modifier, WalletActionState walletActionState, Function0 function0, Composer composer, int i) {
        Alignment topStart = DefaultValues2.topStart;
        // getClass() works as a null check on function0 before any group opens.
        function0.getClass();
        composer.startRestartGroup(339512119);
        // walletActionState adds 32 (changed) or 16, and function0 adds 256 or 128. modifier gets
        // no bits of its own here, so its bits come only from i. Example: i = 2 with both tracked
        // inputs unchanged gives 2|16|128 = 146, so the body may be skipped.
        int flags = i | (composer.changed(walletActionState) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Shape cardShape = CornerShapes.rounded(12.0F);
            long shadowColor = CoroutineLauncher.ofInt(637534208);
            Modifier card = byc.i(ShadowModifiers.shadow(modifier, cardShape, new ShadowSpec(4.0F, 60, shadowColor)), CornerShapes.rounded(12.0F));
            long white = CoroutineLauncher.ofLong(4294967295L);
            Shape textStyleSpec = Dispatch.rectangle;
            // The background image is painted sized to the painter's intrinsics, centered,
            // stretched with FillBounds, at alpha 1 and with no color filter.
            Modifier cardBackground = PainterModifierKt.paint(boc.n(card, white, textStyleSpec), yva.K(R.mipmap.payment_method_background, composer), true, Alignment.Companion.getCenter(), ContentScale.Companion.getFillBounds(), 1.0F,
                    null);
            Arrangement.Vertical top = ewa.m;
            Alignment.Horizontal start = DefaultValues2.start;
            MeasurePolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            // These are read before the node starts and applied to it after createNode or useNode.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, cardBackground);
            kr1.yp.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 lFUCacheManager = cl5.S;
            // On first insertion at this position a new node comes from the factory held in
            // lFUCacheManager; otherwise the existing node is reused.
            if (inserting) {
                composer.createNode(lFUCacheManager);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.setLocals;
            NodeUpdater.set(composer, localValues, setLocals);
            // Boxed so the int hash can go through the same NodeUpdater.set path as the other
            // properties.
            Integer keyHash = hashCode;
            Function2 setKeyHash = AppContextUtils.setKeyHash;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            // commitKey runs only for this outer card node. The nested nodes below set their key
            // hash through ResultUtils2Kt.setKeyHash instead.
            NodeUpdater.commitKey(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            Modifier root = ar6.b;
            Modifier iconModifier = MaterialThemeTokens.squareSize(ResultUtils.padding(root, 16.0F, 16.0F, 0.0F, 0.0F, 12), 52.0F);
            String iconUrl = walletActionState.iconUrl;
            String fallbackDetail = walletActionState.fallbackDetail;
            String detail = walletActionState.detail;
            WalletAction status = walletActionState.status;
            nuc.a(iconUrl, null, iconModifier, null, composer, 48, 2040);
            ResultUtils.spacer(composer, SizeKt.height(root, 8.0F));
            Modifier rowModifier = MaterialThemeTokens.heightIn(SizeKt.fillMaxWidth(root, 1.0F), 50.0F, 0.0F, 2);
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
            // The row spreads its children with SpaceBetween and centers them vertically.
            MeasurePolicy rowPolicy = RememberHelper.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ewa.v0(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lFUCacheManager);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localValues1, setLocals);
            ResultUtils2Kt.setKeyHash(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.set(composer, materialized1, setModifier);
            Modifier textColumnModifier = ResultUtils2Kt.weight(1.0F, ResultUtils.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14), true);
            MeasurePolicy textColumnPolicy = ColumnPolicies.create(new SpacedArrangement(2.0F, true, null), start, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ewa.v0(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lFUCacheManager);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localValues2, setLocals);
            ResultUtils2Kt.setKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(composer, materialized2, setModifier);
            String name = walletActionState.name;
            // A missing name still opens and closes an empty keyed group, so the name and no-name
            // branches stay separate groups in the slot table.
            if (name == null) {
                composer.startReplaceGroup(1936265281);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1936265282);
                // The title uses one color when status is Bindable and another for every other
                // status, null included.
                DateFormatterKt.text(name, null, status == WalletAction.Bindable ? CoroutineLauncher.ofLong(4288256409L) : CoroutineLauncher.ofLong(4281545523L), FontSizes.sp(24), FontWeights.titleWeight, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);
                composer.endReplaceGroup();
            }
            // The shared empty-slot sentinel used by every rememberedValue check below.
            Object empty = ComposerKeyTokens.empty;
            // The detail group is emitted when detail or fallbackDetail is present; when both are
            // null, an empty keyed group is emitted.
            if (detail == null && fallbackDetail == null) {
                composer.startReplaceGroup(1937552123);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1936747766);
                // True when walletActionState's bits are exactly 32 (changed), which forces the
                // remembered text to be recomputed.
                int stateChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object detailText = composer.rememberedValue();
                if (stateChanged != 0 || detailText == empty) {
                    // Prefer the detail, then the fallback detail, then an empty string
                    if (detail == null) {
                        if (fallbackDetail == null) {
                            detailText = "";
                        } else {
                            detailText = fallbackDetail;
                        }
                    } else {
                        detailText = detail;
                    }
                    composer.updateRememberedValue(detailText);
                }
                // With detail present, only Available gets the second color; with only
                // fallbackDetail shown, both Available and Updatable get it. Example: detail null,
                // fallbackDetail set and status Updatable gives the second color, while the same
                // status with detail set gives the first.
                DateFormatterKt.text((String) detailText, null,
                        detail != null ? status == WalletAction.Available ? CoroutineLauncher.ofLong(4281517567L) : CoroutineLauncher.ofLong(4288256409L)
                        : status != WalletAction.Available && status != WalletAction.Updatable ? CoroutineLauncher.ofLong(4288256409L) : CoroutineLauncher.ofLong(4281517567L),
                        FontSizes.sp(14), FontWeights.detailWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576,
                        245674);
                composer.endReplaceGroup();
            }
            // Closes the text column node.
            composer.endNode();
            Modifier buttonModifier = byc.i(MaterialThemeTokens.widthIn(MaterialThemeTokens.fixedHeight(ResultUtils.padding(root, 0.0F, 0.0F, 16.0F, 0.0F, 11), 40.0F), 90.0F, 0.0F, 2), CornerShapes.rounded(20.0F));
            long borderColor;
            // A null status maps to -1 and goes to default. Indices 1, 2 and the default share one
            // border color, and 3 through 6 share the other.
            switch (status == null ? -1 : WalletActionMappings.$SwitchMap$unnamed$WalletAction[status.ordinal()]) {
                case 1:
                case 2:
                    borderColor = CoroutineLauncher.ofLong(4288256409L);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    borderColor = CoroutineLauncher.ofLong(4281517567L);
                    break;
                default:
                    borderColor = CoroutineLauncher.ofLong(4288256409L);
                    break;
            }
            Modifier bordered = uoc.k(buttonModifier, 1.0F, borderColor, CornerShapes.rounded(20.0F));
            long buttonColor;
            // The background uses the same grouping as the border: 1, 2 and default on one side, 3
            // through 6 on the other.
            switch (status == null ? -1 : WalletActionMappings.$SwitchMap$unnamed$WalletAction[status.ordinal()]) {
                case 1:
                case 2:
                    buttonColor = CoroutineLauncher.ofLong(4292138196L);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    buttonColor = CoroutineLauncher.ofLong(4294967295L);
                    break;
                default:
                    buttonColor = CoroutineLauncher.ofLong(4292138196L);
                    break;
            }
            Modifier buttonBackground = boc.n(bordered, buttonColor, textStyleSpec);
            int stateFlags = flags & 0x70;
            // The click handler is rebuilt when walletActionState changed (bits 0x70 == 32), when
            // function0 changed (bits 0x380 == 256), or when the slot is empty.
            int changedArgs = (stateFlags == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (changedArgs != 0 || onClick == empty) {
                onClick = new ComposeContentProvider(walletActionState, function0, (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ln.k(buttonBackground, false, null, (Function0) onClick, 15);
            MeasurePolicy boxPolicy = BackgroundBox.measurePolicy(DefaultValues2.center, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ewa.v0(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lFUCacheManager);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localValues3, setLocals);
            ResultUtils2Kt.setKeyHash(hashCode3, composer, setKeyHash, composer);
            NodeUpdater.set(composer, materialized3, setModifier);
            Modifier labelModifier = ResultUtils.paddingSymmetric(root, 12.0F, 0.0F, 2);
            // Label by mapped index: 1 is invalid, 2 and 5 keep the default change string, 3 is
            // remove, 4 is binding or change depending on country, and 6 plus anything else (null
            // status at -1 included) is others. Each branch passes its own group key to
            // StringGroups.groupString. Example: index 5 leaves labelRes at R.string.change.
            int statusIndex = status == null ? -1 : WalletActionMappings.$SwitchMap$unnamed$WalletAction[status.ordinal()];
            int labelRes = R.string.change;
            int othersKey;
            String label;
            int labelKey;
            switch (statusIndex) {
                case 1:
                    labelKey = -2086329609;
                    labelRes = R.string.invalid;
                    label = StringGroups.groupString(composer, labelKey, labelRes, composer, false);
                    break;
                case 2:
                case 5:
                    labelKey = -2086313290;
                    label = StringGroups.groupString(composer, labelKey, labelRes, composer, false);
                    break;
                case 3:
                    labelKey = -2086326570;
                    labelRes = R.string.remove;
                    label = StringGroups.groupString(composer, labelKey, labelRes, composer, false);
                    break;
                case 4:
                    {
                        // Case 4 wraps its country check and its string lookup in a replace group
                        // of its own.
                        composer.startReplaceGroup(-2086320490);
                        ListingResponse profile = UserSessionStore.getUserState();
                        int bindingKey;
                        // Users in Japan see "change" instead of "binding"
                        if (profile != null && profile.getCountryId() != null && profile.getCountryId() == CountryId.JP.getId()) {
                            bindingKey = -2086318730;
                        } else {
                            // This branch also runs when the profile or its country id is null,
                            // which selects R.string.binding.
                            bindingKey = -2086317545;
                            labelRes = R.string.binding;
                        }
                        label = StringGroups.groupString(composer, bindingKey, labelRes, composer, false);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    othersKey = -2086323562;
                    label = StringGroups.groupString(composer, othersKey, R.string.others, composer, false);
                    break;
                default:
                    othersKey = -2086311242;
                    label = StringGroups.groupString(composer, othersKey, R.string.others, composer, false);
                    break;
            }
            long labelColor;
            // The label color splits like the border, except that the default case (null status
            // included) takes the second color, not the first.
            switch (status == null ? -1 : WalletActionMappings.$SwitchMap$unnamed$WalletAction[status.ordinal()]) {
                case 1:
                case 2:
                    labelColor = CoroutineLauncher.ofLong(4288256409L);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    labelColor = CoroutineLauncher.ofLong(4281517567L);
                    break;
                default:
                    labelColor = CoroutineLauncher.ofLong(4281517567L);
                    break;
            }
            DateFormatterKt.text(label, labelModifier, labelColor, FontSizes.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    262120);
            // These two endNode calls close the button box and then the row.
            composer.endNode();
            composer.endNode();
            ResultUtils.spacer(composer, MaterialThemeTokens.height(root, 12.0F));
            // The bottom strip has three outcomes, checked in order: a non-null warning wins even
            // for Bindable, otherwise Bindable gets an empty group, and any other status gets the
            // instruction row.
            if (walletActionState.warning != null) {
                composer.startReplaceGroup(1737015280);
                Modifier warningBackground = boc.n(root, CoroutineLauncher.ofLong(4294967295L), textStyleSpec);
                MeasurePolicy warningBoxPolicy = BackgroundBox.measurePolicy(topStart, false);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ewa.v0(composer, warningBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(lFUCacheManager);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, warningBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, localValues4, setLocals);
                ResultUtils2Kt.setKeyHash(hashCode4, composer, setKeyHash, composer);
                NodeUpdater.set(composer, materialized4, setModifier);
                Modifier warningPadding = ResultUtils.padding(root, 16.0F, 12.0F, 16.0F, 12.0F);
                // The warning row lays out the icon, an 8-wide spacer and the text from the start.
                MeasurePolicy warningRowPolicy = RememberHelper.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues5 = composer.getCurrentCompositionLocalMap();
                Modifier materialized5 = ewa.v0(composer, warningPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(lFUCacheManager);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, warningRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, localValues5, setLocals);
                ResultUtils2Kt.setKeyHash(hashCode5, composer, setKeyHash, composer);
                NodeUpdater.set(composer, materialized5, setModifier);
                Modifier warningIconSize = MaterialThemeTokens.size(root, 24.0F, 24.0F);
                CoroutineLauncher.image(yva.K(R.mipmap.icon_wallet_warning, composer), null, warningIconSize, null, null, 0.0F, null, composer, 440, 120);
                ResultUtils.spacer(composer, MaterialThemeTokens.width(root, 8.0F));
                DateFormatterKt.text(walletActionState.warning, null, CoroutineLauncher.ofLong(4294938719L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24960, 0, 262122);
                ResultUtils2Kt.endGroups(composer, true, true, false);
            } else if (status == WalletAction.Bindable) {
                composer.startReplaceGroup(1739287797);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1738022160);
                Modifier instructionBackground = boc.n(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(root, 1.0F), 64.0F), CoroutineLauncher.ofLong(4294967295L), textStyleSpec);
                // The instruction click handler is keyed only on changes to walletActionState.
                int instructionChanged = stateFlags == 32 ? 1 : 0;
                Object onInstructionClick = composer.rememberedValue();
                if (instructionChanged != 0 || onInstructionClick == empty) {
                    onInstructionClick = new PaymentMethodAction(walletActionState, (byte) 15);
                    composer.updateRememberedValue(onInstructionClick);
                }
                Modifier instructionClickable = ln.k(instructionBackground, false, null, (Function0) onInstructionClick, 15);
                MeasurePolicy instructionBoxPolicy = BackgroundBox.measurePolicy(topStart, false);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ewa.v0(composer, instructionClickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(lFUCacheManager);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, instructionBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, localValues4, setLocals);
                ResultUtils2Kt.setKeyHash(hashCode4, composer, setKeyHash, composer);
                NodeUpdater.set(composer, materialized4, setModifier);
                Modifier instructionPadding = ResultUtils.paddingSymmetric(MaterialThemeTokens.fillWidth, 16.0F, 0.0F, 2);
                // The SpaceBetween row policy puts the instruction text and the arrow icon at
                // opposite ends.
                MeasurePolicy instructionRowPolicy = RememberHelper.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues5 = composer.getCurrentCompositionLocalMap();
                Modifier materialized5 = ewa.v0(composer, instructionPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(lFUCacheManager);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, instructionRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, localValues5, setLocals);
                ResultUtils2Kt.setKeyHash(hashCode5, composer, setKeyHash, composer);
                NodeUpdater.set(composer, materialized5, setModifier);
                DateFormatterKt.text(Dispatch.string(R.string.payment_method_instruction, composer), null, CoroutineLauncher.ofLong(4284900966L), FontSizes.sp(14), null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                Modifier arrowSize = MaterialThemeTokens.size(root, 24.0F, 24.0F);
                CoroutineLauncher.image(yva.K(R.mipmap.icon_right_arrow_gray, composer), null, arrowSize, null, null, 0.0F, null, composer, 440, 120);
                ResultUtils2Kt.endGroups(composer, true, true, false);
            }
            // Closes the outer card column node.
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and the previous content stays.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers PaymentMethodItemBlock, built from i and all three arguments, as the
            // restart lambda for this group.
            scopeUpdate.updateScope(new PaymentMethodItemBlock((byte) 4, i, modifier, walletActionState, function0));
        }
    }

    /**
     * lazyFloat is called only when f is NaN. Example: orDefault(NaN, () -> 4f) returns 4f, and
     * orDefault(2f, ...) returns 2f without calling it.
     */
    public static final float orDefault(float f, Function0 lazyFloat) {
        return Float.isNaN(f) ? ((Number) lazyFloat.invoke()).floatValue() : f;
    }

    /**
     * Returns null without constructing anything when CrashShieldHandler already flags this class.
     * It also returns null after reporting any throwable thrown by the constructor.
     */
    public static final CodelessLoggingEventListener.AutoLoggingOnClickListener createTracker(EventBinding composeRef, View view, View view2) {
        if (CrashShieldHandler.isObjectCrashing(PaymentMethodItems.class)) {
            return null;
        }
        try {
            return new CodelessLoggingEventListener.AutoLoggingOnClickListener(composeRef, view, view2);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, PaymentMethodItems.class);
            return null;
        }
    }

    /**
     * Scales the existing alpha by f only when f is a number below 1; NaN or f >= 1 returns j
     * unchanged. Example: alpha 0.8 with f 0.5 gives a copy with alpha 0.4.
     */
    public static final long applyAlpha(float f, long j) {
        if (!Float.isNaN(f) && !(f >= 1.0F)) {
            return Color2.copyAlpha(Color2.alpha(j) * f, j);
        }
        return j;
    }

    /**
     * Example: 3 gives "OperatingMode(mode=3)".
     */
    public static String modeToString(int i) {
        return "OperatingMode(mode=" + i + ")";
    }
}
