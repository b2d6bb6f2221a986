/*
 * Publishes a view's window insets and its inset animations as snapshot state. When the view is
 * attached, the handler registers itself on the parent as both the insets listener and the
 * animation callback. onApplyWindowInsets stores insets at once when no animation is running and
 * no type is dispatched; while an animation runs, it keeps them in deferredInsets instead. The
 * animation callbacks then run in order. onPrepare resets the per-type state, onStart marks an
 * animation as running, and onProgress republishes insets on every frame. onEnd compares the
 * deferred insets with the current ones and, if they differ, records an InsetsDelta for that type.
 * After each state write, apply notifications are sent, but only when the global snapshot has
 * pending changes.
 */
package unnamed

import android.os.Build
import android.view.View

/**
 * Keeps the current window insets and the running inset animations of a view as snapshot state.
 *
 * It is installed on the parent of the view it is attached to through
 * [View.OnAttachStateChangeListener].
 */
class WindowInsetsAnimationHandler(val owner: ComposeOwner) :
    InsetsAnimationCallback(1), Runnable,
    ApplyInsetsListener, View.OnAttachStateChangeListener {
    /**
     * True from onStart until onEnd, onPrepare or run resets it; while true, incoming insets are
     * deferred rather than applied.
     */
    private var animationRunning = false
    /**
     * Bit mask of the type masks for which onEnd published a delta; any set bit stops
     * onApplyWindowInsets from applying insets directly.
     */
    private var dispatchedTypes = 0
    /**
     * Latest insets received during an animation; onEnd or run consumes and clears it.
     */
    private var deferredInsets: WindowInsetsData? = null

    private val currentInsets: SnapshotState<WindowInsetsData?> = mutableStateOf(null)
    private val startStates =
        IntKeyMap<SettableValue<InsetsAnimation?>>(8)
    private val endStates = IntKeyMap<SettableValue<InsetsDelta?>>(8)


    fun getCurrentInsets(): WindowInsetsData? {
        return currentInsets.value
    }

    /**
     * Lazily creates the state for a type mask and returns that same object on later calls, so
     * readers keep observing a single state.
     */
    fun getStartState(type: Int): SettableValue<InsetsAnimation?> {
        var state = startStates[type]
        if (state == null) {
            state = mutableStateOf(null)
            startStates[type] = state
        }
        return state
    }

    fun getEndState(type: Int): SettableValue<InsetsDelta?> {
        var state = endStates[type]
        if (state == null) {
            state = mutableStateOf(null)
            endStates[type] = state
        }
        return state
    }

    /**
     * Before any insets are stored, input that is empty for every type in insetTypes and has no
     * cutout content is dropped. Once a value is stored, every later call overwrites it.
     */
    fun applyInsets(windowInsets: WindowInsetsData) {
        owner._uiMediaScope
        val currentInsets = getCurrentInsets()
        if (currentInsets == null) {
            var allEmpty = true
            for (type in insetTypes) {
                // type 8 is queried with getInsets, every other type with getInsetsIgnoringVisibility
                val insets: Insets2 = if (type == 8) {
                    windowInsets.impl.getInsets(type)
                } else {
                    windowInsets.impl.getInsetsIgnoringVisibility(type)
                }
                if (insets != Insets2.NONE) {
                    allEmpty = false
                    break
                }
            }
            if (allEmpty) {
                val cutout = windowInsets.impl.getDisplayCutout()
                // Parsed as cutout == null || (no safe insets && no rects). Below API 28 the rect
                // list counts as empty, so only the safe insets decide.
                if (cutout == null || cutout.safeInsets() == Insets2.NONE &&
                        (if (Build.VERSION.SDK_INT >= 28) RectListHelper.copyRects(cutout.boundingRects) else emptyList())
                            .isEmpty()
                ) {
                    // skip because we have no insets
                    return
                }
            }
        }
        this.currentInsets.value = windowInsets

        // The pending-changes check is made under the snapshot lock; the notification is sent
        // outside it.
        val hasPendingChanges = synchronized(SnapshotContext.lock) {
            val snapshot = SnapshotContext.globalSnapshotHolder.snapshot
            snapshot != null && snapshot.hasPendingChanges()
        }
        // send apply notifications only when the global snapshot has pending changes
        if (hasPendingChanges) {
            SnapshotContext.sendApplyNotifications()
        }
    }

    override fun onPrepare(animation: InsetsAnimation) {
        animationRunning = false
        val state = animation.impl.getTypeMask()

        val startWinAnim = getStartState(state)
        val endState = getEndState(state)
        startWinAnim.value = null
        endState.value = null

        // Clears only this type's bits, for example 0b1010 with type 0b0010 becomes 0b1000.
        dispatchedTypes = dispatchedTypes and state.inv()
        deferredInsets = null

        val hasPendingChanges = synchronized(SnapshotContext.lock) {
            val snapshot = SnapshotContext.globalSnapshotHolder.snapshot
            snapshot != null && snapshot.hasPendingChanges()
        }
        // send apply notifications only when the global snapshot has pending changes
        if (hasPendingChanges) {
            SnapshotContext.sendApplyNotifications()
        }
    }

    override fun onStart(
        animation: InsetsAnimation
    ) {
        animationRunning = true
    }

    override fun onProgress(
        insets: WindowInsetsData,
        runningAnimations: List<InsetsAnimation>
    ): WindowInsetsData {
        // Only types whose bit onEnd set, and no later onPrepare cleared, get their running
        // animation published.
        for (anim in runningAnimations) {
            val state = anim.impl.getTypeMask()
            if (dispatchedTypes and state != 0) {
                getStartState(state).value = anim
            }
        }

        applyInsets(insets)
        return insets
    }

    override fun onEnd(
        animation: InsetsAnimation,
        bounds: InsetsAnimationBounds
    ): InsetsAnimationBounds {
        val deferredInsets = deferredInsets
        animationRunning = false
        this.deferredInsets = null
        // A zero-duration animation, or one with no deferred insets, returns the bounds unchanged
        // and records nothing.
        if (animation.impl.getDurationMillis() != 0L && deferredInsets != null) {
            val state = animation.impl.getTypeMask()
            val currentInsets = getCurrentInsets()
            val startInsets = currentInsets?.impl?.getInsets(state)
            val insets = deferredInsets.impl.getInsets(state)
            // The insets must differ for this type. For example, a current bottom inset of 0 and a
            // deferred one of 300 give InsetsDelta(0, 300).
            if (insets == startInsets || startInsets == null) {
                return bounds
            }
            dispatchedTypes = dispatchedTypes or state
            getStartState(state).value = animation
            getEndState(state).value =
                InsetsDelta(startInsets, insets)

            val hasPendingChanges = synchronized(SnapshotContext.lock) {
                val snapshot = SnapshotContext.globalSnapshotHolder.snapshot
                snapshot != null && snapshot.hasPendingChanges()
            }
            // send apply notifications only when the global snapshot has pending changes
            if (hasPendingChanges) {
                SnapshotContext.sendApplyNotifications()
            }
        }
        return bounds
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsData
    ): WindowInsetsData {
        // With no animation running, insets apply only while dispatchedTypes is 0; otherwise they
        // are kept for onEnd.
        if (!animationRunning) {
            if (dispatchedTypes == 0) {
                applyInsets(insets)
            }
        } else {
            deferredInsets = insets
            // On API 30 only, run is posted to the view's queue so the deferred insets can still
            // be applied there.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                view.post(this)
                return insets
            }
        }
        return insets
    }

    override fun onViewAttachedToWindow(v: View) {
        val parent = v.parent
        // Detach has to resolve the same target view, or the listener and callback would stay
        // registered.
        val rootView = if (parent is View) parent else v
        ViewInsetsSupport.setOnApplyWindowInsetsListener(rootView, this)
        InsetsAnimation.setWindowInsetsAnimationCallback(rootView, this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val parent = v.parent
        val rootView = if (parent is View) parent else v
        ViewInsetsSupport.setOnApplyWindowInsetsListener(rootView, null)
        InsetsAnimation.setWindowInsetsAnimationCallback(rootView, null)
    }

    override fun run() {
        // Applies the insets that were deferred while an animation was running.
        if (animationRunning) {
            // Resetting the mask lets later onApplyWindowInsets calls apply insets directly again.
            dispatchedTypes = 0
            animationRunning = false
            val insets = deferredInsets
            if (insets != null) {
                applyInsets(insets)
                deferredInsets = null
            }
        }
    }

    companion object {
        @JvmField
        val insetTypes = arrayOf(8, 64, 4, 1, 128, 16, 2, 32)
    }
}
