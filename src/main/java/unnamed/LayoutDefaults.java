/*
 * Holds the layout info of a fresh, empty LazyListState. It also remembers a LazyListState across
 * recompositions and saved-state restoration, starting at the first item with zero scroll offset.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public abstract class LayoutDefaults {
    public static final LazyListLayoutInfo defaultTextStyle;

    static {
        // The empty measure result (no items, vertical, zero constraints) that a new state holds.
        defaultTextStyle = new LazyListState(0, 0).getLayoutInfo();
    }

    public static final LazyListState rememberState(Composer composer) {
        Object[] objArr = new Object[0];
        Saver saver = LazyListState.Companion.getSaver();
        boolean changedInstance = composer.changedInstance(0) | composer.changedInstance(0);
        Object rememberedValue = composer.rememberedValue();
        // The factory lambda is created once and cached in the composition. It is rebuilt only
        // when the changedInstance checks report a change or nothing has been remembered yet.
        if (changedInstance || rememberedValue == EmptyComposerKey.INSTANCE) {
            rememberedValue = (Function0) () -> new LazyListState(0, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        return (LazyListState) DelayUtils.rememberSaveable(objArr, saver, (Function0) rememberedValue, composer, 0);
    }
}
