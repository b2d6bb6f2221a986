/*
 * Holds a grab-bag of static helpers in the companion of an abstract base class, and most helpers
 * do not depend on each other. There are Compose pieces: modifier builders, a dialog section, a
 * battery card and the measuring of one flex line. There are also image-source creation, stream
 * copying, access-token parsing and checks, event-name validation, instant normalization, task
 * combination, permission requests and settings intents. The composable functions track parameter
 * changes in bit masks and store restart lambdas so the composer can call them again. The
 * companion fields are shared singletons; directExecutor is the one the helpers use, in
 * combineTasks.
 */
package unnamed

import ads_mobile_sdk.z31
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import com.evdenia.app.R
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Subclasses must supply createBinding and release; getMaxCount and onCleared have default bodies
 * (null and no-op) that subclasses may override.
 */
abstract class MiscUtils {

    open fun getMaxCount(): Int? = null

    open fun onCleared() {}

    abstract fun createBinding(): BindingHolder

    abstract fun release()

    companion object {

        @JvmField
        var holder: SharedHolder? = null

        @JvmField
        var previousTimestamp: Long = -1L

        @JvmField
        var currentTimestamp: Long = -1L

        @JvmField
        val directExecutor = ModeExecutor((1.toByte()))

        @JvmField
        val defaultSerializer = Serializer(22.toByte())

        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField
        val noneStatus = Status("NONE", 4.toByte())

        @JvmField
        val pendingStatus = Status("PENDING", 4.toByte())

        @JvmField
        val sentinel = Sentinel(5.toByte())

        @JvmField
        @Volatile
        var jsRuntime: z31 = z31.JS_RUNTIME_UNSPECIFIED

        @JvmStatic
        fun <T> fillNulls(os: Array<T?>, from: Int, to: Int) {
            // The range is half-open: from is cleared and to is not, so from >= to changes
            // nothing; an index outside the array throws ArrayIndexOutOfBoundsException.
            for (index in from until to) {
                os[index] = null
            }
        }

        @JvmStatic
        fun applyBorder(
            drawBehind: Modifier2,
            border: Float,
            borderColor: Shape2,
        ): Modifier2 {
            // hasBorder is true only for a strictly positive width, so the test below reduces to
            // border <= 0 and a zero or negative width returns the modifier untouched; for example
            // 2f appends a ModifierBorder and 0f does not.
            val hasBorder: Boolean = Dimension.compare(border, 0.0f) > 0
            // Both colour arguments passed to ModifierBorder are built from the same ARGB value.
            val color = Color2.fromArgb(4278190080L)
            val secondColor = Color2.fromArgb(4278190080L)
            return (if (Dimension.compare(border, 0.0f) <= 0 && !hasBorder) {
                drawBehind
            } else {
                drawBehind.then(
                    ModifierBorder(
                        border,
                        borderColor,
                        hasBorder,
                        color,
                        secondColor,
                    ),
                )
            })
        }

        // Murmur3-style scramble of a hash value.
        @JvmStatic
        fun mixHash(
            i: Int,
        ): Int {
            // The multiply is done in Long and truncated, which keeps the same low 32 bits an Int
            // multiply would give.
            val l: Int = (i * -862048943L).toInt()
            return (Integer.rotateLeft(l, 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun collectionToString(
            os: Array<Any?>,
            from: Int,
            count: Int,
            t: ArrayCollection,
        ): String {
            // The initial capacity is only a size guess (three chars per element plus the
            // brackets); the builder grows as needed. Elements are read from os[from] to os[from +
            // count - 1], so count 0 gives "[]" and two elements a, b give "[a, b]".
            val buf = StringBuilder(count * 3 + 2)
            buf.append("[")
            for (index in 0 until count) {
                if (index > 0) {
                    buf.append(", ")
                }
                val element = os[from + index]
                // The identity check stops a collection that contains itself from recursing
                // forever through its own toString.
                if (element === t) {
                    buf.append("(this Collection)")
                } else {
                    buf.append(element)
                }
            }
            return buf.append("]").toString()
        }

        @JvmStatic
        fun toCharArray(input: String): CharArray {
            // Copies char by char into a new array of the same length; an empty string yields an
            // empty array.
            val a = CharArray(input.length)
            for (i in a.indices) {
                a[i] = input[i]
            }
            return a
        }

        @JvmStatic
        fun createImageSource(
            source: SourceRef,
            options: ImageOptions,
            useCache: Boolean,
        ): ImageDecoder.Source? {
            // A path on the system file system wins over every metadata kind; only otherwise is
            // the metadata inspected, and null comes back whenever no source can be built for its
            // kind.
            val path = if (source.getFileSystem() === FileLocation.system) source.filePath() else null
            if (path != null) {
                return ImageDecoder.createSource(path.toFile())
            }

            return when (val metadata = source.metadata()) {
                is AssetMetadata -> ImageDecoder.createSource(options.context.assets, metadata.fileName())
                is DescriptorMetadata -> {
                    // This branch builds a source only on API 29 and above; older versions and an
                    // ErrnoException from the seek both give null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            val descriptor = metadata.openDescriptor()
                            // The descriptor is moved to its start offset first so the decoder
                            // begins reading at the asset's own data rather than wherever the
                            // shared descriptor last stood.
                            Os.lseek(
                                descriptor.getFileDescriptor(),
                                descriptor.getStartOffset(),
                                OsConstants.SEEK_SET,
                            )
                            ImageDecoder.createSource(DescriptorCallable(descriptor, 3.toByte()))
                        } catch (err: ErrnoException) {
                            null
                        }
                    } else {
                        null
                    }
                }
                is ResourceMetadata -> {
                    // Resources are resolved through this app's own Resources, so metadata naming
                    // another package yields null.
                    if (metadata.packageName() == options.context.getPackageName()) {
                        ImageDecoder.createSource(options.context.getResources(), metadata.resourceId())
                    } else {
                        null
                    }
                }
                is BufferMetadata -> {
                    // A buffer source is used on API 30 and above, when useCache is false, or when
                    // the buffer is direct; a heap buffer with caching on an older version yields
                    // null.
                    if (Build.VERSION.SDK_INT >= 30 || !useCache || metadata.buffer().isDirect()) {
                        ImageDecoder.createSource(metadata.buffer())
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        @JvmStatic
        fun validateEventName(errorName: String) {
            // Accepts 1 to 40 characters inclusive; an empty or longer name throws before any
            // cache lookup.
            if (errorName.isEmpty() || errorName.length > 40) {
                throw EventNameException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        errorName,
                        40,
                    ),
                )
            }
            // Both the lookup and the later add synchronize on the shared set itself, so
            // concurrent callers never touch it unguarded. A name already in the set skips the
            // regex entirely.
            val validatedNames = EventNames.validated
            val contains: Boolean
            synchronized(validatedNames) {
                contains = validatedNames.contains(errorName)
            }
            if (!contains) {
                // The first character must be a letter, digit or underscore; later ones may also
                // be spaces or hyphens. "my_event" and "a-b c" pass, " x" and "-x" throw.
                val matches = Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(errorName)
                if (!matches) {
                    throw EventNameException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            errorName,
                        ),
                    )
                }
                // Only names that passed the regex are cached, so an invalid name is checked again
                // on every call.
                synchronized(validatedNames) {
                    validatedNames.add(errorName)
                }
                return
            }
        }

        @JvmStatic
        fun ContentSection(
            modifier: Modifier2?,
            primaryText: String?,
            secondaryText: String?,
            primaryStyle: LabelSpec?,
            secondaryStyle: LabelSpec?,
            cardTheme: CardTheme?,
            visible: Boolean,
            items: List<*>?,
            firstValue: Int?,
            secondValue: Int?,
            footerText: String?,
            action: ActionSpec?,
            listener: Function1<*, *>?,
            onDismiss: Function0<*>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // The group key and the matching endRestartGroup at the end bracket this call so the
            // composer can restart just this function.
            composer.startRestartGroup(1348981582)
            // Each parameter owns a bit field in dirty (dirty1 for the last four). A default bit
            // in defaults forces the field. A non-zero field from the caller is kept. Otherwise
            // the composer is asked whether the value changed and the higher bit is stored if it
            // did. For the modifier at the lowest field that is 4 versus 2; for primaryText, three
            // bits up, 32 versus 16.
            val defaultModifier = defaults and 1
            var dirty: Int
            var modifierValue: Modifier2?
            if (defaultModifier != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else if ((changed and 6) == 0) {
                modifierValue = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                modifierValue = modifier
                dirty = changed
            }
            val defaultPrimaryText = defaults and 2
            var primaryTextValue: String?
            if (defaultPrimaryText != 0) {
                dirty = dirty or 0x30
                primaryTextValue = primaryText
            } else if ((changed and 0x30) == 0) {
                primaryTextValue = primaryText
                dirty = dirty or (if (composer.changed(primaryText)) 32 else 16)
            } else {
                primaryTextValue = primaryText
            }
            val defaultSecondaryText = defaults and 4
            var secondaryTextValue: String?
            if (defaultSecondaryText != 0) {
                dirty = dirty or 0x180
                secondaryTextValue = secondaryText
            } else if ((changed and 0x180) == 0) {
                secondaryTextValue = secondaryText
                dirty = dirty or (if (composer.changed(secondaryText)) 256 else 128)
            } else {
                secondaryTextValue = secondaryText
            }
            val defaultPrimaryStyle = defaults and 8
            var primaryStyleValue: LabelSpec?
            if (defaultPrimaryStyle != 0) {
                dirty = dirty or 0xc00
                primaryStyleValue = primaryStyle
            } else if ((changed and 0xc00) == 0) {
                primaryStyleValue = primaryStyle
                dirty = dirty or (if (composer.changed(primaryStyle)) 2048 else 1024)
            } else {
                primaryStyleValue = primaryStyle
            }
            // secondaryStyle, cardTheme and the two Int values only record change bits here; their
            // resolved values are picked after shouldExecute.
            val defaultSecondaryStyle = defaults and 0x10
            if (defaultSecondaryStyle != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(secondaryStyle)) 16384 else 8192)
            }
            val defaultCardTheme = defaults and 0x20
            if (defaultCardTheme != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(cardTheme)) 131072 else 65536)
            }
            // visible, items and listener have no default bit in defaults (0x40, 0x80 and 0x1000
            // are never tested), so they are always taken as passed.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedFlag(visible)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // When bit 0x1000000 is set in changed the items list is compared by instance
                // instead of by equality.
                val itemsChanged =
                    if ((changed and 0x1000000) == 0) composer.changed(items) else composer.changedInstance(items)
                dirty = dirty or (if (itemsChanged) 8388608 else 4194304)
            }
            val defaultFirstValue = defaults and 0x100
            if (defaultFirstValue != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(firstValue)) 67108864 else 33554432)
            }
            val defaultSecondValue = defaults and 0x200
            if (defaultSecondValue != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(secondValue)) 536870912 else 268435456)
            }
            val defaultFooterText = defaults and 0x400
            var dirty1 = if (defaultFooterText != 0) {
                changed1 or 6
            } else {
                changed1 or (if (composer.changed(footerText)) 4 else 2)
            }
            val defaultAction = defaults and 0x800
            dirty1 = if (defaultAction != 0) {
                dirty1 or 0x30
            } else {
                dirty1 or (if (composer.changedInstance(action)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(listener)) 256 else 128)
            }
            val defaultOnDismiss = defaults and 0x2000
            if (defaultOnDismiss != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            val secondValueResolved: Int?
            val cardThemeValue: CardTheme?
            val firstValueResolved: Int?
            val secondaryStyleValue: LabelSpec?
            val footerTextValue: String?
            val actionValue: ActionSpec?
            val onDismissValue: Function0<*>?
            if (composer.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || ((dirty1 or 0x6000) and 0x2493) != 9362,
                )
            ) {
                // Defaults are applied only inside the executing branch: a modifier becomes
                // EmptyModifier.instance and every other defaulted parameter becomes null.
                if (defaultModifier != 0) {
                    modifierValue = EmptyModifier.instance
                }
                if (defaultPrimaryText != 0) {
                    primaryTextValue = null
                }
                if (defaultSecondaryText != 0) {
                    secondaryTextValue = null
                }
                if (defaultPrimaryStyle != 0) {
                    primaryStyleValue = null
                }
                secondaryStyleValue = if (defaultSecondaryStyle != 0) null else secondaryStyle
                cardThemeValue = if (defaultCardTheme != 0) null else cardTheme
                firstValueResolved = if (defaultFirstValue != 0) null else firstValue
                secondValueResolved = if (defaultSecondValue != 0) null else secondValue
                footerTextValue = if (defaultFooterText != 0) null else footerText
                actionValue = if (defaultAction != 0) null else action
                onDismissValue = if (defaultOnDismiss != 0) null else onDismiss
                // The two replace groups use different keys, so toggling visible swaps the dialog
                // in and out as a distinct group instead of reusing slots.
                if (visible) {
                    composer.startReplaceGroup(-497839177)
                    val objects = arrayOfNulls<Any>(0)
                    // Comparing with ComposerConstants.empty means the factory is created once on
                    // first composition and the same stored object is returned on every
                    // recomposition; the dismiss action below follows the same pattern.
                    var stateFactory = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (stateFactory === empty) {
                        stateFactory = MutableStateHolder2(27.toByte())
                        composer.updateRememberedValue(stateFactory)
                    }
                    val state = SaveableState.rememberSaved(objects, stateFactory as Function0<*>, composer, 48) as MutableValue
                    val markwonTheme = RenderOptions(true, 4)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = MutableStateHolder2(28.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }

                    // The content lambda captures every resolved value plus the saved state. The
                    // flags pass the modifier's change field shifted into the slot DialogHost
                    // expects, together with constant bits.
                    DialogHost.show(
                        dismissAction as Function0<*>,
                        modifierValue,
                        markwonTheme,
                        ComposableLambdaKt.composableLambda(
                            1940329549,
                            ComposableLambda2(
                                secondValueResolved,
                                items,
                                cardThemeValue,
                                firstValueResolved,
                                primaryTextValue,
                                primaryStyleValue,
                                secondaryTextValue,
                                secondaryStyleValue,
                                footerTextValue,
                                state,
                                actionValue,
                                listener,
                                onDismissValue,
                            ),
                            composer,
                        ),
                        composer,
                        (dirty shl 3 and 0x70) or 0xD80,
                        0x0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-490461580)
                    composer.endGroup(false)
                }
            } else {
                // When skipped, the composer keeps the previous output, and the passed-in values
                // are what the restart lambda captures.
                composer.skipToGroupEnd()
                cardThemeValue = cardTheme
                secondValueResolved = secondValue
                footerTextValue = footerText
                secondaryStyleValue = secondaryStyle
                firstValueResolved = firstValue
                actionValue = action
                onDismissValue = onDismiss
            }
            // endRestartGroup returns null when nothing read state that could trigger a restart.
            // Otherwise the lambda re-invokes this function with the resolved values and the
            // original changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ContentSectionRestart(
                    modifierValue,
                    primaryTextValue,
                    secondaryTextValue,
                    primaryStyleValue,
                    secondaryStyleValue,
                    cardThemeValue,
                    visible,
                    items,
                    firstValueResolved,
                    secondValueResolved,
                    footerTextValue,
                    actionValue,
                    listener,
                    onDismissValue,
                    changed,
                    changed1,
                    defaults,
                )
            }
        }

        // A null argument is replaced by Color2.nullValue, so the holder is always given a
        // non-null value.
        @JvmStatic
        fun toOptionalState(o: Any?): ValueHolder = ValueHolder(o ?: Color2.nullValue)

        @JvmStatic
        fun applyLayer(
            topPadding: Float,
            modifier: Modifier2,
            isMainDecorated: Boolean,
        ): Modifier2 = modifier.then(
            ModifierLayer(
                topPadding,
                isMainDecorated,
            ),
        )

        /**
         * Collects [flow] into [collector] and returns the upstream failure, if any. Failures thrown by
         * the collector itself or caused by cancellation are rethrown instead.
         */
        @JvmStatic
        suspend fun catchUpstream(flow: ValueFlow, collector: ValueCollector): Throwable? {
            // Records only exceptions thrown by the collector, so the outer catch can tell a
            // downstream failure from an upstream one.
            var downstreamError: Throwable? = null
            try {
                flow.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        // The exception is rethrown after recording so that the collect call stops
                        // and the error surfaces in the outer catch.
                        downstreamError = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val fromDownstream = downstreamError
                // If the caught exception equals the recorded downstream error, it falls through
                // to the plain rethrow at the end.
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[JobKey.key] as JobHandle?
                    val cancellation = if (job != null && job.isCancelled) job.cancellationException() else null
                    // An exception equal to the job's own cancellation exception is also rethrown
                    // unchanged, so cancellation is never returned as an upstream failure.
                    if (cancellation == null || cancellation != e) {
                        if (fromDownstream == null) {
                            return e
                        }
                        // When both sides failed, a cancellation from upstream is attached to the
                        // downstream error, which is thrown.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        // Any other upstream exception becomes the thrown one, with the downstream
                        // error attached as suppressed.
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
            // Reached only when the flow finished without any exception.
            return null
        }

        @JvmStatic
        fun newMutableValue(): MutableValue {
            // The state starts holding Unit and compares writes with the shared default mutation
            // policy.
            return ValueState(Unit, ComposeDefaults.mutationPolicy)
        }

        @JvmStatic
        fun Modifier2.applyBrush(
            shapeSource: OutlineShape,
            brush: Shadow,
        ): Modifier2 = this.then(
            ShadowGraphicsLayerElement(
                shapeSource,
                brush,
            ),
        )

        @JvmStatic
        fun Modifier2.applyClickable(
            ok: Boolean,
            value: ValueRef,
        ): Modifier2 {

            return this.then(
                if (ok) {
                    // When ok is false, EmptyModifier.instance is appended instead of the node
                    // element.
                    ModifierNodeElement(value)
                } else {
                    EmptyModifier.instance
                },
            )
        }

        @JvmStatic
        fun RentableBatteryInfo(
            padding: Modifier2,
            info: RentAvailableCard,
            it: Composer,
            offset: Int,
        ) {
            // Read once at the top; a null remaining value switches the count text below to the
            // capacity-based string.
            val totalBatteries: Int? = info.remaining
            it.startRestartGroup(-1778558255)
            // Only info's change is tracked: 32 when it changed, 16 when not, merged with the
            // caller's offset bits.
            val dirty = offset or (if (it.changed(info)) 32 else 16)
            if (it.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val cardShape = BorderStrokeFactory.rounded(24.0f)
                val shadowColor = Color2.fromInt(637534208)
                val boxModifier = BackgroundModifiers.background(
                    padding.applyBrush(cardShape, Shadow(4.0f, 60, shadowColor)),
                    Color2.fromArgb(3858759679L),
                    BorderStrokeFactory.roundedCorners(24.0f, 24.0f, 0.0f, 0.0f, 12),
                )
                val boxPolicy = BoxLayout.measurePolicy(ComposeDefaults.topStart, false)
                val hashCode = java.lang.Long.hashCode(it.compoundKeyHash)
                val localMap = it.currentLocalMap()
                val materialized = SharedHelpers.materializeModifier(it, boxModifier)
                // Each layout node is set up in a fixed order: start a reusable node, create it
                // when inserting or reuse the existing one, then set the measure policy, local
                // map, key hash and finally the modifier.
                it.startReusableNode()
                val inserting = it.inserting
                val nodeFactory = NodeFactories.nodeConstructor
                if (inserting) {
                    it.createNode(nodeFactory)
                } else {
                    it.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
                NodeUpdater.set(it, boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.setLocalMap
                NodeUpdater.set(it, localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.setCompositeKeyHash
                NodeUpdater.set(it, hashCode, setKeyHash)
                // The flush comes after the key hash and before the modifier, in that fixed order.
                NodeUpdater.flush(it)
                val setModifier = ComposeUiNode.setModifier
                NodeUpdater.set(it, materialized, setModifier)
                val empty = EmptyModifier.instance
                val rowModifier = SizeModifiers.fillWidth(
                    SizeModifiers.height(
                        ResourceHelpers.wrap(PaddingHelpers.padding(empty, 0.0f, 16.0f, 0.0f, 0.0f, 13)),
                        124.0f,
                    ),
                    1.0f,
                )
                val centerVertically = ComposeDefaults.centerVertically
                val rowPolicy = RowLayout.measurePolicy(SharedHelpers.startArrangement, centerVertically, it, 48)
                val rowHashCode = java.lang.Long.hashCode(it.compoundKeyHash)
                val rowLocalMap = it.currentLocalMap()
                val rowMaterialized = SharedHelpers.materializeModifier(it, rowModifier)
                it.startReusableNode()
                if (it.inserting) {
                    it.createNode(nodeFactory)
                } else {
                    it.useNode()
                }
                NodeUpdater.set(it, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(it, rowLocalMap, setLocalMap)
                // The row node sets its key hash through NodeKeys.setKeyHash rather than
                // NodeUpdater.set, and no flush is called for the row.
                NodeKeys.setKeyHash(rowHashCode, it, setKeyHash, it)
                NodeUpdater.set(it, rowMaterialized, setModifier)
                ComposeHelpers.image(
                    SizeModifiers.size(PaddingHelpers.padding(empty, 12.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f),
                    null,
                    R.mipmap.icon_rent_available,
                    null,
                    it,
                    6,
                    10,
                )
                val titleModifier = PaddingHelpers.padding(empty, 6.0f, 0.0f, 0.0f, 0.0f, 14)
                val title = ResourceHelpers.stringResource(R.string.rentable_batteries, it)
                val titleSize = TextUnits.sp(14)
                val fontWeight = FontWeightSpec.labelWeight
                TextComposables.text(
                    title, titleModifier, Color2.fromArgb(4281545523L), titleSize, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, it, 1597872, 0, 262056,
                )
                PaddingHelpers.spacer(it, LayoutWeight(1.0f, true))
                val countModifier = PaddingHelpers.padding(empty, 0.0f, 0.0f, 12.0f, 0.0f, 11)
                val countText: String
                // For example, remaining = 3 formats n_left with "3"; with remaining null, up_to_n
                // is formatted with info.capacity instead. Each branch uses its own replace group
                // key.
                if (totalBatteries != null) {
                    it.startReplaceGroup(2125107841)
                    countText = ResourceHelpers.formattedString(
                        R.string.n_left,
                        arrayOf<Any>(totalBatteries.toString()),
                        it,
                    )
                    it.endGroup(false)
                } else {
                    it.startReplaceGroup(2125113857)
                    countText = ResourceHelpers.formattedString(
                        R.string.up_to_n,
                        arrayOf<Any>(info.capacity.toString()),
                        it,
                    )
                    it.endGroup(false)
                }
                val countSize = TextUnits.sp(14)
                TextComposables.text(
                    countText, countModifier, Color2.fromArgb(4281545523L), countSize, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, it, 1597872, 0, 262056,
                )
                // The first endGroup closes the row node and the second closes the outer box node,
                // matching the two startReusableNode calls.
                it.endGroup(true)
                it.endGroup(true)
            } else {
                it.skipToGroupEnd()
            }
            val scope = it.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps the original offset, not dirty, so a restart recomputes
                // the change bits.
                scope.updateScope = ComposableRestart(padding, info, offset, 15.toByte())
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            var read: Int
            // An 8192-byte buffer is reused for every read. The loop stops only on a negative
            // count (end of stream), and a read of 0 bytes writes nothing and loops again.
            val buffer = ByteArray(8192)
            while (true) {
                read = inputStream.read(buffer)
                // Neither stream is closed or flushed here, so the caller keeps ownership of both.
                if (read < 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: FileInputStream): ByteArray {
            // available() is only an estimate, so it sets the starting capacity, at least 8192;
            // the output grows as needed.
            val outputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, outputStream)
            val bs = outputStream.toByteArray()
            return bs
        }

        @JvmStatic
        fun parseAccessToken(obj: JSONObject): AccessTokenRecord? {
            val version = obj.getInt("version")
            // Any version of 1 or lower, including 0 or negative, is parsed with this layout;
            // higher versions are reported and give null.
            if (version <= 1) {
                val token = obj.getString("token")
                val expiresAtMillis = obj.getLong("expires_at")
                val expiresAt = Date(expiresAtMillis)
                val permissionsArray = obj.getJSONArray("permissions")
                val declinedArray = obj.getJSONArray("declined_permissions")
                // Only expired_permissions is optional; a missing required key makes the get calls
                // throw JSONException.
                val expiredArray = obj.optJSONArray("expired_permissions")
                val lastRefreshMillis = obj.getLong("last_refresh")
                val lastRefresh = Date(lastRefreshMillis)
                val sourceName = obj.getString("source")
                // valueOf throws IllegalArgumentException when the stored name is not a constant
                // of AccessTokenSource.
                val source = AccessTokenSource.valueOf(sourceName)
                val applicationId = obj.getString("application_id")
                val userId = obj.getString("user_id")
                // A missing data access expiration time becomes Date(0) rather than null.
                val optLong = obj.optLong("data_access_expiration_time", 0L)
                val dataAccessExpirationTime = Date(optLong)
                val graphDomain = JsonHelpers.optNullableString("graph_domain", obj)
                val permissions = SharedHelpers.toStringList(permissionsArray)
                val declinedPermissions = SharedHelpers.toStringList(declinedArray)
                val expiredPermissions =
                    if (expiredArray == null)
                        ArrayList<Any>()
                    else
                        SharedHelpers.toStringList(expiredArray)
                return AccessTokenRecord(
                    token,
                    applicationId,
                    userId,
                    permissions,
                    declinedPermissions,
                    expiredPermissions,
                    source,
                    expiresAt,
                    lastRefresh,
                    dataAccessExpirationTime,
                    graphDomain,
                )
            }
            // Only formats with a version above 1 get here; callers must handle the null result.
            ErrorReporter.report("Unknown AccessToken serialization format.")
            return null
        }

        @JvmStatic
        fun readLocal(
            node: DensityAware,
            key: LocalKey,
        ): Any? {
            // Before reading, NodeErrors.illegalState is invoked when the node is not attached.
            if (!(node as ModifierNodeBase).node.isAttached) {
                NodeErrors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            // The value comes from the local map of the layout node that owns this modifier node.
            val localMap = Color2.requireLayoutNode(node).localMap as LocalMap
            return ComposeHelpers.readLocal(
                localMap,
                key,
            )
        }

        // Normalizes the nanosecond adjustment with floor division/modulo and clamps to the supported range.
        @JvmStatic
        fun fromEpochSeconds(nanoAdjustment: Int, epochSeconds: Long): TimeInstant {
            val nanos = nanoAdjustment.toLong()
            var carrySeconds = nanos / 1000000000L
            // XOR with a positive constant keeps the sign bit, so this tests nanos < 0 with a
            // non-zero remainder. Example: nanoAdjustment -1 gives carry 0 by truncation, then -1
            // here.
            if ((nanos xor 0x3b9aca00L) < 0L && carrySeconds * 1000000000L != nanos) {
                carrySeconds += -1L
            }
            val seconds = epochSeconds + carrySeconds
            // The sum overflowed when its sign differs from epochSeconds while carry and
            // epochSeconds share a sign; the result is then clamped to max for positive input and
            // min otherwise.
            if ((epochSeconds xor seconds) < 0L && (carrySeconds xor epochSeconds) >= 0L) {
                if (epochSeconds > 0L) {
                    return TimeInstant.max
                }
                return TimeInstant.min
            }
            // Seconds beyond these two bounds are clamped to TimeInstant.min or TimeInstant.max
            // instead of building an instant.
            if (seconds < -31557014167219200L) {
                return TimeInstant.min
            }
            if (seconds > 31556889864403199L) {
                return TimeInstant.max
            }
            val remainder = nanos % 1000000000L
            // The masked term is the constant when the remainder is negative and 0 otherwise,
            // matching the one-second carry taken above. With nanoAdjustment -1 and epochSeconds
            // 10, seconds is 9 and the remainder -1 gets the constant added.
            return TimeInstant(
                (remainder + (((remainder xor 0x3b9aca00L) and (-remainder or remainder)) shr 63 and 0x3b9aca00L)).toInt(),
                seconds,
            )
        }

        @JvmStatic
        fun fitsConstraints(width: Int, constraints: Long, height: Int): Boolean {
            // Both bounds are inclusive on each axis: with minWidth 0 and maxWidth 100 a width of
            // 100 fits, but 101 does not and the height is then not checked.
            val k = ConstraintUtils.minWidth(constraints)
            return if (width <= ConstraintUtils.maxWidth(constraints) && k <= width) {
                val l2: Int = ConstraintUtils.minHeight(constraints)
                height <= ConstraintUtils.maxHeight(constraints) && l2 <= height
            } else {
                false
            }
        }

        @JvmStatic
        fun measureLine(
            policy: FlexPolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            spacing: Int,
            scope: MeasureScope2,
            measurables: List<*>,
            placeables: Array<Placeable2?>,
            startIndex: Int,
            endIndex: Int,
            crossAxisPositions: IntArray?,
            lineIndex: Int,
        ): MeasureResult2 {
            // Children from startIndex up to endIndex are measured in two passes: unweighted ones
            // first against the space still left, then weighted ones sharing whatever remains.
            // mainSizes is indexed relative to startIndex.
            val spacingLong = spacing.toLong()
            val count = endIndex - startIndex
            val mainSizes = IntArray(count)
            var index = startIndex
            var crossSpace = 0
            var weightedCount = 0
            var anyAlignmentLine = false
            var fixedSpace = 0
            var lastSpacing = 0
            var totalWeight = 0.0f
            // The first pass also records whether any child has a relative cross alignment, since
            // only then must alignment-line offsets be computed later.
            while (index < endIndex) {
                val measurable = measurables[index] as Measurable2
                val parentData = SharedHelpers.flexParentData(measurable)
                val weight = SharedHelpers.weightOf(parentData)
                if (!anyAlignmentLine) {
                    val alignment = parentData?.crossAlignment
                    anyAlignmentLine = alignment != null && alignment.isRelative()
                }
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightedCount++
                } else {
                    var placeable = placeables[index]
                    // A child with a stored placeable is reused, not measured again. An unbounded
                    // mainAxisMax keeps the limit unbounded, and a negative remainder becomes 0.
                    val remaining = mainAxisMax - fixedSpace
                    if (placeable == null) {
                        placeable = measurable.measure(
                            policy.createConstraints(
                                0,
                                if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else if (remaining < 0) 0 else remaining,
                                crossAxisMax,
                                false,
                            ),
                        )
                    }
                    val mainSize = policy.mainSize(placeable)
                    val crossSize = policy.crossSize(placeable)
                    mainSizes[index - startIndex] = mainSize
                    var leftover = remaining - mainSize
                    if (leftover < 0) {
                        leftover = 0
                    }
                    // The gap after a fixed child is capped at the space left, so spacing never
                    // pushes fixedSpace past mainAxisMax on its own.
                    lastSpacing = Math.min(spacing, leftover)
                    fixedSpace += mainSize + lastSpacing
                    crossSpace = Math.max(crossSpace, crossSize)
                    placeables[index] = placeable
                }
                index++
            }
            var weightedSpace: Int
            // With no weighted children, the gap added after the last child is removed, so spacing
            // only sits between children.
            if (weightedCount == 0) {
                fixedSpace -= lastSpacing
                weightedSpace = 0
            } else {
                // weightedSpacing counts the gaps between weighted children. The target size is
                // mainAxisMax, or mainAxisMin when unbounded, minus fixed space and those gaps,
                // floored at 0.
                val weightedSpacing = (weightedCount - 1) * spacingLong
                var remainingToTarget =
                    (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - weightedSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Example: target 10 and three weights of 1 give a unit of 3.333; the loop below
                // subtracts three rounded shares of 3 each, leaving 1 to hand out.
                val weightUnitSpace = remainingToTarget / totalWeight
                for (i in startIndex until endIndex) {
                    remainingToTarget -= Math.round(
                        SharedHelpers.weightOf(SharedHelpers.flexParentData(measurables[i] as Measurable2)) * weightUnitSpace,
                    ).toLong()
                }
                var weightedSum = 0
                for (i in startIndex until endIndex) {
                    if (placeables[i] == null) {
                        val measurable = measurables[i] as Measurable2
                        val parentData = SharedHelpers.flexParentData(measurable)
                        val weight = SharedHelpers.weightOf(parentData)
                        if (!(weight > 0.0f)) {
                            LayoutErrors.illegalArgument("All weights <= 0 should have placeables")
                        }
                        // The leftover from rounding is handed out one unit at a time, in child
                        // order. In the example above, the first weighted child gets 4 and the
                        // others 3; a negative leftover takes one away per child instead.
                        val remainderUnit = java.lang.Long.signum(remainingToTarget)
                        remainingToTarget -= remainderUnit.toLong()
                        val childMainSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit)
                        // With fill true, or no parent data, the minimum equals the share so the
                        // child is forced to that size; otherwise it may be smaller. Only slots
                        // still null are measured here.
                        val placeable = measurable.measure(
                            policy.createConstraints(
                                if ((parentData?.fill ?: true) && childMainSize != Int.MAX_VALUE) childMainSize else 0,
                                childMainSize,
                                crossAxisMax,
                                true,
                            ),
                        )
                        val mainSize = policy.mainSize(placeable)
                        val crossSize = policy.crossSize(placeable)
                        mainSizes[i - startIndex] = mainSize
                        weightedSum += mainSize
                        crossSpace = Math.max(crossSpace, crossSize)
                        placeables[i] = placeable
                    }
                }
                // The weighted total is clamped between 0 and the room left after fixed children.
                weightedSpace = (weightedSum + weightedSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (weightedSpace < 0) {
                    weightedSpace = 0
                }
                if (weightedSpace > available) {
                    weightedSpace = available
                }
            }
            var afterAlignmentLine: Int
            var beforeAlignmentLine: Int
            // Per child, the offsets above and below its alignment line are tracked; the line's
            // cross size must hold the largest of each. A position of Int.MIN_VALUE counts as 0
            // above and puts the line at the bottom, so it adds nothing below.
            if (anyAlignmentLine) {
                beforeAlignmentLine = 0
                afterAlignmentLine = 0
                for (i in startIndex until endIndex) {
                    val placeable = placeables[i]!!
                    val parentData = placeable.parentData() as? FlexParentData
                    val alignment = parentData?.crossAlignment
                    val position = alignment?.alignmentLinePosition(placeable)
                    if (position != null) {
                        var linePosition = position
                        val crossSize = policy.crossSize(placeable)
                        beforeAlignmentLine = Math.max(
                            beforeAlignmentLine,
                            if (linePosition != Int.MIN_VALUE) position else 0,
                        )
                        if (linePosition == Int.MIN_VALUE) {
                            linePosition = crossSize
                        }
                        afterAlignmentLine = Math.max(afterAlignmentLine, crossSize - linePosition)
                    }
                }
            } else {
                afterAlignmentLine = 0
                beforeAlignmentLine = 0
            }
            val mainTotal = fixedSpace + weightedSpace
            // The main size never drops below mainAxisMin, and the cross size is the largest of
            // the tallest child, crossAxisMin and the combined alignment offsets.
            val mainSize = Math.max(if (mainTotal < 0) 0 else mainTotal, mainAxisMin)
            val crossSize = Math.max(crossSpace, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine))
            val mainPositions = IntArray(count)
            // The policy fills mainPositions from the sizes first; placeAll then uses those
            // positions, so the arrange call must come first.
            policy.arrangeMainAxis(mainSize, mainSizes, mainPositions, scope)
            return policy.placeAll(
                placeables,
                scope,
                beforeAlignmentLine,
                mainPositions,
                mainSize,
                crossSize,
                crossAxisPositions,
                lineIndex,
                startIndex,
                endIndex,
            )
        }

        @JvmStatic
        fun combineTasks(task: Task<*>, task2: Task<*>): ResultUtils {
            // The same listener instance, holding the completion, the shared flag and the token
            // source, is registered on both tasks.
            val tokenSource = TaskRunnable4(5.toByte())
            val completion = Continuation3(tokenSource.token as CancelToken)
            val atomicBoolean = AtomicBoolean(false)
            val listener = Continuation2(completion, atomicBoolean, tokenSource)
            val executor = MiscUtils.directExecutor
            // Both listeners run on directExecutor; the returned task belongs to the completion
            // object, not to either input.
            task.addOnCompleteListener(executor, listener)
            task2.addOnCompleteListener(executor, listener)
            return completion.task
        }

        @JvmStatic
        suspend fun requestPermissions(permissions: List<String>): Any? =
            suspendCancellableCoroutine<Any?> { continuation ->
                val p = ArrayList<String>()
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for granted permissions, so
                // only those not yet granted are collected.
                for (permission in permissions) {
                    val context: Context = ComposeUiNode.applicationContext()
                    val result = ContextCompat.checkSelfPermission(context, permission)
                    if (result != 0) {
                        p.add(permission)
                    }
                }
                // An empty list or one already fully granted resumes right away with true, without
                // launching anything.
                if (p.isEmpty()) {
                    continuation.resume(true)
                } else {
                    // The missing permissions are requested through the deep link builder; its
                    // result goes to ActivityAction with the continuation and a main-looper
                    // Handler.
                    val permissionHandler = Handler(Looper.getMainLooper())
                    val ys = ActivityAction(continuation, permissionHandler)
                    ((DeepLinkBuilder.create("spotapp://requestauth").withPermissions(p.toTypedArray<String>()) as DeepLinkBuilder)
                        .onResult(ys) as DeepLinkBuilder).start()
                }
            }

        @JvmStatic
        fun getCurrentAccessToken(): AccessTokenRecord? {
            val tokenState = AccessTokenCache.instance.state()
            return tokenState.currentToken as AccessTokenRecord?
        }

        @JvmStatic
        fun hasValidToken(): Boolean {
            val tokenState = AccessTokenCache.instance.state()
            // A missing token counts as invalid. A token is still valid at the exact instant it
            // expires, because only a current time after expires fails.
            val d2 = tokenState.currentToken as AccessTokenRecord?
            return if (d2 != null) {
                val date = Date()
                !date.after(d2.expires)
            } else {
                false
            }
        }

        @JvmStatic
        fun getFcmPreferences(context: Context): SharedPreferences {
            // The application context is preferred when present so the preferences are not tied to
            // a shorter-lived context. Mode 0 is MODE_PRIVATE.
            val applicationContext = context.applicationContext
            return (applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun openLocationSettings() {
            val context: Context = ComposeUiNode.applicationContext()
            val manager = context.getSystemService("location") as LocationManager
            // Location counts as off only when both the GPS and network providers are disabled;
            // then the location settings screen opens, otherwise this app's details screen does.
            val locationDisabled = !manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")
            if (locationDisabled) {
                val intent2 = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an activity.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // runCatching swallows any failure to start the screen, such as no activity
                // handling the intent, so this call never throws from startActivity.
                runCatching {
                    val context5: Context = ComposeUiNode.applicationContext()
                    context5.startActivity(intent2)
                }
            } else {
                val intent0 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context4: Context = ComposeUiNode.applicationContext()
                val uri = Uri.fromParts("package", context4.packageName, null)
                intent0.setData(uri)
                runCatching {
                    val context6: Context = ComposeUiNode.applicationContext()
                    context6.startActivity(intent0)
                }
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean {
            // The API check runs first, so Bitmap.Config.HARDWARE, added in API 26, is only read
            // on devices that have it.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }
    }
}
