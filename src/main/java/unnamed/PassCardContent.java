package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonColors;
import coil.request.ImageRequest;

import java.util.List;

import android.content.Context;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PassCardContent implements ComposeFunction3 {

    public final Context context;
    public final MutableFloatState dialogViewModel;
    public final MutableState isAgreedState;
    public final PaymentViewModel onNavigateToDialog;
    public final MutableState passPlanState;
    public final MutableState userState;
    public final float animatedBottomPadding;

    public PassCardContent(MutableState passPlanState, MutableFloatState dialogViewModel, MutableState userState, Context context, PaymentViewModel onNavigateToDialog, MutableState isAgreedState, float animatedBottomPadding) {
        this.passPlanState = passPlanState;
        this.dialogViewModel = dialogViewModel;
        this.userState = userState;
        this.context = context;
        this.onNavigateToDialog = onNavigateToDialog;
        this.isAgreedState = isAgreedState;
        this.animatedBottomPadding = animatedBottomPadding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope columnScope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        columnScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            Modifier outerModifier = ResultUtils.padding(emptyContext, 0.0f, 64.0f, 0.0f, 0.0f, 13);
            Alignment blockCenter = DefaultValues2.bottomCenter;
            Modifier passCard = MaterialThemeTokens.widthIn(columnScope.align(outerModifier, blockCenter), 0.0f, 640.0f, 1);
            Modifier fillWidth = MaterialThemeTokens.fillWidth;
            Modifier box = passCard.then(fillWidth);
            Alignment topStart = DefaultValues2.topStart;
            MeasurePolicy boxMeasurePolicy = BackgroundBox.measurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutNodes.materialize(composer, box);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, boxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, compositionLocalMap, AppContextUtils.setLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposerKt.update(composer, hashValue, AppContextUtils.setKeyHash);
            ComposerKt.commitKeyHash(composer);
            ComposerKt.update(composer, boxModifier, AppContextUtils.setModifier);
            Alignment alignment = DefaultValues2.topCenter;
            BoxScopeImpl modifierFactory = BoxScopeImpl.INSTANCE;
            Modifier badgeModifier = modifierFactory.align(emptyContext, alignment);
            Modifier badgeSize = MaterialThemeTokens.size(badgeModifier, 184.0f, 148.0f);
            Modifier sizedBadge = RatioModifiers.aspectRatio(badgeSize, 1.0f);
            MeasurePolicy innerBoxMeasurePolicy = BackgroundBox.measurePolicy(topStart, false);
            int innerCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerBoxModifier = LayoutNodes.materialize(composer, sizedBadge);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, innerBoxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, innerCompositionLocalMap, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.updateKeyHash(innerCompositeKeyHash, composer, AppContextUtils.setKeyHash, composer);
            ComposerKt.update(composer, innerBoxModifier, AppContextUtils.setModifier);
            CoroutineLauncher.image(PainterResources.load(R.mipmap.img_pass_badge_01, composer), null, fillWidth, null, null, 0.0f, null, composer, 440, 120);
            Modifier titleModifier = modifierFactory.align(ResultUtils.padding(emptyContext, 0.0f, 0.0f, 0.0f, 40.0f, 7), blockCenter);
            long titleSize = FontSizes.sp(14);
            FontWeight bold = FontWeight.Companion.getBold();
            ButtonText.text("PowerNest Plan", titleModifier, CoroutineLauncher.color(4294967295L), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
            composer.endNode();
            Modifier textAlign = modifierFactory.align(emptyContext, alignment);
            float textOffsetY = 80.0f;
            Modifier textOffset = ResultUtils.padding(textAlign, 0.0f, textOffsetY, 0.0f, 0.0f, 13);
            Modifier horizontalCentered = textOffset.then(MaterialThemeTokens.wrapWidth);
            Modifier headerBadge = ModifierUtilsKt.background(horizontalCentered, CoroutineLauncher.color(4294967295L), BorderStrokeFactory.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12));
            MeasurePolicy headerBoxMeasurePolicy = BackgroundBox.measurePolicy(topStart, false);
            int headerCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerBoxModifier = LayoutNodes.materialize(composer, headerBadge);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, headerBoxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, headerCompositionLocalMap, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.updateKeyHash(headerCompositeKeyHash, composer, AppContextUtils.setKeyHash, composer);
            ComposerKt.update(composer, headerBoxModifier, AppContextUtils.setModifier);
            Modifier closeModifier = RatioModifiers.aspectRatio(MaterialThemeTokens.squareSize(OffsetModifiers.offset(modifierFactory.align(emptyContext, DefaultValues2.topEnd), -16.0f, 16.0f), 24.0f), 1.0f);
            Object closeHandler = composer.rememberedValue();
            if (closeHandler == EmptyComposerKt.empty) {
                closeHandler = new ActionInvoker(this.passPlanState, (byte) 14);
                composer.updateRememberedValue(closeHandler);
            }
            Function0 onClose = (Function0) closeHandler;
            ModifierUtilsKt.button(closeModifier, PassCardSlots.closeContent, false, 0L, onClose, composer, 196656, 28);
            Modifier content = ResultUtils.padding(modifierFactory.align(emptyContext, alignment), 0.0f, textOffsetY, 0.0f, 223.0f, 5);
            Modifier contentModifier = ScrollSupport.scroll(content, ScrollSupport.rememberState(composer), true);
            MeasurePolicy contentBoxMeasurePolicy = BoxKt2.columnPolicy(LayoutNodes.columnTop, DefaultValues2.centerHorizontally, composer, 48);
            int contentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentBoxModifier = LayoutNodes.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, contentBoxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, contentCompositionLocalMap, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.updateKeyHash(contentCompositeKeyHash, composer, AppContextUtils.setKeyHash, composer);
            ComposerKt.update(composer, contentBoxModifier, AppContextUtils.setModifier);
            String note = "PowerNest Plan\n料金変更のお知らせ";
            Modifier noteModifier = ResultUtils.paddingSymmetric(emptyContext, 16.0f, 0.0f, 2);
            ButtonText.text(note, noteModifier, CoroutineLauncher.color(4281517567L), FontSizes.sp(24), bold, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261032);
            Modifier detailModifier = ResultUtils.paddingSymmetric(LayoutShortcuts.spacerThenFill(emptyContext, 24.0f, composer, emptyContext, 1.0f), 16.0f, 0.0f, 2);
            MutableFloatState dialogViewModel = this.dialogViewModel;
            Modifier detailSectionModifier = RatioModifiers.aspectRatio(detailModifier, dialogViewModel.getFloatValue());
            PassNotice noticeValue = (PassNotice) this.userState.getValue();
            boolean hasNoticeChanged = composer.changed(noticeValue != null ? noticeValue.image : null);
            Object imageRequest = composer.rememberedValue();
            if (hasNoticeChanged || imageRequest == EmptyComposerKt.empty) {
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.context);
                PassNotice noticeValue2 = (PassNotice) this.userState.getValue();
                requestBuilder.data(noticeValue2 != null ? noticeValue2.image : null);
                requestBuilder.listener(new ResultCallback4(dialogViewModel, (byte) 0));
                imageRequest = requestBuilder.build();
                composer.updateRememberedValue(imageRequest);
            }
            IconKt.asyncImage((ImageRequest) imageRequest, null, detailSectionModifier, ContentScales.fit, composer, 1572912, 1976);
            ResultUtils.spacer(composer, MaterialThemeTokens.height(emptyContext, 16.0f));
            PassNotice descriptionState = (PassNotice) this.userState.getValue();
            String description;
            if (descriptionState != null) {
                description = descriptionState.message;
            } else {
                description = null;
            }
            if (description == null) {
                composer.startReplaceGroup(-276949016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-276949015);
                Modifier descriptionModifier = ResultUtils.paddingSymmetric(MaterialThemeTokens.fillMaxWidth(emptyContext, 1.0f), 16.0f, 0.0f, 2);
                ButtonText.text(description, descriptionModifier, CoroutineLauncher.color(4294748763L), FontSizes.sp(12), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Modifier agreementSectionModifier = MaterialThemeTokens.fillMaxWidth(modifierFactory.align(emptyContext, blockCenter), 1.0f);
            MeasurePolicy agreementBoxMeasurePolicy = BoxKt2.columnPolicy(LayoutNodes.columnTop, DefaultValues2.centerHorizontally, composer, 48);
            int agreementCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap agreementCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier agreementBoxModifier = LayoutNodes.materialize(composer, agreementSectionModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, agreementBoxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, agreementCompositionLocalMap, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.updateKeyHash(agreementCompositeKeyHash, composer, AppContextUtils.setKeyHash, composer);
            ComposerKt.update(composer, agreementBoxModifier, AppContextUtils.setModifier);
            Modifier checkboxRowModifier = ResultUtils.paddingSymmetric(emptyContext, 16.0f, 0.0f, 2);
            MeasurePolicy checkboxPolicy = RememberHelper.rowPolicy(LayoutNodes.rowStart, DefaultValues2.centerVertically, composer, 54);
            int checkboxCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap checkboxCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier checkboxBoxModifier = LayoutNodes.materialize(composer, checkboxRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, checkboxPolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.update(composer, checkboxCompositionLocalMap, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.updateKeyHash(checkboxCompositeKeyHash, composer, AppContextUtils.setKeyHash, composer);
            ComposerKt.update(composer, checkboxBoxModifier, AppContextUtils.setModifier);
            float iconSize = 20.0f;
            Modifier checkboxIconModifier = MaterialThemeTokens.size(emptyContext, iconSize, iconSize);
            MutableState agreedState = this.isAgreedState;
            boolean agreedChanged = composer.changed(agreedState);
            Object toggleHandler = composer.rememberedValue();
            if (agreedChanged || toggleHandler == EmptyComposerKt.empty) {
                toggleHandler = new ActionInvoker(agreedState, (byte) 15);
                composer.updateRememberedValue(toggleHandler);
            }
            Modifier clickableCheckboxModifier = ClickableModifier.clickable(checkboxIconModifier, false, null, (Function0) toggleHandler, 15);
            CoroutineLauncher.image(PainterResources.load(((Boolean) agreedState.getValue()).booleanValue() ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked, composer), null, clickableCheckboxModifier, null, null, 0.0f, null, composer, 56, 120);
            ResultUtils.spacer(composer, MaterialThemeTokens.width(emptyContext, 8.0f));
            long agreementTextSize = FontSizes.sp(14);
            long agreementTextColor = CoroutineLauncher.color(4281545523L);
            Object termsLinks = composer.rememberedValue();
            if (termsLinks == EmptyComposerKt.empty) {
                termsLinks = CollectionsKt.listOf(new LinkSpan[]{new LinkSpan("新しい利用規約", CoroutineLauncher.color(4281517567L), bold, new LambdaDispatchFunction0((byte) 26))});
                composer.updateRememberedValue(termsLinks);
            }
            LinkText.show(null, "新しい利用規約 をご確認の上、次のいずれかをお選びください。", agreementTextColor, agreementTextSize, 0, (List) termsLinks, composer, 1576368, 49);
            float dividerHeight = 16.0f;
            ColorKt.closeRowWithSpacer(composer, true, emptyContext, dividerHeight, composer);
            Modifier checkboxSizedRow = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingSymmetric(emptyContext, 42.0f, 0.0f, 2), 1.0f), 50.0f);
            long checkboxRowColor = CoroutineLauncher.color(4292138196L);
            ButtonColors checkboxColors = CheckboxColor.colors(checkboxRowColor);
            boolean isChecked = (Boolean) agreedState.getValue();
            PaymentViewModel navigator = this.onNavigateToDialog;
            boolean hasCheckbox = composer.changed(navigator);
            Object checkboxEventHandler = composer.rememberedValue();
            if (hasCheckbox || checkboxEventHandler == EmptyComposerKt.empty) {
                checkboxEventHandler = new DialogAction(navigator, (byte) 11);
                composer.updateRememberedValue(checkboxEventHandler);
            }
            Function0 onPrimaryClick = (Function0) checkboxEventHandler;
            ComposableLambda checkboxContent = PassCardSlots.primaryContent;
            State checkboxState = agreedState;
            Buttons.button(checkboxSizedRow, checkboxContent, null, null, null, checkboxColors, isChecked, 0L, onPrimaryClick, composer, 196662, 156);
            ResultUtils.spacer(composer, MaterialThemeTokens.height(emptyContext, 12.0f));
            Modifier termsButtonModifier = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingSymmetric(emptyContext, 42.0f, 0.0f, 2), 1.0f), 50.0f);
            long borderColor = CoroutineLauncher.color(4281517567L);
            float borderWidth = 1.0f;
            Modifier borderedButtonModifier = Borders.border(termsButtonModifier, borderWidth, borderColor, BorderStrokeFactory.DEFAULT);
            boolean enabled = (Boolean) checkboxState.getValue();
            boolean hasEnabledState = composer.changed(checkboxState) | composer.changedInstance(this.context) | composer.changed(navigator);
            Object termsEventHandler = composer.rememberedValue();
            if (hasEnabledState || termsEventHandler == EmptyComposerKt.empty) {
                termsEventHandler = new DialogAction(this.context, navigator, checkboxState, (byte) 17);
                composer.updateRememberedValue(termsEventHandler);
            }
            Function0 onTermsClick = (Function0) termsEventHandler;
            ComposableLambda termsContent = PassCardSlots.secondaryContent;
            ModifierUtilsKt.button(borderedButtonModifier, termsContent, enabled, 0L, onTermsClick, composer, 48, 20);
            ResultUtils.spacer(composer, MaterialThemeTokens.height(emptyContext, 20.0f + this.animatedBottomPadding + 0.0f));
            CameraTimestampFormatter.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
