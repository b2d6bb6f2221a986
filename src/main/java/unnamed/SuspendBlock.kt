/*
 * Implements a resumable three-argument suspend callback. invoke never runs on the receiving
 * instance: it makes a new SuspendBlock with the same block and the completion as continuation,
 * stores the context in state and starts invokeSuspend. On that first run each kind builds the
 * input for block, a phase scope around the context for kinds 0 to 4 or a bound proceed function
 * otherwise, and returns COROUTINE_SUSPENDED if block suspends; the later resume only rethrows a
 * failure and finishes with Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Wraps the intercept context in the scope that matches kind and hands it to block.
class SuspendBlock(
    val block: TriFunction,
    continuation: Continuation<Any?>?,
    val kind: Byte,
  ) : SuspendLambdaBase(3, continuation), TriFunction {
    /**
     * Set once block has been called, so a resume after suspension goes straight to the failure
     * check instead of calling block again.
     */
    var resumed: Boolean = false

    /**
     * Holds the context only between invoke and the first invokeSuspend run; it is cleared before
     * block is called, so the frame keeps no reference while suspended.
     */
    var state: InterceptContext? = null

    override fun invoke(receiver: Any?, value: Any?, completion: Any?): Any? {
      val context = receiver as InterceptContext
      return when (kind.toInt()) {
        0 -> {
          val next = SuspendBlock(block, completion as Continuation<Any?>, 0)
          next.state = context
          next.invokeSuspend(Unit)
        }
        1 -> {
          val next = SuspendBlock(block, completion as Continuation<Any?>, 1)
          next.state = context
          next.invokeSuspend(Unit)
        }
        2 -> {
          val next = SuspendBlock(block, completion as Continuation<Any?>, 2)
          next.state = context
          next.invokeSuspend(Unit)
        }
        3 -> {
          val next = SuspendBlock(block, completion as Continuation<Any?>, 3)
          next.state = context
          next.invokeSuspend(Unit)
        }
        4 -> {
          val next = SuspendBlock(block, completion as Continuation<Any?>, 4)
          next.state = context
          next.invokeSuspend(Unit)
        }
        else -> {
          // Every kind outside 0 to 4 produces an instance of kind 5, so kind 9 becomes 5, which
          // still lands in the else branch of invokeSuspend.
          val next = SuspendBlock(block, completion as Continuation<Any?>, 5)
          next.state = context
          next.invokeSuspend(Unit)
        }
      }
    }

    override fun invokeSuspend(result: Any?): Any? {
      val suspended = COROUTINE_SUSPENDED
      return when (kind.toInt()) {
        0 -> {
          val context = state
          if (resumed) {
            // On resumption result carries the block's outcome; a failure is rethrown here,
            // otherwise the coroutine completes with Unit.
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            // state must have been set by invoke; a first run without it throws
            // NullPointerException at the !!.
            val scope = RequestPhaseScope(context!!)
            val subject = context.subject()
            state = null
            resumed = true
            if (block.invoke(scope, subject, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
        1 -> {
          val context = state
          if (resumed) {
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val scope = ResponsePhaseScope(context!!)
            // Kinds 1 and 4 hand block the context's context, while kinds 0, 2 and 3 hand it the
            // subject.
            val callContext = context.context
            state = null
            resumed = true
            if (block.invoke(scope, callContext, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
        2 -> {
          val context = state
          if (resumed) {
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val scope = SendPhaseScope(context!!)
            val subject = context.subject()
            state = null
            resumed = true
            if (block.invoke(scope, subject, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
        3 -> {
          val context = state
          if (resumed) {
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val scope = ReceivePhaseScope(context!!)
            val subject = context.subject()
            state = null
            resumed = true
            if (block.invoke(scope, subject, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
        4 -> {
          val context = state
          if (resumed) {
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val scope = CallPhaseScope(context!!)
            val callContext = context.context
            state = null
            resumed = true
            if (block.invoke(scope, callContext, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
        else -> {
          val context = state
          if (resumed) {
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val callContext = context!!.context
            // Binds proceed to this context so block can call it later; block receives the
            // context's context and that reference.
            val proceed = BoundFunctionRef(1, context, InterceptContext::class.java, "proceed", "proceed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8)
            state = null
            resumed = true
            if (block.invoke(callContext, proceed, this) === suspended) {
              return suspended
            }
          }
          Unit
        }
      }
    }
  }
