/*
 * Composable content function that captures a flag, cards, profile and two callbacks, and when
 * invoked with a composer renders CommonUtils2.PointerClickable with them, taking changed flags
 * from nuc.g0(1) instead of the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2
{
    public final boolean hasFlag;
    public final CardList cards;
    public final UserProfile profile;
    public final Function1 onFirst;
    public final Function1 onSecond;
    
    public ScreenContentFunction(final boolean hasFlag, final CardList cards, final UserProfile profile, final Function1 onFirst, final Function1 onSecond, final int flags) {
        this.hasFlag = hasFlag;
        this.cards = cards;
        this.profile = profile;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The captured fields are final, so showing different data needs a new instance.
        CommonUtils2.PointerClickable(hasFlag, cards, profile, onFirst, onSecond, composer, nuc.g0(1));
        return Unit.INSTANCE;
    }
}
