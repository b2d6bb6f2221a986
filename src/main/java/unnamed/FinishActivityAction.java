/*
 * No-argument Kotlin function object that finishes the held callback activity when invoked and
 * returns Unit, for callers that expect a Function0.
 */
package unnamed;

import io.dalnenor.android.DalnenorCallbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction extends LambdaBase implements Function0 {
   public final DalnenorCallbackActivity activity;

   public FinishActivityAction(DalnenorCallbackActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
