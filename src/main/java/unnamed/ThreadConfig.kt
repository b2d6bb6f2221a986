/*
 * Holds an optional camera executor as a value object. Two configs are equal when their executors
 * are equal, and a null executor hashes to 0. toString also lists other executor and handler
 * names, which it always prints as null.
 */
package unnamed

import java.util.concurrent.Executor

public class ThreadConfig(public val defaultCameraExecutor: Executor? = null) {
   public override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other !is ThreadConfig) {
            return false;
         } else {
            return if (this.defaultCameraExecutor == (other as ThreadConfig).defaultCameraExecutor) true else false;
         }
      } else {
         return true;
      }
   }

   public override fun hashCode(): Int {
      var hash: Int;
      if (this.defaultCameraExecutor == null) {
         hash = 0;
      } else {
         hash = this.defaultCameraExecutor.hashCode();
      }

      // The executor's hash is multiplied by 29791; for example, a hash of 2 gives 59582.
      return hash * 29791;
   }

   public override fun toString(): String {
      return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=${this.defaultCameraExecutor}, defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
   }
}
