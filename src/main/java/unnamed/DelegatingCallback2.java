/*
 * Holds the arguments for one of two shimmer composables and calls it when invoked with a Composer
 * and a changed value. Variant 0 calls ShimmerKt.Shimmer and any other variant calls
 * ShimmerBoxKt.ShimmerBox, and both return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingCallback2 implements Function2 {
   public final byte variant;
   public final Modifier element;
   public final boolean enabled;
   public final Function0 action;
   /**
    * Its runtime type depends on variant: a Function0 for variant 0 and a Function1 otherwise.
    * extra is likewise a Function0 or a PaymentProgressViewModel. The casts in invoke throw
    * ClassCastException if these do not match the variant.
    */
   public final ComposableFunction callback;
   public final Object extra;

   public DelegatingCallback2(Modifier element, boolean enabled, Function0 action, ComposableFunction callback, Object extra, int flags, byte variant) {
      this.variant = variant;
      this.element = element;
      this.enabled = enabled;
      this.action = action;
      this.callback = callback;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Modifier element;
      boolean enabled;
      Function0 action;
      switch(this.variant) {
      case 0:
         action = (Function0)this.callback;
         Function0 extraAction = (Function0)this.extra;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The getClass call above throws NullPointerException when the changed argument is null,
         // but its number is never read. The flags passed on come from a fixed constant.
         int flags = ComposeStateFlowKt.changedFlags(24577);
         element = this.element;
         enabled = this.enabled;
         ShimmerKt.Shimmer(element, enabled, this.action, action, extraAction, composer, flags);
         return Unit.INSTANCE;
      default:
         Function1 onChange = (Function1)this.callback;
         PaymentProgressViewModel viewModel = (PaymentProgressViewModel)this.extra;
         Composer defaultComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int defaultFlags = ComposeStateFlowKt.changedFlags(7);
         element = this.element;
         enabled = this.enabled;
         action = this.action;
         ShimmerBoxKt.ShimmerBox(element, enabled, action, onChange, viewModel, defaultComposer, defaultFlags);
         return Unit.INSTANCE;
      }
   }
}
