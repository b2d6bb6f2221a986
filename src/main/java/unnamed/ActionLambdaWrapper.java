/*
 * Holds the arguments of a composable call so Compose can rerun it. When invoke is called, it
 * casts the first argument to a Composer and calls Config2.Content with the seven stored values
 * and derived change flags, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambdaWrapper implements Function2 {
   public final Modifier scope;

   public final MapHomeUiState state;

   public final boolean canEdit;

   public final Function1 onVehicleChange;

   public final Function0 onAssignClick;

   public final Function0 onConfigureFeaturesClick;

   public final MapRouteViewModel featureConfig;

   public ActionLambdaWrapper(
      Modifier scope,
      MapHomeUiState state,
      boolean canEdit,
      Function1 onVehicleChange,
      Function0 onAssignClick,
      Function0 onConfigureFeaturesClick,
      MapRouteViewModel featureConfig,
      int changed
   ) {
      this.scope = scope;
      this.state = state;
      this.canEdit = canEdit;
      this.onVehicleChange = onVehicleChange;
      this.onAssignClick = onAssignClick;
      this.onConfigureFeaturesClick = onConfigureFeaturesClick;
      this.featureConfig = featureConfig;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The mask passed to Content comes from the constant 7 through updateChangedFlags. The boxed
      // Integer received as the second argument is only cast, which throws ClassCastException if
      // it has another type.
      int changed = ComposeStateFlowKt.updateChangedFlags(7);
      Config2.Content(this.scope, this.state, this.canEdit, this.onVehicleChange, this.onAssignClick, this.onConfigureFeaturesClick, this.featureConfig, composer, changed);
      return Unit.INSTANCE;
   }
}
