/*
 * Bundles many small one-argument callbacks into one function object. Each constructor stores up
 * to three captured values in first, second and third, plus a kind code. invoke casts those fields
 * and its argument to the types that kind expects, then runs the matching branch. Kinds 24 and 25
 * go to the private handleKeyCommand and buildTextMenu methods. Kinds 0 to 23 and 26 are handled
 * inline, and any other code runs the painter-state branch at the end. Construction and invocation
 * must agree: a slot holding the wrong type for its kind fails at the branch's first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import com.garrovo.my2c2psdk.cores.My2c2pResponse

/**
 * Shared callback; [kind] selects which of the bundled handlers [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher2 : (Any?) -> Any? {
    /**
     * Selects the branch of invoke. The three typed constructors fix it to 19, 5 or 2, and the
     * others take it as an argument. Any value outside 0 to 26, negatives included, runs the final
     * painter branch.
     */
    @JvmField
    val kind: Byte

    /**
     * The three captured slots have no fixed type. Each branch casts them back to what it needs,
     * so whoever builds an instance must put every value in the slot that its kind reads.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: SessionController?, second: SessionOptions?, token: SessionToken?, third: SessionRequest?) {
        // Kind 19, the error-retry callback, reads the controller from first and the request from
        // third when it launches a retry.
        kind = 19
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: FloatBox?, second: ScrollReceiver?, third: FloatBox?, flingConfig: FlingConfig?) {
        // Kind 5, the per-frame fling callback, uses first as the previous animated value, second
        // as the scroll receiver and third as the velocity box it writes each frame.
        kind = 5
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: ScrollNode?, animationSpec: ScrollAnimationSpec?, second: TaskHandle?, third: ScrollScopeHolder?) {
        // Kind 2, the scroll-animation callback, uses first as the scroll node, second as the task
        // it may cancel and third as the holder whose scroll logic performs the scroll.
        kind = 2
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The arguments arrive as first, third, second. A MutableStateHolder in the third argument
     * position makes the compiler pick this overload over the all-Any? one, and that holder is
     * stored in second. Swapping arguments therefore changes which slot each value lands in.
     */
    constructor(first: Any?, third: Any?, second: MutableStateHolder<*>?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The first two arguments go to second and first, in that order, which is reversed from the
     * field names. A StateHolder in the third position selects this overload and is stored in
     * third.
     */
    constructor(second: Any?, first: Any?, third: StateHolder<*>?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The general form: arguments land in first, second and third in order. Overload resolution
     * uses it only when the third argument's static type matches none of the more specific
     * overloads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Chosen when the third argument is statically a Function1. That function is stored in first,
     * and the two preceding arguments go to second and third.
     */
    constructor(second: Any?, third: Any?, first: Function1<*, *>?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Runs one editing command, picked by the ordinal of the KeyCommand in first, against the
     * SelectionEditor passed as o. second is the key handler, which owns clipboard actions, undo
     * history and edit application. third is the flag that the Enter and Tab cases write to report
     * whether the key was consumed. Many movement cases clear the cached position and do nothing
     * on empty text. The shift variants 27 to 42 move first and then call extendSelection. Returns
     * Unit, or null after an unknown ordinal.
     */
    private fun handleKeyCommand(o: Any?): Any? {
        val command = first as KeyCommand
        val handler = second as KeyHandler
        val consumed = third as BooleanBox
        val editor = o as SelectionEditor
        // Only the undo and redo cases assign this. When one of them produces a value, that value
        // is sent to onValueChange at the end of the case.
        var restored: EditValue? = null
        when (command.ordinal) {
            // Left arrow. A collapsed caret moves one step left. An existing selection collapses
            // to its visual left edge instead of moving: the minimum offset in left-to-right text,
            // the maximum otherwise. For example, selection 3..7 becomes caret 3 in left-to-right
            // text and caret 7 in right-to-left text.
            0 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveLeft()
                    } else {
                        val leftToRight = editor.isLeftToRight()
                        val selection = editor.selection
                        if (leftToRight) {
                            val start = SelectionRange.minOffset(selection)
                            editor.select(start, start)
                        } else {
                            val end = SelectionRange.maxOffset(selection)
                            editor.select(end, end)
                        }
                    }
                }
            }
            // Right arrow, the mirror of case 0. A collapsed caret moves right. A selection
            // collapses to its maximum offset in left-to-right text and to its minimum offset
            // otherwise, so 3..7 becomes 7 or 3.
            1 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveRight()
                    } else {
                        val leftToRight = editor.isLeftToRight()
                        val selection = editor.selection
                        if (leftToRight) {
                            val end = SelectionRange.maxOffset(selection)
                            editor.select(end, end)
                        } else {
                            val start = SelectionRange.minOffset(selection)
                            editor.select(start, start)
                        }
                    }
                }
            }
            // Word left. The visual direction decides the logical lookup: left-to-right text asks
            // for the previous word boundary, right-to-left text for the next one. A null offset
            // from either lookup leaves the selection unchanged.
            2 -> {
                val cache = editor.cachedPosition
                cache.value = null
                val styled = editor.styledText
                val text1 = styled.text
                val text2 = styled.text
                if (text1.length > 0) {
                    if (editor.isLeftToRight()) {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    } else {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    }
                }
            }
            // Word right, the mirror of case 2: the next boundary in left-to-right text, the
            // previous one in right-to-left text. A null offset again changes nothing.
            3 -> {
                val cache = editor.cachedPosition
                cache.value = null
                val styled = editor.styledText
                val text1 = styled.text
                val text2 = styled.text
                if (text1.length > 0) {
                    if (editor.isLeftToRight()) {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    } else {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    }
                }
            }
            // Cases 4 to 7 call the paragraph and line-boundary moves directly, without the cache
            // reset and empty-text check that the surrounding cases do here.
            4 -> editor.movePreviousParagraph()
            5 -> editor.moveNextParagraph()
            6 -> editor.moveLineStart()
            7 -> editor.moveLineEnd()
            // Home in visual order: left-to-right text goes to the line start and right-to-left
            // text to the line end. Case 9 below is the exact mirror, for End.
            8 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (editor.isLeftToRight()) {
                        editor.moveLineStart()
                    } else {
                        editor.moveLineEnd()
                    }
                }
            }
            9 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (editor.isLeftToRight()) {
                        editor.moveLineEnd()
                    } else {
                        editor.moveLineStart()
                    }
                }
            }
            // Up one line. lineOffset is given the current text layout and -1, and the caret
            // collapses to the offset it returns. Nothing happens while no layout exists. Case 11
            // is the same with +1, for down.
            10 -> {
                if (editor.styledText.text.length > 0) {
                    val layout = editor.textLayout
                    if (layout != null) {
                        val line = editor.lineOffset(layout, -1)
                        editor.select(line, line)
                    }
                }
            }
            11 -> {
                if (editor.styledText.text.length > 0) {
                    val layout = editor.textLayout
                    if (layout != null) {
                        val line = editor.lineOffset(layout, 1)
                        editor.select(line, line)
                    }
                }
            }
            // Ordinals 12 and 48 are accepted and deliberately do nothing. They still return Unit
            // like the handled cases, unlike the unknown ordinals below.
            12, 48 -> {
            }
            // Page up. This works like the line cases but goes through layoutHolder and pageOffset
            // with -1. Case 14 uses +1. A null holder skips the move.
            13 -> {
                if (editor.styledText.text.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val page = editor.pageOffset(holder, -1)
                        editor.select(page, page)
                    }
                }
            }
            14 -> {
                if (editor.styledText.text.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val page = editor.pageOffset(holder, 1)
                        editor.select(page, page)
                    }
                }
            }
            // Jump to the start of the text, caret at offset 0. Case 16 jumps to the end, where
            // the caret offset equals the text length, for example 12 for a 12-character text.
            15 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    editor.select(0, 0)
                }
            }
            16 -> {
                editor.cachedPosition.value = null
                val styled = editor.styledText
                if (styled.text.length > 0) {
                    val length = styled.text.length
                    editor.select(length, length)
                }
            }
            // Cases 17 to 19 forward to the handler's selection actions for copy, paste and cut.
            // No editor state is touched here.
            17 -> handler.selectionActions.copy(false)
            18 -> handler.selectionActions.paste()
            19 -> handler.selectionActions.cut()
            // Cases 20 to 25 each build a DeletionRange from a distinct byte code and ask the
            // editor for the resulting edit list. Only a non-null list reaches applyEdits, so a
            // null result leaves the text as it is.
            20 -> {
                val edits = editor.deleteOr(DeletionRange(16.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            21 -> {
                val edits = editor.deleteOr(DeletionRange(17.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            22 -> {
                val edits = editor.deleteOr(DeletionRange(18.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            23 -> {
                val edits = editor.deleteOr(DeletionRange(19.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            24 -> {
                val edits = editor.deleteOr(DeletionRange(20.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            25 -> {
                val edits = editor.deleteOr(DeletionRange(21.toByte()))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            // Select all: anchors at 0 and ends at the text length, so a 12-character text becomes
            // 0..12. Empty text is left untouched.
            26 -> {
                editor.cachedPosition.value = null
                val styled = editor.styledText
                if (styled.text.length > 0) {
                    editor.select(0, styled.text.length)
                }
            }
            // Shift variants run the plain movement and then call extendSelection, so
            // extendSelection always sees the caret after the move.
            27 -> {
                editor.moveLeft()
                editor.extendSelection()
            }
            28 -> {
                editor.moveRight()
                editor.extendSelection()
            }
            // Shift-up matches case 10, except that extendSelection still runs when the text is
            // empty or no layout exists. Case 30 is the same for down.
            29 -> {
                if (editor.styledText.text.length > 0) {
                    val layout = editor.textLayout
                    if (layout != null) {
                        val line = editor.lineOffset(layout, -1)
                        editor.select(line, line)
                    }
                }
                editor.extendSelection()
            }
            30 -> {
                if (editor.styledText.text.length > 0) {
                    val layout = editor.textLayout
                    if (layout != null) {
                        val line = editor.lineOffset(layout, 1)
                        editor.select(line, line)
                    }
                }
                editor.extendSelection()
            }
            31 -> {
                // Shift with page up and page down (cases 31 and 32) follows the same pattern with
                // pageOffset. It extends even when no layout holder is present.
                if (editor.styledText.text.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val page = editor.pageOffset(holder, -1)
                        editor.select(page, page)
                    }
                }
                editor.extendSelection()
            }
            32 -> {
                if (editor.styledText.text.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val page = editor.pageOffset(holder, 1)
                        editor.select(page, page)
                    }
                }
                editor.extendSelection()
            }
            // Shift to start and end (cases 33 and 34): clears the cache, moves to 0 or to the
            // text length on non-empty text, then extends.
            33 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    editor.select(0, 0)
                }
                editor.extendSelection()
            }
            34 -> {
                editor.cachedPosition.value = null
                val styled = editor.styledText
                if (styled.text.length > 0) {
                    val length = styled.text.length
                    editor.select(length, length)
                }
                editor.extendSelection()
            }
            // Shift word moves keep the direction mapping of the plain cases: left-to-right text
            // asks for the next boundary here, as in case 3, and case 36 asks for the previous
            // one, as in case 2.
            35 -> {
                val cache = editor.cachedPosition
                cache.value = null
                val styled = editor.styledText
                val text1 = styled.text
                val text2 = styled.text
                if (text1.length > 0) {
                    if (editor.isLeftToRight()) {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    } else {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    }
                }
                editor.extendSelection()
            }
            36 -> {
                val cache = editor.cachedPosition
                cache.value = null
                val styled = editor.styledText
                val text1 = styled.text
                val text2 = styled.text
                if (text1.length > 0) {
                    if (editor.isLeftToRight()) {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    } else {
                        cache.value = null
                        if (text2.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                editor.select(value, value)
                            }
                        }
                    }
                }
                editor.extendSelection()
            }
            // Cases 37 to 40 extend after the paragraph and line-boundary moves. Cases 41 and 42
            // repeat the direction-aware Home and End of cases 8 and 9 before extending.
            37 -> {
                editor.movePreviousParagraph()
                editor.extendSelection()
            }
            38 -> {
                editor.moveNextParagraph()
                editor.extendSelection()
            }
            39 -> {
                editor.moveLineStart()
                editor.extendSelection()
            }
            40 -> {
                editor.moveLineEnd()
                editor.extendSelection()
            }
            41 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (editor.isLeftToRight()) {
                        editor.moveLineStart()
                    } else {
                        editor.moveLineEnd()
                    }
                }
                editor.extendSelection()
            }
            42 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    if (editor.isLeftToRight()) {
                        editor.moveLineEnd()
                    } else {
                        editor.moveLineStart()
                    }
                }
                editor.extendSelection()
            }
            // Collapses to the selection's end rather than to its minimum or maximum. A backwards
            // selection with start 9 and end 4 therefore becomes caret 4, and 4..9 becomes caret
            // 9.
            43 -> {
                editor.cachedPosition.value = null
                if (editor.styledText.text.length > 0) {
                    val selection = editor.selection
                    // the low 32 bits hold the selection end
                    val end = (selection and 0xffffffffL).toInt()
                    editor.select(end, end)
                }
            }
            // Enter. A multi-line field commits a newline as a single edit. A single-line field
            // passes the configured IME action to the session options' handler and stores that
            // handler's Boolean answer in the consumed flag.
            44 -> {
                if (!handler.singleLine) {
                    handler.applyEdits(ListHelpers.singleList(CommitText("\n", 1)))
                } else {
                    val session = handler.inputState.session
                    val imeAction = handler.imeAction
                    consumed.value = session.options.imeHandler.handle(imeAction)
                }
            }
            // Tab. Multi-line fields commit a tab character. Single-line fields insert nothing and
            // set the consumed flag to false.
            45 -> {
                if (!handler.singleLine) {
                    handler.applyEdits(ListHelpers.singleList(CommitText("\t", 1)))
                } else {
                    consumed.value = false
                }
            }
            // Undo. The current editor value is recorded first, then the top undo cell is popped,
            // provided it has a cell beneath it. The popped value goes onto the redo stack, its
            // text length is subtracted from storedLength, and the cell beneath is restored. For
            // example, with C above B, C moves to redo and B is sent to onValueChange. A lone top
            // cell is never popped, and then no change is sent.
            46 -> {
                handler.history.record(EditValue.copyWith(editor.initialValue, editor.styledText, editor.selection, 4))
                val history = handler.history
                val undoTop = history.undoStack
                if (undoTop != null) {
                    val previous = undoTop.next as LinkedCell?
                    if (previous != null) {
                        history.undoStack = previous
                        history.storedLength -= (undoTop.payload as EditValue).styledText.text.length
                        val undone = undoTop.payload as EditValue
                        val redoTop = history.redoStack
                        history.redoStack = LinkedCell(redoTop, undone, 24.toByte())
                        restored = previous.payload as EditValue
                    }
                }
                if (restored != null) {
                    handler.onValueChange.invoke(restored)
                }
            }
            // Redo. The top redo cell is moved onto the undo stack and its text length is added to
            // storedLength, matching the subtraction in undo. Its value is then sent to
            // onValueChange. An empty redo stack does nothing.
            47 -> {
                val history = handler.history
                val redoTop = history.redoStack
                if (redoTop != null) {
                    history.redoStack = redoTop.next as LinkedCell?
                    val redone = redoTop.payload as EditValue
                    val undoTop = history.undoStack
                    history.undoStack = LinkedCell(undoTop, redone, 24.toByte())
                    val stored = history.storedLength
                    history.storedLength = redone.styledText.text.length + stored
                    restored = redoTop.payload as EditValue
                }
                if (restored != null) {
                    handler.onValueChange.invoke(restored)
                }
            }
            else -> {
                // Any other ordinal reports an unreachable state. The null return is reached only
                // if that call returns normally.
                SelectionMode.unreachable()
                return null
            }
        }
        return Unit
    }

    /**
     * Fills the menu builder passed as o with text actions for the manager in first. second is the
     * scope that clipboard work launches in, and third is the Context that supplies labels. One
     * separator instance is added before and after the actions. In between, cut, copy, paste,
     * select all and, from API 26, autofill are each added only when their condition holds, always
     * in that order. Each click handler is built whether or not its entry ends up shown.
     */
    private fun buildTextMenu(o: Any?): Any? {
        val manager = first as SelectionManager
        val scope = second as ScopeHandle
        val context = third as Context
        val builder = o as MenuBuilder
        val separatorEntries = builder.entries
        val entries = builder.entries
        val separator = MenuSeparator.instance
        separatorEntries.add(separator)

        val collapsed = SelectionRange.isCollapsed(manager.currentValue().selection)
        // Cut needs a non-empty selection, an editable field and a clipboard. Copy below drops the
        // editable requirement. Paste drops the selection requirement but also needs canPasteState
        // to be true.
        val showCut = !collapsed && manager.isEditable() && manager.clipboard != null
        // Each clipboard task gets its own code (1, 2 or 3) and is wrapped in a ScopedLaunch on
        // the captured scope before it becomes the entry's click handler.
        val cutTask = ClipboardTask(manager, null, 1.toByte())
        val cutLaunch = ScopedLaunch(scope, cutTask, 14.toByte())
        val cutResources = context.resources
        val cutClick = MenuHandler(cutLaunch, null, 10.toByte())
        if (showCut) {
            val label = cutResources.getString(android.R.string.cut)
            entries.add(MenuAction(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        val showCopy = !SelectionRange.isCollapsed(manager.currentValue().selection) && manager.clipboard != null
        val copyTask = ClipboardTask(manager, null, 2.toByte())
        val copyLaunch = ScopedLaunch(scope, copyTask, 14.toByte())
        val copyResources = context.resources
        val copyClick = MenuHandler(copyLaunch, null, 10.toByte())
        if (showCopy) {
            val label = copyResources.getString(android.R.string.copy)
            entries.add(MenuAction(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        val showPaste = manager.isEditable() && (manager.canPasteState.value as Boolean) && manager.clipboard != null
        val pasteTask = ClipboardTask(manager, null, 3.toByte())
        val pasteLaunch = ScopedLaunch(scope, pasteTask, 14.toByte())
        val pasteResources = context.resources
        val pasteClick = MenuHandler(pasteLaunch, null, 10.toByte())
        if (showPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            entries.add(MenuAction(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is offered whenever the selection does not already span the whole text. A
        // 3..7 selection in 12 characters shows it, 0..12 hides it, and empty text with a caret at
        // 0 also hides it. Its handler pairs the select-all action with a dismiss action.
        val showSelectAll = SelectionRange.lengthOf(manager.currentValue().selection) != manager.currentValue().styledText.text.length
        val dismissAction = SelectionAction(manager, 0.toByte())
        val selectAllAction = SelectionAction(manager, 1.toByte())
        val selectAllResources = context.resources
        val selectAllClick = MenuHandler(selectAllAction, dismissAction, 10.toByte())
        if (showSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            entries.add(MenuAction(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // Autofill appears only on API 26 and above, for an editable field with a collapsed caret.
        // Its key, label resource and icon come from MenuItemKind.Autofill instead of the
        // framework strings used above.
        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = MenuItemKind.Autofill
            val showAutofill = manager.isEditable() && SelectionRange.isCollapsed(manager.currentValue().selection)
            val autofillAction = SelectionAction(manager, 2.toByte())
            val autofillResources = context.resources
            val autofillClick = MenuHandler(autofillAction, null, 10.toByte())
            if (showAutofill) {
                val key = autofill.key
                val label = autofillResources.getString(autofill.labelRes)
                val iconAttr = autofill.iconAttr
                entries.add(MenuAction(key, label, iconAttr, autofillClick))
            }
        }
        entries.add(separator)
        return Unit
    }

    /**
     * There is no check that o matches the branch. Each branch casts o to the type it expects, so
     * a caller must pass the argument type of the kind the instance was built with.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            // Text value change. The full new value is always stored in the second holder, then
            // its plain text is compared with the last text kept in the third holder. The function
            // in first runs only when the texts differ, so a selection-only change updates state
            // without calling it. For example, going from "ab" to "abc" invokes it with "abc",
            // while moving the caret inside "ab" does not.
            0 -> {
                val anyContent = first as Function1<Any?, Any?>
                val userConfiguration = second as MutableStateHolder<Any?>
                val lastTextValue = third as MutableStateHolder<Any?>
                val newTextFieldValue = o as EditValue
                userConfiguration.value = newTextFieldValue
                val textChanged = (lastTextValue.value as String?) == newTextFieldValue.styledText.text
                val styledText = newTextFieldValue.styledText
                lastTextValue.value = styledText.text
                if (!textChanged) {
                    anyContent.invoke(styledText.text)
                }
                return Unit
            }
            // Touch on linked text. Only ACTION_UP is acted on; ACTION_DOWN returns true without
            // work, and every other action returns false. On release, the touch point is mapped to
            // a text offset and the URL spans covering that offset are collected. If the first of
            // them has the tag "link", the first list entry whose url equals its URL has its
            // onClick run. A release returns true even when no link matches.
            1 -> {
                val layoutState = second as MutableStateHolder<*>
                val onClickEntries = first as ItemList<*>?
                val textState = third as StateHolder<*>
                val event = o as MotionEvent
                var handled = true
                val action = event.action
                if (action != 0) {
                    if (action != 1) {
                        handled = false
                    } else {
                        val layout = layoutState.value as TextLayout?
                        if (layout != null) {
                            val x = event.x
                            val y = event.y
                            // x in the high 32 bits, y in the low 32 bits
                            val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                            val offset = layout.paragraphs.offsetForPosition(position)
                            val spans = (textState.value as StyledText).spans
                            val links: List<SpanRange>
                            if (spans != null) {
                                val matched = ArrayList<SpanRange>(spans.size)
                                links = matched
                                val count = spans.size
                                for (index in 0 until count) {
                                    val span = spans[index] as SpanRange
                                    // Only UrlAnnotation spans are kept, and they are rebuilt with
                                    // the URL string as their item. The match against each entry's
                                    // url below therefore compares strings.
                                    if (span.item is UrlAnnotation && RangeChecks.intersects(offset, offset, span.start, span.end)) {
                                        val item = span.item
                                        val url = (item as UrlAnnotation).url
                                        matched.add(SpanRange(url, span.start, span.end, span.tag))
                                    }
                                }
                            } else {
                                links = emptyList()
                            }
                            // Only the first matching span is considered, so when link spans
                            // overlap, the earliest in the span list decides which entry is
                            // clicked.
                            val firstLink = links.firstOrNull()
                            if (firstLink != null && firstLink.tag == "link" && onClickEntries != null) {
                                val matchedEntry = onClickEntries.firstOrNull { (it as LinkEntry).url == firstLink.item } as LinkEntry?
                                if (matchedEntry != null) {
                                    val onClick = matchedEntry.onClick
                                    onClick?.invoke()
                                }
                            }
                        }
                    }
                }
                return handled
            }
            // One step of a scroll animation. The delta is negated when the node is not in its
            // positive direction, converted to an offset, reversed if the logic requires it, and
            // scrolled once through the holder's logic. The consumed result is mapped back the
            // same way and sign-corrected.
            2 -> {
                val anyContent2 = first as ScrollNode
                val animScope = second as TaskHandle
                val ts = third as ScrollScopeHolder
                val delta = o as Float
                val sign = if (anyContent2.positiveDirection) 1.0f else -1.0f
                val left = sign * delta
                val logic = anyContent2.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(left))
                val scopeLogic = ts.logic
                val deltaData = logic.offsetToFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollSource, offset, 1))) * sign
                // If less was consumed than requested, for example 12 against a delta of 30, the
                // animation task is cancelled. The cancellation message records both magnitudes.
                if (Math.abs(deltaData) < Math.abs(delta)) {
                    animScope.cancel(CancellationFactory.create("Scroll animation cancelled because scroll was not consumed (|" + deltaData + "| < |" + delta + "|)", null))
                }
                return Unit
            }
            // Paints a text field: first one highlight, then the text. The highlight is chosen in
            // this order: the field's selection state in the selection color; else the highlight
            // state in the text color at 20% of that color's alpha, so alpha 1.0 becomes 0.2; else
            // the value's own selection in the selection color. Offsets are mapped to transformed
            // text first, and a range that maps to zero width draws nothing.
            3 -> {
                val anyContent3 = first as FieldState
                val textSelectMode = (second as EditValue).selection
                val mappingHelper = third as OffsetMapping
                val canCopy = o as PaintScope
                val select = anyContent3.layoutHolder()
                if (select != null) {
                    val canvas = canCopy.drawContext().canvas()
                    val selection = (anyContent3.selectionState.value as SelectionRange).packed
                    val highlight = (anyContent3.highlightState.value as SelectionRange).packed
                    val layout = select.layout
                    val input = layout.input
                    val paint = anyContent3.highlightPaint
                    val selectionColor = anyContent3.selectionColor
                    if (!SelectionRange.isCollapsed(selection)) {
                        paint.setColorValue(selectionColor)
                        val start = mappingHelper.originalToTransformed(SelectionRange.minOffset(selection))
                        val end = mappingHelper.originalToTransformed(SelectionRange.maxOffset(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(highlight)) {
                        val styleColor = input.style.color()
                        var color: ColorValue? = ColorValue(styleColor)
                        // 16 marks an unspecified color
                        if (styleColor == 16L) {
                            color = null
                        }
                        val baseColor = if (color != null) color.value else AppHelpers.colorOf(4278190080L)
                        paint.setColorValue(ColorValue.withAlpha(ColorValue.alphaOf(baseColor) * 0.2f, baseColor))
                        val start = mappingHelper.originalToTransformed(SelectionRange.minOffset(highlight))
                        val end = mappingHelper.originalToTransformed(SelectionRange.maxOffset(highlight))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(textSelectMode)) {
                        paint.setColorValue(selectionColor)
                        val start = mappingHelper.originalToTransformed(SelectionRange.minOffset(textSelectMode))
                        val end = mappingHelper.originalToTransformed(SelectionRange.maxOffset(textSelectMode))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // A clip is needed only when the layout overflows visually and the overflow
                    // mode is not 3. The canvas is saved before clipping to the layout size and
                    // restored in the finally block, so an exception while painting does not leave
                    // the clip on the canvas.
                    var clip = true
                    if (!layout.hasVisualOverflow() || input.overflow == 3) {
                        clip = false
                    }
                    if (clip) {
                        val size = layout.size
                        // The packed size keeps the width in the high 32 bits and the height in
                        // the low 32 bits, each as an integer. Both are turned into floats and
                        // repacked as float bits for the bounds rectangle.
                        val width = (size shr 32).toInt().toFloat()
                        val height = (size and 0xffffffffL).toInt().toFloat()
                        val bounds = UiHelpers.rectOf(0L, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
                        canvas.save()
                        DrawSurface.clipTo(canvas, bounds)
                    }
                    // A missing decoration, shadow or draw style falls back to none, none and
                    // fill, so the painter calls always receive non-null values.
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: DecorationValue.none
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: ShadowValue.none
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle.instance
                    try {
                        // A brush foreground paints with the foreground's alpha, or with full
                        // alpha for the unspecified foreground. Without a brush, a solid color is
                        // used, with a fixed fallback color for the unspecified foreground.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.instance
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            ParagraphPainter.paintBrush(layout.paragraphs, canvas, brush, alpha, shadow, textDecoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else AppHelpers.colorOf(4278190080L)
                            ParagraphPainter.paintColor(layout.paragraphs, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Builds a lazy list: one header item, followed by as many row items as the current
            // content in the screen state reports. Both blocks capture the row actions and row
            // data.
            4 -> {
                val screenState = first as ListScreenState
                val rowActions = second as RowActions
                val rowData = third as RowData
                val scope = o as LazyItemScope
                val header = HeaderContent(rowActions, rowData, 3.toByte())
                LazyItemScope.item(scope, ComposableBlock(1626611865, true, header))
                val count = (screenState.countState.value as ListContent).count()
                val rows = RowContent(screenState, rowData, rowActions, 0.toByte())
                LazyItemScope.items(scope, count, ComposableBlock(-112558864, true, rows))
                return Unit
            }
            // One fling frame. The change since the previous frame's value is scrolled, the
            // previous value and the velocity are updated for the next frame, and the animation is
            // cancelled when more than 0.5 of the change went unconsumed.
            5 -> {
                val previous = first as FloatBox
                val receiver = second as ScrollReceiver
                val velocity = third as FloatBox
                val step = o as AnimationStep
                val delta = (step.valueState.value as Number).toFloat() - previous.value
                val consumed = receiver.scrollBy(delta)
                previous.value = (step.valueState.value as Number).toFloat()
                velocity.value = (step.converter.fromVector.invoke(step.velocity) as Number).toFloat()
                // For example, a value of 40 after 25 gives a delta of 15. If only 10 is consumed,
                // the gap of 5 exceeds 0.5 and the animation stops.
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.cancelAnimation()
                }
                return Unit
            }
            // Turns the menu model into rendered items in list order. A plain action gets a label,
            // an icon only when iconAttr is nonzero, and a click tied to the menu state. A
            // classified action is shown only on API 28 and above with a non-null Context. A
            // separator becomes a divider. Other entry types add nothing.
            6 -> {
                val menu = first as MenuModel
                val context = second as Context?
                val menuState = third as MenuState
                val scope = o as MenuScope
                val items = menu.items
                val size = items.size
                for (index in 0 until size) {
                    val entry = items[index] as MenuEntry
                    if (entry is MenuAction) {
                        val label = ActionLabel(entry, 10.toByte())
                        val icon: ComposableBlock? = if (entry.iconAttr == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, true, ActionIcon(entry, 2.toByte()))
                        }
                        MenuScope.addItem(scope, label, icon, ActionClick(entry, menuState, 8.toByte()), 6)
                    } else if (entry is ClassifiedAction) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification = entry.classification
                                val drawable = entry.icon
                                // A negative actionIndex means the classification itself supplies
                                // the label and the click. Otherwise the remote action at that
                                // index supplies them. Either way, the entry's drawable, if
                                // present, becomes the icon.
                                if (actionIndex < 0) {
                                    val label = ClassificationLabel(classification)
                                    val icon: ComposableBlock? = if (drawable != null) {
                                        ComposableBlock(-1123224187, true, DrawableIcon(drawable, 0.toByte()))
                                    } else {
                                        null
                                    }
                                    MenuScope.addItem(scope, label, icon, ClassificationClick(context, classification), 6)
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val label = RemoteActionLabel(action)
                                    val icon: ComposableBlock? = if (drawable != null) {
                                        ComposableBlock(1106162332, true, DrawableIcon(drawable, 1.toByte()))
                                    } else {
                                        null
                                    }
                                    MenuScope.addItem(scope, label, icon, RemoteActionClick(action), 6)
                                }
                            }
                        }
                    } else if (entry is MenuSeparator) {
                        scope.entries.add(MenuMarkers.divider)
                    }
                }
                return Unit
            }
            // Chooses the transform origin for a transition phase. Phase 0 prefers the enter
            // scale's origin, then the exit scale's. Phase 1 uses the captured fallback. Phase 2
            // uses the exit origin or the centre (0.5, 0.5).
            7 -> {
                val fallback = first as PivotPoint?
                val enter = second as EnterSpec
                val exit = third as ExitSpec
                val picked: PivotPoint?
                when ((o as TransitionPhase).ordinal) {
                    0 -> {
                        val enterScale = enter.data.scale
                        picked = if (enterScale != null) {
                            PivotPoint(enterScale.origin)
                        } else {
                            val exitScale = exit.data.scale
                            if (exitScale != null) PivotPoint(exitScale.origin) else null
                        }
                    }
                    1 -> picked = fallback
                    2 -> {
                        val exitScale = exit.data.scale
                        val origin = if (exitScale != null) exitScale.origin else PivotPoints.of(0.5f, 0.5f)
                        picked = PivotPoint(origin)
                    }
                    else -> {
                        SelectionMode.unreachable()
                        return null
                    }
                }
                // When nothing was picked, for example in phase 1 with a null fallback, the centre
                // is used. A known phase therefore always returns a PivotPoint.
                val origin = if (picked != null) picked.packed else PivotPoints.of(0.5f, 0.5f)
                return PivotPoint(origin)
            }
            // Checks a focus search result. If the search landed on the requested target, false is
            // returned and nothing else happens. Landing on the root goes to Checks.fail. In any
            // other case, the function in first decides, and its Boolean is returned.
            8 -> {
                val requestedView = second as FocusTarget?
                val viewToSearch = third as FocusOwner
                val shouldMoveFocus = first as Function1<Any?, Any?>
                val focusView = o as FocusTarget?
                var moved = false
                if (focusView != requestedView) {
                    if (focusView == viewToSearch.root) {
                        Checks.fail("Focus search landed at the root.")
                        return null
                    }
                    moved = shouldMoveFocus.invoke(focusView) as Boolean
                }
                return moved
            }
            // Draws a block into a layer. The captured layer is made current, and the shared
            // canvas scope's draw parameters are pointed at the incoming paint scope's density,
            // direction, canvas, size and layer. Then the block runs. The inner finally restores
            // the canvas and the saved parameters, and the outer finally restores the previous
            // layer, so a nested or failing draw leaves both as they were.
            9 -> {
                val layerScope = second as LayerScope
                val canvasScope = layerScope.canvasScope
                val layer = third as LayerHandle?
                val block = first as Function1<Any?, Any?>
                val paintScope = o as PaintScope
                val previousLayer = layerScope.currentLayer
                layerScope.currentLayer = layer
                try {
                    val density = paintScope.drawContext().density()
                    val direction = paintScope.drawContext().layoutDirection()
                    val canvas = paintScope.drawContext().canvas()
                    val size = paintScope.drawContext().size()
                    val graphicsLayer = paintScope.drawContext().layer as GraphicsLayerValue?
                    val savedDensity = canvasScope.params.density()
                    val savedDirection = canvasScope.params.layoutDirection()
                    val savedCanvas = canvasScope.params.canvas()
                    val savedSize = canvasScope.params.size()
                    val params = canvasScope.params
                    val savedLayer = params.layer as GraphicsLayerValue?
                    params.setDensity(density)
                    params.setLayoutDirection(direction)
                    params.setCanvas(canvas)
                    params.setSize(size)
                    params.layer = graphicsLayer
                    // The save is paired with the restore in the inner finally block, so clips or
                    // transforms the block applies do not outlive the call.
                    canvas.save()
                    try {
                        block.invoke(layerScope)
                    } finally {
                        canvas.restore()
                        val restoreParams = canvasScope.params
                        restoreParams.setDensity(savedDensity)
                        restoreParams.setLayoutDirection(savedDirection)
                        restoreParams.setCanvas(savedCanvas)
                        restoreParams.setSize(savedSize)
                        restoreParams.layer = savedLayer
                    }
                } finally {
                    layerScope.currentLayer = previousLayer
                }
                return Unit
            }
            // Binds the target with ContextWrappers.wrap applied to the captured context, then
            // passes the argument through unchanged as the result.
            10 -> {
                val binder = first as ContextBinder
                val target = second as BindTarget
                val context = third as Context
                val result = o as Void?
                binder.bind(target, ContextWrappers.wrap(context))
                return result
            }
            // Opening a URL launches a WebViewTask on the main dispatcher in the captured scope.
            // The activity and the web view may be null and are handed to the task as they are.
            11 -> {
                val scope = first as ScopeHandle
                val activity = second as Activity?
                val webView = third as WebView?
                val url = o as String
                AppHelpers.launch(scope, MainDispatcherHolder.dispatcher, null, WebViewTask(activity, webView, url, null, 6.toByte()), 2)
                return Unit
            }
            // Collects the observers of o, but only when o is in the set held in first. The
            // registry lookup yields either a single ObserverEntry or a PackedSet of them. Every
            // entry found is appended to a list that is created only on first use in the third
            // box, so the box stays null when nothing matched.
            12 -> {
                val busyModeSet = first as Set<*>
                val registry = second as ObserverRegistry
                val collected = third as ObjectBox
                if (busyModeSet.contains(o)) {
                    val found = registry.observersByValue.lookup(o)
                    if (found != null) {
                        if (found is PackedSet) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // Metadata is scanned in Long words of eight one-byte slots. lastGroup
                            // is the index of the last word visited, and an array shorter than two
                            // words leaves nothing to scan.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // each metadata byte below 0x80 marks an occupied slot
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. For example, group 0 with lastGroup 2
                                        // gives -2.inv() = 1, and 1 ushr 31 is 0, so 8 slots; at
                                        // group == lastGroup, 0.inv() is -1 and -1 ushr 31 is 1,
                                        // so 7 slots.
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            // The low byte belongs to the current slot. After each
                                            // slot, the word is shifted right by 8 so that the
                                            // next slot's byte comes down, and the element index
                                            // is group times 8 plus slot.
                                            if ((word and 0xffL) < 128L) {
                                                val observer = elements[(group shl 3) + slot] as ObserverEntry
                                                if (collected.value == null) {
                                                    collected.value = ArrayList<Any?>()
                                                }
                                                (collected.value as MutableList<Any?>).add(observer)
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    // A word with no occupied slot is skipped as a whole, but this
                                    // check still ends the loop at lastGroup.
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            val observer = found as ObserverEntry
                            if (collected.value == null) {
                                collected.value = ArrayList<Any?>()
                            }
                            (collected.value as MutableList<Any?>).add(observer)
                        }
                    }
                }
                return Unit
            }
            // Entry-card click. It logs an analytics click, hides the dialog, and opens the info's
            // entry URL with a VIEW intent.
            13 -> {
                val viewModel = first as MyNumberViewModel
                val uiState = second as MyNumberUiState
                val activity = third as Activity?
                Analytics.track(PageName.MyNumberCard, EventType.Click, EventName.MyNumberCard, "my_number_card_entry_click", null, 16)
                viewModel.setDialogShown(false)
                var uri: Uri? = null
                val info = uiState.info
                if (info != null) {
                    val authUrl = info.entryUrl
                    if (authUrl != null) {
                        uri = Uri.parse(authUrl)
                    }
                }
                // With no info or no URL, the intent has a null data URI. runCatching swallows any
                // failure to start the activity, including a missing handler.
                val intent = Intent("android.intent.action.VIEW", uri)
                runCatching {
                    activity?.startActivity(intent)
                }
                return Unit
            }
            // Result of the terms screen. Acceptance requires an "accept" extra set to true. A
            // missing intent or a false flag launches a CancelTask instead and finishes the
            // activity, if there is one.
            14 -> {
                val termsViewModel = first as TermsViewModel
                val scope = second as ScopeHandle
                val activity = third as Activity?
                val acb5 = o as LaunchResult
                val data = acb5.data
                if (data != null && data.getBooleanExtra("accept", false)) {
                    termsViewModel.accept()
                } else {
                    AppHelpers.launch(scope, null, null, CancelTask(2, null, 13.toByte()), 3)
                    activity?.finish()
                }
                return Unit
            }
            // Closes the dialog first, then saves the captured option value through an update task
            // launched in the view model's scope.
            15 -> {
                val viewModel = first as OptionViewModel
                val value = third as String?
                val dialogState = second as MutableStateHolder<Any?>
                dialogState.value = false
                AppHelpers.launch(UiHelpers.scopeOf(viewModel), null, null, OptionUpdateTask(value, true, viewModel, null, 3.toByte()), 3)
                return Unit
            }
            // Dialog confirmation. The dialog always closes. Only a true answer gives the activity
            // RESULT_OK with a "result" extra set to true and sets the done state to true.
            16 -> {
                val activity = first as Activity?
                val dialogState = second as MutableStateHolder<Any?>
                val doneState = third as MutableStateHolder<Any?>
                val confirmed = o as Boolean
                dialogState.value = false
                if (confirmed) {
                    val intent = IntentFactory.withBoolean("result", true)
                    activity?.setResult(-1, intent)
                    doneState.value = true
                }
                return Unit
            }
            // Pointer press that may start a selection. It starts one only when the manager is
            // enabled, the text is non-empty and the field has a layout. A started selection
            // consumes the pointer change and sets the shared flag; otherwise both are left
            // untouched.
            17 -> {
                val gestures = first as SelectionGestures
                val mode = second as SelectionMode
                val consumed = third as BooleanBox
                val change = o as PointerChange
                val position = change.position
                val manager = gestures.manager as SelectionManager
                var started = false
                if (manager.isEnabled() && manager.currentValue().styledText.text.length != 0) {
                    val fieldState = manager.fieldState
                    if (fieldState != null && fieldState.layoutHolder() != null) {
                        gestures.updateSelection(manager.currentValue(), position, false, mode)
                        started = true
                    }
                }
                if (started) {
                    change.consume()
                    consumed.value = true
                }
                return Unit
            }
            // Touch on a side index. On down (0) or move (2), the y position is scaled to a letter
            // index, and out-of-range indexes are ignored. The event is always reported as
            // handled.
            18 -> {
                val letters = second as ItemList<*>?
                val onLetterSelected = first as Function1<Any?, Any?>
                val sizeSource = third as SizeSource
                val motionEvent = o as MotionEvent
                val action = motionEvent.action
                if (action == 0 || action == 2) {
                    // For example, y 150 in a height of 600 with 26 letters gives 150 / 600 * 26 =
                    // 6.5, truncated to 6. A null list gives size 0, so every index fails the
                    // range check.
                    val motionEventPos = (motionEvent.y / sizeSource.height() * (if (letters != null) letters.size else 0)).toInt()
                    if (motionEventPos >= 0 && motionEventPos < (if (letters != null) letters.size else 0)) {
                        onLetterSelected.invoke(if (letters != null) letters[motionEventPos] as String? else null)
                    }
                }
                return true
            }
            // Only a CodedException with code 3 reaches the retry launch below.
            19 -> {
                val controller = first as SessionController
                val request = third as SessionRequest?
                val ex = o as Throwable
                if (ex !is CodedException || ex.code != 3) {
                    throw NullPointerException()
                }
                // The retry runs in the scope of the controller's owner and carries the captured
                // request, which may be null.
                AppHelpers.launch(controller.owner.scope, null, null, RetryTask(controller, request, null, null), 3)
                return Unit
            }
            // Payment result. Anything but RESULT_OK returns at once. The code in the "Response"
            // parcelable decides the rest. "301" shows a cancellation toast. "00" and "32" run the
            // follow-up for the pay type: bind the stored card for "bind", or reload for "deposit"
            // and "recharge". Any other code marks the payment as failed. A success with a null or
            // different pay type does nothing.
            20 -> {
                val payType = first as String?
                val viewModel = third as PaymentViewModel
                val failedState = second as MutableStateHolder<Any?>
                val paymentResult = o as LaunchResult
                if (paymentResult.resultCode != -1) {
                    return Unit
                }
                val data = paymentResult.data
                val extras = data?.extras
                val paymentResp: My2c2pResponse? = if (extras != null) {
                    extras.getParcelable<My2c2pResponse>("Response")
                } else {
                    null
                }
                // A missing response code also counts as failure. That covers no intent, no extras
                // and no parcelable.
                val respCode = paymentResp?.getRespCode()
                if (respCode != null) {
                    when (respCode) {
                        "301" -> {
                            val layout = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
                            val textView = layout.findViewById<TextView>(com.evdenia.app.R.id.custom_toast_text)
                            textView.text = "Payment canceled"
                            val toastContext = AppContext.get()
                            val toast = Toast(toastContext)
                            toast.setView(layout)
                            ViewUtils.showToast(toast, 0, 81, 0, 100)
                        }
                        "00", "32" -> {
                            if (payType != null) {
                                when (payType) {
                                    "bind" -> {
                                        // This is reached only after respCode was read from
                                        // paymentResp, so the non-null assertion cannot fail here.
                                        val storeCardUniqueID = paymentResp!!.getStoreCardUniqueID()
                                        val cardStore = viewModel.cardStore
                                        if (cardStore != null) {
                                            AppHelpers.launch(UiHelpers.scopeOf(viewModel), null, null,
                                                BindCardTask(cardStore, storeCardUniqueID, viewModel, null, 16.toByte()), 3)
                                        }
                                    }
                                    "deposit", "recharge" -> {
                                        AppHelpers.launch(UiHelpers.scopeOf(viewModel), null, null, ReloadTask(viewModel, null, 1.toByte()), 3)
                                    }
                                }
                            }
                        }
                        else -> failedState.value = true
                    }
                } else {
                    failedState.value = true
                }
                return Unit
            }
            // Authentication result. It clears the loading state, reads the "result" flag and the
            // "info" message, and logs the outcome. Either way, the activity finishes with
            // RESULT_OK. A failure passes the message under "msg" with result false, and a success
            // passes it under "info" with result true.
            21 -> {
                val errorMsg = first as String?
                val trans = third as Activity?
                val loadingState = second as MutableStateHolder<Any?>
                val result = o as LaunchResult
                loadingState.value = false
                val data = result.data
                val res = data != null && data.getBooleanExtra("result", false)
                val msg = data?.getStringExtra("info")
                if (!res) {
                    AuthResultLog.record(msg, errorMsg, false)
                    val i = Intent()
                    i.putExtra("result", false)
                    i.putExtra("msg", msg)
                    if (trans != null) {
                        trans.setResult(-1, i)
                        trans.finish()
                    }
                } else {
                    AuthResultLog.record(null, errorMsg, true)
                    val i = Intent()
                    i.putExtra("result", true)
                    i.putExtra("info", msg)
                    if (trans != null) {
                        trans.setResult(-1, i)
                        trans.finish()
                    }
                }
                return Unit
            }
            // One step of mapping over spans. While success is true, a SpanStyleData span whose
            // range exactly equals prevStatus's range gets the captured style, or a default style
            // when none was given. Every other span passes through unchanged.
            22 -> {
                val success = first as BooleanBox
                val prevStatus = second as SpanRange
                val style = third as SpanStyleData?
                val effectiveGuid = o as SpanRange
                val status: SpanRange
                if (success.value) {
                    val item = effectiveGuid.item
                    val end = effectiveGuid.end
                    val start = effectiveGuid.start
                    status = if (item is SpanStyleData && start == prevStatus.start && end == prevStatus.end) {
                        val replacement = style
                            ?: SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        SpanRange(start, end, replacement)
                    } else {
                        effectiveGuid
                    }
                } else {
                    status = effectiveGuid
                }
                // Sets success for the next call. The replacement above therefore applies only to
                // a span that directly follows one equal to prevStatus.
                success.value = prevStatus.equals(effectiveGuid)
                return status
            }
            // Applies a batch of edit commands through the processor. The listener, if the box
            // holds one, is told about the new value, and then the value is sent to the session.
            // The listener is read before the commands are applied.
            23 -> {
                val processor = first as EditProcessor
                val session = second as InputSession
                val listenerBox = third as ObjectBox
                val commands = o as List<Nothing>
                val listener = listenerBox.value as InputListener?
                val newValue = processor.apply(commands)
                listener?.onUpdate(null, newValue)
                session.invoke(newValue)
                return Unit
            }
            24 -> return handleKeyCommand(o)
            25 -> return buildTextMenu(o)
            // Consent button. Until the agreement state is true, only a toast asking for
            // acceptance is shown. Once it is true, the consent task runs in the view model's
            // scope.
            26 -> {
                val context = first as Context
                val viewModel = third as ConsentViewModel
                val hasAgreedState = second as MutableStateHolder<*>
                if (!(hasAgreedState.value as Boolean)) {
                    val tips = context.getString(com.evdenia.app.R.string.please_accept_the_user_agreement_and_privacy_policy)
                    if (tips != null) {
                        val layout = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
                        val textView = layout.findViewById<TextView>(com.evdenia.app.R.id.custom_toast_text)
                        textView.text = tips
                        val toastContext = AppContext.get()
                        val toast = Toast(toastContext)
                        toast.setView(layout)
                        ViewUtils.showToast(toast, 0, 81, 0, 100)
                    }
                } else {
                    AppHelpers.launch(UiHelpers.scopeOf(viewModel), null, null, ConsentTask(viewModel, null, 17.toByte()), 3)
                }
                return Unit
            }
            else -> {
                // Fallback for every other kind: swaps the painter inside an empty or error state
                // for a captured one. An empty state takes the empty painter. An error caused by
                // NullDataException takes the fallback painter, and any other error takes the
                // error painter. When the matching painter is null, or the state is of another
                // type, the state is returned as given.
                val emptyPainter = first as PainterRef?
                val fallbackPainter = second as PainterRef?
                val errorPainter = third as PainterRef?
                var state = o as PainterState?
                if (state is EmptyState) {
                    state = if (emptyPainter != null) EmptyState(emptyPainter) else state
                } else if (state is ErrorState) {
                    val result = state.result
                    if (result.throwable is NullDataException) {
                        if (fallbackPainter != null) {
                            state = ErrorState(fallbackPainter, result)
                        }
                    } else if (errorPainter != null) {
                        state = ErrorState(errorPainter, result)
                    }
                }
                return state
            }
        }
    }
}
