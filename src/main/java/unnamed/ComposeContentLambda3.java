/*
 * One Function3 covers many unrelated callbacks, and the classId byte fixed at construction
 * chooses which one runs in invoke. Most branches are composable bodies that take a scope, a
 * Composer and a changed bitmask. They skip work when the composer allows it and otherwise emit
 * text, icons, images or row nodes built from the captured object. Case 1 applies a text selection
 * request and returns a Boolean. Case 5 pushes a key into a collector. The default branch builds
 * and returns a pointer-handling Modifier whose state and lambdas are remembered in the
 * composition.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.TabIndicatorScope;

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Chooses the branch in invoke. Values 0 to 13 pick a case, and any other value falls to the
     * default branch, which expects a ProcessResult as the captured object.
     */
    public final byte classId;
    /**
     * Cast without a check to the type that the chosen branch expects, so a mismatch with classId
     * throws ClassCastException only when invoke runs. Cases 0, 9 and 11 accept null here, and the
     * other branches dereference it.
     */
    public final Object captured;

    public ComposeContentLambda3(Object captured, byte classId) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte classId = this.classId;
        Function0 nodeConstructor = UiNodes.CONSTRUCTOR;
        Object empty = EmptyComposerKey.EMPTY;
        // This bit is ORed into the changed mask when the composer reports that the scope argument
        // changed. Bit 2 is added when it did not change.
        int changedFlag = 4;
        // Stays empty when case 6 or case 9 finds no matching kind or provider, so an empty label
        // is shown.
        String label = "";
        // The starting modifier that the align, padding and size chains below build on.
        Modifier modifier = EmptyModifier.INSTANCE;
        // Case 1 returns this flag. It starts true and each rejected path clears it.
        boolean handled = true;
        boolean falseValue = false;
        Object captured = this.captured;
        switch (classId) {
            case 0:
                {
                    LoyaltyInfo loyaltyInfo = (LoyaltyInfo) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Dereferencing the scope throws NullPointerException at once if it is null,
                    // before anything is emitted.
                    transformer.getClass();
                    // The body runs unless changed masked with 0x11 equals 16. For example changed
                    // = 16 lets the composer skip, while 0 or 17 forces execution. Bit 0 is also
                    // handed to shouldExecute.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Only level 5 adds the icon. Both paths open and close a group with its
                        // own key, so the group layout stays consistent whichever path runs.
                        if (loyaltyInfo != null && loyaltyInfo.level == 5) {
                            composer.startReplaceableGroup(-1554213800);
                            IconResolver.iconFromRes(MaterialThemeTokens.DefaultModifier, null, R.mipmap.map_loyalty_max_button, null, composer, 6, 10);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1553904358);
                            composer.endReplaceGroup();
                        }
                        String text;
                        // A null info object and a null text both fall back to an empty string, so
                        // the text call is always reached.
                        if (loyaltyInfo == null || (text = loyaltyInfo.text) == null) {
                            text = "";
                        }
                        ButtonText.text(text, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(16), FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextFieldStateHolder state = (TextFieldStateHolder) captured;
                    // Here the three arguments are the selection start, the selection end and a
                    // flag telling whether the offsets already refer to the original text.
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Offsets that are not yet original are mapped through offsetMapping before
                    // being compared with the stored selection, which holds original offsets.
                    if (!relativeToOriginal) {
                        start = state.offsetMapping.toOriginal(start);
                        end = state.offsetMapping.toOriginal(end);
                    }
                    // A disabled holder rejects every request and returns false without touching
                    // the selection manager.
                    if (state.enabled) {
                        // the selection packs its start into the high 32 bits and its end into the low 32 bits
                        long selection = state.value.selection;
                        int marker = TextRanges.marker;
                        // The stored selection is unpacked from its two halves. For example
                        // 0x0000000300000007L gives start 3 and end 7, so a request for (3, 7)
                        // changes nothing and returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both offsets must lie between 0 and the text length inclusive. With
                            // a length of 5, (2, 5) passes, while (-1, 3) or (2, 6) hides the
                            // toolbar, clears the handle and returns false.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.value.annotatedText.text.length()) {
                                // Only a non-empty range given in mapped offsets enters selection
                                // mode. A collapsed range, or any range whose offsets were already
                                // original, hides the toolbar and clears the handle instead.
                                if (!relativeToOriginal && start != end) {
                                    state.selectionManager.enterSelection(true);
                                } else {
                                    ProcessResult manager = state.selectionManager;
                                    manager.setToolbarShown(false);
                                    manager.setHandle(HandleMode.None);
                                }
                                // The new value keeps the same annotated text and replaces only
                                // the selection with the packed range. It reaches the host through
                                // onValueChange, and the branch then returns true.
                                state.host.onValueChange.invoke(new TextValue(state.value.annotatedText, TextRanges.pack(start, end), null));
                            } else {
                                ProcessResult manager = state.selectionManager;
                                manager.setToolbarShown(false);
                                manager.setHandle(HandleMode.None);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    ListingType listingType = (ListingType) captured;
                    BoxScope transformer = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Alignment alignment = DefaultValues2.boxAlignment;
                    transformer.getClass();
                    // When the caller left bits 1 and 2 unset, the composer decides them: 4 if the
                    // BoxScope changed and 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(transformer) ? 2 : changedFlag;
                    }
                    // The mask now includes bit 1. For example changed = 18 (2 | 16) allows a
                    // skip, while 20 (4 | 16) makes the body run.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Ordinal 0 shows the passes, 1 the empty coupon list and 2 the
                        // placeholder, each aligned in the box. Any other ordinal closes an empty
                        // group, calls unreachable and returns null instead of Unit.
                        int ordinal = listingType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    composer.startReplaceableGroup(41698638);
                                    composer.endReplaceGroup();
                                    AppUnit.unreachable();
                                    return null;
                                }
                                composer.startReplaceableGroup(1293153222);
                                ListingPlaceholder.show(transformer.align(modifier, alignment), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1292932130);
                                PassComposables.emptyCouponList(transformer.align(modifier, alignment), composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceableGroup(1292713673);
                            PassComposables.showPasses(transformer.align(modifier, alignment), composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LabelItem labelItem = (LabelItem) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    // The label text is drawn at 16 sp with a fixed colour value and a
                    // TextAlignValue built from 3.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        String str = labelItem.text;
                        long sp = FontSizes.sp(16);
                        ButtonText.text(str, null, CoroutineLauncher.color(4281219673L), sp, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                null, null, composer, 24960, 0, 261098);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TextStyleItem textStyleItem = (TextStyleItem) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String str2 = textStyleItem.text;
                        // A null text still opens and closes a group, with a key one lower than
                        // the group used for the text, so both outcomes keep a group in the same
                        // place.
                        if (str2 == null) {
                            composer.startReplaceableGroup(-1178523053);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1178523052);
                            // Colour and font weight come from the captured item, not from fixed
                            // values as in the other text branches.
                            ButtonText.text(str2, null, textStyleItem.color, FontSizes.sp(16), textStyleItem.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24576, 0, 262058);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ActionCollector actionCollector = (ActionCollector) captured;
                    // Only the target state's key is used. The source state and the event details
                    // are ignored, and no Composer is involved.
                    ItemState fromState = (ItemState) first;
                    ItemState toState = (ItemState) second;
                    EventDetails details = (EventDetails) third;
                    long key = toState.key;
                    actionCollector.collector.push(key, ActionKind.PRIMARY);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ImageItem imageItem = (ImageItem) captured;
                    CouponKind couponKind = imageItem.kind;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Modifier withUnit = ResultUtils.paddingSymmetric(modifier, 12.0F, 0.0F, 2);
                        UsageStatus status = imageItem.status;
                        int labelIndex;
                        if (couponKind == null) {
                            labelIndex = -1;
                        } else {
                            // The kind's ordinal is translated through the switch map, and a null
                            // kind becomes -1, so it matches none of the cases below.
                            labelIndex = CouponKindMapping.$SwitchMap$unnamed$CouponKind[couponKind.ordinal()];
                        }
                        // Index 1 picks one fixed label. Indexes 2 and 3 each pick between two
                        // labels depending on whether the status is NotUsed. Any other index,
                        // including -1, keeps the empty label.
                        if (labelIndex != 1) {
                            if (labelIndex != 2) {
                                if (labelIndex == 3) {
                                    if (status == UsageStatus.NotUsed) {
                                        label = "\u671f\u9650\u5207\u308c";
                                    } else {
                                        label = "\u5f15\u63db\u7d42\u4e86";
                                    }
                                }
                            } else if (status == UsageStatus.NotUsed) {
                                label = "\u5229\u7528\u3059\u308b";
                            } else {
                                label = "\u4f7f\u7528\u6e08\u307f";
                            }
                        } else {
                            label = "\u53d6\u5f97\u3059\u308b";
                        }
                        int colorIndex;
                        if (couponKind == null) {
                            colorIndex = -1;
                        } else {
                            // Computed again in the same way as labelIndex, so the colour choice
                            // follows the same index.
                            colorIndex = CouponKindMapping.$SwitchMap$unnamed$CouponKind[couponKind.ordinal()];
                        }
                        // Index 1 and any unmatched index share the colour 4278231104L. Index 3
                        // uses 4284900966L, the same value index 2 uses when the status is not
                        // NotUsed, and index 2 with NotUsed uses 4278226134L.
                        long color = colorIndex != 1
                                ? colorIndex != 2 ? colorIndex != 3 ? CoroutineLauncher.color(4278231104L) : CoroutineLauncher.color(4284900966L)
                                : status == UsageStatus.NotUsed ? CoroutineLauncher.color(4278226134L) : CoroutineLauncher.color(4284900966L) : CoroutineLauncher.color(4278231104L);
                        FontWeight fontWeight = FontWeights.bold;
                        ButtonText.text(label, withUnit, color, FontSizes.sp(14), fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597488,
                                27648, 237480);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RedeemCodeState redeemStyle = (RedeemCodeState) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        ButtonText.text(StringResources.stringResource(R.string.redeem, composer), null, redeemStyle.labelColor, FontSizes.sp(16), FontWeights.bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CounterState counterState = (CounterState) captured;
                    TabIndicatorScope modifierScope = (TabIndicatorScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    modifierScope.getClass();
                    if ((changed & 6) == 0) {
                        // If bit 8 of changed is clear, changed is asked about the scope; if it is
                        // set, changedInstance is asked. Either way, 4 is added when it changed
                        // and 2 when it did not.
                        changed |= ((changed & 8) == 0 ? !composer.changed(modifierScope) : !composer.changedInstance(modifierScope)) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        LoadingIndicator indicator = LoadingIndicator.shared;
                        // The indicator is offset to the tab whose index is the counter's current
                        // int value.
                        Modifier modifierFor = modifierScope.tabIndicatorOffset(modifier, counterState.getIntValue(), true);
                        Object rememberedValue = composer.rememberedValue();
                        // The empty sentinel means this is the first composition at this slot. A
                        // KindLambda is created once and stored, and later recompositions reuse
                        // the same instance.
                        if (rememberedValue == empty) {
                            rememberedValue = new KindLambda((byte) 25);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        indicator.showIndicator(CoroutineLauncher.layered(modifierFor, (Function1) rememberedValue), Float.NaN, 4.0F, 0L, BorderStrokeFactory.create(1.0F), composer, 197040, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LoginProvider loginProvider = (LoginProvider) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Alignment.Vertical rowAlignment = DefaultValues2.rowAlignment;
                        // The row's measure policy is remembered from the start arrangement and
                        // row alignment.
                        MeasurePolicy rememberKey = RememberHelper.rememberKey(LayoutSupport.startArrangement, rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = EmptyModifier.INSTANCE;
                        Modifier composeModifier = LayoutSupport.materializeModifier(composer, rowModifier);
                        Defaults2.defaults.getClass();
                        composer.startReusableNode();
                        // When the composer is inserting, a new layout node is created with the
                        // shared constructor. Otherwise the existing node is reused, and the
                        // setters below update its measure policy, locals, key hash and modifier.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutHelpers.set(composer, rememberKey, NodeSetters.setMeasurePolicy);
                        LayoutHelpers.set(composer, currentCompositionLocalMap, NodeSetters.setLocals);
                        LayoutHelpers.set(composer, hashCode, NodeSetters.setKeyHash);
                        NodeUpdater.commitKey(composer);
                        LayoutHelpers.set(composer, composeModifier, NodeSetters.setModifier);
                        Modifier iconModifier = MaterialThemeTokens.size(ResultUtils.padding(rowModifier, 24.0F, 0.0F, 0.0F, 0.0F, 14), 50.0F);
                        int iconIndex;
                        if (loginProvider == null) {
                            iconIndex = -1;
                        } else {
                            // Adding one to the ordinal reserves -1 for a null provider. For
                            // example ordinal 2 gives index 3, which chooses the WeChat icon.
                            // Indexes 1 to 4 choose the Google, Facebook, WeChat and phone icons,
                            // and anything else passes a null resource.
                            iconIndex = loginProvider.ordinal() + 1;
                        }
                        IconResolver.iconFromRes(iconModifier, null,
                                iconIndex != 1
                                ? iconIndex != 2
                                ? iconIndex != 3 ? iconIndex != 4 ? null : Integer.valueOf(R.mipmap.login_phone_icon)
                                : Integer.valueOf(R.mipmap.login_wechat_icon)
                                : Integer.valueOf(R.mipmap.login_facebook_icon)
                                : Integer.valueOf(R.mipmap.login_google_icon), null, composer, 6, 10);
                        Modifier textModifier = ResultUtils.padding(rowModifier, 0.0F, 0.0F, 24.0F, 0.0F, 11);
                        int labelIndex;
                        if (loginProvider == null) {
                            labelIndex = -1;
                        } else {
                            labelIndex = loginProvider.ordinal() + 1;
                        }
                        int groupKey;
                        int resId;
                        // The label index follows the same mapping to the continue-with string
                        // resources, each read through groupedString with its own group key. An
                        // unmatched provider emits only an empty group and keeps the empty label.
                        if (labelIndex != 1) {
                            if (labelIndex != 2) {
                                if (labelIndex != 3) {
                                    if (labelIndex != 4) {
                                        composer.startReplaceableGroup(222689938);
                                        composer.endReplaceGroup();
                                    } else {
                                        groupKey = -408461066;
                                        resId = R.string.continue_with_SMS;
                                        label = CheckInGroups.groupedString(composer, groupKey, resId, composer, false);
                                    }
                                } else {
                                    groupKey = -408464359;
                                    resId = R.string.continue_with_weChat;
                                    label = CheckInGroups.groupedString(composer, groupKey, resId, composer, false);
                                }
                            } else {
                                groupKey = -408467717;
                                resId = R.string.continue_with_facebook;
                                label = CheckInGroups.groupedString(composer, groupKey, resId, composer, false);
                            }
                        } else {
                            groupKey = -408471079;
                            resId = R.string.continue_with_google;
                            label = CheckInGroups.groupedString(composer, groupKey, resId, composer, false);
                        }
                        long sp = FontSizes.sp(16);
                        ButtonText.text(label, textModifier, CoroutineLauncher.color(4288256409L), sp, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                                null, composer, 25008, 0, 261096);
                        // Closes the row node opened by startReusableNode. Every path between the
                        // two calls emits the icon and the text as its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ServiceGroup serviceGroup = (ServiceGroup) captured;
                    Object itemScope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // All rendering is handed to serviceContent with the captured group, and
                        // the item scope is only checked for null.
                        ServiceGroupContent.serviceContent(serviceGroup, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SearchResults searchResults = (SearchResults) captured;
                    BoxScope transformer = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Alignment alignment = DefaultValues2.boxAlignment;
                    transformer.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(transformer) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Results that are non-null and non-empty show the location permission
                        // prompt. Null or empty results show the no-results screen, with the same
                        // alignment and padding.
                        if (searchResults != null && !searchResults.isEmpty()) {
                            composer.startReplaceableGroup(1220251873);
                            Modifier padded = ResultUtils.padding(transformer.align(modifier, alignment), 24.0F, 0.0F, 24.0F, 0.0F, 10);
                            // The callback is rebuilt when a different results instance arrives or
                            // the slot is still empty, so the prompt's lambda always captures the
                            // current results.
                            boolean resultsChanged = composer.changedInstance(searchResults);
                            Object rememberedValue = composer.rememberedValue();
                            if (resultsChanged || rememberedValue == empty) {
                                rememberedValue = new SearchLambda(searchResults, (byte) 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            FeeScreens.showLocationPermissionPrompt(padded, (Function0) rememberedValue, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1220593214);
                            FeeScreens.showNoSearchResults(ResultUtils.padding(transformer.align(modifier, alignment), 24.0F, 0.0F, 24.0F, 0.0F, 10), composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MessageAction messageAction = (MessageAction) captured;
                    Object transformer = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    transformer.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // A null title becomes an empty string, so the text call always gets a
                        // non-null value.
                        String str4 = messageAction.getTitle();
                        ButtonText.text(str4 == null ? "" : str4, null, CoroutineLauncher.color(4281517567L), FontSizes.sp(16), FontWeights.bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    MapPositionInfo mapPositionInfo = (MapPositionInfo) captured;
                    Object itemScope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each status produces its own row node in list order, holding a 16-size
                        // image loaded from its icon URL, a 6-width spacer and, if present, its
                        // text. An empty status list emits no rows.
                        for (MapPositionStatus mapPositionStatus : (Iterable<MapPositionStatus>) mapPositionInfo.statuses) {
                            MeasurePolicy rememberKey = RememberHelper.rememberKey(LayoutSupport.startArrangement, DefaultValues2.rowAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier composeModifier = LayoutSupport.materializeModifier(composer, modifier);
                            Defaults2.defaults.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            LayoutHelpers.set(composer, rememberKey, NodeSetters.setMeasurePolicy);
                            LayoutHelpers.set(composer, currentCompositionLocalMap, NodeSetters.setLocals);
                            LayoutHelpers.set(composer, hashCode, NodeSetters.setKeyHash);
                            NodeUpdater.commitKey(composer);
                            LayoutHelpers.set(composer, composeModifier, NodeSetters.setModifier);
                            Modifier combineWith = MaterialThemeTokens.size(modifier, 16.0F).combineWith(new EmptyStateFactory(0));
                            IconResolver.imageFromUrl(mapPositionStatus.getIcon(), null, combineWith, null, composer, 48, 2040);
                            ResultUtils.Spacer(composer, MaterialThemeTokens.width(modifier, 6.0F));
                            String text = mapPositionStatus.getText();
                            // A status without text still takes a group, so each row's group
                            // layout is the same whether or not the text is shown.
                            if (text == null) {
                                composer.startReplaceableGroup(682691556);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(682691557);
                                ButtonText.text(text, null, CoroutineLauncher.color(4281545523L), FontSizes.sp(14), null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, null, composer, 24960, 0, 262122);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProcessResult processResult = (ProcessResult) captured;
                    Modifier contextElement = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // All the remembered slots below sit inside this group, and the group is
                    // closed before the modifier is returned.
                    composer.startReplaceableGroup(1980580247);
                    // The current density is read from the composition local, so a density change
                    // can be detected with changed below.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    Object rememberedValue3 = composer.rememberedValue();
                    // The offset state starts at OffsetValue(0L) on first composition and is kept
                    // across recompositions. Both lambdas below share it.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = StateFactory.mutableState(new OffsetValue(0L));
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableState gestureLocker = (MutableState) rememberedValue3;
                    boolean changed5 = composer.changedInstance(processResult);
                    Object rememberedValue4 = composer.rememberedValue();
                    // The action lambda is rebuilt only when a different ProcessResult instance is
                    // captured, or on first composition.
                    if (changed5 || rememberedValue4 == empty) {
                        rememberedValue4 = new ActionLambda(processResult, gestureLocker, (byte) 15);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function03 = (Function0) rememberedValue4;
                    boolean changed6 = composer.changed(density);
                    Object rememberedValue5 = composer.rememberedValue();
                    // The density lambda is rebuilt only when the density changes, so it always
                    // converts with the current density.
                    if (changed6 || rememberedValue5 == empty) {
                        rememberedValue5 = new DensityLambda(density, gestureLocker, (byte) 0);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function1 = (Function1) rememberedValue5;
                    // Both lambdas are wrapped in one pointer handler, attached to the incoming
                    // modifier, and returned as this branch's result.
                    Modifier withInteraction = LayoutSupport.withInteraction(contextElement, new PointerHandlerLambda(function03, function1, (byte) 8));
                    composer.endReplaceGroup();
                    return withInteraction;
                }
        }
    }
}
