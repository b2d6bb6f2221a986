/*
 * Draws a labeled text field, a view-model-backed screen and a selectable chip through a
 * UiComposer, and adds helpers for Java reflection types, cursor reporting and node lookup. Each
 * UI function opens a restart group, folds parameter change checks into a dirty bit mask and
 * either emits its nodes or skips to the group end. At the end it registers a restarter that holds
 * its arguments, so the composer can run that function again on its own. computeJavaType,
 * createParameterizedType and projectionJavaType call one another recursively to turn a KType into
 * a java.lang.reflect.Type.
 */
package unnamed

import android.app.Activity
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.WeakHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Emits a column holding a medium-weight label, an 8-unit spacer and a 48-unit rounded box with
 * the text field inside. Focus and keyboard handlers are kept in remembered slots, so they are
 * built again only when what they capture changes.
 */
fun LabeledTextInput(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: Int,
    imeAction: Int,
    onClick: () -> Unit,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1707709294)
    // Each parameter takes its own two-bit slot in dirty, with the higher bit meaning the composer
    // saw a change. For example, label sets 4 when changed and 2 when not. The caller's changed
    // bits are OR-ed in as well.
    var dirty = (if (composer.changed(label)) 4 else 2) or changed or
        (if (composer.changed(value)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128) or
        (if (composer.changed(placeholder)) 2048 else 1024)
    val keyboardTypeDefaulted = defaults and 0x10
    if (keyboardTypeDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        // The composer is asked only when the caller left keyboardType's slot empty.
        dirty = dirty or if (composer.changedInt(keyboardType)) 16384 else 8192
    }
    dirty = dirty or if (composer.changedInstance(onClick)) 1048576 else 524288
    val usedKeyboardType: Int
    // The first argument is bit 0 of dirty, and the second is whether the masked bits differ from
    // 599186. When shouldExecute returns false, the body is skipped and the output already emitted
    // is kept.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val currentKeyboardType = if (keyboardTypeDefaulted != 0) 1 else keyboardType
        // Read from composition locals; the done handler captures it, and a change to it rebuilds
        // that handler.
        val focusController = composer.consume(UiLocals.focusController) as FocusController

        // Column holding the label and the input box
        val columnMeasure = ColumnPolicies.columnPolicy(LayoutSupport.arrangementTop, UiConstants.startAlignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val modifier = ModifierRoot.empty
        val columnModifier = LayoutSupport.materialize(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.create
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, columnMeasure, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(composer, columnKeyHash, setKeyHash)
        NodeUpdater.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, columnModifier, setModifier)

        // dirty and 0xe passes the label's own change slot on to the text call, so the text call
        // can skip work when the label is unchanged.
        TextElement.text(
            label, null, ArgbColors.fromArgb(4281545523L), TextSizes.sp(14), TextWeights.medium, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0x186180, 0, 262058
        )
        Spacing.spacer(composer, Sizing.height(modifier, 8.0f))

        // Rounded, bordered box around the text field; the border is grey while the value is empty
        val fieldModifier = Sizing.fillWidth(
            Sizing.height(
                Spacing.padding(
                    Decorations.border(
                        Backgrounds.background(
                            Geometry.clip(modifier, CornerShapes.rounded(24.0f)),
                            ArgbColors.fromArgb(4294967295L),
                            UiDefaults.rectangleShape
                        ),
                        1.0f,
                        ArgbColors.fromArgb(if (value.length == 0) 4292138196L else 4281517567L),
                        CornerShapes.rounded(24.0f)
                    ),
                    16.0f, 0.0f, 2
                ),
                48.0f
            ),
            1.0f
        )
        val boxPolicy = BoxPolicies.boxPolicy(UiConstants.topStartAlignment, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocals()
        val boxModifier = LayoutSupport.materialize(composer, fieldModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, boxLocals, setLocals)
        ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, boxModifier, setModifier)

        // The input fills the box width and is aligned center-start inside it, so single-line text
        // sits at the box's vertical middle.
        val inputModifier = BoxScopeImpl.instance.align(Sizing.fillWidth(modifier, 1.0f), UiConstants.centerStartAlignment)
        val textSize = TextSizes.sp(16)
        val textColor = ArgbColors.fromArgb(4281545523L)
        // Text and hint styles use the same 16 sp size and differ only in colour.
        val textStyle = TextStyling(textColor, textSize, null, 0L, 0, 0L, 16777212)
        val hintSize = TextSizes.sp(16)
        val hintColor = ArgbColors.fromArgb(4291875024L)
        val hintStyle = TextStyling(hintColor, hintSize, null, 0L, 0, 0L, 16777212)
        val keyboardConfig = KeyboardConfig(currentKeyboardType, imeAction, 115, 0)

        val focusChanged = composer.changed(focusController)
        val onClickChanged = dirty and 0x380000
        val doneChanged = focusChanged or (onClickChanged == 1048576)
        var doneSlot = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // A slot holding the empty marker means nothing has been remembered yet, as on the first
        // composition, so a handler is built even if nothing changed.
        if (doneChanged || doneSlot === empty) {
            doneSlot = FocusDoneHandler(focusController, onClick, 0.toByte())
            composer.updateRememberedValue(doneSlot)
        }
        val focusDone = doneSlot as Function1<*, *>
        // This handler captures only onClick, so focus controller changes do not rebuild it.
        val plainDoneChanged = onClickChanged == 1048576
        var plainDoneSlot = composer.rememberedValue()
        if (plainDoneChanged || plainDoneSlot === empty) {
            plainDoneSlot = DoneHandler(onClick, 0.toByte())
            composer.updateRememberedValue(plainDoneSlot)
        }
        val plainDone = plainDoneSlot as Function1<*, *>
        val handlers = KeyboardHandlers(focusDone, plainDone, 58)
        // Shifting right by three moves value and onValueChange into the callee's first two slots.
        // For example, value's changed bit 32 becomes 4, and onValueChange's 256 becomes 32.
        // placeholder's bits in 0x1c00 are passed on unshifted.
        val shifted = dirty shr 3
        TextInputs.textField(
            value, onValueChange, inputModifier, placeholder, textStyle, hintStyle, true, false, null, null,
            handlers, keyboardConfig, composer,
            (shifted and 0xe) or 0x180000 or (shifted and 0x70) or (dirty and 0x1c00), 0, 896
        )
        composer.end(true)
        composer.end(true)
        // After a run with the default, the restarter receives 1, so a restart repeats the same
        // keyboard type.
        usedKeyboardType = currentKeyboardType
    } else {
        composer.skipToGroupEnd()
        usedKeyboardType = keyboardType
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Holds every argument plus the original changed and defaults values, so the composer can
        // call this function again for this group alone.
        scope.block = LabeledTextInputRestarter(
            label, value, onValueChange, placeholder, usedKeyboardType, imeAction, onClick, changed, defaults
        )
    }
}

/**
 * Gets a ScreenViewModel from the current store owner, reads services, the activity, the lifecycle
 * and the status bar inset, and keeps four saveable values. It then starts an effect and lays out
 * a full-size white root under a remembered measure rule, with its content lambda capturing all of
 * this state.
 */
fun ViewModelScreen(modifier: UiModifier?, viewModel: ScreenViewModel?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1530657287)
    val dirty = changed or 0x16
    val usedModifier: UiModifier?
    val usedViewModel: ScreenViewModel?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        val screenViewModel: ScreenViewModel?
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            usedModifier = modifier
            screenViewModel = viewModel
        } else {
            // checkNotNull throws IllegalStateException with this message when no store owner can
            // be found.
            val owner = checkNotNull(StoreOwnerLocal.current(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ViewModelDefaults.creationExtras(owner)
            screenViewModel = ViewModels.obtain(ScreenViewModel::class, owner, extras, composer) as ScreenViewModel
            usedModifier = ModifierRoot.empty
        }
        composer.endDefaults()
        val screenService = composer.consume(UiLocals.screenService) as ScreenService
        val activity = composer.consume(ActivityLocals.activity) as Activity
        val lifecycle = (composer.consume(LifecycleLocals.owner) as LifecycleProvider).lifecycle
        val insetViews: WeakHashMap<*, *> = InsetRegistry.views
        // Only the top padding of the status bar insets is kept; it goes to the content lambda as
        // topInset.
        val topInset = Decorations.insetPadding(InsetSources.current(composer).statusBars, composer).topPadding()

        val holderKeys = arrayOf<Any?>()
        var holderFactory = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // A factory is created only while the slot is empty, so later compositions reuse the same
        // factory. The same applies to the three factories below, each built with its own selector
        // byte.
        if (holderFactory === empty) {
            holderFactory = InitialValueFactory(12.toByte())
            composer.updateRememberedValue(holderFactory)
        }
        val savedHolder = Saveables.rememberSaveable(holderKeys, holderFactory as Function0<*>, composer, 48) as SavedHolder
        val firstKeys = arrayOf<Any?>()
        var firstFactory = composer.rememberedValue()
        if (firstFactory === empty) {
            firstFactory = InitialValueFactory(13.toByte())
            composer.updateRememberedValue(firstFactory)
        }
        val firstState = Saveables.rememberSaveable(firstKeys, firstFactory as Function0<*>, composer, 48) as MutableValue
        val secondKeys = arrayOf<Any?>()
        var secondFactory = composer.rememberedValue()
        if (secondFactory === empty) {
            secondFactory = InitialValueFactory(14.toByte())
            composer.updateRememberedValue(secondFactory)
        }
        val secondState = Saveables.rememberSaveable(secondKeys, secondFactory as Function0<*>, composer, 48) as MutableValue
        val thirdKeys = arrayOf<Any?>()
        var thirdFactory = composer.rememberedValue()
        if (thirdFactory === empty) {
            thirdFactory = InitialValueFactory(15.toByte())
            composer.updateRememberedValue(thirdFactory)
        }
        val thirdState = Saveables.rememberSaveable(thirdKeys, thirdFactory as Function0<*>, composer, 48) as MutableValue

        // The effect lambda is rebuilt when the view model, lifecycle or activity changes.
        // launchedEffect is keyed on Unit and gets whichever lambda is current.
        val effectChanged = composer.changed(screenViewModel) or composer.changedInstance(lifecycle) or
            composer.changedInstance(activity)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            val launch = ScreenEffect(screenViewModel, lifecycle, activity, null, 1.toByte())
            composer.updateRememberedValue(launch)
            effect = launch
        }
        Effects.launchedEffect(composer, Unit, effect as Function2<*, *, *>)

        // Order of wrapping: the given modifier, then full size, then system bar padding, then a
        // white background drawn in a rectangle shape.
        val rootModifier = Backgrounds.background(
            UiDefaults.systemBarsPadding(usedModifier!!.then(Sizing.fillMaxSize)),
            ArgbColors.fromArgb(4294967295L),
            UiDefaults.rectangleShape
        )
        ComposeHelpers.startGroups(-1003410150, 212064437, composer, false)
        val density = composer.consume(UiLocals.density) as DensityValue
        val measurerSlot = composer.rememberedValue()
        val measurer = (if (measurerSlot === empty) ComposeHelpers.rememberMeasurer(density, composer) else measurerSlot) as LayoutMeasurer
        val scopeSlot = composer.rememberedValue()
        val layoutScope = (if (scopeSlot === empty) ComposeHelpers.rememberLayoutScope(composer) else scopeSlot) as ConstraintScope
        var remeasureSlot = composer.rememberedValue()
        if (remeasureSlot === empty) {
            // The remeasure flag starts false and is shared by the measure rule and the invalidate
            // callback, so both see the same state.
            remeasureSlot = Effects.mutableStateOf(false)
            composer.updateRememberedValue(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as MutableValue
        val setSlot = composer.rememberedValue()
        val constraintSet = (if (setSlot === empty) ComposeHelpers.rememberConstraintSet(layoutScope, composer) else setSlot) as ConstraintSetHolder
        val trackerSlot = composer.rememberedValue()
        val contentTracker = (if (trackerSlot === empty) {
            ComposeHelpers.rememberStateWithPolicy(Unit, UiConstants.neverEqualPolicy, composer)
        } else {
            trackerSlot
        }) as MutableValue
        val policyChanged = composer.changedInstance(measurer) or composer.changedInt(257)
        var policySlot = composer.rememberedValue()
        if (policyChanged || policySlot === empty) {
            // Rebuilt whenever the measurer instance changes, so the rule never keeps an old
            // measurer.
            policySlot = ConstraintMeasure(contentTracker, measurer, constraintSet, remeasureRequested, 6.toByte())
            composer.updateRememberedValue(policySlot)
        }
        val measureRule = policySlot as MeasureRule
        var invalidateSlot = composer.rememberedValue()
        if (invalidateSlot === empty) {
            // Created once, since it captures only remembered objects that never change identity.
            invalidateSlot = ConstraintInvalidate(remeasureRequested, constraintSet, 6.toByte())
            composer.updateRememberedValue(invalidateSlot)
        }
        val invalidate = invalidateSlot as Function0<*>
        val measurerChanged = composer.changedInstance(measurer)
        var semanticsSlot = composer.rememberedValue()
        if (measurerChanged || semanticsSlot === empty) {
            semanticsSlot = MeasurerSemantics(measurer, 6.toByte())
            composer.updateRememberedValue(semanticsSlot)
        }
        usedViewModel = screenViewModel
        // The content lambda is remembered under key 1200550679 and captures every state object
        // listed here; measureRule sizes and places its children.
        Layouts.layout(
            SemanticsModifiers.semantics(rootModifier, false, semanticsSlot as Function1<*, *>),
            ComposableLambdas.remember(
                1200550679,
                ScreenContent(
                    contentTracker, layoutScope, invalidate, firstState, screenService, secondState, thirdState,
                    savedHolder, topInset, screenViewModel
                ),
                composer
            ),
            measureRule, composer, 48
        )
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Passes on the resolved modifier and view model, so a restart reuses them and does not
        // obtain them again.
        scope.block = ScreenRestarter(usedModifier, usedViewModel, changed, 8.toByte())
    }
}

/**
 * A clickable box 40 units high, with its fill, border and text colours switched by selected. When
 * selected, the border colour is ArgbColors.fromInt(0). The text is padded 16 by 8 and aligned
 * center-start.
 */
fun SelectableChip(changed: Int, composer: UiComposer, text: String, onClick: () -> Unit, selected: Boolean) {
    composer.startRestartGroup(954643776)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or
        (if (composer.changedBoolean(selected)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    // Follows the same run-or-skip rule as LabeledTextInput, using a three-slot mask for text,
    // selected and onClick.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val background = if (selected) ArgbColors.fromArgb(4281517567L) else ArgbColors.fromArgb(4294967295L)
        val shape = CornerShapes.rounded(20.0f)
        val modifier = ModifierRoot.empty
        val chipModifier = Clickables.clickable(
            Sizing.height(
                Decorations.border(
                    Backgrounds.background(modifier, background, shape),
                    1.0f,
                    if (selected) ArgbColors.fromInt(0) else ArgbColors.fromArgb(4281517567L),
                    CornerShapes.rounded(20.0f)
                ),
                40.0f
            ),
            false, null, onClick, 15
        )
        val boxPolicy = BoxPolicies.boxPolicy(UiConstants.topStartAlignment, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val boxModifier = LayoutSupport.materialize(composer, chipModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.create)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setLocals)
        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.applyKeyHash(composer)
        NodeUpdater.set(composer, boxModifier, NodeSetters.setModifier)
        val paddedModifier = Spacing.paddingSymmetric(modifier, 16.0f, 8.0f)
        val textModifier = BoxScopeImpl.instance.align(paddedModifier, UiConstants.centerStartAlignment)
        val textSize = TextSizes.sp(16)
        val weight = TextWeights.medium
        TextElement.text(
            text, textModifier, if (selected) ArgbColors.fromArgb(4294967295L) else ArgbColors.fromArgb(4281517567L),
            textSize, weight, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
            (dirty and 0xe) or 0x186000, 0, 261032
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChipRestarter(text, selected, onClick, changed, 1.toByte())
    }
}

/**
 * Converts a KType to a Java Type. A type parameter is matched by name among its declaration's
 * type parameters; single throws if none match or more than one does. With forceWrapper, a
 * primitive class becomes its boxed class, for example Int becomes java.lang.Integer.
 */
fun computeJavaType(type: KType, forceWrapper: Boolean): Type {
    val classifier = type.classifier
    if (classifier is TypeParameterClassifier) {
        val declaration = classifier.declaration.value as GenericDeclaration?
        if (declaration != null) {
            return declaration.typeParameters.single { it.name == classifier.parameterName() }
        }
        throw UnsupportedOperationException("javaType is not supported for this type: $type")
    }
    if (classifier is KClass<*>) {
        val jClass = if (forceWrapper) classifier.javaObjectType else classifier.java
        val arguments = type.arguments
        if (arguments.isEmpty()) return jClass
        if (!jClass.isArray) return createParameterizedType(jClass, arguments)
        // Primitive arrays such as IntArray take no type argument, so the class alone describes
        // them fully.
        if (jClass.componentType.isPrimitive) return jClass
        val projection = arguments.singleOrNull()
            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
        val variance = projection.variance
        val elementType = projection.type
        // A star or in projection cannot give a Java element type, so the raw array class is
        // returned. Otherwise the element type is converted. If it converts to a plain Class, the
        // array class is already exact, as for Array<String>, which gives String[]. A generic
        // element such as List<String> gives a JavaArrayType.
        return when (variance) {
            KVariance.IN, null -> jClass
            KVariance.INVARIANT, KVariance.OUT -> {
                val elementJavaType = computeJavaType(elementType!!, false)
                if (elementJavaType is Class<*>) jClass else JavaArrayType(elementJavaType)
            }
        }
    }
    throw UnsupportedOperationException("Unsupported type classifier: $type")
}

/**
 * Builds a parameterized type whose owner depends on how the class is declared. A top-level class
 * has no owner, and a static nested class uses its raw declaring class. An inner class's owner is
 * itself parameterized: for Outer<A>.Inner<B> the arguments are [B, A], so Inner takes [B] and the
 * recursion builds Outer<A> from [A].
 */
fun createParameterizedType(jClass: Class<*>, arguments: List<KTypeProjection>): JavaParameterizedType {
    val ownerClass = jClass.declaringClass
        ?: return JavaParameterizedType(jClass, null, arguments.map { projectionJavaType(it) })
    if (Modifier.isStatic(jClass.modifiers)) {
        return JavaParameterizedType(jClass, ownerClass, arguments.map { projectionJavaType(it) })
    }
    // Inner classes carry the outer class's type arguments after their own
    val ownArgumentCount = jClass.typeParameters.size
    val ownerType = createParameterizedType(ownerClass, arguments.subList(ownArgumentCount, arguments.size))
    return JavaParameterizedType(jClass, ownerType, arguments.subList(0, ownArgumentCount).map { projectionJavaType(it) })
}

/**
 * A null variance is a star projection. Each converted argument is boxed because Java type
 * arguments cannot be primitives.
 */
fun projectionJavaType(projection: KTypeProjection): Type {
    val variance = projection.variance ?: return JavaWildcardType.STAR
    val type = projection.type!!
    return when (variance) {
        KVariance.INVARIANT -> computeJavaType(type, true)
        KVariance.IN -> JavaWildcardType(null, computeJavaType(type, true))
        KVariance.OUT -> JavaWildcardType(computeJavaType(type, true), null)
    }
}

/**
 * Does nothing without focus. Otherwise it finds the cursor rectangle for the transformed end of
 * the selection, converts it to root coordinates and reports it to the platform.
 */
fun updateCursorRect(
    value: TextValue,
    measureState: TextMeasureState,
    layoutResult: LayoutResult,
    coordinates: Coordinates,
    session: InputSession,
    hasFocus: Boolean,
    offsetMapper: OffsetMapper,
) {
    if (hasFocus) {
        var offset = offsetMapper.toTransformed(TextRangeOps.max(value.selection))
        val defaultText = TextMeasureDefaults.emptyText
        val bounds: RectBounds
        // At the end of non-empty text there is no character at offset, so the previous one is
        // used; for "abc" with the cursor at 3, the rectangle for offset 2 is taken.
        if (offset < layoutResult.input.text.content.length) {
            bounds = layoutResult.cursorRect(offset)
        } else if (offset != 0) {
            offset--
            bounds = layoutResult.cursorRect(offset)
        } else {
            // Empty text has no layout to measure, so a rectangle 1 unit wide is built whose
            // height is the low 32 bits of the default size.
            val size = TextMeasureDefaults.defaultSize(
                measureState.style, measureState.density, measureState.fontResolver, measureState.sampleText
            )
            bounds = RectBounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        val top = bounds.top
        val left = bounds.left
        // Offsets and sizes are packed as two float bit patterns in one long
        val rootPosition = coordinates.toRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        val x = Float.fromBits((rootPosition shr 32).toInt())
        val y = Float.fromBits((rootPosition and 0xffffffffL).toInt())
        // The root position is unpacked and repacked in the same layout that Geometry.rectOf takes
        // as its position argument.
        val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val width = bounds.right - left
        val height = bounds.bottom - top
        val focusedRect = Geometry.rectOf(position, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
        // The rectangle is reported only if this session is still the service's current session,
        // so a replaced session reports nothing.
        if (session.service.currentSession.get() == session) {
            session.platform.notifyFocusedRect(focusedRect)
        }
    }
}

/**
 * A non-array class gives its name. An array class walks its component types down to the element
 * class and appends "[]" repeated by the length of that walk. Any other Type uses toString.
 */
fun typeToString(type: Type): String {
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrapped = generateSequence<Class<*>>(type) { it.componentType }
            return unwrapped.last().name + "[]".repeat(unwrapped.count())
        }
        return type.name
    }
    return type.toString()
}

/**
 * Finds a TargetService: a LookupNode is asked directly, and a DelegatingNode is followed through
 * its delegates. Anything else gives null.
 */
fun findTarget(node: ContextNode): Any? {
    if (node is LookupNode) {
        return node.lookup(TargetService::class.java)
    }
    if (node is DelegatingNode) {
        // A node that delegates to itself ends the search, which stops endless recursion.
        if (node.delegate() !== node) {
            val inner = node.delegate()
            return findTarget(inner!!)
        }
    }
    return null
}
