/*
 * A route description that passes all its parts to BaseRouteHolder and keeps routeName for
 * getRouteName.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class RouteHolder extends BaseRouteHolder {
  public final String routeName;
  public RouteHolder(String routeName, LinkedHashSet keys, String name, LinkedHashMap arguments, Bundle path, HashSet requiredArgs, HashSet optionalArgs, Map route, String query) {
    // routeName and route are checked for null before the superclass constructor runs. The other
    // arguments are passed on unchecked.
    routeName.getClass();
    route.getClass();
    super(routeName, keys, name, arguments, path, requiredArgs, optionalArgs, route, query);
    this.routeName = routeName;
  }
  @Override
  public final String getRouteName() {
    return this.routeName;
  }
}
