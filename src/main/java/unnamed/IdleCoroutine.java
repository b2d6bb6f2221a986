/*
 * A suspend block with five kinds chosen by a byte, none of which reads input or suspends. Kinds 0
 * and 1 complete with Boolean.FALSE, kinds 2 and 3 with Unit, and kind 4, which the no-argument
 * constructor picks, also with Unit. invoke gets a copy for the given completion through create
 * and runs its invokeSuspend, except for kind 4, which returns Unit without running the body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IdleCoroutine extends SuspendLambda implements Function1<Object, Object> {
   public final byte $value;

   /**
    * The arity goes straight to SuspendLambda; create and the no-argument constructor both pass 1,
    * for the single completion argument of invoke.
    */
   public IdleCoroutine(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.$value = kind;
   }

   /**
    * The no-argument form makes a kind-4 instance, whose invoke returns Unit without running the
    * body.
    */
   public IdleCoroutine() {
      this(1, null, (byte)4);
   }

   /**
    * Any kind outside 0..3 becomes 4, so a template with a byte of 9 yields a kind-4 copy.
    */
   @Override
   public final Continuation create(Continuation completion) {
      byte kind = this.$value;
      Object coroutine;
      switch(kind) {
      case 0:
         coroutine = (Continuation)(new IdleCoroutine(1, completion, (byte)0));
         break;
      case 1:
         coroutine = (Continuation)(new IdleCoroutine(1, completion, (byte)1));
         break;
      case 2:
         coroutine = (Continuation)(new IdleCoroutine(1, completion, (byte)2));
         break;
      case 3:
         coroutine = (Continuation)(new IdleCoroutine(1, completion, (byte)3));
         break;
      default:
         coroutine = (Continuation)(new IdleCoroutine(1, completion, (byte)4));
      }

      return (Continuation)coroutine;
   }

   /**
    * Kinds 0 and 1 return Boolean.FALSE themselves rather than the body's result, though the body
    * gives the same value; kinds 2 and 3 return the body's Unit.
    */
   @Override
   public final Object invoke(Object completion) {
      byte kind = this.$value;
      Object result;
      IdleCoroutine coroutine;
      switch(kind) {
      case 0:
         coroutine = (IdleCoroutine)this.create((Continuation)completion);
         coroutine.invokeSuspend(Unit.INSTANCE);
         result = (Boolean)Boolean.FALSE;
         break;
      case 1:
         coroutine = (IdleCoroutine)this.create((Continuation)completion);
         coroutine.invokeSuspend(Unit.INSTANCE);
         result = (Boolean)Boolean.FALSE;
         break;
      case 2:
         coroutine = (IdleCoroutine)this.create((Continuation)completion);
         result = coroutine.invokeSuspend(Unit.INSTANCE);
         break;
      case 3:
         coroutine = (IdleCoroutine)this.create((Continuation)completion);
         result = coroutine.invokeSuspend(Unit.INSTANCE);
         break;
      default:
         new IdleCoroutine(1, (Continuation)completion, (byte)4);
         Object unit = Unit.INSTANCE;
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(unit);
         result = unit;
      }

      return result;
   }

   /**
    * Each kind calls throwOnFailure on the incoming outcome first, then returns a fixed value that
    * does not depend on it.
    */
   @Override
   public final Object invokeSuspend(Object outcome) {
      byte kind = this.$value;
      Object result;
      Object suspended;
      switch(kind) {
      case 0:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(outcome);
         result = (Boolean)Boolean.FALSE;
         break;
      case 1:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(outcome);
         result = (Boolean)Boolean.FALSE;
         break;
      case 2:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(outcome);
         result = Unit.INSTANCE;
         break;
      case 3:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(outcome);
         result = Unit.INSTANCE;
         break;
      default:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(outcome);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
