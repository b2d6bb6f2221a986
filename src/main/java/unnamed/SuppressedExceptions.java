/*
 * Reaches Throwable's suppressed-exception methods through reflective handles cached in
 * ThrowableMethods. When a handle is null, adding does nothing and reading returns an empty list;
 * any failure, including the reflection wrapper exception, is rethrown as is through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;

public class SuppressedExceptions {

  public SuppressedExceptions() {}

  public void addSuppressed(Throwable throwable, Throwable exception) {
    try {
      // The getClass calls act as null checks, throwing NullPointerException before any
      // reflection.
      throwable.getClass();
      exception.getClass();
      Method method = ThrowableMethods.addSuppressedMethod;
      if (method != null) {
        method.invoke(throwable, exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public List getSuppressed(Throwable throwable) {
    try {
      throwable.getClass();
      Method method = ThrowableMethods.getSuppressedMethod;
      if (method != null) {
        Object result = method.invoke(throwable, (Object[]) null);
        if (result != null) {
          // The returned array is wrapped as a fixed-size list view.
          List list = Arrays.asList((Throwable[]) result);
          list.getClass();
          return (List) list;
        }
      }
      return EmptyList.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public SuppressedExceptions(int marker) {}

  // Rethrows checked reflection exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
