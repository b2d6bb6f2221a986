/*
 * Packs twenty-nine single-argument callbacks into one class. The constructor stores two captured
 * values, and the `kind` byte picks which branch `invoke` runs. Each branch casts `first`,
 * `second` and the argument to the types that branch expects, then does its work. The work is one
 * of: removing a tracked entry on completion, forwarding an activity-style result, adjusting
 * drawing state, or launching a coroutine on a view model's scope. Most branches return Unit. A
 * few return a handle, a disposer or a delegated result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.minebex.spotapp.base.App
import com.minebex.spotapp.miniapp.module.BluetoothModule
import com.minebex.spotapp.miniapp.module.InterfaceModule

import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** Single-argument callback whose behaviour is chosen by [kind]. */
class SwitchLambda3(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {

	/**
	 * Builds the kind-16 drag callback. The scope argument is not stored, so only the target and
	 * the axis reach `invoke`.
	 */
	constructor(target: DragTarget?, scope: DragScope?, axis: Axis?) : this(target, axis, 16)

	/**
	 * A value of `first` or `second` that does not match the cast for the current kind throws
	 * ClassCastException when `invoke` runs, not at construction.
	 */
	override fun invoke(input: Any?): Any? {
		// Kinds above 28, and negative kinds, fall through to the prefetch branch at the end.
		when (kind.toInt()) {
		    0 -> {
				// Kinds 0, 8, 18 and 21 share one shape: on completion they drop their entry from
				// a collection. The throwable is not inspected, so removal happens on success and
				// on failure alike.
				val tracked = first as TrackedSet
				val task = second as TrackedTask?
				val error = input as Throwable?
				tracked.remove(task)
				return Unit
		    }
		    1 -> {
				val resources = first as Resources
				val lookup = second as EntryLookup
				val entry = input as ItemEntry
				// A key with no flags found formats the entry as if the flag were false.
				val flags = lookup.find(entry.key) as EntryFlags?
				return ItemFormatter.format(entry, resources, flags != null && flags.enabled)
		    }
		    2 -> {
				val host = first as BaseStateProvider?
				val callback = second as HostCallback?
				val scope = input as EffectScope?
				val action = ActionLambda(callback, 8)
				return EffectHandle(host, action)
		    }
		    3 -> {
				val popup = first as PopupLayoutView
				val positioner = second as PopupPositioner?
				val scope = input as DisposableScope?
				popup.setPositionProvider(positioner)
				popup.updatePosition()
				return PopupDisposer(0)
		    }
		    4 -> {
				val owner = first as RequestOwner
				val state = second as RequestState
				val signal = input as RequestSignal?
				val job = owner.pendingJob
				job?.cancel()
				owner.pendingJob = null
				val continuation = state.continuation
				continuation?.resume(Unit)
				// Clearing the continuation after resuming means a second invocation resumes
				// nothing.
				state.continuation = null
				return Unit
		    }
		    5 -> {
				val current = first as FieldValue
				val listener = second as Function1<Any?, Any?>
				val updated = input as FieldValue?
				if (current != updated) {
					listener.invoke(updated)
				}
				return Unit
		    }
		    6 -> {
				val item = first as MeasuredItem?
				val config = second as LayerConfig
				// Places the item at offset (0, 0), using the z-index from the layer config.
				PlacementContext.placeDefault(input as PlacementContext?, item, 0, 0, config.zIndex, 4)
				return Unit
		    }
		    7 -> {
				// Hands the BLE result to the module and returns whatever it returns.
				return BluetoothModule.onBleResult(first as BluetoothModule, second as ModuleCallback, input as BleResult)
		    }
		    8 -> {
				val handle = first as ListenerHandle
				val entry = second as ListenerEntry?
				val error = input as Throwable?
				handle.registry.remove(entry)
				return Unit
		    }
		    9 -> {
				val holder = first as TargetHolder
				val options = second as DeliveryOptions
				val list = input as List<*>
				// Only the first element is delivered, and an empty list produces no call at all.
				if (!list.isEmpty()) {
					(holder.target as PairLambda).deliver(list[0], options.primary, options.secondary, null)
				}
				return Unit
		    }
		    10 -> {
				val highlight = first as HighlightState
				val shape = second as OutlineShape?
				val scope = input as ContentScope
				// Content is drawn first so that the outline is painted on top of it. The outline
				// is drawn while the state is either pressed or focused.
				scope.drawContent()
				if (highlight.pressed.value as Boolean || highlight.focused.value as Boolean) {
					DrawingScope.drawOutlineDefault(scope, shape, 0L, 0L, 0.0f, null, null, 0, 126)
				}
				return Unit
		    }
		    11 -> {
				val source = first as SourceTask
				val target = second as ResultTask
				val error = input as Throwable?
				if (error != null) {
					if (error is CancellationException)
						target.cancel(error)
					else
						target.fail(error)
				} else {
					target.complete(source.completedValue())
				}
				return Unit
		    }
		    12 -> {
				val callback = first as ResultCallback
				val task = second as ResultTask
				val error = input as Throwable?
				if (error != null) {
					if (error is CancellationException)
						// Uses the same mapping as kind 11, but reports to a callback. The success
						// value is read from the captured task.
						callback.onCancel()
					else
						callback.onError(error)
				}
				else
					callback.onSuccess(task.completedValue())
				return Unit
		    }
		    13 -> {
				val rentalSource = first as RentalSource
				val sheet = second as SheetController
				val result = input as LaunchResult
				// Any result code other than -1 ends the callback with no effect.
				if (result.resultCode != -1) {
		     		return Unit
				}
				val user = UserSession.current()
				// Only users whose country is JP get the credentials coroutine. A null session or
				// any other country shows the sheet instead.
				if (user?.country == CountryCode.JP) {
					CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(rentalSource), null, null, CredentialsManager(rentalSource, null, 5), 3)
				}
				else {
					sheet.show()
				}
				return Unit
		    }
		    14 -> {
				val model = first as SelectionViewModel
				val args = second as SelectionArgs
				val options = input as List<*>
				val holder = model.selectionState
				// The selection is written only while nothing is selected yet, so an existing
				// choice is never overwritten.
				if (((holder.value as MutableFlowState).value as SelectionState).selected == null) {
					var match: Any? = null
					// Takes the first option whose id equals `args.optionId`. With no match, the
					// new state holds a null selection.
					for (option in options) {
						val item = option as OptionItem
						if (args.optionId == item.id) {
							match = option
							break
						}
					}
					val selected = match as OptionItem?
					val state = holder.value as MutableFlowState
					var current: Any?
					do {
						current = state.value
						current as SelectionState
					} while (!state.compareAndSet(current, SelectionState(selected)))
				}
				return Unit
		    }
		    15 -> {
				val sheet = first as SheetController
				val block = second as ComposableBlock?
				val scope = input as ListContentScope
				// The item count comes from the current items snapshot. Each item is rendered by a
				// PairLambda of kind 2 over the sheet and the block.
				val count = (sheet.itemsState.value as ItemsSnapshot).count()
				val content = PairLambda(sheet, block, 2)
				ListContentScope.itemsDefault(scope, count, ComposableBlock(56460484, true, content))
				return Unit
		    }
		    16 -> {
				val target = first as DragTarget
				val axis = second as Axis?
				val scaled = FloatSpec.scale(1.0f, (input as DragEvent).delta)
				val spec = DragDefaults.fallback
				// `scaled` packs two 32-bit floats into one Long. The vertical axis takes the low
				// half; any other axis, including null, takes the high half. For example, if the
				// high half holds the bits of 3.0f and the low half the bits of 5.0f, vertical
				// yields 5.0f.
				val delta = java.lang.Float.intBitsToFloat((if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
				target.dispatcher.onDelta.invoke(delta)
				return Unit
		    }
		    17 -> {
				val target = first as DrawingScope
				val draw = second as Function1<Any?, Any?>
				val source = input as DrawingScope
				// Reads the source's drawing parameters that the target will temporarily adopt.
				val density = source.drawContext().density()
				val layoutDirection = source.drawContext().layoutDirection()
				val canvas = source.drawContext().canvas()
				val size = source.drawContext().size()
				val layer = source.drawContext().layer as LayerHandle?
				val savedDensity = target.drawContext().density()
				val savedLayoutDirection = target.drawContext().layoutDirection()
				val savedCanvas = target.drawContext().canvas()
				val savedSize = target.drawContext().size()
				val savedLayer = target.drawContext().layer as LayerHandle?
				val context = target.drawContext()
				context.setDensity(density)
				context.setLayoutDirection(layoutDirection)
				context.setCanvas(canvas)
				context.setSize(size)
				context.layer = layer
				// Draws on the target while it points at the source's canvas, size and layer. The
				// `finally` block restores the canvas save and all saved parameters, even if
				// `draw` throws.
				canvas.save()
				try {
					draw.invoke(target)
				}
				finally {
					canvas.restore()
					val restored = target.drawContext()
					restored.setDensity(savedDensity)
					restored.setLayoutDirection(savedLayoutDirection)
					restored.setCanvas(savedCanvas)
					restored.setSize(savedSize)
					restored.layer = savedLayer
				}
				return Unit
		    }
		    18 -> {
				val host = first as ObserverHost
				val entry = second as ObserverEntry?
				val throwable = input as Throwable?
				host.observers.remove(entry)
				return Unit
			}
		    19 -> {
				val context = first as Context
				val storeController = second as StoreController
				val result = input as LaunchResult
				// On -1 the "code" extra is read; it is null when the result has no data. A
				// coroutine is then launched on the store controller's scope with that code.
				if (result.resultCode == -1) {
					val intent: Intent? = result.data
					val code = intent?.getStringExtra("code")
					CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(storeController), null, null, CodeResultBlock(code, storeController, null, 8), 3)
				} else {
					// Any other result code shows a custom toast with the canceled text, but only
					// when that string is non-null.
					val message: String? = context.getString(com.evdenia.app.R.string.canceled)
					if (message != null) {
						val appCompanion = App.companion
						val view: View = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null)
						(view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text) as TextView).text = message
						val toastContext: Context = Globals.appContext()
						val toast = Toast(toastContext)
						toast.view = view
						ViewUtils.showToast(toast, 0, 81, 0, 100)
					}
				}
				return Unit
			}
		    20 -> {
				val storeController = first as StoreController
				val state = second as MutableValueState
				input as Int
				// Starts a store refresh, then clears the state value. The Int argument is only
				// type-checked.
				CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(storeController), null, null, StoreRefreshBlock(storeController, null, 1), 3)
				state.value = null
				return Unit
		    }
		    21 -> {
				val tracked = first as TrackedSet
				val job = second as TrackedJob?
				val error = input as Throwable?
				tracked.remove(job)
				return Unit
		    }
		    22 -> {
				val paymentViewModel = first as PaymentViewModel
				val paymentState = second as PaymentState
				val result = input as LaunchResult
				if (result.resultCode == -1) {
					val intent: Intent? = result.data
					val inputAmount = intent?.getStringExtra("inputAmount")
					// Nothing happens unless the result code is -1 and an "inputAmount" extra is
					// present.
					if (inputAmount != null) {
						paymentViewModel.setAmount(inputAmount)
						val discount = paymentState.discount
						var code: String? = null
						if (discount != null) {
							code = discount.code
						}
						// Sets the amount before submitting. The request carries the discount
						// code, or null when there is no discount.
						paymentViewModel.submit(AmountRequest(inputAmount, code))
					}
				}
				return Unit
		    }
		    23 -> {
				val choices = first as ChoiceList?
				val selection = second as MutableValueState
				val scope = input as ListContentScope
				// A null choice list adds no items. Otherwise each choice becomes one list item,
				// marked selected when it equals the current selection value.
				if (choices != null) {
					choices.forEachIndexed { _, item ->
						val choice = item as Choice
						val isSelected = choice == selection.value as Choice?
						val select = ChoiceSelectLambda(choice, selection, 18)
						val row = ChoiceRowLambda(0, choice, select, isSelected)
						ListContentScope.itemDefault(scope, ComposableBlock(534498728, true, row))
					}
				}
				return Unit
		    }
		    24 -> {
				val onFirst = first as Function0<*>
				val onSecond = second as Function0<*>
				// Index 0 runs the first action and index 1 the second. Any other index does
				// nothing.
				when (input as Int) {
					0 -> onFirst.invoke()
					1 -> onSecond.invoke()
				}
				return Unit
			}
		    25 -> {
				val uriState = first as MutableValueState
				val profileViewModel = second as ProfileViewModel
				// The profile coroutine runs only when the argument is true and a Uri is already
				// stored.
				if (input as Boolean) {
					val uri = uriState.value as Uri?
					if (uri != null) {
						CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(profileViewModel), null, null, ProfileUriBlock(profileViewModel, uri, null, 0), 3)
					}
				}
				return Unit
		    }
		    26 -> {
				val path = first as OutlinePath?
				val returnSuccessViewModel = second as ReturnSuccessViewModel
				val scope = input as ContentScope
				// Content is drawn first, then the path is filled with the tint's current colour.
				scope.drawContent()
				val tint = returnSuccessViewModel.tint
				val color = (tint.currentValue() as ColorValue).packed
				DrawingScope.drawPathDefault(scope, path, SolidBrush(color), 0.0f, null, null, 0, 60)
				return Unit
		    }
		    27 -> {
		    	val host = first as RegistrationHost
				val registration = second as Registration?
				val scope = input as DisposableScope?
				host.registry.register(registration)
				host.registered.value = true
				return RegistrationDisposer(host, registration, 0)
		    }
		    28 -> {
				// Delegates the index result to the module and returns its result.
				return InterfaceModule.onIndexResult(first as InterfaceModule, second as ModuleCallback, input as Int?)
		    }
		    else -> {
				val items = second as VisibleItems
				val request = input as PrefetchRequest
				val snapshot = Globals.currentSnapshot()
				var observer: Function1<*, *>? = null
				if (snapshot != null) {
					observer = snapshot.readObserver()
				}
				// Reads the first visible index with `snapshot` made current. The `finally` block
				// restores the previous snapshot and its read observer even if the read throws.
				val previous = Globals.makeCurrent(snapshot)
				val start = try {
					items.firstVisibleIndex()
				} finally {
					Globals.restoreCurrent(snapshot, previous, observer)
				}
				// Prefetches two items unless the request gives its own count. For example, start
				// 10 with count -1 prefetches 10 and 11. A negative count other than -1 prefetches
				// nothing.
				var count = 2
				val requested = request.count
				if (requested != -1) {
					count = requested
				}
				for (offset in 0 until count) {
					request.prefetch(start + offset)
				}
				return Unit
		    }
		}
	}
}
