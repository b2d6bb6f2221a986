/*
 * Defers one of two composable calls until Compose invokes it with a Composer, then returns Unit.
 * Both branches only cast the second argument to Integer and force bit 1 into the stored flags
 * before updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls LabeledAction with a String payload and Function0 handler. kind 1 calls
 * IndexedSelector with a Modifier payload and Function1 handler. kind must match the
 * constructor used, or the casts fail.
 */
public final class DualModeLambda implements Function2 {
   public final byte kind;

   /**
    * Forwarded as the int argument of whichever call runs.
    */
   public final int tag;

   public final Object payload;

   public final ComposableFunction handler;

   /**
    * Both constructors narrow this to a byte, keeping only the low 8 bits; for example, 0x105 is
    * stored as 5.
    */
   public final byte flags;

   public DualModeLambda(int tag, String payload, Function0 handler, int flags) {
      this.kind = 0;
      this.tag = tag;
      this.payload = payload;
      this.handler = handler;
      this.flags = (byte)flags;
   }

   public DualModeLambda(Modifier payload, int tag, Function1 handler, int flags) {
      this.kind = 1;
      this.payload = payload;
      this.tag = tag;
      this.handler = handler;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         String text = (String)this.payload;
         Function0 action = (Function0)this.handler;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = ComposeStateFlowKt.updateChangedFlags(this.flags | 1);
         LabeledActionKt.LabeledAction(this.tag, text, action, composer, changed);
         return Unit.INSTANCE;
      }
      // Any kind other than 0 lands here, and only the second constructor sets such a value.
      default: {
         Modifier scope = (Modifier)this.payload;
         Function1 callback = (Function1)this.handler;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = ComposeStateFlowKt.updateChangedFlags(this.flags | 1);
         IndexedSelectorKt.IndexedSelector(scope, this.tag, callback, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
