/*
 * A final BaseScreen subclass that adds nothing: its constructor forwards all eleven arguments to
 * BaseScreen in the same order.
 */
package unnamed;

import kotlin.Pair;

public final class ConfiguredScreen extends BaseScreen {
   public ConfiguredScreen(ScreenScope scope, ScreenSettings settings, ScreenContent content, ScreenStyle style, boolean firstFlag, ScreenOptions options, ScreenController controller, ScreenCallback callback, int index, boolean secondFlag, Pair pair) {
      super(scope, settings, content, style, firstFlag, options, controller, callback, index, secondFlag, pair);
   }
}
