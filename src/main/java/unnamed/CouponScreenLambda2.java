/*
 * Composable body of a column for choosing a coupon. It emits a column node holding a title bar
 * with an action, a pull-to-refresh box around the paged coupon list, and an indicator while the
 * next page is appended. The captured paging items, dialog state and scope feed a remembered
 * refresh callback. When the change bits show nothing changed, the body is skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import android.app.Activity;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CouponScreenLambda2 implements ComposeFunction3 {
    public final LazyPagingItems listState;
    public final MutableState showDialog;
    public final CouponChooseState navigator;
    public final PullToRefreshState colors;
    public final CouponChooseViewModel onClose;
    public final Modifier modifier;
    public final CoroutineScope scope;
    public final Activity activity;

    public CouponScreenLambda2(Modifier modifier, LazyPagingItems listState, MutableState showDialog, CoroutineScope scope, PullToRefreshState colors, CouponChooseState navigator, Activity activity, CouponChooseViewModel onClose) {
        this.modifier = modifier;
        this.listState = listState;
        this.showDialog = showDialog;
        this.scope = scope;
        this.colors = colors;
        this.navigator = navigator;
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope column = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        // When the caller has not set the scope's change bits (mask 6), they are computed here: 4
        // if the column scope changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(column) ? 4 : 2;
        }
        // The body runs unless the bits under 0x13 equal 18. For example, changed = 18 passes
        // false and lets the composer skip, while changed = 20 gives 16 and forces execution.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Caps the height at 640, fills the width, centers the column horizontally and adds 58
            // of top padding. It then paints a fixed ARGB background in a shape with only the top
            // corners rounded by 10.
            Modifier sheetModifier = ModifierBorder.background(
                    StringResources.applyInsets(Paddings.padding(
                            column.align(SizeKt.heightIn(this.modifier, 0.0F, 640.0F, 1).then(SizeKt.FILL_MAX_WIDTH),
                                    AlignmentConstants.CENTER_HORIZONTALLY),
                            0.0F, 58.0F, 0.0F, 0.0F, 13)),
                    ArgbColors.fromArgb(4294967295L), BorderStrokeFactory.cornerShape(10.0F, 10.0F, 0.0F, 0.0F, 12));
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(ColumnKt.TOP,
                    AlignmentConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColumnKt.materializeModifier(composer, sheetModifier);
            CompositionLocals.Companion.getClass();
            // Balanced by endNode after the children. A layout node is created only while
            // inserting; otherwise the existing one is reused and the setters below update its
            // properties.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
            Updater.set(composer, map, ComposeUiNode.SET_COMPOSITION_LOCALS);
            Updater.set(composer, keyHash, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
            Updater.update(composer);
            Updater.set(composer, materialized, ComposeUiNode.SET_MODIFIER);
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier titleModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0F), 60.0F);
            String str = StringResources.stringResource(R.string.coupon, composer);
            long l = ArgbColors.fromInt(0);
            CouponChooseState nav = this.navigator;
            Activity act = this.activity;
            // The action lambda of the title bar captures the navigator and the activity.
            TopBars.topAppBar(titleModifier, str, l, null, null,
                    ComposableLambdaKt.composableLambda(484894482, new LambdaInvoker(nav, act, (byte) 14), composer),
                    false, false, null, null, composer, 196998, 984);
            // A weight of 1 with fill lets the refresh box take all the height left below the
            // 60-high title bar.
            Modifier contentModifier = SizeKt.fillMaxWidth(column.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MutableState showDialog = this.showDialog;
            // Reading the state during composition subscribes this body, so a change to the flag
            // recomposes it and updates the first refreshBox argument.
            boolean value = (Boolean) showDialog.getValue();
            boolean changedDialog = composer.changed(showDialog);
            CoroutineScope scope = this.scope;
            boolean changedScope = changedDialog | composer.changedInstance(scope);
            LazyPagingItems listState = this.listState;
            boolean invalid = changedScope | composer.changedInstance(listState);
            // the refresh callback is only recreated when one of its inputs changed
            Object onRefresh = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on the first composition.
            if (invalid || onRefresh == EmptyComposerKey.EMPTY) {
                onRefresh = new CouponScreenLambda2Item(scope, showDialog, listState, (byte) 0);
                composer.updateRememberedValue(onRefresh);
            }
            Function0 function = (Function0) onRefresh;
            PullToRefreshState colors = this.colors;
            ComposableLambda indicator = ComposableLambdaKt.composableLambda(-1657585208,
                    new ContentLambda6(colors, showDialog, (byte) 0), composer);
            CouponChooseViewModel onClose = this.onClose;
            RefreshBoxes.refreshBox(value, function, contentModifier, colors, null, indicator, false, 0.0F,
                    ComposableLambdaKt.composableLambda(622817509, new CouponChooseList(listState, onClose, nav),
                            composer),
                    composer, 100859904);
            // The indicator below the list shows only while the next page is loading. Each branch
            // opens a replace group with its own key, so switching between them replaces the
            // content cleanly.
            if (listState.getLoadState().getAppend() instanceof LoadState.Loading) {
                composer.startReplaceGroup(1277712361);
                InfiniteLoadingUi.indicator(SizeKt.fillMaxWidth(companion, 1.0F), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1277858433);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
