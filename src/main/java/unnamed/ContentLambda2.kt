/*
 * Runs one of seven behaviours from a single invoke, with the branch chosen by caseIndex. Case 0
 * passes a pending element to a callback. Every other branch draws UI: it casts the three captured
 * values to its own inputs, reads p1 as a layout scope, p2 as the composer and p3 as change bits,
 * and then either emits content or skips the group. Callbacks handed to child calls are cached in
 * the composer's remembered slots and rebuilt only when the inputs they capture report a change.
 * Each startReplaceGroup is closed by an endGroup in the same branch, so group keys stay balanced.
 */
package unnamed

import android.net.Uri
import com.evdenia.app.R
import java.util.ArrayList
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Shared three-argument composable body; [caseIndex] picks which content is drawn
 * from the captured [first], [second] and [third] values.
 */
class ContentLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Byte
) : TriFunction {
    /**
     * Every branch casts the captured values and p1–p3 to the types it expects, so if a caller
     * passes other types for the chosen caseIndex, a ClassCastException is thrown before anything
     * is drawn. The result is always Unit, whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These singletons are read on every call. Transformer is the receiver for align in cases
        // 4 and 6, ColorPalette is the starting modifier that most chains build on, and each
        // remember step below treats a result identical to EMPTY as nothing stored yet.
        val boxScope = Transformer
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        val emptyModifier = ColorPalette
        val empty = CompositionLocals.EMPTY
        // caseIndex is widened to Long only for matching. Any value outside 0–6, including a
        // negative byte such as -1, runs the else branch.
        when (caseIndex.toLong()) {
            0L -> {
                // p1 must be a Throwable and p3 a CoroutineContext. Otherwise the cast fails
                // before the check below runs.
                val handler = second as PaymentResultHandler
                val selection = third as SelectionState
                val error = p1 as Throwable
                val context = p3 as CoroutineContext
                // Only a real element is handed to the undelivered-element callback.
                if (first !== ChannelMarkers.NO_ELEMENT) {
                    // The element is passed together with the handler's callback and the context
                    // held by the selection state.
                    ElementCallbacks.deliverUndelivered(handler.callback, first, selection.context)
                }
            }

            1L -> {
                // Bottom sheet around the map panel: first is the base modifier, second the map
                // state, and third the settable value captured by the dismiss action.
                val sheetModifier = first as Modifier2
                val mapState = second as MapScreenState
                val visibility = third as SettableValue
                val scope = p1 as AlignScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // When the caller leaves bits 1–2 of changed clear, they are filled from
                // composer.changed(scope). Example: changed 0 becomes 4 if the scope reports a
                // change, or 2 if it does not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                // The mask test is false only when bits 1 and 4 are set and bit 0 is clear.
                // Example: 16 or 2 gives 18 and so false, while 18 or 1 = 19 gives 19 & 19 = 19
                // and so true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The sheet's height is limited to the 0–640 range, it is aligned to the
                    // bottom centre of the scope, and it is clipped with two 24 and two 0 corner
                    // radii.
                    val panelModifier = ClipModifiers.clip(
                        scope.align(SizeModifiers.heightRange(sheetModifier, 0f, 640f, 1), AlignmentConstants.bottomCenter),
                        CornerShapes.roundedCorners(24f, 24f, 0f, 0f, 12)
                    )
                    // Only an empty slot triggers creation here, so the first visibility value
                    // captured keeps being used on later passes.
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = SettableValueLambda(visibility, 6.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    // The select action is rebuilt whenever the composer reports mapState as
                    // changed, so the lambda always captures the current map state.
                    val stateChanged = composer.changed(mapState)
                    var selectAction = composer.rememberedValue()
                    if (stateChanged || selectAction === empty) {
                        selectAction = ItemLambda(mapState, 18.toByte())
                        composer.updateRememberedValue(selectAction)
                    }
                    MapPanel.draw(
                        panelModifier,
                        false,
                        true,
                        "map",
                        onDismiss,
                        selectAction as Function1<Any?, Unit>,
                        composer,
                        28080
                    )
                } else {
                    // When shouldExecute declines, the composer skips to the group end and none of
                    // the drawing above runs.
                    composer.skipToGroupEnd()
                }
            }

            2L -> {
                // Draws the coupon list, or an empty-state illustration with text when the current
                // page holds no coupons.
                val couponModel = first as CouponListModel
                val selectionHost = second as SelectionHost
                val selectionCallback = third as SelectionCallback
                val scope = p1 as AlignScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                val centerHorizontally = AlignmentConstants.centerHorizontally
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The current value of couponState must be a CouponPage, or this cast fails. A
                    // count of 0 picks the empty state, and any other count, such as 3, picks the
                    // list.
                    val count = (couponModel.couponState.value as CouponPage).count()
                    val baseModifier = ColorPalette
                    if (count != 0) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the list layout from the empty layout.
                        composer.startReplaceGroup(97826131)
                        // Items are spaced 12 apart, and the flag and position lambda are passed
                        // through unchanged.
                        val spacing = SpacedArrangement(12f, true, PositionLambda(19.toByte()))
                        // The plain or evaluates all three change checks on every pass, unlike ||.
                        // The items builder is rebuilt when any of the host, the callback or the
                        // model instance changes.
                        val inputsChanged = composer.changed(selectionHost) or
                            composer.changed(selectionCallback) or
                            composer.changedInstance(couponModel)
                        var itemsBuilder = composer.rememberedValue()
                        if (inputsChanged || itemsBuilder === empty) {
                            itemsBuilder = CouponListLambda(couponModel, selectionHost, selectionCallback, 4.toByte())
                            composer.updateRememberedValue(itemsBuilder)
                        }
                        ScrollingList.column(
                            221190,
                            974,
                            null,
                            spacing,
                            centerHorizontally,
                            null,
                            null,
                            composer,
                            null,
                            baseModifier,
                            null,
                            itemsBuilder as Function1<Any?, Unit>,
                            false
                        )
                        composer.endGroup(false)
                    } else {
                        // Empty state: centered illustration with a hint text.
                        composer.startReplaceGroup(100385398)
                        // The column is aligned to the centre of the scope, then given padAxes
                        // with 24f and 0f.
                        val columnModifier = ResultUtils.padAxes(scope.align(baseModifier, AlignmentConstants.center), 24f, 0f, 2)
                        val measurePolicy = ColumnPolicies.measurePolicy(LayoutSupport.arrangeCenter, centerHorizontally, composer, 54)
                        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val locals = composer.currentLocalMap()
                        val materialized = LayoutSupport.materialize(composer, columnModifier)
                        // The node is emitted by hand: a reusable node is started, then either
                        // created with nodeFactory while the composer is inserting or reused
                        // otherwise. After that, the measure policy, locals, key hash and modifier
                        // are written to it in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, locals, UiNodeSetters.setLocalMap)
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                        NodeUpdater.syncKeyHash(composer)
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        // Empty-state illustration drawn at a 160 square size from the mipmap
                        // resource.
                        ImageViews.resourceImage(
                            SizeModifiers.squareSize(baseModifier, 160f),
                            null,
                            R.mipmap.rental_usgae_coupon_empty,
                            null,
                            composer,
                            6,
                            10
                        )
                        val textModifier = ResultUtils.padEachDefault(baseModifier, 0f, 16f, 0f, 0f, 13)
                        // Hint text loaded from the string resources at size 16, with
                        // TextAlignment(3) and the padded modifier; the remaining arguments are
                        // passed through as given.
                        Label.show(
                            StringResources.get(
                                R.string.no_coupons_available_at_the_moment_invite_friends_and_get_coupon_together,
                                composer
                            ),
                            textModifier,
                            Color2.fromArgb(4288256409L),
                            FontSizes.sp(16),
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            25008,
                            0,
                            261096
                        )
                        // endGroup(true) closes the column node and endGroup(false) closes the
                        // replace group. They must run in this order to mirror how the two were
                        // opened.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3L -> {
                // Row of service choices. first is the nullable list, second the selected item,
                // and third the callback each item receives.
                val services = first as CardList?
                val selectedService = second as CouponServiceItem?
                val onSelect = third as Function1<Any?, Unit>
                val rowScope = p1 as RowLayoutScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // A null list still opens and closes a group, whose key differs from the
                    // non-null branch, so both shapes keep distinct group identities.
                    if (services == null) {
                        composer.startReplaceGroup(1454816761)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1454816762)
                        // Each element must be a CouponServiceItem. Each one gets an equal weight
                        // of 1 in the row and a fixed height of 38.
                        for (element in services) {
                            val service = element as CouponServiceItem
                            // An item is marked selected when it equals selectedService. A null
                            // selection marks none, because every item is non-null after the cast.
                            ServiceOptionItem.render(
                                SizeModifiers.fixedHeight(rowScope.weighted(1f, emptyModifier, true), 38f),
                                service,
                                service == selectedService,
                                onSelect,
                                composer,
                                0
                            )
                        }
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Photo picker row: one framed thumbnail with a delete icon per picked Uri, plus an
            // add tile while there is room. The four node setters are read once and reused for
            // every node below.
            4L -> {
                val setModifier = UiNodeSetters.setModifier
                val setKeyHash = UiNodeSetters.setKeyHash
                val setLocalMap = UiNodeSetters.setLocalMap
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                // photos may be null. Each element is later cast to Uri, and onRemove receives the
                // tapped Uri through its action.
                val photos = first as SnapshotList<*>?
                val onRemove = second as Function1<Any?, Unit>
                val onAdd = third as Function0<Unit>
                val rowScope = p1 as RowLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                val center = AlignmentConstants.center
                val topStart = AlignmentConstants.topStart
                // This branch does not fill the scope bits. The test is false only when bit 4 is
                // set and bit 0 is clear: 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val iconScale = ImageScaling.scaleFit
                    if (photos != null) {
                        composer.startReplaceGroup(-1320364)
                        // Each photo produces an outer box that holds an inner frame box and the
                        // delete icon. Both boxes are emitted by hand with the same
                        // create-or-reuse sequence.
                        for (photo in photos) {
                            val uri = photo as Uri
                            val outerPolicy = BoxPolicies.measurePolicy(topStart, false)
                            val outerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                            val outerLocals = composer.currentLocalMap()
                            val outerModifier = LayoutSupport.materialize(composer, emptyModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                            NodeUpdater.set(composer, outerLocals, setLocalMap)
                            NodeKeyHelper.setKeyHash(outerKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, outerModifier, setModifier)
                            // The inner frame uses padEach(0, 6, 6, 0) and draws the border image
                            // first, then the thumbnail on top of it.
                            val framePadding = ResultUtils.padEach(emptyModifier, 0f, 6f, 6f, 0f)
                            val framePolicy = BoxPolicies.measurePolicy(topStart, false)
                            val frameKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                            val frameLocals = composer.currentLocalMap()
                            val frameModifier = LayoutSupport.materialize(composer, framePadding)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, framePolicy, setMeasurePolicy)
                            NodeUpdater.set(composer, frameLocals, setLocalMap)
                            NodeKeyHelper.setKeyHash(frameKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, frameModifier, setModifier)
                            Color2.image(
                                ImageResources.painter(R.drawable.vector_border_01, composer),
                                null,
                                null,
                                null,
                                iconScale,
                                0f,
                                null,
                                composer,
                                24632,
                                108
                            )
                            // The thumbnail is a 58 square centred in the frame, clipped to a
                            // rounded shape of radius 7 and loaded from the Uri's string form with
                            // crop scaling.
                            val thumbModifier = ClipModifiers.clip(
                                boxScope.align(SizeModifiers.squareSize(emptyModifier, 58f), center),
                                CornerShapes.roundedShape(7f)
                            )
                            ImageViews.remoteImage(uri.toString(), null, thumbModifier, ImageScaling.scaleCrop, composer, 1572912, 1976)
                            // This closes the inner frame node, so the delete icon below becomes a
                            // child of the outer box and is aligned to its top end.
                            composer.endGroup(true)
                            val deleteAnchor = boxScope.align(emptyModifier, AlignmentConstants.topEnd)
                            // The remove action is rebuilt when either the callback or the Uri
                            // instance changes, so each tile removes its own photo.
                            val removeChanged = composer.changed(onRemove) or composer.changedInstance(uri)
                            var removeAction = composer.rememberedValue()
                            if (removeChanged || removeAction === empty) {
                                removeAction = ItemActionLambda(onRemove, uri, 20.toByte())
                                composer.updateRememberedValue(removeAction)
                            }
                            val deleteModifier = ClickableModifier.clickable(deleteAnchor, false, null, removeAction as Function0<Unit>, 15)
                            Color2.image(
                                ImageResources.painter(R.drawable.vector_delete_01, composer),
                                null,
                                deleteModifier,
                                null,
                                iconScale,
                                0f,
                                null,
                                composer,
                                24632,
                                104
                            )
                            // Closes the outer box for this photo before the next one starts.
                            composer.endGroup(true)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1320365)
                        composer.endGroup(false)
                    }
                    // The add tile is checked separately from the thumbnails, again with distinct
                    // group keys for the null and non-null list.
                    if (photos == null) {
                        composer.startReplaceGroup(82106)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(82107)
                        // The add tile is shown only while fewer than four photos are picked.
                        if (photos.size < 4) {
                            // Example: 3 photos open this group and draw the add tile, while 4 or
                            // more take the empty group below.
                            composer.startReplaceGroup(-1317788149)
                            val addPadding = ResultUtils.padEach(emptyModifier, 0f, 6f, 6f, 0f)
                            val addPolicy = BoxPolicies.measurePolicy(topStart, false)
                            val addKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                            val addLocals = composer.currentLocalMap()
                            val addModifier = LayoutSupport.materialize(composer, addPadding)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, addPolicy, setMeasurePolicy)
                            NodeUpdater.set(composer, addLocals, setLocalMap)
                            NodeKeyHelper.setKeyHash(addKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, addModifier, setModifier)
                            // The add action is rebuilt only when onAdd changes.
                            val addChanged = composer.changed(onAdd)
                            var addAction = composer.rememberedValue()
                            if (addChanged || addAction === empty) {
                                addAction = ActionLambda(onAdd, 15.toByte())
                                composer.updateRememberedValue(addAction)
                            }
                            // Only the border image is clickable. The plus icon drawn over it at
                            // the centre has no click handler of its own.
                            val borderModifier = ClickableModifier.clickable(emptyModifier, false, null, addAction as Function0<Unit>, 15)
                            Color2.image(
                                ImageResources.painter(R.drawable.vector_border_01, composer),
                                null,
                                borderModifier,
                                null,
                                iconScale,
                                0f,
                                null,
                                composer,
                                24632,
                                104
                            )
                            val plusModifier = boxScope.align(emptyModifier, center)
                            Color2.image(
                                ImageResources.painter(R.drawable.vector_plus_01, composer),
                                null,
                                plusModifier,
                                null,
                                iconScale,
                                0f,
                                null,
                                composer,
                                24632,
                                104
                            )
                            // Closes the add-tile box node and then its replace group.
                            composer.endGroup(true)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1316853096)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5L -> {
                // Dialog listing card groups. first is the handler wired into a disposable effect,
                // second the nullable group list, and third the click callback.
                val dialogHandler = first as DialogEventHandler
                val groups = second as CardList?
                val onGroupClick = third as Function2<Any?, Any?, Unit>
                val visibilityScope = p1 as VisibilityScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The effect lambda is rebuilt when the handler changes, while
                    // disposableEffect itself is keyed on Unit.
                    val handlerChanged = composer.changed(dialogHandler)
                    var effect = composer.rememberedValue()
                    if (handlerChanged || effect === empty) {
                        effect = DialogEffectLambda(dialogHandler, 1.toByte())
                        composer.updateRememberedValue(effect)
                    }
                    ComposeUtilsKt.disposableEffect(Unit, effect as Function1<Any?, Any?>, composer)
                    // Filtering runs only when groups reports a change, or when nothing is stored
                    // yet. Example: groups with 2, 0 and 1 items yield a list of the first and
                    // third.
                    val groupsChanged = composer.changed(groups)
                    var visibleGroups = composer.rememberedValue()
                    if (groupsChanged || visibleGroups === empty) {
                        // Groups without items are not shown.
                        val filtered: CardList?
                        if (groups != null) {
                            val nonEmpty = ArrayList<Any?>()
                            for (group in groups) {
                                // Each element must be a CardGroup, or this cast fails.
                                if (!(group as CardGroup).items.isEmpty()) {
                                    nonEmpty.add(group)
                                }
                            }
                            filtered = ListConversions.toImmutable(nonEmpty)
                        } else {
                            filtered = null
                        }
                        // The filtered result is stored even when it is null, so a null list is
                        // remembered as null and passed on as such.
                        composer.updateRememberedValue(filtered)
                        visibleGroups = filtered
                    }
                    CardGroupList.show(visibleGroups as CardList?, onGroupClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6L -> {
                // Agreement dialog: a remote image with a bordered button over its lower edge,
                // followed by a close icon. first is the agreement state, second the image URL,
                // and third the settable visibility value.
                val agreement = first as AgreementState
                val imageUrl = second as String
                val visibility = third as SettableValue
                val scope = p1 as AlignScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The outer column is centred in the scope, with top arrangement and
                    // horizontal centring, and is emitted by hand like the other nodes.
                    val columnModifier = scope.align(emptyModifier, AlignmentConstants.center)
                    val centerHorizontally = AlignmentConstants.centerHorizontally
                    val columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.arrangeTop, centerHorizontally, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocalMap()
                    val materialized = LayoutSupport.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(composer, locals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.syncKeyHash(composer)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // A box inside the column stacks the image and the button.
                    val boxPolicy = BoxPolicies.measurePolicy(AlignmentConstants.topStart, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = LayoutSupport.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    NodeKeyHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    // The image is fixed at 304 by 366, aligned to the top centre of the box, and
                    // scaled to fill.
                    ImageViews.remoteImage(
                        imageUrl,
                        null,
                        boxScope.align(SizeModifiers.fixedSize(emptyModifier, 304f, 366f), AlignmentConstants.topCenter),
                        ImageScaling.scaleFill,
                        composer,
                        1572918,
                        1976
                    )
                    // The button is aligned to the bottom centre of the box, offset by 0 and 26,
                    // sized 224 by 52, and given a 2-wide border with a circle shape.
                    val buttonModifier = ModifierBorder.border(
                        SizeModifiers.fixedSize(
                            ComposeUtilsKt.offset(boxScope.align(emptyModifier, AlignmentConstants.bottomCenter), 0f, 26f, 1),
                            224f,
                            52f
                        ),
                        2f,
                        Color2.fromArgb(4294967295L),
                        CornerShapes.circle
                    )
                    // As with the other dismiss action, only an empty slot triggers creation, so
                    // the first visibility captured stays in use.
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = SettableValueLambda(visibility, 26.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    CompositionLocals2.button(
                        buttonModifier,
                        ScreenLambdas.buttonContent,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0L,
                        onDismiss,
                        composer,
                        100663344,
                        252
                    )
                    LayoutHelpers.endAndSpace(composer, true, emptyModifier, 62f, composer)
                    val closeModifier = SizeModifiers.squareSize(emptyModifier, 48f)
                    // The close action is rebuilt when the agreement changes and captures both the
                    // agreement and visibility.
                    val agreementChanged = composer.changed(agreement)
                    var closeAction = composer.rememberedValue()
                    if (agreementChanged || closeAction === empty) {
                        closeAction = AgreementLambda(agreement, visibility, 9.toByte())
                        composer.updateRememberedValue(closeAction)
                    }
                    val onClose = closeAction as Function0<Unit>
                    // The close icon button has a square size of 48.
                    IconButtons.show(closeModifier, ScreenLambdas.closeIcon, false, 0L, onClose, composer, 54, 28)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Option rows for any caseIndex not listed above. first is the nullable option
                // list, second the selected option, and third the click callback.
                val options = first as CardList?
                val selectedOption = second as ServiceOption?
                val onOptionClick = third as Function1<Any?, Unit>
                val rowScope = p1 as RowLayoutScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    if (options == null) {
                        composer.startReplaceGroup(-215867521)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-215867520)
                        // Two groups are nested here and are closed in reverse order after the
                        // loop.
                        composer.startReplaceGroup(-1669530573)
                        for (element in options) {
                            val option = element as ServiceOption
                            // Selection uses equals, so an option equal to selectedOption counts
                            // as selected even if it is a different instance.
                            val selected = selectedOption == option
                            // Each button takes a 0.5 weight in the row and a fixed height of 66,
                            // with padEach values 0, 0, 0 and 16.
                            val optionModifier = rowScope.weighted(
                                0.5f,
                                ResultUtils.padEach(
                                    SizeModifiers.fixedHeight(SizeModifiers.fillWidth(emptyModifier, 1f), 66f),
                                    0f,
                                    0f,
                                    0f,
                                    16f
                                ),
                                true
                            )
                            // The label content is memoized under a fixed key, with a lambda that
                            // captures the option and its selected flag.
                            val label = LambdaMemo.remember(482002819, OptionLabelLambda(option, selected), composer)
                            // The background is keyed only on the selected flag, so changing
                            // selection swaps the brush and any other recomposition reuses the
                            // stored one.
                            val selectedChanged = composer.changedFlag(selected)
                            var background = composer.rememberedValue()
                            if (selectedChanged || background === empty) {
                                // Selected options get a gradient, others a plain white fill.
                                background = if (selected) {
                                    Gradients.linear(
                                        CollectionUtils.listOf(
                                            ColorValue(Color2.fromArgb(4281517567L)),
                                            ColorValue(Color2.fromArgb(4285915888L))
                                        ),
                                        2139095040L,
                                        9187343239835811840L,
                                        8
                                    )
                                } else {
                                    Gradients.horizontal(
                                        CollectionUtils.listOf(
                                            ColorValue(Color2.fromArgb(4294967295L)),
                                            ColorValue(Color2.fromArgb(4294967295L))
                                        )
                                    )
                                }
                                composer.updateRememberedValue(background)
                            }
                            val brush = background as PaintBrush
                            // Only unselected options get a thin border. Selected ones rely on
                            // their gradient alone.
                            val border = if (selected) null else Borders.thin(Color2.fromArgb(4281517567L))
                            // The click action is rebuilt when the callback or the option changes
                            // and passes this option to the callback.
                            val clickChanged = composer.changed(onOptionClick) or composer.changed(option)
                            var clickAction = composer.rememberedValue()
                            if (clickChanged || clickAction === empty) {
                                clickAction = OptionClickLambda(onOptionClick, option)
                                composer.updateRememberedValue(clickAction)
                            }
                            CompositionLocals2.button(
                                optionModifier,
                                label,
                                brush,
                                null,
                                border,
                                null,
                                false,
                                0L,
                                clickAction as Function0<Unit>,
                                composer,
                                48,
                                232
                            )
                        }
                        // The first endGroup closes the inner group and the second closes the
                        // outer one.
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the skipped ones, ends by returning Unit.
        return Unit
    }
}
