/*
 * Base for a measured and placed layout wrapper that records which layout nodes and lookahead
 * states depend on its placement, and requests relayout of them when that placement changes.
 * updateFromMeasureResult is the entry point after measuring: it compares the new result's blocks
 * and the root-relative position and size against stored values. It then either re-observes
 * placement reads through observePlacement or invalidates keys. observeNode fills observedNodes,
 * and invalidateKey and clearObservations drain it; every table walk reads the eight-slot control
 * words the same way.
 */
package unnamed

abstract class LayoutNodeWrapper :
    BaseMeasureNode(), Measurable2, Placeable, DensityScope {
    /**
     * Created on first use by getOrCreateLookaheadState; its position and size are compared with
     * the current ones when the placement block is unchanged.
     */
    var lookaheadState: LookaheadState? = null
    /**
     * Placement block of the last result that triggered observation; compared by identity, so an
     * equal but new lambda still counts as a change.
     */
    var placementBlock: Function1<*, *>? = null
    /**
     * Paired block and callback from the last result that had one; a change in either identity
     * clears all observations.
     */
    var pairedBlock: Function2<*, *, *>? = null
    var pairedCallback: Function1<*, *>? = null
    /**
     * Reused across results through update, so only the first changed result allocates one.
     */
    var observer: LayoutNodeWrapperObserver? = null
    var pendingStates: StateRegistry? = null
    var isPlacing: Boolean = false
    /**
     * Maps SizeMeasurer keys to LookaheadState values; walked to find tracked states and to push
     * the current position and size into each.
     */
    var lookaheadStates: StateRegistry? = null
    var isRelayoutPending: Boolean = false
    var skipResultUpdates: Boolean = false
    /**
     * Created in observePlacement; cleared or has single keys removed when observations are
     * dropped.
     */
    var composeOwner: ComposeOwner? = null
    /**
     * Maps SizeMeasurer keys to sets of ObservedLayoutNode entries; entries whose node is gone or
     * detached are pruned on the next observeNode.
     */
    var observedNodes: StateRegistry? = null
    val lookaheadDelegate: LookaheadDelegate = LookaheadDelegate(this, 0.toByte())

    /**
     * When the parent wraps the same layout node, the flag is taken as given; otherwise it changes
     * only while the parent node is in a layout or lookahead layout phase. With no parent,
     * parentNode is null, both phase checks fail and the flag stays unchanged.
     */
    final override fun updatePlacing(placing: Boolean) {
        val parentNode: LayoutNode? = getParent()?.getLayoutNode()
        if (parentNode == getLayoutNode()) {
            isPlacing = placing
            return
        }
        if (parentNode?.layoutDelegate?.phase != LayoutPhase.LayingOut &&
            parentNode?.layoutDelegate?.phase != LayoutPhase.LookaheadLayingOut
        ) {
            return
        }
        isPlacing = placing
    }

    final override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<*, *>?,
        provider: ShapeProvider?,
        block: Function1<*, *>?
    ): MeasureResult {
        // Each dimension must fit in 24 bits: any bit above them, including the sign bit of a
        // negative value, reaches Checks.fail. For example 16777215 passes while 16777216 and -1
        // do not.
        if ((width and 0xffffff.inv()) != 0 || (0xffffff.inv() and height) != 0) {
            Checks.fail("Size($width x $height) is out of range. Each dimension must be between 0 and 16777215.")
        }
        return MeasureWrapper(width, height, alignmentLines, provider, block, this)
    }

    /**
     * Lazily creates and caches the state, so later calls return the same instance until the field
     * is reset.
     */
    fun getOrCreateLookaheadState(): LookaheadState {
        return lookaheadState ?: LookaheadState(this).also { lookaheadState = it }
    }

    /**
     * Requests relayout of every still-referenced node in the set, choosing the lookahead variant
     * when isLookingAhead is true; entries whose get returns null are skipped.
     */
    fun invalidateNodes(nodes: GlobalSnapshot) {
        val elements = nodes.elements
        val metadata = nodes.metadata
        // lastIndex is the last control word to scan; when the metadata holds fewer than two words
        // nothing is scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            // Each metadata word holds eight control bytes; a byte below 128 marks an occupied slot.
            while (true) {
                var word = metadata[groupIndex]
                // The group is skipped only when every control byte has its high bit set and its
                // lowest bit clear, so none of its slots is occupied.
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before lastIndex and 7 for the last one:
                    // groupIndex - lastIndex is negative before it, so its inverse has a clear
                    // sign bit, and zero at it, giving 1 after the shift. With three metadata
                    // words, group 0 scans slots 0 to 7 and group 1 slots 8 to 14.
                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            // The slot index is the group times eight plus the slot, so group 2,
                            // slot 3 gives 19.
                            val node = (elements[(groupIndex shl 3) + slot] as ObservedLayoutNode).get() as LayoutNode?
                            if (node != null) {
                                if (isLookingAhead()) {
                                    node.requestLookaheadRelayout(false)
                                } else {
                                    node.requestRelayout(false)
                                }
                            }
                        }
                        // Shifting brings the next slot's control byte into the low eight bits
                        // tested above.
                        word = word shr 8
                    }
                    // A short count means the last group was just scanned, so the walk ends here.
                    if (count != 8) {
                        return
                    }
                }
                // Reached as the exit when the last group held no occupied slot and was skipped.
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Drops every recorded observation: clears composeOwner, empties each lookahead state's
     * dependents list, requests relayout of every observed node set, then empties observedNodes.
     * The node sets themselves are only invalidated, not cleared, before the registry is emptied.
     */
    fun clearObservations() {
        composeOwner?.clear()
        val states = lookaheadStates
        if (states != null) {
            val values = states.values
            val metadata = states.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var word = metadata[groupIndex]
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                val dependents = (values[(groupIndex shl 3) + slot] as LookaheadState).getDependents()
                                dependents?.clear()
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break
                    }
                    groupIndex++
                }
            }
        }
        // Without an observedNodes registry there are no node sets to invalidate, so the method
        // ends after the dependents are cleared.
        val nodesByKey = observedNodes ?: return
        val values = nodesByKey.values
        val metadata = nodesByKey.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var word = metadata[groupIndex]
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            invalidateNodes(values[(groupIndex shl 3) + slot] as GlobalSnapshot)
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        nodesByKey.clear()
    }

    /**
     * Invalidates everything recorded under key, then recurses into its dependents. Each dependent
     * is removed from the end of the list before its own call, so the list shrinks on every step
     * and ends empty.
     */
    fun invalidateKey(key: SizeMeasurer) {
        composeOwner?.remove(key)
        val nodes = observedNodes?.get(key) as GlobalSnapshot?
        if (nodes != null) {
            invalidateNodes(nodes)
            // Cleared after the relayout requests, so later calls for this key find an empty set.
            nodes.clear()
        }
        val state = lookaheadStates?.get(key) as LookaheadState?
        val dependents = state?.getDependents()
        if (dependents != null) {
            while (dependents.isNotEmpty()) {
                invalidateKey(dependents.removeAt(dependents.size - 1) as SizeMeasurer)
            }
        }
    }

    /**
     * Returns the line position shifted by this wrapper's packed position, or Int.MIN_VALUE when
     * there is no measure result or calculateAlignmentLine returns Int.MIN_VALUE. Horizontal lines
     * add the high 32 bits of position, others the low 32 bits: with position (5 shl 32) or 7 and
     * a line at 10, a horizontal line gives 15 and any other gives 17.
     */
    final override fun getAlignmentPosition(alignmentLine: AlignmentLine): Int {
        if (hasMeasureResult()) {
            val linePosition: Int = calculateAlignmentLine(alignmentLine)
            if (linePosition != Int.MIN_VALUE) {
                val horizontal = alignmentLine is HorizontalAlignmentLine
                val offset = position
                return linePosition + (if (horizontal) offset shr 32 else offset and 0xffffffffL).toInt()
            }
        }
        return Int.MIN_VALUE
    }

    /**
     * False in this class; subclasses may override it, and it selects the lookahead variants in
     * invalidateNodes and the flag passed to ComposeOwner.update.
     */
    override fun isLookingAhead(): Boolean = false

    final override fun layoutWithCallbacks(
        width: Int,
        height: Int,
        alignments: AlignmentMap?,
        measureCallback: MeasureCallback?,
        rulers: RulerSpec?,
        placeCallback: PlaceCallback?
    ): MeasureResult {
        // Same 24-bit size limit as layout; the result carries the rulers and both callbacks
        // instead of a single block.
        if ((width and 0xffffff.inv()) != 0 || (0xffffff.inv() and height) != 0) {
            Checks.fail("Size($width x $height) is out of range. Each dimension must be between 0 and 16777215.")
        }
        return LayoutWrapper(width, height, rulers, alignments, measureCallback, placeCallback, this)
    }

    /**
     * Records that node depends on key. Before adding, it prunes every node set of entries whose
     * node is null or detached and then drops keys left with empty sets, so each call walks all
     * recorded nodes.
     */
    fun observeNode(node: LayoutNode, key: SizeMeasurer) {
        // Drop references to nodes that were collected or detached.
        val nodesByKey = observedNodes
        if (nodesByKey != null) {
            val values = nodesByKey.values
            val metadata = nodesByKey.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var word = metadata[groupIndex]
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                val nodes = values[(groupIndex shl 3) + slot] as GlobalSnapshot
                                val elements = nodes.elements
                                val nodeMetadata = nodes.metadata
                                // The same control-word walk as the outer loop, applied to this
                                // key's node set.
                                val nodeLastIndex = nodeMetadata.size - 2
                                if (nodeLastIndex >= 0) {
                                    var nodeGroup = 0
                                    while (true) {
                                        var nodeWord = nodeMetadata[nodeGroup]
                                        if ((nodeWord.inv() shl 7 and nodeWord and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val nodeCount = 8 - ((nodeGroup - nodeLastIndex).inv() ushr 31)
                                            for (nodeSlot in 0 until nodeCount) {
                                                if ((nodeWord and 0xffL) < 128L) {
                                                    val index = (nodeGroup shl 3) + nodeSlot
                                                    val observed = (elements[index] as ObservedLayoutNode).get() as LayoutNode?
                                                    if (observed == null || !observed.isAttached()) {
                                                        nodes.removeElementAt(index)
                                                    }
                                                }
                                                nodeWord = nodeWord shr 8
                                            }
                                            if (nodeCount != 8) {
                                                break
                                            }
                                        }
                                        if (nodeGroup == nodeLastIndex) {
                                            break
                                        }
                                        nodeGroup++
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break
                    }
                    groupIndex++
                }
            }
        }
        // Remove keys whose node sets became empty.
        val registry = observedNodes
        if (registry != null) {
            val metadata = registry.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var word = metadata[groupIndex]
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                val index = (groupIndex shl 3) + slot
                                val nodes = registry.values[index] as GlobalSnapshot
                                if (nodes.isEmpty()) {
                                    registry.removeValueAt(index)
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break
                    }
                    groupIndex++
                }
            }
        }
        // The registry and the key's set are created on demand, and the node is wrapped in
        // ObservedLayoutNode before it is added.
        var target: StateRegistry? = observedNodes
        if (target == null) {
            target = StateRegistry()
            observedNodes = target
        }
        var nodes = target.get(key)
        if (nodes == null) {
            nodes = GlobalSnapshot()
            target.set(key, nodes)
        }
        (nodes as GlobalSnapshot).add(ObservedLayoutNode(node))
    }

    override fun isAttached(): Boolean = getLayoutNode().isAttached()

    /**
     * Runs the placement read block under the snapshot observer with readCallback, so reads made
     * while placing are recorded against scope, then hands the results to composeOwner. Nothing is
     * observed when the layout node has no owner or that owner has no snapshot observer, but
     * update still runs.
     */
    fun observePlacement(
        scope: LayoutNodeWrapperObserver,
        offset: Long,
        size: Long
    ) {
        // Captured on entry, before the block runs; this value, not the field as it stands
        // afterwards, is what update receives.
        val nodesByKey: StateRegistry? = observedNodes
        var owner: ComposeOwner? = composeOwner
        if (owner == null) {
            owner = ComposeOwner(1.toByte())
            composeOwner = owner
        }
        val layoutOwner: ComposeNode? = getLayoutNode().owner
        if (layoutOwner != null) {
            val snapshotObserver = layoutOwner.getSnapshotObserver()
            if (snapshotObserver != null) {
                val block = PlacementReadBlock(this, offset, size, scope)
                snapshotObserver.readObserver.observeReads(scope, readCallback, block)
            }
        }
        owner.update(isLookingAhead(), this, nodesByKey)
    }

    /**
     * Called with each new measure result; does nothing while skipResultUpdates is set. Results
     * with a paired block take the lookahead-state path, and all others take the placement-block
     * path.
     */
    fun updateFromMeasureResult(result: MeasureResult) {
        if (!skipResultUpdates) {
            val block = result.getPlacementBlock()
            val paired = result.getPairedBlock()
            val callback = result.getPairedCallback()
            var size = 0L
            var trackedState: LookaheadState? = null
            if (paired != null) {
                // An identity change in the paired block or callback resets all observations and
                // stops here, without comparing positions.
                if (paired !== pairedBlock || callback !== pairedCallback) {
                    pairedBlock = paired
                    pairedCallback = callback
                    clearObservations()
                    return
                }
                // Finds a tracked lookahead state; when several are tracked, the last one in table
                // order is kept.
                val states = lookaheadStates
                if (states != null) {
                    val values = states.values
                    val metadata = states.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var word = metadata[groupIndex]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val state = values[(groupIndex shl 3) + slot] as LookaheadState
                                        if (state.isTracked()) {
                                            trackedState = state
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                if (trackedState != null) {
                    val layoutState = getLayoutState()
                    // Root-relative offset of this wrapper as an integer offset, compared with the
                    // tracked state's position, together with the current size.
                    val offset = OffsetConversions.toIntOffset(layoutState.toRoot(0L))
                    val currentSize = layoutState.getSize()
                    // All states are rewritten only when that tracked state is out of date.
                    if (!IntOffsets.equal(offset, trackedState.getPosition()) ||
                        !IntSizes.equal(currentSize, trackedState.getSize())
                    ) {
                        val allStates = lookaheadStates
                        if (allStates != null) {
                            val keys = allStates.keys
                            val values = allStates.values
                            val metadata = allStates.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                val index = (groupIndex shl 3) + slot
                                                val key = keys[index] as SizeMeasurer
                                                val state = values[index] as LookaheadState
                                                // changed is computed before the state is
                                                // overwritten, so it reflects the old values;
                                                // untracked states are updated too but never
                                                // invalidate their key.
                                                val changed = state.isTracked() &&
                                                    (!IntSizes.equal(state.getSize(), currentSize) ||
                                                        !IntOffsets.equal(state.getPosition(), offset))
                                                state.setSize(currentSize)
                                                state.setPosition(offset)
                                                state.commit()
                                                if (changed) {
                                                    invalidateKey(key)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        }
                    }
                }
            } else {
                // Initial offset passed to observePlacement when only the block identity changed;
                // size stays 0 in that case.
                var offset = 9223372034707292159L
                if (block == null) {
                    // Without a placement block, all observations and stored blocks are dropped,
                    // and any existing lookahead state is committed and given the same constant
                    // offset.
                    clearObservations()
                    placementBlock = null
                    pairedBlock = null
                    pairedCallback = null
                    lookaheadState?.commit()
                    lookaheadState?.setPosition(9223372034707292159L)
                } else {
                    pairedBlock = null
                    pairedCallback = null
                    var changed = placementBlock !== block
                    // With the same block instance, a change is still detected when the tracked
                    // lookahead state's position or size differs from the current root offset and
                    // size; an untracked state leaves changed false. The state is created here if
                    // it did not exist.
                    if (!changed && getOrCreateLookaheadState().isTracked()) {
                        val layoutState = getLayoutState()
                        offset = OffsetConversions.toIntOffset(layoutState.toRoot(0L))
                        size = layoutState.getSize()
                        changed = !(IntOffsets.equal(offset, getOrCreateLookaheadState().getPosition()) &&
                            IntSizes.equal(size, getOrCreateLookaheadState().getSize()))
                    }
                    // For example, the same block with an equal offset but a new size sets
                    // changed, re-observes placement with that offset and size, and stores the
                    // block.
                    if (changed) {
                        var currentObserver = observer
                        if (currentObserver != null) {
                            // An existing observer is pointed at the new result instead of being
                            // replaced.
                            currentObserver.update(result)
                        } else {
                            currentObserver = LayoutNodeWrapperObserver(result, this)
                            observer = currentObserver
                        }
                        observePlacement(currentObserver, offset, size)
                        placementBlock = result.getPlacementBlock()
                    }
                }
            }
        }
    }

    abstract fun getChild(): LayoutNodeWrapper?

    abstract fun getLayoutState(): LayoutState

    abstract fun hasMeasureResult(): Boolean

    abstract fun getLayoutNode(): LayoutNode

    abstract fun getMeasureResult(): MeasureResult

    abstract fun getParent(): LayoutNodeWrapper?

    abstract fun getOffset(): Long

    abstract fun refreshPlacement()

    abstract fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int

    companion object {
        /**
         * Passed to observeReads in observePlacement.
         */
        @JvmField
        val readCallback: ReadCallback = ReadCallback(9.toByte())

        @JvmField
        val secondaryReadCallback: ReadCallback = ReadCallback(10.toByte())

        /**
         * Invalidates the alignment lines of link's node when the next link is absent or belongs
         * to another node. When both links share a node, it instead invalidates the alignment
         * lines of that node's parent alignment-lines owner, if it has one.
         */
        @JvmStatic
        fun invalidateAlignmentLines(link: NodeLink) {
            val next = link.next
            val node = link.node
            if (next?.node != node) {
                node.layoutDelegate.measurePassDelegate.alignmentLines.invalidate()
                return
            }
            val parentOwner = node.layoutDelegate.measurePassDelegate.getParentAlignmentLinesOwner()
            if (parentOwner != null) {
                (parentOwner as MeasurePassDelegate).alignmentLines?.invalidate()
            }
        }
    }
}
