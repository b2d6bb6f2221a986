package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Gives each key's content its own saveable state (the compiled form of a SaveableStateProvider). */
public interface SavedStateSaverBase {
    void Content(Object key, Function2 content, Composer composer, int changed);
}
