/*
 * Bundles many small callbacks into one class. invoke switches on tag and casts first, second and
 * the argument to whatever that branch needs, so what each field means depends entirely on the tag
 * chosen at construction. Branches cover cached list lookups, dependency-graph child expansion,
 * pool shutdown, cleanup of frames, requests and jobs, lazy list building, key handling, class
 * resolution, activity results and WebView setup. The two HTTP callback methods ignore tag and
 * always treat second as the continuation of a suspended call, resuming it once with the response
 * or the error. A tag outside 0 to 27 falls to the WebView branch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import java.io.IOException

/**
 * Single-argument function whose behaviour is chosen by [tag]; it also completes a
 * suspended HTTP call held in [second].
 */
class TaggedFunction(
    val first: Any?,
    val second: Any?,
    val tag: Byte,
) : (Any?) -> Any?, HttpCallback {

    /**
     * Resumes the suspended caller with the response as a successful result; second must hold that
     * continuation whatever the tag is.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = second as SuspendedContinuation<Any?>
        continuation.resumeWith(Result.success(response))
    }

    /**
     * A canceled call leaves the continuation untouched here. Any other IOException resumes it
     * with a failure carrying the exception.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        if (!call.canceled) {
            val continuation = second as SuspendedContinuation<Any?>
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * The argument's type depends on the tag, so a tag paired with the wrong fields or argument
     * fails at the first cast in its branch.
     */
    override fun invoke(item: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                // The cache is consulted first. A null cache or a missing entry falls back to the
                // snapshot array, and an index outside 0 until snapshot.size yields
                // ValueItem.FALLBACK; for example, index 5 on a 3-item snapshot gives FALLBACK.
                val cache = first as ValueCache?
                val snapshot = second as Array<ValueItem>
                val index = (item as Number).toInt()
                if (cache != null) {
                    val cached = cache.items.get(index) as ValueItem?
                    if (cached != null) {
                        return cached
                    }
                }
                return if (index >= 0 && index < snapshot.size) snapshot[index] else ValueItem.FALLBACK
            }
            1 -> {
                val graph = first as Graph
                val context = second as GraphContext
                val parentNode = item as GraphNode
                val parentType = parentNode.type
                var children: ArrayList<GraphNode>? = null
                // Children are built only when the node has a type and either the graph does not
                // skip children or the type is not raw. A null type, or a skipping graph with a
                // raw type, leaves children null, and null is returned.
                if ((!graph.skipsChildren() || parentType == null || !context.isRaw(parentType)) && parentType != null) {
                    val constructor = context.constructorOf(parentType)
                    if (constructor != null) {
                        // One child is built per constructor parameter, in parameter order. A null
                        // constructor also returns null, not an empty list.
                        val count = context.parameterCount(constructor)
                        val list = ArrayList<GraphNode>(count)
                        for (i in 0 until count) {
                            val parameter = context.parameter(constructor, i)
                            val childType = context.typeOf(context.argument(parentType, i))
                            val qualifiers = parentNode.qualifiers
                            list.add(
                                if (childType == null) {
                                    GraphNode(null, qualifiers, parameter)
                                } else {
                                    GraphNode(childType, QualifierMerging.merge(graph.defaultQualifiers(), qualifiers, graph.qualifiersFor(childType)), parameter)
                                }
                            )
                        }
                        children = list
                    }
                }
                return children
            }
            2 -> {
                val pool = first as Pool
                // Under the pool lock, the pool is marked closed and every connection still
                // reachable through its reference has its handle closed and set to null, then the
                // list is emptied. References whose target is gone, and connections without a
                // handle, are skipped.
                synchronized(pool.lock) {
                    pool.closed = true
                    val queue = pool.refs
                    val content = queue.content
                    val size = queue.size
                    for (j in 0 until size) {
                        val connection = (content[j] as Ref).get() as Connection?
                        if (connection != null) {
                            val handle = connection.handle
                            if (handle != null) {
                                handle.closeConnection()
                                connection.handle = null
                            }
                        }
                    }
                    pool.refs.clear()
                }
                // The owner's current value and signal are reset only after the pool lock is
                // released.
                val state = (second as Owner).state
                state.current.set(null)
                state.signal.reset()
                return Unit
            }
            3 -> {
                (first as FrameScheduler).choreographer.removeFrameCallback(second as PendingFrameCallback)
                return Unit
            }
            4 -> {
                // Adds one lazy item per element of the ListUiState held in first; a null items
                // list adds nothing. The ComposableBlock uses the same constant as tag 16.
                val builder = item as LazyItemsBuilder
                val stateHolder = first as SettableValue<*>
                val list = (stateHolder.value as ListUiState).items
                if (list != null) {
                    val viewModel = second as ItemViewModel
                    val size = list.size
                    val key = ListItemKey(list, 0)
                    val content = ListItemContent(list, viewModel, stateHolder, 0)
                    builder.items(size, key, ComposableBlock(-1117249557, true, content))
                }
                return Unit
            }
            5 -> {
                // The holder's active request is cleared under its lock only if it is still this
                // exact request by identity, so a newer request set in the meantime stays in
                // place.
                val holder = first as ActiveRequestHolder
                val request = second as PendingRequest
                synchronized(holder.lock) {
                    if ((holder.active.value as ActiveRequest?) === request) {
                        holder.active.value = null
                    }
                }
                return Unit
            }
            6 -> {
                // Any Throwable from cancel is swallowed, so this branch always returns Unit.
                try {
                    (first as HttpCall).cancel()
                } catch (ignored: Throwable) {
                }
                return Unit
            }
            7 -> {
                val keyEvent = (item as KeyEventWrapper).nativeEvent
                var handled = false
                // The event is consumed only when the view is in selection state and both the key
                // code and the event type match the checked values. In that case the selection is
                // cleared with deselect(null) and true is returned; otherwise false lets the event
                // go on.
                if ((first as ViewState).handleState() == SelectionState.Selection && keyEvent.getKeyCode() == 4 && KeyEventTypes.typeOf(keyEvent) == 1) {
                    (second as ProcessResult).deselect(null)
                    handled = true
                }
                return handled
            }
            8 -> {
                val signature = first as KeySignature
                val owner = second as ClassOwner
                val context = owner.context
                val name = item as Visitor
                // The name is looked up in the signature's primary map. A missing name returns
                // null; otherwise a synthetic entry is created whose value is wrapped in a
                // LazyValue over a TaggedSupplier for the owner and the entry.
                val entry = (signature.primary as LinkedHashMap<*, *>).get(name) as EntryProto?
                return if (entry != null) {
                    SyntheticEntries.create(
                        (context.holder as ContextHolder).storage,
                        owner,
                        name,
                        signature.secondary as LazyComputation,
                        LazyValue((context.holder as ContextHolder).storage, TaggedSupplier(owner, entry, 17)),
                        SourceElements.NONE
                    )
                } else null
            }
            9 -> {
                val enabled = item as Boolean
                val viewModel = first as ToggleViewModel
                val id = (second as ToggleItem).id
                // Launches a task in the view model's scope carrying the item id and the new
                // enabled flag taken from the argument.
                Launcher.launchDefault(ScopeProvider.scopeOf(viewModel), null, null, TaggedTask(id, enabled, viewModel, null, 1), 3)
                return Unit
            }
            10 -> {
                val member = first as NamedMember
                val container = second as MemberContainer
                val name = item as String
                val matches: Collection<*>
                // If the member itself has the name, the result is a list of just that member and
                // the container is not searched. Otherwise every container member with that name
                // is collected, which may give an empty list.
                if (member.getName() == name) {
                    matches = listOf(member)
                } else {
                    val list = ArrayList<Any?>()
                    for (candidate in MemberLookup.membersOf(container) as Iterable<*>) {
                        if ((candidate as NamedMember).getName() == name) {
                            list.add(candidate)
                        }
                    }
                    matches = list
                }
                return matches
            }
            11 -> {
                val registry = first as WaiterRegistry
                val lock = registry.lock
                val continuation = second as SuspendedContinuation<*>
                // Removes this continuation from the waiter list under the registry lock; one that
                // is not present leaves the list unchanged.
                synchronized(lock) {
                    (registry.waiters as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            12 -> {
                val scope = first as JavaClassScope
                val context = second as KeySignature
                val name = item as Visitor
                val nestedNames = scope.nestedClassNames
                val owner = scope.ownerDescriptor
                var result: Any? = null
                // Resolves a nested class name in three tiers. Nested Java class names load a real
                // class through the class loader, generated names ask the synthetic extension, and
                // enum entry names build a synthetic entry. A name found in none of these sets
                // yields null.
                if ((nestedNames.invoke() as Set<*>).contains(name)) {
                    val loaderHolder = (context.primary as ResolverComponents).finder as ClassLoaderHolder
                    val nestedKey = ClassIds.idOf(owner).nested(name)
                    val packageName = nestedKey.packageName
                    // Dots in the relative name become dollar signs. For example, package a.b with
                    // nested Outer.Inner gives a.b.Outer$Inner, and a root package gives just
                    // Outer$Inner.
                    val relativeName = nestedKey.relativeName.path.text.replace('.', '$')
                    val binaryName = if (!packageName.path.isRoot()) packageName.path.text + "." + relativeName else relativeName
                    // If the class cannot be loaded, reflectClass is null and result stays null.
                    val loaded = ClassLoading.tryLoad(loaderHolder.classLoader as ClassLoader, binaryName)
                    val reflectClass = if (loaded != null) ReflectClass(loaded) else null
                    if (reflectClass != null) {
                        result = LoadedClassDescriptor(context, owner, reflectClass, null)
                    }
                } else if ((scope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                    val generated = buildList<DeclaredClass> {
                        (((context.primary as ResolverComponents).syntheticProvider as SyntheticExtension) as CompositeSyntheticExtension)
                            .generateNestedClass(owner, name, this, context)
                    }
                    val count = generated.size
                    // Zero generated classes yields null, exactly one is returned, and more than
                    // one is passed to Errors.fail together with the whole list.
                    if (count != 0) {
                        if (count == 1) {
                            result = generated.single()
                        } else {
                            Errors.fail(generated, "Multiple classes with same name are generated: ")
                        }
                    }
                } else {
                    // An enum entry gets its values from a LazyComputation over
                    // TaggedScopeFunction tag 2. Its annotations are resolved from the Java field,
                    // and the field itself is kept as the source.
                    val field = (scope.enumEntries.invoke() as Map<*, *>).get(name) as JavaEnumField?
                    if (field != null) {
                        val storage = (context.primary as ResolverComponents).storage as LazyStorage
                        val computation = TaggedScopeFunction(scope, 2)
                        val lazyValues = LazyComputation(storage, computation)
                        result = SyntheticEntries.create(storage, scope.ownerDescriptor, name, lazyValues, JavaAnnotations.resolve(context, field), FieldSource(field))
                    }
                }
                return result
            }
            13 -> {
                val declaration = first as NamedDeclaration
                val scope = second as JavaClassScope
                val name = item as Visitor
                return if (declaration.getName() == name) listOf(declaration) else scope.declaredMembers(name) + scope.syntheticMembers(name)
            }
            14 -> {
                val packageScope = first as PackageScope
                val scopeContext = packageScope.context
                val context = second as KeySignature
                val request = item as ClassRequest
                val javaPackage = packageScope.javaPackage
                val packageName = javaPackage.packageName
                val requestedName = request.name
                val packagePath = packageName.path
                val topLevelPath = QualifiedNames.of(requestedName).path
                topLevelPath.isRoot()
                val relativeText = topLevelPath.text
                var knownClass = request.knownClass
                val components = context.primary as ResolverComponents
                val found: FindResult?
                if (knownClass != null) {
                    val classFinder = components.classFinder as ClassFinder
                    ((scopeContext.primary as ResolverComponents).deserializer as ComponentsDeserializer).components().settings
                    val qualifiedName = knownClass.qualifiedName()
                    if (qualifiedName != null) {
                        val text = qualifiedName.path.text
                        found = if (text != null) classFinder.find(text) else null
                    } else {
                        found = null
                    }
                } else {
                    val classFinder = components.classFinder as ClassFinder
                    ((scopeContext.primary as ResolverComponents).deserializer as ComponentsDeserializer).components().settings
                    val relative = relativeText.replace('.', '$')
                    found = classFinder.find(if (!packagePath.isRoot()) "$packageName.$relative" else relative)
                }
                val binaryClass = if (found != null) found.binaryClass as BinaryClass else null
                val classKey = if (binaryClass != null) ClassKeys.of(binaryClass.klass) else null
                var result: Any? = null
                // Resolution continues only when no binary class was found, or when the found one
                // is neither nested nor local. A nested or local binary class returns null.
                if (classKey == null || !classKey.isNestedClass() && !classKey.isLocal) {
                    var outcome: LookupOutcome = LookupMissing
                    if (binaryClass != null) {
                        // A CLASS header is deserialized and counts as found only when both class
                        // data and a descriptor exist. Without them it stays missing and falls
                        // through to the class loader. Any other header kind marks the lookup
                        // ignored, which returns null without trying the loader.
                        if (binaryClass.header.kind == HeaderKind.CLASS) {
                            val deserializer = (scopeContext.primary as ResolverComponents).deserializer as ComponentsDeserializer
                            val classData = deserializer.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                deserializer.components().classDeserializer.deserialize(ClassKeys.of(binaryClass.klass), classData)
                            }
                            if (descriptor != null) {
                                outcome = LookupFound(descriptor)
                            }
                        } else {
                            outcome = LookupIgnored
                        }
                    }
                    if (outcome is LookupFound) {
                        result = outcome.descriptor
                    } else if (outcome !is LookupIgnored) {
                        if (outcome is LookupMissing) {
                            // The class loader is tried only when the request had no known class.
                            // The loaded or known class is accepted only if its qualified name is
                            // non-root and its parent equals this package, so a class from another
                            // package gives null.
                            if (knownClass == null) {
                                val loaderHolder = components.finder as ClassLoaderHolder
                                val relative = relativeText.replace('.', '$')
                                val binaryName = if (!packagePath.isRoot()) packagePath.text + "." + relative else relative
                                val loaded = ClassLoading.tryLoad(loaderHolder.classLoader as ClassLoader, binaryName)
                                knownClass = if (loaded != null) ReflectClass(loaded) else null
                            }
                            val qualifiedName = if (knownClass != null) knownClass.qualifiedName() else null
                            if (qualifiedName != null && !qualifiedName.path.isRoot() && qualifiedName.parent() == javaPackage.packageName) {
                                result = LoadedClassDescriptor(context, javaPackage, knownClass!!, null)
                            }
                        } else {
                            WhenBranches.unreachable()
                        }
                    }
                }
                return result
            }
            15 -> {
                (first as RequestQueue).remove(second as QueuedRequest)
                return Unit
            }
            16 -> {
                val builder = item as LazyItemsBuilder
                // A null list adds nothing. Otherwise one item is added per element, keyed by
                // ListItemLambda variant 1, with content built from the list and the callback in
                // second.
                val list = first as ItemList?
                if (list != null) {
                    val onItem = second as (Any?) -> Unit
                    val size = list.size
                    val key = ListItemLambda(list, 1)
                    val content = ListItemComposer(list, onItem, 0)
                    builder.items(size, key, ComposableBlock(-1117249557, true, content))
                }
                return Unit
            }
            17 -> {
                val builder = item as LazyGridBuilder
                // Items are added in a fixed order: the static leading item, then a header built
                // from state and onItem, then one item per entry with its own key and content
                // type. A null entries list leaves only the first two.
                LazyGridBuilder.item(builder, StaticContents.LEADING_ITEM)
                val state = first as ListPanelState
                val onItem = second as (Any?) -> Unit
                val header = TaggedHeader(state, onItem, 1)
                LazyGridBuilder.item(builder, ComposableBlock(1979891061, true, header))
                val list = state.entries
                if (list != null) {
                    val size = list.size
                    val key = ListItemLambda(list, 2)
                    val contentType = ListItemLambda(list, 3)
                    val content = ListItemComposer(list, onItem, 1)
                    builder.items(size, key, contentType, ComposableBlock(802480018, true, content))
                }
                return Unit
            }
            18 -> {
                val job = first as ActiveJob?
                val owner = second as JobOwner
                // The owner's job is cleared only if it is still this job by identity, so a job
                // that has already been replaced is left alone.
                if (job === owner.currentJob) {
                    owner.currentJob = null
                }
                return Unit
            }
            19 -> {
                (first as (ContentHost, ContentEvent) -> Any?).invoke(second as ContentHost, item as ContentEvent)
                return Unit
            }
            20 -> {
                val constraints = item as LayoutConstraints
                // The start is linked to the end anchor of first with 8.0f and the end to second
                // with 0.0f. The element is then centered vertically in its parent and given a
                // spread width.
                Anchors.linkTo(constraints.start, (first as LayoutRef).endAnchor, 8.0f, 4)
                Anchors.linkTo(constraints.end, second as AnchorTarget, 0.0f, 6)
                LayoutConstraints.centerVertically(constraints, constraints.parentRef)
                constraints.setWidth(DimensionSpec(null, "spread"))
                return Unit
            }
            21 -> {
                // Hides the keyboard only when a controller is present, but always clears focus.
                val keyboardController = first as KeyboardController?
                if (keyboardController != null) {
                    (keyboardController as KeyboardControllerImpl).hide()
                }
                (second as FocusOwnerHandle).clearFocus()
                return Unit
            }
            22 -> {
                val bankSelected = item as BankOption
                val viewModel = first as BankListViewModel
                // Launches a job for the chosen bank, then returns its name and id as extras with
                // Activity.RESULT_OK (-1) and finishes. With no activity the job still runs but no
                // result is set.
                Launcher.launchDefault(ScopeProvider.scopeOf(viewModel), null, null, TaggedJob(viewModel, bankSelected, null, 27), 3)
                val intent = Intent()
                intent.putExtra("bankName", bankSelected.name)
                // The id is stored with toString, so the receiver reads a String extra.
                intent.putExtra("bankId", bankSelected.id.toString())
                val activity = second as Activity?
                if (activity != null) {
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                return Unit
            }
            23 -> {
                val candidate = item as OverrideCandidate
                (first as OverrideSink).report(second as OverrideCandidate, candidate)
                return Unit
            }
            24 -> {
                (item as Number).toInt()
                first as PaymentSession
                // Resets the static session fields. It then returns an intent whose result extra
                // is false with RESULT_OK and finishes the activity when one is present.
                PaymentSession.active = false
                PaymentSession.pendingRequest = null
                PaymentSession.pendingCallback = null
                val intent = Intents.withBooleanExtra("result", false)
                val activity = second as Activity?
                if (activity != null) {
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                return Unit
            }
            25 -> {
                val method = item as PaymentMethod2
                val intent = Intent()
                // Returns the method code with RESULT_OK but does not finish the activity. It then
                // sets the boolean state in second to true, even when there is no activity.
                intent.putExtra("method", method.code)
                val activity = first as Activity?
                if (activity != null) {
                    activity.setResult(-1, intent)
                }
                (second as SettableValue<Boolean>).value = true
                return Unit
            }
            26 -> {
                val accepted = item as Boolean
                val state = second as SettableValue<Boolean>
                // The state is written before decision is read, so the launched action carries
                // Accept for true and Reject for false.
                state.value = accepted
                val viewModel = first as ConsentViewModel
                val decision = if (state.value) "Accept" else "Reject"
                Launcher.launchDefault(ScopeProvider.scopeOf(viewModel), null, null, TaggedAction(decision, null, 4), 3)
                return Unit
            }
            27 -> {
                val keyEvent = (item as KeyEventWrapper).nativeEvent
                val focusMover = first as FocusMover
                var handled = false
                // The event is considered only if all four hold: it has a device supporting the
                // checked source, that device is not virtual or the source equals the checked
                // value, the event type matches, and the source differs from the excluded value.
                // Anything else returns false.
                val device = keyEvent.getDevice()
                // D-pad keys move focus; the center key opens the keyboard
                if (device != null && device.supportsSource(513)
                    && (!device.isVirtual() || keyEvent.getSource() == 0x2000001) && KeyEventTypes.typeOf(keyEvent) == 2
                    && keyEvent.getSource() != 0x101
                ) {
                    // The four direction keys pass moveFocus's own result back as handled. The
                    // keyboard key reports true even when there is no controller.
                    if (KeyCodes.matches(19, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(5, true)
                    } else if (KeyCodes.matches(20, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(6, true)
                    } else if (KeyCodes.matches(21, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(3, true)
                    } else if (KeyCodes.matches(22, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(4, true)
                    } else if (KeyCodes.matches(23, keyEvent)) {
                        val keyboardController = (second as ViewState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as KeyboardControllerImpl).show()
                        }
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                // Any unmatched tag lands here and treats the argument as a WebView. JavaScript
                // and DOM storage are enabled, pages load in overview mode with a wide viewport,
                // mixed content is refused, and images load from the network.
                val webview = item as WebView
                val settings = webview.getSettings()
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setLoadWithOverviewMode(true)
                settings.setUseWideViewPort(true)
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                settings.setAllowContentAccess(true)
                settings.setLoadsImagesAutomatically(true)
                settings.setBlockNetworkImage(false)

                val host = first as BridgeHost
                val act = second as Activity
                // Exposes a JsBridge to page scripts under the name tPoint, connected to host and
                // the activity through TaggedBridgeCallback tag 3. The object is visible to
                // scripts from the next page load.
                webview.addJavascriptInterface(JsBridge(TaggedBridgeCallback(host, act, 3)), "tPoint")
                return Unit
            }
        }
    }
}
