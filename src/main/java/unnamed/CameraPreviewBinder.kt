/*
 * Binds a camera preview and an image-analysis use case to a lifecycle owner, run as a suspend
 * function over a TaskScope. Each public constructor fixes a branch through `variant` and stores a
 * branch-specific object in `extra`: a Context for the analyzer in branch 0, or a state holder in
 * the other branch. Invoking it asks the provider supplier up to three times, builds a camera
 * selector and a preview fed by the view holder's surface provider, and sizes the analysis from
 * the layout constraints. It then clears earlier bindings and binds both use cases. The second
 * branch also publishes the bind result to the state holder.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Size
import java.util.LinkedHashSet
import java.util.concurrent.Executors

/**
 * The casts of `extra` depend on it matching `variant`: 0 needs a Context and 1 needs a
 * MutableValue; only the two public constructors build instances, and each sets a matching pair.
 */
class CameraPreviewBinder private constructor(
    private val density: Density,
    private val providerSupplier: CancellableFuture,
    private val previewView: PreviewViewHolder,
    private val sizeSource: BoxWithConstraintsScopeImpl,
    private val scopeSeed: TaskScope,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val extra: Any,
    private val variant: Byte
) : suspend (TaskScope) -> Unit {

    /**
     * Keeps the camera state in `extra` and selects the non-zero branch.
     */
    constructor(
        density: Density,
        providerSupplier: CancellableFuture,
        previewView: PreviewViewHolder,
        sizeSource: BoxWithConstraintsScopeImpl,
        scopeSeed: TaskScope,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        cameraState: MutableValue
    ) : this(density, providerSupplier, previewView, sizeSource, scopeSeed, activity, lifecycleOwner, cameraState, 1.toByte())

    /**
     * Keeps the context in `extra` for the analyzer and selects branch 0.
     */
    constructor(
        density: Density,
        context: Context,
        providerSupplier: CancellableFuture,
        previewView: PreviewViewHolder,
        sizeSource: BoxWithConstraintsScopeImpl,
        scopeSeed: TaskScope,
        activity: Activity,
        lifecycleOwner: LifecycleOwner
    ) : this(density, providerSupplier, previewView, sizeSource, scopeSeed, activity, lifecycleOwner, context, 0.toByte())

    /** Executes the binding routine for the active operational mode. */
    override suspend operator fun invoke(scope: TaskScope) {
        when (variant) {
            0.toByte() -> {
                // Visual Preview: waits for the camera provider and binds preview and analysis to the lifecycle owner.
                var provider: Any? = null
                val maxAttempts = 3
                var attempt = 0

                // A failed get() does not assign, so `provider` keeps the last successful result;
                // for example, if attempts fail, succeed, fail, the second result is used, after
                // two one-second pauses.
                while (attempt < maxAttempts) {
                    val res = runCatching {
                        provider = providerSupplier.get()
                    }

                    // Pause a second after each failed attempt; all attempts are made either way.
                    if (res.isFailure) {
                        DelayUtils.delay(1000L)
                    }
                    attempt++
                }
                // Reached with null only when no attempt returned a value, and then nothing is
                // bound.
                if (provider == null) return

                val lenses = LinkedHashSet<LensFilter>()
                lenses.add(LensFilter(1))
                val selector = CameraSelection(lenses, null, null)
                val preview = UseCaseBuilder(2.toByte()).buildPreview()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                // Analysis: sizes the analysis use case from the layout constraints.
                val widthPx = density.toPx(sizeSource.maxWidth())
                val constraints = sizeSource.constraints
                // A bounded height is turned from the constraints' pixel maximum into dp with the
                // scope's density, then back into pixels with this class's density; an unbounded
                // height passes positive infinity instead.
                val heightPx = density.toPx(
                    if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                        sizeSource.density.toDp(ConstraintsUtil.maxHeight(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                )

                val analysisBuilder = UseCaseBuilder(0.toByte())
                // Float.toInt rounds toward zero, so 1079.8 px becomes 1079, and positive infinity
                // becomes Int.MAX_VALUE.
                val size = Size(widthPx.toInt(), heightPx.toInt())
                val options = analysisBuilder.options
                options.put(ResolutionOptions.TARGET_SIZE, size)
                options.put(AnalysisOptions.STRATEGY_OPTION, 0)
                options.put(AnalysisOptions.FORMAT_OPTION, 1)
                val imageAnalysis = analysisBuilder.buildAnalysis()

                // A new single-thread executor is created on every invoke, so analyzer callbacks
                // run one at a time off the calling coroutine.
                imageAnalysis.setAnalyzer(
                    Executors.newSingleThreadExecutor(),
                    ContextAnalyzer(extra as Context, ScanCallback(scopeSeed, activity, 0.toByte()))
                )

                // Unbinding first stops the camera from keeping use cases from an earlier binding;
                // any exception from unbinding or binding is swallowed here and nothing reports
                // it.
                runCatching {
                    (provider as CameraProviderWrapper).lifecycleCameras.unbindAll()
                    (provider as CameraProviderWrapper).bind(
                        lifecycleOwner,
                        selector,
                        preview,
                        imageAnalysis
                    )
                }
            }
            // Same binding with a code analyzer; the bound camera is published to the state holder.
            else -> {
                var provider: Any? = null
                val maxAttempts = 3
                var attempt = 0

                while (attempt < maxAttempts) {
                    val res = runCatching {
                        provider = providerSupplier.get()
                    }

                    if (res.isFailure) {
                        DelayUtils.delay(1000L)
                    }
                    attempt++
                }

                if (provider == null) return

                val lenses = LinkedHashSet<LensFilter>()
                lenses.add(LensFilter(1))
                val selector = CameraSelection(lenses, null, null)
                val preview = UseCaseBuilder(2.toByte()).buildPreview()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                val widthPx = density.toPx(sizeSource.maxWidth())
                val constraints = sizeSource.constraints
                val heightPx = density.toPx(
                    if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                        sizeSource.density.toDp(ConstraintsUtil.maxHeight(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                )

                val analysisBuilder = UseCaseBuilder(0.toByte())
                val size = Size(widthPx.toInt(), heightPx.toInt())
                val options = analysisBuilder.options
                options.put(ResolutionOptions.TARGET_SIZE, size)
                options.put(AnalysisOptions.STRATEGY_OPTION, 0)
                // Unlike branch 0, no format option is set here.
                val imageAnalysis = analysisBuilder.buildAnalysis()

                imageAnalysis.setAnalyzer(
                    Executors.newSingleThreadExecutor(),
                    CodeAnalyzer(CodeCallback(scopeSeed, activity, 1.toByte()))
                )

                val cameraState = extra as MutableValue
                val binding = runCatching {
                    (provider as CameraProviderWrapper).lifecycleCameras.unbindAll()
                    (provider as CameraProviderWrapper).bind(lifecycleOwner, selector, preview, imageAnalysis)
                }
                // If unbinding or binding threw, getOrNull gives null, so the state holder is
                // cleared instead of keeping an older camera.
                cameraState.setValue(binding.getOrNull() as BoundCamera?)
            }
        }
    }
}
