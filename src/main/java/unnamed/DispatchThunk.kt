/*
 * Acts as a no-argument callback whose kind byte picks one of sixteen actions, each treating
 * target as the receiver and argument as its input. Kinds 0, 1, 5, 11 and 12 compute and return a
 * value; the rest launch view-model tasks, update state, track analytics, navigate or finish an
 * activity, and return Unit, or null in kind 2. Any kind outside 0 to 14, including negative
 * bytes, falls to the last branch. Both fields are cast per branch, so the pair passed at
 * construction must match what that kind expects.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import kotlin.Unit

// One callback class for many call sites; kind selects the action.
class DispatchThunk(val target: Any?, val argument: Any?, val kind: Byte) : () -> Any? {
    /**
     * Fixes kind to 2 and stores the module ref as argument, so every call goes to the module
     * branch.
     */
    constructor(target: ModuleHolder, spec: ModuleSpec, argument: ModuleRef) : this(target, argument, 2)

    override fun invoke(): Any? {
        val arg = argument
        val receiver = target
        return when (kind.toInt()) {
            0 -> {
                val node = receiver as TypeNode
                val usage = arg as TypeUsage
                val type = node.header.type
                TypeBuilders.build(type, ResolverContexts.of(node.owner.session().resolver()), usage, DeferredTask(node, 10), 4)
            }
            1 -> {
                val factory = receiver as ValueFactory
                val options = arg as ValueOptions
                val source = factory.source
                ResolvedValue(source, options)
            }
            2 -> {
                val holder = receiver as ModuleHolder
                val ref = arg as ModuleRef
                val current = holder.settings.current
                ref.handle as ImageResource
                null
            }
            3 -> {
                (receiver as ((EventPayload?) -> Any?)).invoke(arg as EventPayload?)
                Unit
            }
            4 -> {
                val trackingEnabled = Analytics.enabled
                val category = EventCategory.MessageBox
                val action = EventAction.Click
                val screen = EventScreen.MessageBox
                val message = receiver as NoticeMessage
                val messageId = message.id
                val actionUrl = message.actionUrl
                // The click is tracked first, even when actionUrl is null; the message id and URL
                // go along as event data.
                Analytics.track(category, action, screen, messageId, Params.of("actionUrl", actionUrl ?: ""))
                // Messages already read are not marked again, so a repeat click issues no further
                // update.
                if (!message.isRead) {
                    NoticeViewModel.markRead(arg as NoticeViewModel, message.id, 2)
                }
                if (actionUrl != null) {
                    Router.build(actionUrl).navigate(null, null)
                }
                Unit
            }
            5 -> {
                val model = receiver as ItemListModel
                val context = arg as ItemContext
                // A null item list is treated as empty, so the result is then an empty list rather
                // than an error.
                val value = model.items.getValue() as List<*>?
                val iterable = (value ?: EmptyItems.instance) as Iterable<*>
                // The result list is presized through sizeOrDefault, with 10 as the default.
                val size = IterableSizes.sizeOrDefault(iterable, 10)
                val collection = ArrayList<Any?>(size)
                for (item in iterable as Iterable<ItemSource>) {
                    collection.add(item.toModel(context))
                }
                collection
            }
            6 -> {
                // Nothing is launched when there is no pending action, and the view model argument
                // is then never cast.
                val pending = receiver as PendingAction?
                if (pending != null) {
                    val viewModel = arg as ScreenViewModel
                    CommonUtils.launch(ViewModels.scopeOf(viewModel), null, null, ViewModelTask(pending, viewModel, null, 15), 3)
                }
                Unit
            }
            7 -> {
                val viewModel = receiver as ScreenViewModel
                val dialog = arg as DialogState
                val stateFlow = viewModel.state()
                // Retry until the state update wins the compare-and-set.
                while (true) {
                    val value = stateFlow.getValue()
                    if (stateFlow.compareAndSet(value, ScreenState.copy(value as ScreenState, null, null, null, null, dialog, 127))) {
                        break
                    }
                }
                Unit
            }
            8 -> {
                val viewModel = receiver as InputViewModel
                val text = arg as String
                CommonUtils.launch(ViewModels.scopeOf(viewModel), null, null, QueryTask(text, false, viewModel, null, 3), 3)
                Unit
            }
            9 -> {
                receiver as PaymentFlow
                // Shared payment state is reset before the activity result is set, so it is
                // cleared even when no activity is given.
                PaymentFlow.inProgress = false
                PaymentFlow.pendingOrder = null
                PaymentFlow.callback = null
                val intent: Intent = Intents.resultIntent("result", false)
                val activity = arg as Activity?
                if (activity != null) {
                    // Result code -1 equals Activity.RESULT_OK; the activity finishes right after
                    // setting it.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                Unit
            }
            10 -> {
                val viewModel = receiver as ConfirmViewModel
                CommonUtils.launch(ViewModels.scopeOf(viewModel), null, null, LoadTask(viewModel, null, 21), 3)
                (arg as (() -> Any?)).invoke()
                Unit
            }
            11 -> {
                val owner = receiver as AliasConstructor
                val sourceConstructor = arg as ConstructorDecl
                val storage = owner.storage
                val alias = owner.alias
                val annotations = sourceConstructor.getAnnotations()
                val constructorKind = sourceConstructor.kind()
                val aliasDecl = owner.alias
                val source = aliasDecl.source()
                val descriptor = AliasConstructor(storage, alias, sourceConstructor, owner, annotations, constructorKind, source)
                // When the alias has no target class no substitution is made, and the branch
                // returns null, discarding the descriptor built above.
                val substitution = if (aliasDecl.targetClass() == null) null else TypeSubstitution.create(aliasDecl.expandedType())
                if (substitution != null) {
                    // The receiver and every context receiver are rewritten through the
                    // substitution from the alias's expanded type before the descriptor is
                    // initialized with FINAL modality.
                    val receiverParam = sourceConstructor.receiver
                    val substitutedReceiver = receiverParam?.substitute(substitution)
                    val contextReceivers = sourceConstructor.contextReceivers() as Iterable<ReceiverParam>
                    val substituted = ArrayList<Any?>(IterableSizes.sizeOrDefault(contextReceivers, 10))
                    for (param in contextReceivers) {
                        substituted.add(param.substitute(substitution))
                    }
                    descriptor.initialize(null, substitutedReceiver, substituted, aliasDecl.typeParameters(), owner.valueParameters(), owner.returnType, ModalityKind.FINAL, aliasDecl.visibility)
                    descriptor
                } else null
            }
            12 -> {
                val resolver = receiver as LazyResolver
                val request = arg as LoadRequest
                // The holder must be a ComponentPair: its first half supplies the loader and its
                // second the load target.
                val pair = resolver.holder as ComponentPair
                (pair.first as Components).loader.load(request, pair.second as LoadTarget)
            }
            13 -> {
                val function = receiver as ((ClickEvent?) -> Any?)?
                function?.invoke(arg as ClickEvent?)
                Unit
            }
            14 -> {
                val function = receiver as (() -> Any?)?
                if (function != null && (arg as ClickEvent?) != null) {
                    function.invoke()
                }
                Unit
            }
            else -> {
                // Only the recharge case finishes the activity; any other receiver, or a null
                // activity, makes this a no-op.
                if ((receiver as String?) == "recharge") {
                    val activity = arg as Activity?
                    activity?.finish()
                }
                Unit
            }
        }
    }
}
