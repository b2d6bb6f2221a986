/*
 * Draws one of several labelled buttons for Compose. It holds a label, an enabled flag and a click
 * callback, and the kind byte picks the button. When Compose invokes it with a composer and change
 * flags, it calls the chosen button composable with those three values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
   // Selects which button composable is drawn.
   public final byte kind;
   public final String $label;
   public final boolean $enabled;
   public final Function0 $onClick;

   /**
    * Kind is always set to 4 here, so instances made through this constructor draw
    * LogHelper.radioOption.
    */
   public ContentLambda3(boolean enabled, String label, Function0 onClick, int changed) {
      this.kind = 4;
      this.$enabled = enabled;
      this.$label = label;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Function0 onClick = this.$onClick;
      boolean enabled = this.$enabled;
      String label = this.$label;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (kind) {
         case 0:
            PrimaryButtonsKt.primaryButton(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
         case 1:
            SecondaryButtonsKt.secondaryButton(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
         case 2:
            OutlinedButtonsKt.outlinedButton(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
         case 3:
            OutlinedButtonsKt.outlinedSmallButton(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
         case 4:
            LogHelper.radioOption(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
         // Any kind other than 0 to 4 falls through to the text button.
         default:
            TextButtonsKt.textButton(ComposeLayouts.updateChangedFlags(1), composer, label, onClick, enabled);
            return Unit.INSTANCE;
      }
   }

   /**
    * Lets the caller choose the kind, and with it the composable that invoke draws.
    */
   public ContentLambda3(String label, boolean enabled, Function0 onClick, int changed, byte kind) {
      this.kind = kind;
      this.$label = label;
      this.$enabled = enabled;
      this.$onClick = onClick;
   }
}
