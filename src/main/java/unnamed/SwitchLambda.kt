/*
 * Implements a single-argument function whose behaviour is chosen by kind, with target holding the
 * captured object and obj the call argument. Most kinds cast both, act, and return Unit or a
 * looked-up value. Kinds 12 and 14 instead fall out of the when to the shared return -result,
 * which turns a negated scroll delta back into the amount consumed. Kind 1 builds new instances of
 * itself to walk a node chain, and kind 8 hands a new DrawLambda to the draw scope. Any kind above
 * 28 is treated as an event buffer append, and a wrong target or argument type throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.minebex.spotapp.base.App
import java.util.LinkedHashMap

// One lambda class shared by many call sites; `kind` selects the behaviour.
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * The extra argument is accepted and dropped; instances built this way behave exactly like the
     * two-argument form.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) : this(target, kind)

    override fun invoke(obj: Any?): Any? {
        val kind = this.kind
        val target = this.target
        // Only kinds 12 and 14 assign result; it stays 0 when they refuse a scroll, so those calls
        // then return -0.0f.
        var result = 0.0f
        when (kind.toInt()) {
            0 -> {
                val owner = target as FractionOwner
                (obj as FractionTarget).applyFraction((owner.fraction.value as Number).toFloat())
                return Unit
            }
            1 -> {
                val context = target as TraversalContext
                val animationModifierNode = obj as ChainedNode
                val decision: TraversalDecision
                // Detached owners prune the traversal below them. Attached ones first visit the
                // nextNode chain with a fresh kind-1 lambda over the same context, and only
                // afterwards clear nextNode and nextState, so the link is still there while the
                // children are walked.
                if (!animationModifierNode.ownerNode.isAttached) {
                    decision = TraversalDecision.SkipSubtreeAndContinueTraversal
                } else {
                    val next = animationModifierNode.nextNode
                    if (next != null) {
                        TraversalUtils.visitChildren(next, SwitchLambda(context, 1.toByte()))
                    }
                    animationModifierNode.nextNode = null
                    animationModifierNode.nextState = null
                    decision = TraversalDecision.ContinueTraversal
                }
                return decision
            }
            2 -> {
                (target as Action).invoke()
                return Unit
            }
            3 -> {
                val predicate = target as NodePredicate
                val modifierNode = obj as ChainNode
                // Nodes that are not FilterableNode always pass; only filterable ones are put to
                // the predicate.
                return if (modifierNode is FilterableNode) (predicate.invoke(modifierNode) as Boolean) else true
            }
            4 -> {
                val editCommand = target as EditCommand
                val command = obj as EditCommand
                // The " > " marker flags the entry that is the very instance held in target
                // (identity, not equality); all others get three spaces so the lines stay aligned.
                val prefix = if (editCommand === command) " > " else "   "
                val description: String
                // Commands carrying text print only its length and the cursor position, never the
                // text itself; unknown subclasses print their simple class name, or a placeholder
                // for anonymous classes.
                if (command is CommitTextCommand) {
                    description = TextBuilder.joinTwoInts(
                        "CommitTextCommand(text.length=",
                        command.annotatedText.text.length,
                        ", newCursorPosition=",
                        command.newCursorPosition,
                        ")",
                    )
                } else if (command !is SetComposingTextCommand) {
                    if (command is SetComposingRegionCommand) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingTextCommand) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                        description = command.toString()
                    } else if (command is SetSelectionCommand) {
                        description = command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCommand) {
                        description = "DeleteAllCommand()"
                    } else {
                        val simpleName = command::class.simpleName
                        description = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    description = TextBuilder.joinTwoInts(
                        "SetComposingTextCommand(text.length=",
                        command.annotatedText.text.length,
                        ", newCursorPosition=",
                        command.newCursorPosition,
                        ")",
                    )
                }
                return prefix + description
            }
            5 -> {
                val handler = target as ResultHandler
                val activityResult = obj as ActivityOutcome
                val data: Intent? = activityResult.data
                val stringValueResult: String
                if (data != null) {
                    // A true result extra ends in onSuccess with no toast; otherwise the errormsg
                    // extra is shown, falling back to the fixed message when the intent or the
                    // extra is missing.
                    if (data.getBooleanExtra("result", false)) {
                        handler.onSuccess()
                        return Unit
                    }
                    stringValueResult = data.getStringExtra("errormsg") ?: "Network Error"
                } else {
                    stringValueResult = "Network Error"
                }
                val appCompanion = App.companion
                // The toast uses an inflated custom layout with the message written into its text
                // view; the duration and placement values go straight to ViewUtils.showToast.
                val layoutView: View = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
                val textView = layoutView.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                (textView as TextView).text = stringValueResult
                val toast = Toast(ContextHolder.applicationContext())
                toast.view = layoutView
                ViewUtils.showToast(toast, 0, 81, 0, 100)
                return Unit
            }
            6 -> {
                val list = target as ObjectList
                val content = list.content
                val count = list.size
                var idx = 0
                // Releases the first size entries in order, and every one of them must be
                // Releasable.
                while (idx < count) {
                    (content[idx] as Releasable).release()
                    idx++
                }
                return Unit
            }
            7 -> {
                val dispatcher = target as ChangeDispatcher
                val payload = obj as ChangePayload
                // The dispatcher's own state is updated before the optional onChange listener sees
                // the same payload.
                dispatcher.update(payload)
                val listener = dispatcher.onChange
                if (listener != null) {
                    listener.invoke(payload)
                }
                return Unit
            }
            8 -> {
                val localImage = target as OutlinedDrawNode
                val drawScope = obj as DrawCacheScope
                // Stroke width is resolved in dp and scaled by the scope's density; for example 2
                // dp at density 2 gives a strokePx of 4.
                val strokeDp = (localImage.strokeWidth.resolve() as DpValue).value
                val strokePx = drawScope.density() * strokeDp
                val outlinePath = Paths.create()
                val shape = localImage.shape
                // Without an explicit shape, a default is copied from the base of the ShapeSet
                // read through the local, then outlined at the current size and layout direction.
                val outline = (shape ?: ShapeCopier.copyWithDefaults(
                    (LocalReader.read(localImage, ShapeLocals.local) as ShapeSet).base,
                    5,
                )).createOutline(drawScope.drawParams.size(), drawScope.drawParams.layoutDirection, drawScope)
                // Each known outline kind appends its geometry to outlinePath; any other outline
                // reports an unexpected branch, and the lambda returns null instead of drawing.
                if (outline is RectOutline) {
                    PathBuilder.appendRect(outlinePath, outline.geometry)
                } else if (outline is RoundedOutline) {
                    PathBuilder.appendRoundRect(outlinePath, outline.geometry)
                } else {
                    if (outline !is GenericOutline) {
                        ErrorUtils.unexpectedBranch()
                        return null
                    }
                    PathBuilder.appendPath(outlinePath, outline.geometry)
                }
                // Rectangle covering the stroke band along the bottom edge
                val bandPath = Paths.create()
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits. The band therefore spans the full width and the bottom strokePx of the
                // height: a 200 by 100 size with strokePx 4 gives the rect (0, 96, 200, 100).
                val top = Float.fromBits((drawScope.drawParams.size() and 0xffffffffL).toInt()) - strokePx
                val right = Float.fromBits((drawScope.drawParams.size() shr 32).toInt())
                val bottom = Float.fromBits((drawScope.drawParams.size() and 0xffffffffL).toInt())
                // A NaN value is only reported; the rect is still set and added afterwards.
                if (top.isNaN() || right.isNaN() || bottom.isNaN()) {
                    Paths.reportError("Invalid rectangle, make sure no value is NaN")
                }
                // The RectF is created lazily on the band path and reused on later calls.
                var rect = bandPath.rect
                if (rect == null) {
                    rect = RectF()
                    bandPath.rect = rect
                }
                rect.set(0.0f, top, right, bottom)
                bandPath.path.addRect(bandPath.rect!!, Path.Direction.CCW)
                val combined = Paths.create()
                // The band and outline paths are combined with operation 1, and the result is
                // drawn through a DrawLambda that also holds the node.
                combined.combine(bandPath, outlinePath, 1)
                return drawScope.drawWith(DrawLambda(combined, localImage, 26.toByte()))
            }
            9 -> {
                val tracker = target as ConnectionTracker
                val tracked = obj as TrackedConnection
                val connection = tracked.connection
                // The connection is closed even when the entry turns out not to be in
                // tracker.connections.
                if (connection != null) {
                    connection.closeConnection()
                    tracked.connection = null
                }
                val currentDevices = tracker.connections
                val content = currentDevices.content
                val count = currentDevices.size
                var index = 0
                // Linear search by equality for the first match; -1 means not found, and then
                // nothing is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (content[index] == tracked) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    currentDevices.removeAt(index)
                }
                // onAllClosed fires whenever the list is empty after this step, including when the
                // entry was never in a list that was already empty.
                if (currentDevices.size == 0) {
                    tracker.onAllClosed.invoke()
                }
                return Unit
            }
            10 -> {
                // A null target is allowed and does nothing; otherwise it must be a
                // CancellableJob.
                val job = target as Cancellable?
                if (job != null) {
                    (job as CancellableJob).cancel()
                }
                return Unit
            }
            11 -> return (target as IndexedLookup).itemAt(obj as Int)
            12 -> {
                val state = target as PagedScrollState
                val directionState = state.directionState
                val enabled = state.notifyEnabled
                // The drag delta is negated here and negated back by the final return; a drag
                // toward an edge the state cannot scroll past is refused and returns zero.
                var axisAmount = -(obj as Float)
                if (!(axisAmount < 0.0f && !state.canScrollBackward() || axisAmount > 0.0f && !state.canScrollForward())) {
                    // A leftover pending delta above half a pixel is only reported, not cleared,
                    // so it adds to this drag.
                    if (!(Math.abs(state.pendingDelta) <= 0.5f)) {
                        Preconditions.reportError("entered drag with non-zero pending scroll")
                    }
                    // Accumulate the drag and move the anchors once more than half a pixel is pending
                    state.pendingDelta += axisAmount
                    if (Math.abs(state.pendingDelta) > 0.5f) {
                        val pending = state.pendingDelta
                        // Example: a pendingDelta of -3.7 rounds to -4, and the anchor is shifted
                        // by that whole amount, with the negated reversed flag passed to
                        // shiftedBy.
                        val rounded = MathUtils.roundToInt(pending)
                        var anchor: ScrollAnchor? = null
                        val shifted = (state.anchorState.value as ScrollAnchor).shiftedBy(rounded, !state.reversed)
                        if (shifted != null) {
                            // When a secondary anchor exists it must shift too; if either shift
                            // fails, anchor stays null and the layout node is asked to relayout
                            // instead.
                            val secondary = state.secondaryAnchor
                            if (secondary != null) {
                                val shiftedSecondary = secondary.shiftedBy(rounded, true)
                                if (shiftedSecondary != null) {
                                    state.secondaryAnchor = shiftedSecondary
                                    anchor = shifted
                                }
                            } else {
                                anchor = shifted
                            }
                        }
                        if (anchor != null) {
                            state.applyAnchor(anchor, state.reversed, true)
                            state.scrollSignal.value = Unit
                            // consumed is how much of pending the anchor update removed from
                            // pendingDelta; the listener is told only if notifyEnabled was true
                            // when the drag began.
                            val consumed = pending - state.pendingDelta
                            val listener = state.listener()
                            if (listener != null && enabled) {
                                listener.onScrolled(directionState.value as ScrollDirection, consumed, anchor)
                            }
                        } else {
                            val layoutNode = state.layoutNode
                            if (layoutNode != null) {
                                layoutNode.requestRelayout()
                            }
                            val consumed = pending - state.pendingDelta
                            val current = state.currentAnchor()
                            val listener = state.listener()
                            if (listener != null && enabled) {
                                listener.onScrolled(directionState.value as ScrollDirection, consumed, current)
                            }
                        }
                    }
                    // If at most half a pixel is left, the whole drag counts as consumed;
                    // otherwise the remainder is cut from the result and pendingDelta is reset.
                    // Example: obj 3.7 with pendingDelta left at -1.2 makes axisAmount -2.5, and
                    // the call returns 2.5.
                    if (Math.abs(state.pendingDelta) <= 0.5f) {
                        result = axisAmount
                    } else {
                        axisAmount -= state.pendingDelta
                        state.pendingDelta = 0.0f
                        result = axisAmount
                    }
                }
            }
            13 -> {
                val measurer = target as ItemMeasurer
                // Measures the item at the given index with the measurer's stored constraints.
                return measurer.measureAt(obj as Int, measurer.constraints)
            }
            14 -> {
                val state = target as LineScrollState
                val direction = state.lineDirection
                val enabled2 = state.notifyEnabled
                var axisAmount2 = -(obj as Float)
                // Same drag handling as kind 12, except that isDragging is set, rounding uses
                // Math.round, and the direction is taken straight from lineDirection.
                if (!(axisAmount2 < 0.0f && !state.canScrollBackward() || axisAmount2 > 0.0f && !state.canScrollForward())) {
                    if (!(Math.abs(state.pendingDelta) <= 0.5f)) {
                        Preconditions.reportError("entered drag with non-zero pending scroll")
                    }
                    state.isDragging = true
                    state.pendingDelta += axisAmount2
                    if (Math.abs(state.pendingDelta) > 0.5f) {
                        val pending = state.pendingDelta
                        val rounded = Math.round(pending)
                        var anchor: LineAnchor? = null
                        val shifted = (state.anchorState.value as LineAnchor).shiftedBy(rounded, !state.reversed)
                        if (shifted != null) {
                            val secondary = state.secondaryAnchor
                            if (secondary != null) {
                                val shiftedSecondary = secondary.shiftedBy(rounded, true)
                                if (shiftedSecondary != null) {
                                    state.secondaryAnchor = shiftedSecondary
                                    anchor = shifted
                                }
                            } else {
                                anchor = shifted
                            }
                        }
                        if (anchor != null) {
                            state.applyAnchor(anchor, state.reversed, true)
                            state.scrollSignal.value = Unit
                            val consumed = pending - state.pendingDelta
                            val listener = state.listener()
                            if (listener != null && enabled2) {
                                listener.onScrolled(direction, consumed, anchor)
                            }
                        } else {
                            val layoutNode = state.layoutNode
                            if (layoutNode != null) {
                                layoutNode.requestRelayout()
                            }
                            val consumed = pending - state.pendingDelta
                            val coordinate = state.currentAnchor()
                            val listener = state.listener()
                            if (listener != null && enabled2) {
                                listener.onScrolled(direction, consumed, coordinate)
                            }
                        }
                    }
                    // Any remainder above half a pixel is subtracted and cleared, so result holds
                    // only the consumed part.
                    if (!(Math.abs(state.pendingDelta) <= 0.5f)) {
                        axisAmount2 -= state.pendingDelta
                        state.pendingDelta = 0.0f
                    }
                    result = axisAmount2
                }
            }
            15 -> return (target as ValueBox).value
            16 -> {
                val member = target as MemberInfo?
                if (obj as Boolean) {
                    val trackingEnabled = EventTracker.isEnabled
                    val page = TrackPage.MemberPopup
                    val area = TrackArea.Display
                    val name = TrackName.Map
                    // popupType 1, 2 and 3 each pick an event name; any other value, or a null
                    // member, tracks with a null event.
                    val popupType: Int? = if (member != null) member.popupType else null
                    var event: String? = null
                    if (popupType != null && popupType == 1) {
                        event = "invite_show"
                    } else if (popupType != null && popupType == 2) {
                        event = "activate_show"
                    } else if (popupType != null && popupType == 3) {
                        event = "upgrade_show"
                    }
                    // The user level defaults to 0 when member is null and is combined with the
                    // VIP text.
                    EventTracker.track(
                        page,
                        area,
                        name,
                        event,
                        EventParams.of("user_level", TextBuilder.joinIntText(if (member != null) member.level else 0, "VIP")),
                    )
                }
                return Unit
            }
            17 -> {
                val handler = target as MapHandler
                val keyValuePairs = obj as List<*>
                val result2 = LinkedHashMap<String, Any?>()
                var provider: Any? = null
                // The list is read as alternating keys and values: ["a", 1, "b", 2] becomes {a=1,
                // b=2} in insertion order. A repeated key keeps its last value, and every key must
                // be a String.
                if (keyValuePairs.size % 2 == 0) {
                    var index = 0
                    while (index < keyValuePairs.size) {
                        val key = keyValuePairs[index]
                        result2[key as String] = keyValuePairs[index + 1]
                        index += 2
                    }
                    provider = handler.invoke(result2)
                } else {
                    // An odd-length list never reaches the handler; the call returns null unless
                    // Failures.raise throws.
                    Failures.raise("non-zero remainder")
                }
                return provider
            }
            18 -> {
                val viewModelRoot = target as IndexViewModel
                val indexId = obj as String
                // Starts a suspend block for this view model and id in the view model's scope and
                // returns at once, without waiting for it.
                OutlineShape.launchJob(
                    Scopes.scopeOf(viewModelRoot),
                    null,
                    null,
                    SuspendBlock(viewModelRoot, indexId, null, 21.toByte()),
                    3,
                )
                return Unit
            }
            19 -> return (target as IndexedProvider).valueAt(obj as Int)
            // A collection that contains itself prints "(this)" for that element instead of
            // recursing into its own toString.
            20 -> return if (obj !== (target as ItemVector)) obj.toString() else "(this)"
            21 -> {
                (target as MineFragment).onTabSelected(obj as TabEvent)
                return Unit
            }
            22 -> {
                (target as MainTabFragment).onTabSelected(obj as TabEvent)
                return Unit
            }
            // Same self-reference guard, for ItemListView elements.
            23 -> return if (obj !== (target as ItemListView)) obj.toString() else "(this)"
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val valueChangedCallback = target as Function2<Any?, Any?, Any?>
                val digitOnly = obj as String
                // Only strings of digits up to four characters long reach the callback; its second
                // argument is true exactly at four digits, so "123" gives false and "1234" gives
                // true.
                if (TextUtils.isDigitsOnly(digitOnly) && digitOnly.length <= 4) {
                    valueChangedCallback.invoke(digitOnly, digitOnly.length == 4)
                }
                return Unit
            }
            25 -> {
                val dragNode = target as PagerDragNode
                val offset = obj as Float
                val pager = dragNode.pager
                // A zero page size means no page change. Otherwise the offset becomes whole pages:
                // offset 180 with page size 100 gives 1.8, rounded to 2, which is added to the
                // current page and passed through coercePage.
                val pageDelta = MathUtils.roundToInt(if (pager.pageSize() != 0) offset / pager.pageSize() else 0.0f)
                val page = pager.coercePage(pager.currentPage() + pageDelta)
                pager.pageState.update(page)
                return Unit
            }
            26 -> {
                val schema = target as FieldSchema
                val index = obj as Int
                // Describes one field as its name, a colon and its schema's type name.
                return schema.fieldName(index) + ": " + schema.fieldSchema(index).typeName()
            }
            27 -> {
                // The high 32 bits stay zero: 2.6 rounds to 3 and packs as 3, while -1 fills the
                // low half as 0xffffffff.
                val animation = target as AnimatedValue
                // Rounded value packed into the low 32 bits
                val packed = MathUtils.roundToInt((animation.currentValue() as Number).toFloat()).toLong() and 0xffffffffL
                return IntPair(packed)
            }
            28 -> {
                ((target as EventCollector).queue as ItemQueue).addLast(obj)
                return Unit
            }
            else -> {
                ((target as EventBuffer).queue as ItemQueue).addLast(obj)
                return Unit
            }
        }
        // Reached only from kinds 12 and 14, whose cases do not return on their own.
        return -result
    }
}
