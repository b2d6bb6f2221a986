/*
 * Emits three UI pieces directly against the Composer: a banner row with an icon and text, a
 * status card whose background, icon, label and text colour depend on an integer category, and the
 * full spot screen. Each function opens a restart group and runs its body only when a tracked
 * argument changed or bit 0 of its flags is set. On exit, each registers a lambda that calls the
 * function again with bit 0 set. The spot screen resolves its view model and state as defaults,
 * reads the launching intent once, and hands an activity result launcher and related values to a
 * constraint layout's content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SpotScreenUi")

package unnamed

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import com.evdenia.app.R

import java.util.WeakHashMap

/**
 * Lays out a row holding the iconRes image at size 40, a 12-wide spacer and initialData as text at
 * size 16. visibility carries the caller's change flags.
 */
fun showBanner(`iconRes`: Int, `visibility`: Int, `view`: Composer, `initialData`: String) {
    `view`.startRestartGroup(-2002827021)
    // iconRes takes bits 1-3 (4 if changed, 2 if not) and initialData takes bits 4-6 (32 or 16).
    // With neither changed and no caller bits, the value is 18, which the 0x13 mask keeps at 18,
    // so the body is skipped unless bit 0 is set.
    val `builder`: Int = (if (`view`.changed(`iconRes`)) 4 else 2) or `visibility` or
        (if (`view`.changed(`initialData`)) 32 else 16)
    if (`view`.shouldExecute(`builder` and 1, (`builder` and 0x13) != 18)) {
        val `alignment` = DefaultValues2.centerVertically
        val `package` = RememberHelper.rememberKey(DalnenorPaymentLauncher.rowArrangement, `alignment`, `view`, 48)
        val `ownerProvider`: Int = `view`.compoundKeyHash.hashCode()
        val `context` = `view`.currentCompositionLocalMap
        val `base` = EmptyContext.instance
        val `next` = DalnenorPaymentLauncher.materializeModifier(`view`, `base`)
        // Row node: icon, spacing and text.
        `view`.startReusableNode()
        // A new layout node is created on first composition, while later compositions reuse the
        // existing one before its properties are set.
        if (`view`.inserting) {
            `view`.createNode(LayoutNode.factory)
        } else {
            `view`.useNode()
        }
        ComposerKt.set(`view`, `package`, AppContextUtils.setMeasurePolicy)
        ComposerKt.set(`view`, `context`, AppContextUtils.setLocalMap)
        ComposerKt.set(`view`, `ownerProvider`, AppContextUtils.setCompositeKeyHash)
        ComposerKt.applyPending(`view`)
        ComposerKt.set(`view`, `next`, AppContextUtils.setModifier)
        CoroutineLauncher.image(
            Painters.resource(`iconRes`, `view`),
            null,
            MaterialThemeTokens.size(`base`, 40.0f),
            null,
            null,
            0.0f,
            null,
            `view`,
            440,
            120
        )
        ResultUtils.spacer(`view`, MaterialThemeTokens.width(`base`, 12.0f))
        ButtonText.text(
            `initialData`,
            null,
            CoroutineLauncher.color(4281545523L),
            FontSizes.sp(16),
            FontWeights.titleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            `view`,
            ((`builder` shr 3) and 0xe) or 0x186180,
            0,
            262058
        )
        `view`.end(true)
    } else {
        `view`.skipToGroupEnd()
    }
    // The registered lambda recomposes this function with the same arguments and bit 0 set.
    `view`.endRestartGroup()?.let { `kind` ->
        `kind`.updateScope { `composer`, _ ->
            showBanner(`iconRes`, `visibility` or 1, `composer`, `initialData`)
        }
    }
}

/**
 * Draws a full-width card with corner radius 8 on top of the bitmap modifier. Its gradient, icon,
 * label and text colour are chosen from category, and subcategory carries change flags.
 */
fun showStatusCard(`category`: Int, `subcategory`: Int, `view`: Composer, `bitmap`: Modifier) {
    `view`.startRestartGroup(-797239661)
    val `flags`: Int = `subcategory` or (if (`view`.changed(`category`)) 32 else 16)
    if (`view`.shouldExecute(`flags` and 1, (`flags` and 0x13) != 18)) {
        // Only an exact 32 in category's slot counts as changed. The brush is rebuilt when that
        // holds or when nothing has been remembered yet.
        val `categoryChanged` = (`flags` and 0x70) == 32
        // The background gradient is remembered per category.
        var `brush` = `view`.rememberedValue()
        if (`categoryChanged` || `brush` === EmptyComposerKt.empty) {
            // Categories 1 and 3 get two identical colour stops, so their background is one flat
            // colour. Every other value, unknown ones included, gets the two-colour gradient.
            if (`category` != 1 && `category` != 3) {
                val `start` = CoroutineLauncher.color(4294887993L)
                val `end` = CoroutineLauncher.color(4294894649L)
                val `list` = listOf(Color2(`start`), Color2(`end`))
                `brush` = GradientBrush(`list`, 4728779608739020800L, 2139095040L)
            } else {
                val `start` = CoroutineLauncher.color(4282164792L)
                val `end` = CoroutineLauncher.color(4282164792L)
                val `list` = listOf(Color2(`start`), Color2(`end`))
                `brush` = GradientBrush(`list`, 4728779608739020800L, 2139095040L)
            }
            `view`.updateRememberedValue(`brush`)
        }
        val `cardModifier` = MaterialThemeTokens.fillMaxWidth(
            ModifierBorder.backgroundBrush(`bitmap`, `brush` as Brush, BorderStrokeFactory.roundedCorner(8.0f), 4),
            1.0f
        )
        val `boxPolicy` = BackgroundBox.measurePolicy(DefaultValues2.boxAlignment, false)
        val `coroutineScope`: Int = `view`.compoundKeyHash.hashCode()
        val `writeImageCopy` = `view`.currentCompositionLocalMap
        val `materialized` = DalnenorPaymentLauncher.materializeModifier(`view`, `cardModifier`)
        // Outer box node.
        `view`.startReusableNode()
        val `inserting` = `view`.inserting
        val `factory` = LayoutNode.factory
        if (`inserting`) {
            `view`.createNode(`factory`)
        } else {
            `view`.useNode()
        }
        val `setPolicy` = AppContextUtils.setMeasurePolicy
        ComposerKt.set(`view`, `boxPolicy`, `setPolicy`)
        val `setLocals` = AppContextUtils.setLocalMap
        ComposerKt.set(`view`, `writeImageCopy`, `setLocals`)
        val `setHash` = AppContextUtils.setCompositeKeyHash
        ComposerKt.set(`view`, `coroutineScope`, `setHash`)
        ComposerKt.applyPending(`view`)
        val `setModifier` = AppContextUtils.setModifier
        ComposerKt.set(`view`, `materialized`, `setModifier`)
        val `alignment` = DefaultValues2.centerVertically
        val `package` = RememberHelper.rememberKey(DalnenorPaymentLauncher.rowArrangement, `alignment`, `view`, 48)
        val `ownerProvider`: Int = `view`.compoundKeyHash.hashCode()
        val `context` = `view`.currentCompositionLocalMap
        val `base` = EmptyContext.instance
        val `rowModifier` = DalnenorPaymentLauncher.materializeModifier(`view`, `base`)
        // Inner row node.
        `view`.startReusableNode()
        if (`view`.inserting) {
            `view`.createNode(`factory`)
        } else {
            `view`.useNode()
        }
        ComposerKt.set(`view`, `package`, `setPolicy`)
        ComposerKt.set(`view`, `context`, `setLocals`)
        ComposeErrors.setCompositeKeyHash(`ownerProvider`, `view`, `setHash`, `view`)
        ComposerKt.set(`view`, `rowModifier`, `setModifier`)
        ResultUtils.spacer(`view`, MaterialThemeTokens.width(`base`, 16.0f))
        ComposeStateFlowKt.resourceImage(
            MaterialThemeTokens.size(`base`, 20.0f),
            null,
            if (`category` != 1 && `category` != 2) {
                if (`category` != 3) {
                    if (`category` != 4) 0 else R.mipmap.map_detail_low_battery
                } else {
                    R.mipmap.map_detail_family_icon
                }
            } else {
                R.mipmap.map_detail_pachinko
            },
            null,
            `view`,
            6,
            10
        )
        ResultUtils.spacer(`view`, MaterialThemeTokens.width(`base`, 6.0f))
        val `fd` = ResultUtils.padding(`base`, 0.0f, 4.0f, 16.0f, 4.0f, 1)
        // Category 1 uses a fixed literal, 2, 3 and 4 load string resources, and any other value
        // gets an empty string. The literal and empty branches open and at once close a replace
        // group under their own key, so every branch places a group here.
        val `label`: String = if (`category` != 1) {
            if (`category` != 2) {
                if (`category` != 3) {
                    if (`category` != 4) {
                        `view`.startReplaceGroup(-1901229407)
                        `view`.end(false)
                        ""
                    } else {
                        StringGroups.groupString(
                            `view`, -199881467, R.string.you_can_rent_a_battery_which_is_not_full, `view`, false
                        )
                    }
                } else {
                    StringGroups.groupString(
                        `view`, -199885751, R.string.win_a_famipay_bonus_of_3_000_yen_by_raffling, `view`, false
                    )
                }
            } else {
                StringGroups.groupString(
                    `view`,
                    -199890814,
                    R.string.individuals_under_18_years_of_age_are_not_allowed_to_enter_this_store,
                    `view`,
                    false
                )
            }
        } else {
            `view`.startReplaceGroup(137491245)
            `view`.end(false)
            "\u3053\u306eSPOT\u306f\u88dc\u5145\u30df\u30c3\u30b7\u30e7\u30f3\u306e\u5bfe\u8c61\u3067\u3059"
        }
        // Categories 2 and 4 share one text colour, and every other value, including 1 and 3, uses
        // the other colour.
        val `textColor` = if (`category` != 1) {
            if (`category` != 2) {
                if (`category` == 3) {
                    CoroutineLauncher.color(4294967295L)
                } else if (`category` != 4) {
                    CoroutineLauncher.color(4294967295L)
                } else {
                    CoroutineLauncher.color(4281545523L)
                }
            } else {
                CoroutineLauncher.color(4281545523L)
            }
        } else {
            CoroutineLauncher.color(4294967295L)
        }
        ButtonText.text(
            `label`,
            `fd`,
            `textColor`,
            0L,
            FontWeights.medium,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            `view`,
            1572864,
            0,
            262072
        )
        ResultUtils.spacer(
            `view`,
            MaterialThemeTokens.width(`base`, 16.0f).then(WeightModifier(0.5f, true))
        )
        // The first end closes the row node and the second closes the box node. Dropping either
        // leaves the node tree unbalanced.
        `view`.end(true)
        `view`.end(true)
    } else {
        `view`.skipToGroupEnd()
    }
    `view`.endRestartGroup()?.let { `kind` ->
        `kind`.updateScope { `composer`, _ ->
            showStatusCard(`category`, `subcategory` or 1, `composer`, `bitmap`)
        }
    }
}

/**
 * Composes the whole spot screen. context holds the change and default flags, and when defaults
 * are resolved, the passed modifier, adapter and drawer are all replaced.
 */
fun showSpotScreen(`modifier`: Modifier, `adapter`: ConsentStateHolder, `drawer`: MembershipInfo?, `viewModel`: Composer, `context`: Int) {
    `viewModel`.startRestartGroup(2095447227)
    val `bounds` = `context` or 0x96
    val `currentModifier`: Modifier
    val `currentAdapter`: ConsentStateHolder
    val `currentDrawer`: MembershipInfo?
    if (`viewModel`.shouldExecute(`bounds` and 1, (`bounds` and 0x93) != 146)) {
        `viewModel`.startDefaults()
        // The restart lambda sets bit 0 of context. While the defaults are still valid, the
        // arguments resolved last time are reused instead of being looked up again.
        if ((`context` and 1) != 0 && !`viewModel`.defaultsInvalid) {
            `viewModel`.skipToGroupEnd()
            `currentModifier` = `modifier`
            `currentAdapter` = `adapter`
            `currentDrawer` = `drawer`
        } else {
            // As defaults, the view model comes from the current ViewModelStoreOwner, the drawer
            // becomes the present value of the view model's collected state, and the modifier
            // becomes the empty one.
            val `owner` = LocalViewModelOwner.current(`viewModel`)
            if (`owner` == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val `extras` = ExtrasProvider.extrasOf(`owner`)
            `currentAdapter` = ViewModels.obtain(ConsentStateHolder::class, `owner`, `extras`, `viewModel`) as ConsentStateHolder
            `currentDrawer` = StateCollectors.collectAsState(`currentAdapter`.state, `viewModel`).value
            `currentModifier` = EmptyContext.instance
        }
        `viewModel`.endDefaults()
        val `insetsCache`: WeakHashMap<*, *> = InsetsRegistry.views
        // Both paddings are read as raw floats, from the top of the status-bar insets and the
        // bottom of the navigation-bar insets, and are later given to the content lambda.
        val `topPadding` = `viewModel`.call { WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value }
        val `bottomPadding` = `viewModel`.call { WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value }
        val `activity` = `viewModel`.consume(ActivityLocal.local) as Activity?
        val `empty` = EmptyComposerKt.empty
        // The entry type is read once from the launching intent.
        var `entry` = `viewModel`.rememberedValue()
        if (`entry` === `empty`) {
            // A missing activity, intent or extra gives ConsentSource.Normal, as does any value other
            // than "sugotoku".
            val `stringExtra`: String? = `activity`?.intent?.getStringExtra("type")
            `entry` = if (`stringExtra` == "sugotoku") {
                ConsentSource.Sugotoku
            } else {
                ConsentSource.Normal
            }
            `viewModel`.updateRememberedValue(`entry`)
        }
        val `entryType` = `entry` as ConsentSource
        val `contract` = ResultContract(2.toByte())
        // The handler and the task are rebuilt whenever the adapter changes, so they hold the
        // current adapter. The entry type they receive comes from the remembered slot above and
        // does not change.
        val `adapterChanged` = `viewModel`.changed(`currentAdapter`)
        var `handler` = `viewModel`.rememberedValue()
        if (`adapterChanged` || `handler` === `empty`) {
            `handler` = ResultHandler(`currentAdapter`, `entryType`, 11.toByte())
            `viewModel`.updateRememberedValue(`handler`)
        }
        @Suppress("UNCHECKED_CAST")
        val `launcher` = `viewModel`.call { rememberLauncherForActivityResult(`contract`, `handler` as (ActivityResult) -> Unit) }
        val `adapterChangedAgain` = `viewModel`.changed(`currentAdapter`)
        var `task` = `viewModel`.rememberedValue()
        if (`adapterChangedAgain` || `task` === `empty`) {
            `task` = LaunchedTask(`currentAdapter`, `entryType`, null, 22.toByte())
            `viewModel`.updateRememberedValue(`task`)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(`viewModel`, Unit, `task` as Function2<Any?, Any?, Any?>)
        `viewModel`.call { SystemBarStyle.apply(true) }
        val `screenModifier` = ModifierUtilsKt.background(
            `currentModifier`.then(MaterialThemeTokens.fillElement),
            CoroutineLauncher.color(4294967295L),
            Dispatch.rectangle
        )
        ComposeErrors.enterGroup(-1003410150, 212064437, `viewModel`, false)
        val `density` = `viewModel`.consume(CompositionLocals.density) as Density
        // Each rememberedValue call reads the next slot in order, so the sequence of remembered
        // values from here down must stay the same on every composition. Adding or reordering one
        // shifts every later slot.
        val `measurerValue` = `viewModel`.rememberedValue()
        val `measurer` = (if (`measurerValue` === `empty`) ComposeErrors.rememberMeasurer(`density`, `viewModel`) else `measurerValue`) as Measurer
        val `setValue` = `viewModel`.rememberedValue()
        val `constraintSet` = (if (`setValue` === `empty`) ComposeErrors.rememberScope(`viewModel`) else `setValue`) as ConstraintLayoutScope
        var `flagValue` = `viewModel`.rememberedValue()
        if (`flagValue` === `empty`) {
            // remeasureFlag starts false and is shared by the measure policy and the callback
            // handed to the content.
            `flagValue` = MutableStateFlow2.mutableStateOf(false)
            `viewModel`.updateRememberedValue(`flagValue`)
        }
        val `remeasureFlag` = `flagValue` as MutableState<Boolean>
        val `scopeValue` = `viewModel`.rememberedValue()
        val `scope` = (if (`scopeValue` === `empty`) ComposeErrors.rememberConstraintSet(`constraintSet`, `viewModel`) else `scopeValue`) as ConstraintSetForInlineDsl
        val `trackerValue` = `viewModel`.rememberedValue()
        val `contentTracker` = (if (`trackerValue` === `empty`) {
            ComposeErrors.rememberMutableState(Unit, DefaultValues2.statePolicy, `viewModel`)
        } else {
            `trackerValue`
        }) as MutableState<*>
        val `policyChanged` = `viewModel`.changedInstance(`measurer`) or `viewModel`.changed(257)
        var `policyValue` = `viewModel`.rememberedValue()
        // The measure policy is rebuilt when the measurer instance changes, and it captures the
        // content tracker, measurer, constraint set and remeasure flag.
        if (`policyChanged` || `policyValue` === `empty`) {
            `policyValue` = ModifierLambdaFactory(`contentTracker`, `measurer`, `scope`, `remeasureFlag`, 13.toByte())
            `viewModel`.updateRememberedValue(`policyValue`)
        }
        val `policy` = `policyValue` as MeasurePolicy
        var `callbackValue` = `viewModel`.rememberedValue()
        // The callback has no change check, so it is created once and then kept. The semantics
        // lambda below, by contrast, is rebuilt whenever the measurer changes.
        if (`callbackValue` === `empty`) {
            `callbackValue` = ClickLambdaFactory(`remeasureFlag`, `scope`, 13.toByte())
            `viewModel`.updateRememberedValue(`callbackValue`)
        }
        @Suppress("UNCHECKED_CAST")
        val `function` = `callbackValue` as () -> Unit
        val `measurerChanged` = `viewModel`.changedInstance(`measurer`)
        var `semanticsValue` = `viewModel`.rememberedValue()
        if (`measurerChanged` || `semanticsValue` === `empty`) {
            `semanticsValue` = ChangeLambdaFactory(`measurer`, 13.toByte())
            `viewModel`.updateRememberedValue(`semanticsValue`)
        }
        @Suppress("UNCHECKED_CAST")
        UiPrimitives.layout(
            ModifierHelper.semantics(`screenModifier`, false, `semanticsValue` as (Any?) -> Unit),
            ChannelFactory.rememberLambda(
                1200550679,
                PassContentLambda(
                    `contentTracker`,
                    `constraintSet`,
                    `function`,
                    `topPadding`,
                    `currentDrawer`,
                    `bottomPadding`,
                    `launcher`,
                    `activity`,
                    `entryType`
                ),
                `viewModel`
            ),
            `policy`,
            `viewModel`,
            48
        )
        // Closes the group opened by enterGroup before the layout setup began.
        `viewModel`.end(false)
    } else {
        `viewModel`.skipToGroupEnd()
        // When the body is skipped, the incoming arguments are kept so that the restart lambda
        // sends them again unchanged.
        `currentModifier` = `modifier`
        `currentAdapter` = `adapter`
        `currentDrawer` = `drawer`
    }
    // The lambda passes the resolved modifier, adapter and drawer with bit 0 set, so a restart
    // reuses them unless the defaults are invalid.
    `viewModel`.endRestartGroup()?.let { `painters` ->
        `painters`.updateScope { `content`, _ ->
            showSpotScreen(`currentModifier`, `currentAdapter`, `currentDrawer`, `content`, `context` or 1)
        }
    }
}
