/*
 * Reflective view of a callable. call takes positional arguments and callBy takes a map. The
 * remaining methods expose its name, parameters, type parameters, return type, visibility and
 * modifiers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface ReflectiveFunction extends Annotated {
   Object call(Object... args);

   Object callBy(Map args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, CallException;

   List getParameters();

   ScreenState getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   String getName();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
