package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.TextStyle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class LayoutDefaults {
    public static final TextStyle defaultTextStyle;

    static {
        LayoutStyle property = new LayoutStyle((byte) 1);
        defaultTextStyle = new TextStyle(null, 0, false, 0.0f, property, 0.0f, false, DurationUtils.create(EmptyCoroutineContext.INSTANCE), AnalyticsHolder.createDefault(), ConstraintResolver.packConstraints(0, 0, 0, 0, 15), 0, null, null, EmptyList.instance, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final LayoutState rememberState(Composer composer) {
        Object[] objArr = new Object[0];
        Saver saver = LayoutState.saver;
        boolean changedInstance = composer.changedInstance(0) | composer.changedInstance(0);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == EmptyComposerKey.INSTANCE) {
            rememberedValue = new DefaultValueProvider2((byte) 28);
            composer.updateRememberedValue(rememberedValue);
        }
        return (LayoutState) DelayUtils.rememberSaveable(objArr, saver, (Function0) rememberedValue, composer, 0);
    }
}
