/*
 * Bundles fifteen single-argument callbacks over one captured `tag`, with `kind` selecting the
 * branch. The branches fill serialization descriptors, collect node info during traversal, shut
 * down a recomposer and copy layer properties. Others record snapshot reads or adapt filters and
 * converters.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Single-argument callback over [tag] whose behaviour is chosen by [kind]. */
class TaggedLambda(@JvmField val tag: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
	/**
	 * Kinds 15 and above, and negative kinds, fall to the branch that returns a DisposeLambda.
	 */
	override fun invoke(input: Any?): Any? {
		when (kind.toInt()) {
			0 -> {
				val entries = tag as HashMapEntrySet
				// Returns true no matter what `add` reports.
				entries.add(input as CollectedEntry?)
				return true
			}
			1 -> {
				val serializer = tag as AnnotatedSerializer
				val builder = input as DescriptorBuilder
				builder.annotations = serializer.annotationList as List<Any?>
				return Unit
			}
			2 -> {
				val holder = tag as PolymorphicHolder
				val builder = input as DescriptorBuilder
				SerializerLookup.of(StringMarker.instance)
				// Describes two elements: a "type" string, and a "value" whose serial name embeds
				// the base class's simple name. For a base class named Shape, that name is
				// "kotlinx.serialization.Polymorphic<Shape>".
				DescriptorBuilder.elementDefault(builder, "type", StringDescriptorHolder.descriptor)
				DescriptorBuilder.elementDefault(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName() + ">", SerialKinds.contextKind, emptyArray<SerialDescriptorRef>()))
				builder.annotations = holder.annotationList
				return Unit
			}
			3 -> {
				val holder = tag as ResultHolder
				val node = input as TraversableNode
				// Appends the node's info to the holder's list, creating the list on the first
				// node. Returning SkipSubtreeAndContinueTraversal keeps the node's children out of
				// the traversal.
				val info = (node as NodeElement).info
				var items = holder.items as MutableList<NodeInfo>?
				if (items != null) {
					items.add(info)
				} else {
					items = mutableListOf(info)
				}
				holder.items = items
				return TraversalAction.SkipSubtreeAndContinueTraversal
			}
			4 -> {
				(tag as EventSink).accept(input)
				return Unit
			}
			5 -> {
				val recomposer = tag as RecomposerCore
				val throwable = input as Throwable?
				val cancellation = Cancellations.create("Recomposer effect job completed", throwable)
				// Runs under the state lock. With a runner job present, the recomposer moves to
				// ShuttingDown, cancels the job, clears pending work and finishes on the job's
				// completion. Without one, it records the close cause and goes straight to
				// ShutDown.
				synchronized(recomposer.stateLock) {
					val job = recomposer.runnerJob
					if (job != null) {
						recomposer.phaseState.updateState(null, RecomposerPhase.ShuttingDown)
						job.cancel(cancellation)
						recomposer.pendingWork = null
						job.onCompletion(CompletionLambda(recomposer, throwable, 29))
					} else {
						recomposer.closeCause = cancellation
						recomposer.phaseState.updateState(null, RecomposerPhase.ShutDown)
					}
				}
				return Unit
			}
			6 -> {
				val constant = tag as ConstantValue?
				input as ValueRequest?
				return constant
			}
			7 -> {
				val filter = (tag as FilterOwner).filter
				// With no filter set, every input passes.
				return if (filter != null) filter.test(input) else true
			}
			8 -> {
				val mapper = tag as ScrollMapper
				val offset = input as FloatSpec
				// Converts the packed offset using the mapper's orientation and reverse flag, then
				// wraps the result again.
				val mapped = mapper.convert(mapper.orientation, offset.packed, mapper.reverseDirection)
				return FloatSpec(mapped)
			}
			9 -> {
				val holder = tag as PropertyHolder
				PropertyWriter.write(input as PropertyReceiver?, holder.value)
				return Unit
			}
			10 -> {
				val supplier = tag as FloatSupplier
				(input as MutableList<Any?>).add(supplier.invoke() as Float?)
				return true
			}
			11 -> {
				val node = tag as LayerModifierNode
				val layer = input as LayerProperties
				// Copies the node's scale, alpha, elevation and Z rotation. Translation and X/Y
				// rotation are always reset to zero.
				layer.setScaleX(node.scaleX)
				layer.setScaleY(node.scaleY)
				layer.setAlpha(node.alpha)
				layer.setTranslationX(0.0f)
				layer.setTranslationY(0.0f)
				layer.setShadowElevation(node.shadowElevation)
				layer.setRotationX(0.0f)
				layer.setRotationY(0.0f)
				layer.setRotationZ(node.rotationZ)
				val distance = node.cameraDistance
				// Camera distance, compositing strategy and render effect are written, and their
				// flag bits set, only when the value actually changes.
				if (layer.cameraDistance != distance) {
					layer.flags = layer.flags or 0x800
					layer.cameraDistance = distance
				}
				layer.setTransformOrigin(node.transformOrigin)
				layer.setShape(node.shape)
				layer.setClip(node.clip)
				layer.setAmbientShadowColor(node.ambientShadowColor)
				layer.setSpotShadowColor(node.spotShadowColor)
				val strategy = node.compositingStrategy
				if (layer.compositingStrategy != strategy) {
					layer.flags = layer.flags or 0x80000
					layer.compositingStrategy = strategy
				}
				val effect = node.renderEffect
				if (layer.renderEffect != effect) {
					layer.flags = layer.flags or 0x100000
					layer.renderEffect = effect
				}
				return Unit
			}
			12 -> {
				val manager = tag as SnapshotFlowManager
				val subscriber = manager.subscriber
				if (manager.subscriber != subscriber) {
					Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
				}
				val watched = manager.watchSet
				val sole = manager.soleWatched
				// A single watched object stays in `soleWatched` until a second one arrives, and
				// then both move into a WatchSet. For example, reading A, then B, then C gives
				// soleWatched A, then the set {A, B}, then {A, B, C}.
				if (watched == null) {
					if (sole == null) {
						manager.soleWatched = input
					} else {
						val empty = WatchSets.empty
						val specs = WatchSet()
						specs.add(sole)
						specs.add(input)
						manager.watchSet = specs
						manager.soleWatched = null
					}
				}
				else {
					// Once a watch set exists, a non-null `soleWatched` is treated as an illegal
					// state.
					if (sole != null) {
						Errors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
					}
					watched.add(input)
				}
				return Unit
			}
			13 -> {
				val observer = tag as StateObserver
				synchronized(observer.lock) {
					val map = observer.currentMap
					val scope = map.currentScope
					val token = map.currentToken
					var values = map.currentValues
					// The counts for the current scope are created lazily and registered by scope
					// before the read is recorded.
					if (values == null) {
						values = ValueCounts()
						map.currentValues = values
						map.valuesByScope().put(scope, values)
					}
					map.recordRead(input, token, scope, values)
				}
				return Unit
			}
			14 -> {
				val callback = tag as Function2<Any?, Any?, Any?>
				val converter = Converters.defaultConverter
				val frame = input as AnimationFrame
				// Passes the frame's current value and its velocity, converted by the default
				// converter.
				callback.invoke(frame.current.value, converter.convert.invoke(frame.velocity))
				return Unit
			}
			else -> {
				// Returns a DisposeLambda of kind 7 over the target. The scope argument is only
				// type-checked.
				val target = tag as ScopeTarget?
				input as DisposableScope?
				return DisposeLambda(target, 7)
			}
		}
	}
}
