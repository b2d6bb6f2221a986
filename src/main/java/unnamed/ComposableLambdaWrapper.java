/*
 * Restartable wrapper for a composable call. It stores fourteen arguments plus three change-flag
 * words, and each invoke with a Composer replays MiscUtils.ContentSection with them and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
   public final Modifier scope;

   public final String name;

   public final String label;

   public final ColorSpec startColor;

   public final ColorSpec endColor;

   public final ComposableLambda2 shape;

   public final boolean visible;

   public final List items;

   public final Integer minSize;

   public final Integer maxSize;

   public final String title;

   public final DisplayOptions options;

   public final Function1 onClick;

   public final Function0 onDismiss;

   /**
    * changed keeps its full int width, while changed1 and defaultFlags are narrowed to short in
    * the constructor.
    */
   public final int changed;

   /**
    * Because the value is narrowed to short, only its low 16 bits survive; for example, 0x10005 is
    * stored as 5.
    */
   public final short changed1;

   /**
    * defaultFlags is forwarded without recomputation and is widened back from short to int at the
    * call.
    */
   public final short defaultFlags;

   public ComposableLambdaWrapper(
      Modifier scope,
      String name,
      String label,
      ColorSpec startColor,
      ColorSpec endColor,
      ComposableLambda2 shape,
      boolean visible,
      List items,
      Integer minSize,
      Integer maxSize,
      String title,
      DisplayOptions options,
      Function1 onClick,
      Function0 onDismiss,
      int changed,
      int changed1,
      int defaultFlags
   ) {
      this.scope = scope;
      this.name = name;
      this.label = label;
      this.startColor = startColor;
      this.endColor = endColor;
      this.shape = shape;
      this.visible = visible;
      this.items = items;
      this.minSize = minSize;
      this.maxSize = maxSize;
      this.title = title;
      this.options = options;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changed1 = (short)changed1;
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is only cast to Integer, so a value of another type throws
      // ClassCastException, and its value never reaches ContentSection.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 1 is forced on in the first flag word before updateChangedFlags. The second word goes
      // through updateChangedFlags as stored, without that bit.
      int updatedChanged = ComposeStateFlowKt.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = ComposeStateFlowKt.updateChangedFlags(this.changed1);
      MiscUtils.ContentSection(this.scope, this.name, this.label, this.startColor, this.endColor, this.shape, this.visible, this.items, this.minSize, this.maxSize, this.title, this.options, this.onClick, this.onDismiss, composer, updatedChanged, updatedChanged1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
