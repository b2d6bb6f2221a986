/*
 * Captures a modifier, an int index and a Function1 callback, and on invoke passes them with the
 * given Composer to one of four composables. Variant 0 calls CardContentItem, 1 calls
 * CardContentRow, 2 calls ChargeSpotList and any other value calls renderNpsScale. Each branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedActionLambda implements Function2 {
   public final byte variant;
   public final Modifier element;
   public final int index;
   public final Function1 action;

   public IndexedActionLambda(Modifier element, int index, Function1 action, int flags, byte variant) {
      this.variant = variant;
      this.element = element;
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0:
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // A null changed argument makes the getClass call above throw NullPointerException, but
         // its value is not used. The flags come only from the constant given to changedFlags.
         int flags = ComposeStateFlowKt.changedFlags(1);
         CardContentKt.CardContentItem(this.element, this.index, this.action, composer, flags);
         return Unit.INSTANCE;
      case 1:
         Composer rowComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int rowFlags = ComposeStateFlowKt.changedFlags(1);
         CardContentKt.CardContentRow(this.element, this.index, this.action, rowComposer, rowFlags);
         return Unit.INSTANCE;
      case 2:
         Composer listComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The list branch passes 7 to changedFlags where the other three branches pass 1.
         int listFlags = ComposeStateFlowKt.changedFlags(7);
         ChargeSpotScreensKt.ChargeSpotList(this.element, this.index, this.action, listComposer, listFlags);
         return Unit.INSTANCE;
      default:
         Composer surveyComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int surveyFlags = ComposeStateFlowKt.changedFlags(1);
         SurveyComposablesKt.renderNpsScale(this.element, this.index, this.action, surveyComposer, surveyFlags);
         return Unit.INSTANCE;
      }
   }
}
