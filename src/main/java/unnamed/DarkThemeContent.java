/*
 * A composable lambda that passes its darkTheme flag, the composer and flags from
 * updateChangedFlags(7) to SystemBars.update, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DarkThemeContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer only for its type and null check; its value does
        // not feed the flags.
        int flags = ComposeStateFlowKt.updateChangedFlags(7);
        SystemBars.update(this.darkTheme, composer, flags);
        return Unit.INSTANCE;
    }

    public DarkThemeContent(boolean z, int i) {
        this.darkTheme = z;
    }

    public final boolean darkTheme;


}
