/*
 * Packs a callback into a no-argument function: the byte tag picks one of many unrelated branches,
 * and each branch casts target and argument to the types it needs, so a tag paired with the wrong
 * objects fails with ClassCastException only when invoked. Branches cover guide-skip analytics,
 * key and touch forwarding, accessibility scroll tracking, deferred value storage, drawable
 * decoding, text selection and transform handling, bounds lookup, camera callback removal,
 * highlight spans, composition slot search, coupon launch and return, and credential controller
 * callbacks. Some branches return a computed value such as a drawable, styled text, bounds or a
 * slot path; the rest return Unit or the forwarded call's result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.hardware.camera2.CameraManager
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Any tag outside 0 to 28, including negative values, falls through to the last credential-failure
 * branch.
 */
class TaggedTask(
    val target: Any?,
    val argument: Any?,
    val tag: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST") return when (tag.toInt()) {
            0 -> (target as (CallbackPayload) -> Unit)(argument as CallbackPayload)
            1 -> {
                // stepIndex() + 1 makes the reported step 1-based, so a guide at index 2 is
                // tracked as step 3; the target callback runs only after the event is tracked.
                val pk = (argument as GuideState)
                Analytics.track(
                    AnalyticsScreen.RewardAds, AnalyticsAction.Click, AnalyticsSource.RewardAds, "guide_skip",
                    ParamMaps.of("via", LabelFormat.join(pk.stepIndex() + 1, "step"))
                )
                (target as Function0<*>).invoke()
                Unit
            }
            // Tags 2 and 3 pass the router itself as the receiver to InputRouter's static
            // dispatchers and return their result.
            2 -> InputRouter.dispatchKey(target as InputRouter, argument as KeyEvent)
            3 -> InputRouter.dispatchTouch(target as InputRouter, argument as MotionEvent)
            4 -> {
                // Compares each scroll range's current value with the last recorded one; only when
                // either axis moved are the focused bounds refreshed, the view invalidated and the
                // scrolled node queued and reported.
                val c = target as ScrollObservation
                val state = argument as AccessibilityBridge
                val x = c.horizontalRange
                val y = c.verticalRange
                val startX = c.lastX
                val startY = c.lastY
                // A missing range or no previous position counts as no movement; for example lastX
                // 10 and a current value of 25 give deltaX 15, while a null lastX gives 0.
                val deltaX =
                    if (x != null && startX != null) (x.current.invoke() as Number).toFloat() - startX else 0f
                val deltaY =
                    if (y != null && startY != null) (y.current.invoke() as Number).toFloat() - startY else 0f
                if (deltaX != 0f || deltaY != 0f) {
                    val key = state.toVirtualId(c.nodeId)
                    (state.nodesById().get(state.focusedId) as NodeEntry?)?.let { entity ->
                        try {
                            // Scrolling shifts the focused nodes, so both focus infos get fresh
                            // bounds; an IllegalStateException from boundsOf or setBounds is
                            // swallowed so the remaining updates still run.
                            state.focusedInfo?.apply { setBounds(state.boundsOf(entity)) }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    (state.nodesById().get(state.accessibilityFocusedId) as NodeEntry?)?.let { entity ->
                        try {
                            state.accessibilityFocusedInfo?.apply { setBounds(state.boundsOf(entity)) }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    state.view.invalidate()

                    (state.nodesById().get(key) as NodeEntry?)?.node?.layout?.let {
                        if (x != null) {
                            state.pendingHorizontal.put(key, x)
                        }
                        if (y != null) {
                            state.pendingVertical.put(key, y)
                        }
                        state.notifySubtreeChanged(it)
                    }
                }
                // Positions are stored on every call, even with no movement, so the next delta is
                // measured from this reading.
                if (x != null) c.lastX = x.current.invoke() as Float
                if (y != null) c.lastY = y.current.invoke() as Float
                Unit
            }
            5 -> {
                (target as ResultHolder).value = (argument as Function0<*>).invoke()
                Unit
            }
            6 -> {
                val t = target as DrawableDecoder
                ImageInputs.wrap(t.input, t.settings).use { source ->
                    // fall back to reading the whole stream into a direct buffer
                    val decoderSource = DecoderSources.sourceOrNull(source, t.options, true)
                        ?: ImageDecoder.createSource(source.openStream().use { reader ->
                            reader.request(Long.MAX_VALUE)
                            val buffer = ByteBuffer.allocateDirect(reader.content().size.toInt())
                            while (!reader.content().isExhausted()) {
                                reader.content().read(buffer)
                            }
                            (buffer as Buffer).flip()
                            buffer
                        })
                    // HeaderListener receives the decoder's header callback with the task and
                    // flags; use closes the wrapped input once the drawable is returned.
                    val bitmap = ImageDecoder.decodeDrawable(
                        decoderSource,
                        HeaderListener(t, argument as DecodeFlags)
                    )
                    bitmap
                }
            }
            7 -> {
                (target as TextSnapshot).also { a ->
                    (argument as MutableHolder).also { b ->
                        if (!SelectionRanges.isSame(a.selection, (b.value as TextSnapshot).selection) ||
                            a.composition != (b.value as TextSnapshot).composition
                        ) {
                            // The holder is replaced only when selection or composition differ, so
                            // a snapshot differing only in other fields is not propagated.
                            b.value = a
                        }
                    }
                }
                Unit
            }

            8 -> {
                // With no transformer the argument text is returned unchanged; otherwise the
                // holder's own text is used, every item from TransformLists.snapshot is applied in
                // order to one shared TransformScope, and the result is written back and returned.
                val holder = target as TextTransformer?
                var text = argument as StyledText?
                if (holder != null) {
                    val transforms = holder.transforms
                    text = holder.text
                    if (!transforms.isEmpty()) {
                        val scope = TransformScope(text)
                        val items = TransformLists.snapshot(transforms).items
                        for (i in 0 until items.size) {
                            (items[i] as Function1<Any?, Any?>).invoke(scope)
                        }
                        text = scope.text
                    }
                    holder.text = text
                }
                text
            }

            9 -> {
                (target as ActionGate).also { a ->
                    (argument as Function0<*>).also { b ->
                        if (a.target != null) {
                            // The action runs only while the gate still has a target.
                            b()
                        }
                    }
                }
                Unit
            }

            // Uses the supplier's bounds when it returns non-null; otherwise an attached node
            // gives a rect at offset 0 with its size, and a detached node gives null.
            10 -> {
                (target as Function0<*>?)?.invoke() as Bounds?
                    ?: (argument as MeasuredNode).takeIf { it.node().isAttached }?.let {
                        Extensions.rectAt(0L, SizeConversions.toSize(it.size))
                    }
            }

            11 -> {
                (target as ActionDispatcher).onAction.invoke(argument as ActionEvent)
                Unit
            }
            // Tags 12 to 14 detach a camera availability callback from a CameraManager, either
            // given directly or taken from the monitor.
            12 -> (target as CameraManager).unregisterAvailabilityCallback(argument as CameraAvailabilityWatcher)

            13 -> (target as CameraMonitor).cameraManager.unregisterAvailabilityCallback(
                argument as CameraAvailabilityCallback
            )

            14 -> (target as CameraManager).unregisterAvailabilityCallback(argument as CameraAvailabilityCallback)
            // The text itself is kept as is; each highlight adds a styled span and a "link" span
            // over only the first occurrence found by indexOf, and queries not present are
            // skipped.
            15 -> (target as String).let { a ->
                (argument as HighlightList?).let { b ->
                    a.let { target ->
                        // obtain all ranges
                        val infoList = mutableListOf<SpanRange>()
                        val result = buildString {
                            append(target)
                            (b as Iterable<Highlight>?)?.forEach { range ->
                                val query = range.query
                                val queryIndex = target.indexOf(query)
                                if (queryIndex != -1) {
                                    // For example query "Terms" in "Read Terms" is found at 5,
                                    // giving spans from 5 to 10; an empty query matches at 0 with
                                    // empty spans.
                                    val start = queryIndex + query.length
                                    val info = range.color
                                    val style = TextSpanStyle(
                                        color = info,
                                        weight = range.weight,
                                        decoration = LineDecoration.standard,
                                    )
                                    infoList += SpanRange(
                                        style,
                                        queryIndex,
                                        start
                                    )
                                    infoList += SpanRange(
                                        LinkTarget(query),
                                        queryIndex,
                                        start,
                                        "link"
                                    )
                                }
                            }
                        }
                        StyledText(result, infoList.map { it.toSpan(result.length) })
                    }
                }
            }

            16 -> {
                val s = (target as CompositionHandle).state
                val table = s.table
                var path: SlotPosition? = null
                val reader = table.openReader()
                try {
                    // find the first group object or slot holding the argument, directly or wrapped
                    var group = 0
                    // Groups are scanned in order, checking the group's object and then its slots,
                    // matching by identity either on the value or on what a ValueWrapper wraps;
                    // the first match ends the whole search.
                    search@ while (group < table.groupCount) {
                        if (reader.hasObject(group)) {
                            val value = reader.objectAt(group)
                            if (value === argument || (value as? ValueWrapper)?.wrapped() === argument) {
                                path = SlotPosition(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val slotStart = GroupLayout.slotStart(groups, group)
                        val next = group + 1
                        // The slot count is the value at index next * 5 + 4 of groups, or
                        // slotsSize for the last group, minus this group's slot start; for example
                        // 15 and 12 give 3 slots.
                        val count =
                            (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                        for (slot in 0 until count) {
                            val value = reader.slotAt(group, slot)
                            if (value === argument || (value as? ValueWrapper)?.wrapped() === argument) {
                                path = SlotPosition(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closed in finally even if a lookup throws, so the path lookup below opens
                    // its own reader.
                    reader.close()
                }
                // With no match the path is an empty list; otherwise it is the SlotPaths route
                // plus trailingPath, and isActive is reported in both cases.
                SlotPathResult(
                    path?.run {
                        val pathReader = table.openReader()
                        val rules = try {
                            SlotPaths.pathTo(pathReader, group, slot)
                        } finally {
                            pathReader.close()
                        }
                        rules + s.trailingPath()
                    } ?: listOf(),
                    s.isActive
                )
            }

            17 -> {
                (target as CouponPicker).also {
                    // Starts the coupon task in the picker's own scope, so it is tied to that
                    // scope rather than run inline.
                    TaskLauncher.launch(
                        Extensions.scopeOf(it), null, null,
                        LaunchedTask(it, argument as RentCoupon, null, 7), 3
                    )
                }
                Unit
            }

            18 -> {
                val activity = target as Activity?
                val data = (argument as CouponSelection).coupon
                // The coupon is stored as JSON under "coupon"; a null coupon or a serialization
                // error leaves the extra null, and an existing activity then returns RESULT_OK
                // with this intent and finishes.
                Intent().putExtra(
                    "coupon", data?.runCatching {
                        JsonFormats.json.encode(RentCoupon.serializer(), this)
                    }?.getOrNull() as String?
                ).also {
                    activity?.apply {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
                Unit
            }

            // Tags 19 to 29 forward a credential outcome or failure to a static handler on the
            // matching androidx credential controller.
            19 -> CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                target as CreateDigitalCredentialController, argument as CreateCredentialFailure
            )
            20 -> CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                target as CreateDigitalCredentialController, argument as CreateCredentialOutcome
            )
            21 -> CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                target as CreatePasswordCredentialController, argument as CreateCredentialOutcome
            )
            22 -> CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                target as CreatePasswordCredentialController, argument as CreateCredentialFailure
            )
            23 -> CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                target as CreatePublicKeyCredentialController, argument as CreateCredentialOutcome
            )
            24 -> CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                target as CreatePublicKeyCredentialController, argument as CreateCredentialFailure
            )
            25 -> CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                target as CredentialProviderBeginSignInController, argument as GetCredentialFailure
            )
            26 -> CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                target as CredentialProviderBeginSignInController, argument as ResultHolder
            )
            27 -> CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                target as CredentialProviderBeginSignInController, argument as GetCredentialOutcome
            )
            28 -> CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                target as CredentialProviderCreatePasswordController, argument as CreateCredentialOutcome
            )
            else -> CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                target as CredentialProviderCreatePasswordController, argument as CreateCredentialFailure
            )
        }
    }
}
