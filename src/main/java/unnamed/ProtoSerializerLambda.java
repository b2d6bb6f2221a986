/*
 * Replays a ProvideTextStyle call with a stored long, a text style and a content lambda when
 * invoked with a Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProtoSerializerLambda implements Function2 {
   public final long rssChangeThreshold;

   public final TextStyle fontSize;

   public final ComposableLambda2 showSignalBars;

   public final short changed;

   public ProtoSerializerLambda(long rssChangeThreshold, TextStyle fontSize, ComposableLambda2 showSignalBars, int changed) {
      this.rssChangeThreshold = rssChangeThreshold;
      this.fontSize = fontSize;
      this.showSignalBars = showSignalBars;
      // Narrowed to short, so only the low 16 bits of the flags are kept.
      this.changed = (short)changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 1 is set on the stored flags before updateChangedFlags; the incoming Integer is only
      // type-checked.
      int updatedChanged = ComposeStateFlowKt.updateChangedFlags(this.changed | 1);
      TextStyleProviderKt.ProvideTextStyle(this.rssChangeThreshold, this.fontSize, this.showSignalBars, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
