/*
 * A single Function2 class that stands in for several two-argument composable lambdas, with the
 * body chosen by kind. Every branch casts the second argument to Integer and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
   public final byte kind;
   public final Object target;
   public final int changed;
   public final Object arg;

   /**
    * Fixes kind 4, the case that checks the incoming flags before running the block.
    */
   public LambdaAdapter(int changed, ComposableBlock target, Object arg) {
      this.kind = 4;
      this.target = target;
      this.changed = changed;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each case casts target and arg to the types it expects, so a kind paired with the wrong
      // objects fails with ClassCastException.
      byte kind = this.kind;
      int changed = this.changed;
      Object arg = this.arg;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ContentState state = (ContentState) target;
            Function1 function = (Function1) arg;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).intValue();
            // Kinds 0, 2, 3 and the default pass changed | 1 through ChangedFlags.update. Kind 1
            // instead ORs 1 onto the updated value, and kind 5 passes update(1) without using
            // changed for the flags.
            ContentComposables.render(state, function, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            ComposableContent content = (ComposableContent) target;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            content.invoke(arg, composer, ChangedFlags.update(changed) | 1);
            return Unit.INSTANCE;
         }
         case 2: {
            LocalValue value = (LocalValue) target;
            Function2 function = (Function2) arg;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).intValue();
            LocalProviders.provide(value, function, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            LocalValue[] values = (LocalValue[]) target;
            ComposableContent content = (ComposableContent) arg;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            LocalProviders.provideAll(values, content, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            ComposableBlock block = (ComposableBlock) target;
            ComposerHandle composer = (ComposerHandle) first;
            int flags = (Integer) second;
            // The low two bits of the incoming flags decide. With flags = 2, (flags & 3) != 2 is
            // false and flags & 1 is 0, so the composer is asked with false and 0. A false answer
            // skips to the group end instead of running the content.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               block.content(changed, arg, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Reusable reusable = (Reusable) target;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            reusable.content(changed, arg, composer, ChangedFlags.update(1));
            return Unit.INSTANCE;
         }
         // Covers kind 6 and any value not listed above.
         default: {
            SlotContent slot = (SlotContent) target;
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).intValue();
            slot.render(arg, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind 5; the last parameter is not stored.
    */
   public LambdaAdapter(Reusable target, int changed, Object arg, int unused) {
      this.kind = 5;
      this.target = target;
      this.changed = changed;
      this.arg = arg;
   }

   /**
    * Kind comes from the caller and can select any case of invoke.
    */
   public LambdaAdapter(Object target, Object arg, int changed, byte kind) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
      this.changed = changed;
   }
}
