package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box scope (BoxScopeInstance): a is the instance, a(modifier, alignment) is align. */
public final class tp0 {
    public static final tp0 a = new tp0();

    private tp0() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
