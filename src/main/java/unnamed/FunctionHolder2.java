/*
 * Wraps a two-argument function by passing it straight to FunctionBase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionHolder2 extends FunctionBase {
  public FunctionHolder2(Function2 function2) {
    super(function2);
  }
}
