/*
 * Bridges text field events to the platform input method through a registered
 * TextInputModifierNode and a LegacyTextFieldState2. startInput launches a session coroutine on
 * the node's scope and keeps its job. stopInput cancels that job and resets the event channel. The
 * update methods push the field value, selection and layout bounds into the state and the
 * InputMethodManager. Showing and hiding the keyboard go through a controller read from the node's
 * composition locals. Calls that need the node or the state do nothing while it is null, so a node
 * must be registered before a session can start.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineStart

class TextInputSessionAdapter : EventSink {
    @JvmField
    var textInputModifierNode: TextInputModifierNode? = null
    @JvmField
    var job: SessionJob? = null
    @JvmField
    var legacyTextFieldState: LegacyTextFieldState2? = null
    @JvmField
    var inputChannel: InputChannel? = null

    override fun startInput() {
        launchSession(null)
    }

    override fun hideSoftwareKeyboard() {
        val textInputModifierNode = this.textInputModifierNode
        if (textInputModifierNode != null) {
            // When the composition local holds nothing, the keyboard is left as it is.
            val keyboardHolder = MiscUtils.readLocal(textInputModifierNode, CompositionLocals.LocalAccessibilityManager) as LayoutDirectionHolder?
            if (keyboardHolder != null) {
                (keyboardHolder as SoftwareKeyboardController).hide()
            }
        }
    }

    override fun stopInput() {
        val sessionJob = this.job
        if (sessionJob != null) {
            sessionJob.cancel(null)
        }
        this.job = null
        // The reset happens only when a channel already exists or debug flags allow one to be
        // created.
        val eventFlow = channel()
        if (eventFlow != null) {
            (eventFlow as InputChannel).reset()
        }
    }

    override fun startInput(initialValue: TextFieldValue, imeAction: ImeAction, onValueChange: OnTextChange, onImeActionPerformed: OnSelectionChange) {
        // The lambda carries the initial value, this adapter and both callbacks into the session
        // as case 0 of MultiCaseLambda.
        launchSession(MultiCaseLambda(initialValue, this, imeAction, onValueChange, onImeActionPerformed, 0))
    }

    override fun updateTextLayoutResult(textFieldValue: TextFieldValue, offsetMapping: OffsetMapping, keyboardActions: KeyboardActions, imeOptions: ImeOptions, bounds: Bounds, bounds2: Bounds) {
        // Without a state there is no controller, so the layout result is dropped.
        val legacyTextFieldState2 = this.legacyTextFieldState ?: return
        val controller = legacyTextFieldState2.layoutUpdater
        // All five fields are written under the controller's lock, so code that also takes the
        // lock never sees a mix of old and new values. The cursor anchor update runs only while
        // monitoring is on or a request is pending.
        synchronized(controller.lock) {
            controller.textFieldValue = textFieldValue
            controller.offsetMapping = offsetMapping
            controller.keyboardActions = keyboardActions
            controller.innerBounds = bounds
            controller.outerBounds = bounds2
            if (controller.monitorEnabled || controller.hasPendingRequest) {
                controller.updateCursorAnchorInfo()
            }
        }
    }

    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        val legacyTextFieldState2 = this.legacyTextFieldState ?: return
        // changed compares against the stored state before it is overwritten below. It is true
        // when either the selection or the composition differs from newValue.
        val changed = !(TextRange.areEqual(legacyTextFieldState2.state.selection, newValue.selection) && legacyTextFieldState2.state.composition == newValue.composition)
        legacyTextFieldState2.state = newValue
        val size = legacyTextFieldState2.connections.size
        for (i in 0 until size) {
            // Connections are weak references, and ones already cleared are skipped.
            val delegate = (legacyTextFieldState2.connections[i] as WeakReference<*>).get() as KeyboardDelegateImpl2?
            if (delegate != null) {
                delegate.currentValue = newValue
            }
        }
        val controller = legacyTextFieldState2.layoutUpdater
        // Clears the cached layout data so bounds from the previous value are not sent with the
        // new one.
        synchronized(controller.lock) {
            controller.textFieldValue = null
            controller.offsetMapping = null
            controller.keyboardActions = null
            controller.innerBounds = null
            controller.outerBounds = null
        }
        // When the values are equal, only a selection or composition change is reported.
        // updateSelection gets the selection start and end, then the composition start and end,
        // with -1 for each when there is no composition. For example, selection 3..5 with no
        // composition sends 3, 5, -1, -1.
        if (oldValue == newValue) {
            if (changed) {
                val imeHost = legacyTextFieldState2.imeHost
                val selection = newValue.selection
                val i2 = TextRange.start(selection)
                val i3 = TextRange.end(selection)
                val textRange2 = legacyTextFieldState2.state.composition
                val i4 = if (textRange2 != null) TextRange.start(textRange2.packedValue) else -1
                val textRange3 = legacyTextFieldState2.state.composition
                imeHost.getInputMethodManager().updateSelection(imeHost.first as View, i2, i3, i4, if (textRange3 != null) TextRange.end(textRange3.packedValue) else -1)
                return
            }
            return
        }
        // A changed text, or a changed composition with the same selection, needs a fresh input connection.
        if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text || (TextRange.areEqual(oldValue.selection, newValue.selection) && oldValue.composition != newValue.composition))) {
            val imeHost2 = legacyTextFieldState2.imeHost
            // Restarting input replaces the connection and returns before the per-connection
            // updates below.
            imeHost2.getInputMethodManager().restartInput(imeHost2.first as View)
            return
        }
        // In every other case, each live, active connection gets the new value, extracted text if
        // it monitors extracted text, and a selection update.
        val size2 = legacyTextFieldState2.connections.size
        for (i5 in 0 until size2) {
            val delegate2 = (legacyTextFieldState2.connections[i5] as WeakReference<*>).get() as KeyboardDelegateImpl2?
            if (delegate2 != null) {
                val textFieldValue = legacyTextFieldState2.state
                val imeHost3 = legacyTextFieldState2.imeHost
                if (delegate2.isActive) {
                    delegate2.currentValue = textFieldValue
                    if (delegate2.extractedTextMonitorMode) {
                        val token = delegate2.extractedTextToken
                        val text = ExtractedTextMapper.toExtractedText(textFieldValue)
                        imeHost3.getInputMethodManager().updateExtractedText(imeHost3.first as View, token, text)
                    }
                    val textRange4 = textFieldValue.composition
                    val selection = textFieldValue.selection
                    val i6 = if (textRange4 != null) TextRange.start(textRange4.packedValue) else -1
                    val textRange6 = textFieldValue.composition
                    val i7 = if (textRange6 != null) TextRange.end(textRange6.packedValue) else -1
                    val i8 = TextRange.start(selection)
                    val i9 = TextRange.end(selection)
                    imeHost3.getInputMethodManager().updateSelection(imeHost3.first as View, i8, i9, i6, i7)
                }
            }
        }
    }

    override fun showSoftwareKeyboard() {
        val textInputModifierNode = this.textInputModifierNode
        if (textInputModifierNode != null) {
            val keyboardHolder = MiscUtils.readLocal(textInputModifierNode, CompositionLocals.LocalAccessibilityManager) as LayoutDirectionHolder?
            if (keyboardHolder != null) {
                (keyboardHolder as SoftwareKeyboardController).show()
            }
        }
    }

    override fun notifyFocusedRect(decorationBoxBounds: Bounds) {
        val legacyTextFieldState2 = this.legacyTextFieldState ?: return
        // Each edge of the decoration box is rounded to whole pixels and stored as the focused
        // rect. The view is asked to bring that rect on screen only while no input connection
        // exists.
        legacyTextFieldState2.focusedRect = Rect(DensityConverter.round(decorationBoxBounds.left), DensityConverter.round(decorationBoxBounds.top), DensityConverter.round(decorationBoxBounds.right), DensityConverter.round(decorationBoxBounds.bottom))
        if (legacyTextFieldState2.connections.isEmpty()) {
            val rect = legacyTextFieldState2.focusedRect
            if (rect != null) {
                // A copy is passed, so the stored focusedRect is not the same object as the
                // argument.
                legacyTextFieldState2.view.requestRectangleOnScreen(Rect(rect))
            }
        }
    }

    // Created lazily, and only while DebugFlags.enabled is set.
    fun channel(): EventFlow? {
        // Once a channel exists it is returned, whatever the flag says.
        val inputChannel = this.inputChannel
        if (inputChannel != null) {
            return inputChannel
        }
        if (!DebugFlags.enabled) {
            return null
        }
        val created = ChannelFactory.create(0, 2, OverflowPolicy.DROP_LATEST)
        this.inputChannel = created
        return created
    }

    fun launchSession(onAfterSessionStarted: MultiCaseLambda?) {
        // With no registered node, the call returns and leaves the previous job field untouched.
        val node: ModifierNode = this.textInputModifierNode ?: return
        val launcher = PaymentLaunchCoroutine(onAfterSessionStarted, this, node, null, 3)
        // UNDISPATCHED runs the session on the calling thread until its first suspension, before
        // this call returns. For a node that is not attached, job becomes null.
        this.job = if (node.isAttached) Color2.launchCoroutine(node.coroutineScope(), null, CoroutineStart.UNDISPATCHED, SessionLauncher(node, launcher, null, 14), 1) else null
    }

    fun detach(textInputModifierNode: TextInputModifierNode) {
        val textInputModifierNode2 = this.textInputModifierNode
        // Detaching a node other than the registered one only reports an error; the field is
        // cleared either way.
        if (textInputModifierNode2 !== textInputModifierNode) {
            Log2.reportError("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + textInputModifierNode2)
        }
        this.textInputModifierNode = null
    }
}
