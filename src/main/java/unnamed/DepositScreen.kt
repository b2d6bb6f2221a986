/*
 * Builds a screen inside a composition. DepositContent takes its modifier, view model and item
 * list either from the arguments or from defaults, then reads window insets, the hosting activity
 * and its lifecycle. It keeps several values across passes by comparing composer.Q() with
 * ComposerMarkers.empty and storing new ones through composer.m0. A launched effect runs
 * ActivityLaunchCoroutine with the view model, the type read from the launching intent, the
 * lifecycle, a result launcher and the activity. Content is laid out through
 * ComposeStateFlowKt.layout with a cached measure policy and DepositContentLambda.
 * rememberCachedPlacement separately returns a cached PlacementState or builds a new one.
 */
package unnamed

import android.app.Activity
import java.util.WeakHashMap

object DepositScreen {

    /**
     * The arguments are used only when bit 0 of changed is set and composer.B() is false;
     * otherwise defaults are resolved. The restart block at the end captures whichever values were
     * chosen.
     */
    @JvmStatic
    fun DepositContent(
        modifier: Modifier2?,
        viewModel: ViewModelRef?,
        items: ReadOnlyList?,
        composer: Composer,
        changed: Int
    ) {
        composer.e0(1993694666)
        // 0x96 sets bits 1, 2, 4 and 7, so dirty and 0x93 is 146 or 147 depending on bit 0 of
        // changed: changed = 0 gives 0x96 and 0x92 = 146, while changed = 1 gives 0x97 and 0x93 =
        // 147. The second argument to composer.T is therefore just bit 0 of changed.
        val dirty = changed or 0x96
        val modifier1: Modifier2?
        val viewModel1: ViewModelRef?
        val items1: ReadOnlyList?
        if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
            composer.Y()
            if ((changed and 1) != 0 && !composer.B()) {
                composer.W()
                modifier1 = modifier
                viewModel1 = viewModel
                items1 = items
            } else {
                // Default values: resolve the view model from the owner and collect its state
                val viewModelStoreOwner = LocalViewModelOwner.current(composer)
                // With no owner, the method logs and returns here, before composer.q() and without
                // storing a restart block.
                if (viewModelStoreOwner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = ExtrasProvider.extrasOf(viewModelStoreOwner)
                val resolvedViewModel = ViewModelLookup.resolve(
                    ClassReflection.factory.kotlinClass(ViewModelRef::class.java),
                    viewModelStoreOwner,
                    extras,
                    composer
                ) as ViewModelRef
                // The item list is the current value of the view model's stateFlow and must be a
                // ReadOnlyList, or the cast throws.
                items1 = FlowStateUtil.collectAsState(resolvedViewModel.stateFlow, composer).value as ReadOnlyList
                viewModel1 = resolvedViewModel
                modifier1 = EmptyContext.empty
            }
            composer.q()
            val insetsViews: WeakHashMap<*, *> = InsetsHolder.viewMap
            // Top padding comes from status-bar insets and bottom padding from navigation-bar
            // insets; both are handed to DepositContentLambda.
            val topInset = InsetsPaddingUtil.asPaddingValues(SystemInsets.current(composer).statusBars, composer).top()
            val bottomInset = InsetsPaddingUtil.asPaddingValues(SystemInsets.current(composer).navigationBars, composer).bottom()
            // activity is nullable and flows into the type lookup, the result callback and the
            // effect coroutine.
            val activity = composer.j(ActivityLocals.activity) as Activity?
            val lifecycle = (composer.j(LifecycleOwnerLocals.lifecycleOwner) as LifecycleOwnerRef).lifecycle

            val noArgs = arrayOf<Any>()
            // The remembered values below follow one rule: if composer.Q() returns
            // ComposerMarkers.empty, a fresh value is built and passed to composer.m0, and some
            // values are also rebuilt when a change check returns true.
            var stateFactory = composer.Q()
            val empty = ComposerMarkers.empty
            if (stateFactory === empty) {
                stateFactory = InitialStateFactory(17)
                composer.m0(stateFactory)
            }
            // rememberSaveable receives no input keys and the factory remembered just above; the
            // resulting caseTypeState is passed into DepositContentLambda.
            val caseTypeState = SaveableState.rememberSaveable(
                noArgs,
                stateFactory as Function0<Any?>,
                composer,
                48
            ) as SettableValue

            // Deposit type taken from the launching intent, remembered once
            var caseType = composer.Q()
            if (caseType === empty) {
                // getIntExtra returns 1 when the intent has no type extra; with no activity,
                // typeExtra is null. Whenever fromType yields null, the type falls back to
                // AppConstants.DEPOSIT, and the result is stored once, so later changes to the
                // intent are not read.
                val typeExtra: Int? = activity?.intent?.getIntExtra("type", 1)
                caseType = BindingConstants.fromType(typeExtra) ?: AppConstants.DEPOSIT
                composer.m0(caseType)
            }
            val depositType = caseType as AppConstants

            val contract = ResultContract(2)
            val activityChanged = composer.h(activity)
            var resultCallback = composer.Q()
            // The result callback is rebuilt when composer.h(activity) returns true or nothing has
            // been stored yet.
            if (activityChanged || resultCallback === empty) {
                resultCallback = ActivityCallback(activity, 12)
                composer.m0(resultCallback)
            }
            val launcher = ComposeHelpers.rememberLauncher(contract, resultCallback as Function1<Any?, Any?>, composer)

            // Non-short-circuit or makes all four checks run on every pass, even after one of them
            // returns true.
            val effectKeysChanged = composer.f(viewModel1) or composer.h(lifecycle) or composer.h(launcher) or
                composer.h(activity)
            var effectCoroutine = composer.Q()
            if (effectKeysChanged || effectCoroutine === empty) {
                // A new coroutine object is built when any of the four checks returns true;
                // launchedEffect receives Unit as its key and this object as the block.
                val coroutine = ActivityLaunchCoroutine(viewModel1, depositType, lifecycle, launcher, activity, null)
                composer.m0(coroutine)
                effectCoroutine = coroutine
            }
            ComposeUtilsKt.launchedEffect(composer, Unit, effectCoroutine as Function2<Any?, Any?, Any?>)

            ActivityLauncher2.render(true, composer, 6)

            // fillMaxSize is chained after the caller's modifier, then the background color and
            // rectangle shape are applied.
            val contentModifier = ComposeHelpers.background(
                modifier1!!.then(SizeModifiers.fillMaxSize),
                Color2.fromLong(4294967295L),
                ShapeConstants.rectangle
            )

            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false)

            val localDensity = composer.j(DensityLocals.density) as LocalDensityValue

            // measurer, layoutScope, constraintSet and remeasureState reuse the stored value when
            // one exists and otherwise come from CameraTimestampFormatter; unlike flagState, these
            // branches do not call composer.m0 here.
            val rememberedMeasurer = composer.Q()
            val measurer = (if (rememberedMeasurer === empty) {
                CameraTimestampFormatter.createMeasurer(localDensity, composer)
            } else {
                rememberedMeasurer
            }) as LayoutMeasurer
            val rememberedScope = composer.Q()
            val layoutScope = (if (rememberedScope === empty) {
                CameraTimestampFormatter.createScope(composer)
            } else {
                rememberedScope
            }) as LayoutScope
            var plainState = composer.Q()
            if (plainState === empty) {
                plainState = ComposeUtilsKt.mutableStateOf(false)
                composer.m0(plainState)
            }
            val flagState = plainState as SettableValue
            val rememberedConstraintSet = composer.Q()
            val constraintSet = (if (rememberedConstraintSet === empty) {
                CameraTimestampFormatter.createConstraintSet(layoutScope, composer)
            } else {
                rememberedConstraintSet
            }) as ConstraintSetRef
            val rememberedRemeasure = composer.Q()
            val remeasureState = (if (rememberedRemeasure === empty) {
                CameraTimestampFormatter.createState(Unit, DefaultValues2.neverEqualPolicy, composer)
            } else {
                rememberedRemeasure
            }) as SettableValue

            // The measure policy is rebuilt when composer.h(measurer) or composer.d(257) returns
            // true, and both calls are evaluated on every pass.
            val policyChanged = composer.h(measurer) or composer.d(257)
            var measurePolicy = composer.Q()
            if (policyChanged || measurePolicy === empty) {
                // It captures remeasureState, measurer, constraintSet and flagState, the same
                // flagState that the helpers callback below receives.
                measurePolicy = CachedMeasurePolicy(remeasureState, measurer, constraintSet, flagState, 11)
                composer.m0(measurePolicy)
            }
            val cachedMeasurePolicy = measurePolicy as MeasurePolicyRef

            var helpersCallback = composer.Q()
            if (helpersCallback === empty) {
                // Built once and never rebuilt; it shares flagState and constraintSet with the
                // measure policy.
                helpersCallback = HelpersChangedCallback(flagState, constraintSet, 11)
                composer.m0(helpersCallback)
            }
            val clickModifier = helpersCallback as Function0<Any?>

            val measurerChanged = composer.h(measurer)
            var semanticsBlock = composer.Q()
            if (measurerChanged || semanticsBlock === empty) {
                // The semantics block depends only on the measurer and is rebuilt when
                // composer.h(measurer) returns true.
                semanticsBlock = MeasurerCallback(measurer, 11)
                composer.m0(semanticsBlock)
            }

            // The semantics modifier wraps contentModifier, and the lambda keyed 1200550679
            // captures eleven values, including both insets, the resolved items, caseTypeState and
            // depositType.
            ComposeStateFlowKt.layout(
                ModifierHelper.semantics(contentModifier, false, semanticsBlock as Function1<Any?, Any?>),
                ComposableLambdaKt.J(
                    1200550679,
                    DepositContentLambda(
                        remeasureState,
                        layoutScope,
                        clickModifier,
                        topInset,
                        items1,
                        modifier1,
                        activity,
                        caseTypeState,
                        bottomInset,
                        viewModel1,
                        depositType
                    ),
                    composer
                ),
                cachedMeasurePolicy,
                composer,
                48
            )
            composer.p(false)
        } else {
            // On this path the arguments are kept as given and the screen body is not built.
            composer.W()
            modifier1 = modifier
            viewModel1 = viewModel
            items1 = items
        }
        // The restart block captures the caller's changed together with the resolved modifier,
        // view model and items.
        val scope = composer.u()
        if (scope != null) {
            scope.d = RestartLambda(8, changed, modifier1, viewModel1, items1)
        }
    }

    /**
     * Returns cached only when layoutDirection is the same object, the resolved style equals
     * cached.textStyle, the densities are equal, shape is the same object and color is equal. Only
     * density is compared; fontScale is read only when building. For example, passing an equal but
     * distinct shape instance yields a fresh PlacementState.
     */
    @JvmStatic
    fun rememberCachedPlacement(
        cached: PlacementState?,
        layoutDirection: LayoutDirection,
        style: TextStyle,
        density: DensityScope,
        shape: ShapeRef,
        color: ColorRef?
    ): PlacementState {
        return if (cached != null && layoutDirection === cached.layoutDirection &&
            StringUtils2.resolveDefaults(style, layoutDirection) == cached.textStyle &&
            density.density() == cached.density.density && shape === cached.shape && color == cached.color) {
            cached
        } else {
            // measuredWidth holds density() and measuredHeight holds fontScale(); both go into the
            // new SimpleDensity.
            val direction = StringUtils2.resolveDefaults(style, layoutDirection)
            val measuredWidth = density.density()
            val measuredHeight = density.fontScale()
            val sizeFromLayoutResult = SimpleDensity(measuredWidth, measuredHeight)
            PlacementState(layoutDirection, direction, sizeFromLayoutResult, shape, color)
        }
    }
}
