/*
 * Compose content lambda that draws one title string in a fixed colour, with every layout and
 * style argument fixed inside invoke. Because titleState is read inside invoke, Compose tracks
 * that read, so the drawn text follows the state's current value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final long color;
    public final MutableState titleState;

    public TitleTextLambda(long color, MutableState titleState) {
        this.color = color;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Number) param2).intValue();
        // The body runs unless the low two bits of changed equal 2; in that case the composer may
        // skip and jump to the group end instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = jk9.s(
                    jk9.u(ar6.b, 3),
                    30.0F, 240.0F
            );
            // The state is read on every run, so the text shown is the value held at that moment.
            String text = (String) titleState.getValue();
            long fontSize = a8a.e(18);
            f3a textAlign = new f3a(3);
            w6a.b(
                    text,
                    modifier,
                    color,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    24624, 24960, 240616
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
