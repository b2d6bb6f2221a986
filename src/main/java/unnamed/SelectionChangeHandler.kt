/*
 * Reacts to new anchor bounds for a text field. It stores the bounds in the shared field state and
 * the current layout. In selection mode it then updates menu and handle visibility for the active
 * handle type and refreshes the IME state. Finally it forwards the layout to the platform input
 * session, if every precondition holds.
 */
package unnamed

internal class SelectionChangeHandler(
    private val state: FieldState,
    private val selectionMode: Boolean,
    private val draggingHandleState: SelectionFlag,
    private val selectionManager: FieldSelectionController,
    private val value: EditValue,
    private val imeAction: ImeActionSpec,
) : (AnchorBounds) -> Unit {

    override fun invoke(it: AnchorBounds) {
        val layoutState = state

        // The bounds are stored even when selectionMode is false; the menu, handle and IME work
        // below runs only in selection mode.
        layoutState.anchorBounds = it
        layoutState.currentLayout()?.innerBounds = it

        if (selectionMode) {
            if (layoutState.handleType() == HandleType.Selection) {
                // The menu shows only while a selection is active and the dragging flag is set;
                // the cast throws if draggingHandleState is some other SelectionFlag
                // implementation.
                if (layoutState.selectionActive.value && (draggingHandleState as SelectionFlagImpl).isSet()) {
                    selectionManager.showMenu()
                } else {
                    selectionManager.hideMenu()
                }

                layoutState.showStartHandle.value =
                    SelectionUtils.isHandleVisible(selectionManager, true)
                layoutState.showEndHandle.value =
                    SelectionUtils.isHandleVisible(selectionManager, false)

                layoutState.showCursorHandle.value = SelectionRange.isCollapsed(value.selection)
            } else if (layoutState.handleType() == HandleType.Cursor) {
                layoutState.showCursorHandle.value =
                    SelectionUtils.isHandleVisible(selectionManager, true)
            }

            ImeUpdater.update(
                layoutState,
                value,
                imeAction,
            )

            // Forward the new layout to the input session if it is still the active one.
            layoutState.currentLayout()?.let { modifier ->
                val layoutCoordinates = layoutState.inputSession
                // The layout reaches the IME only when an input session exists, the field is
                // focused, the inner bounds are attached and the outer bounds are known; if any
                // check fails, the update is skipped without notice.
                if (layoutCoordinates != null && layoutState.isFocused()) {
                    val textFieldRect = modifier.innerBounds
                    if (textFieldRect != null && textFieldRect.isAttached()) {
                        val visibleWindowBounds = modifier.outerBounds
                        if (visibleWindowBounds != null) {
                            val textLayoutResult = modifier.layoutResult
                            val imeOptions = InputOptions(textFieldRect, 4.toByte())
                            val textFieldBounds = BoundsUtils.windowBounds(textFieldRect)
                            val visibleTextBounds =
                                textFieldRect.boundsIn(visibleWindowBounds, false)

                            // Only the session that the service currently holds as active gets the
                            // update; a session that is no longer active receives nothing.
                            if (layoutCoordinates.service.activeSession.get() == layoutCoordinates) {
                                layoutCoordinates.platformSession.updateLayout(
                                    value,
                                    imeAction,
                                    textLayoutResult,
                                    imeOptions,
                                    textFieldBounds,
                                    visibleTextBounds,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
