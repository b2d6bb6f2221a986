/*
 * Two groups of static helpers. The first is Compose state plumbing, which remembers a
 * StateHolder, a StateEntry and a StateRenderer and draws through RenderContent. The second is
 * file and preference utilities for cache paths, directories, recursive deletion, byte writes and
 * "file/key" preference names. Each remember helper keeps one instance per call site in the slot
 * table and ties its lifetime to a disposable effect keyed on that instance. The entry and
 * renderer are rebuilt when the StateHolder changes, while the holder is only updated.
 * rememberStateRenderer calls RenderContent, which picks renderTransition when the holder is ready
 * and renderTarget otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class StateFileHelpers {
    /**
     * Both branches dereference snapshot.value, so a null snapshot or value throws
     * NullPointerException before the ErrorState is built with a null first field.
     */
    public static final ErrorState createErrorState(StateSnapshot snapshot, Throwable exception) {
        if (exception instanceof ProcessingException) {
            snapshot.getClass();
            SnapshotValue value = snapshot.value;
            value.getClass();
            value.getClass();
        } else {
            snapshot.value.getClass();
        }
        return new ErrorState(null, snapshot, exception);
    }

    /**
     * Draws the renderer's transition when stateEntry is ready, and otherwise its target with two
     * null extra arguments. The body is skipped when none of the five arguments changed.
     */
    public static final void RenderContent(StateHolder stateEntry, StateRenderer stateCallback, Object state, Object onStateChanged, ContentBlock modifier, ComposeContext composer, int $changed) {
        composer.startRestartGroup(867041821);
        int dirty = (composer.changed(stateEntry) ? 4 : 2) | $changed | (composer.changed(stateCallback) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | (composer.changed(onStateChanged) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bits of all five arguments. Any other
        // pattern under 0x2493, or a set bit 0, runs the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (stateEntry.isReady()) {
                stateCallback.renderTransition(state, onStateChanged, modifier);
            } else {
                stateCallback.renderTarget(onStateChanged, modifier, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            // The restart block is stored on the returned scope and holds the same arguments,
            // including $changed.
            composeScopeUpdate.block = new RenderContentLambda(stateEntry, stateCallback, state, onStateChanged, modifier, $changed);
        }
    }

    /**
     * Returns null when either name is empty. Otherwise it makes sure cacheDir/subDirectory exists
     * and returns the child file inside it, which is not created. For example, ("logs", "a.txt")
     * gives cacheDir/logs/a.txt.
     */
    public static File resolveCacheFile(File cacheDir, String subDirectory, String fileName) {
        if (TextUtils.isEmpty(subDirectory) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File parent = null;
        if (!TextUtils.isEmpty(subDirectory)) {
            parent = new File(cacheDir, subDirectory);
            ensureDirectory(parent, false);
        }
        return new File(parent, fileName);
    }

    /**
     * With forceRecreate, a plain file sitting at the path is deleted first so that mkdirs can
     * create the directory. Without it, an existing file of any kind is left in place.
     */
    public static void ensureDirectory(File directory, boolean forceRecreate) {
        if (forceRecreate && directory.exists() && !directory.isDirectory()) {
            directory.delete();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Deletes children depth-first, then the file itself. A path that does not exist counts as
     * success. The result is false if any child or the file fails to delete, and the file's delete
     * is still attempted after a child fails. listFiles returns null for plain files, which then
     * have no children to visit.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            File[] children = file.listFiles();
            boolean childrenDeleted = true;
            if (children != null) {
                for (File child : children) {
                    if (!(child != null && deleteRecursively(child))) {
                        childrenDeleted = false;
                    }
                }
            }
            if (!file.delete() || !childrenDeleted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates or truncates the file and writes all bytes. It returns true on success, and false on
     * any IOException, including failure to open.
     */
    public static boolean writeBytes(File file, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            if (Build.VERSION.SDK_INT >= 34) {
                // On API 34 and above the file is marked read-only after the stream is already
                // open, and the write goes through that open stream.
                file.setReadOnly();
            }
            outputStream.write(data);
            outputStream.flush();
            return true;
        } catch (IOException exception) {
            return false;
        } finally {
            // outputStream is still null here when opening failed, and is passed to closeQuietly
            // as it is.
            IoUtils.closeQuietly(outputStream);
        }
    }

    /**
     * The StateEntry is rebuilt only when stateEntry changes; new stateEntryProvider or key values
     * alone reuse the old entry. A disposable effect keyed on the entry runs StateCallback.
     */
    public static final StateEntry rememberStateEntry(StateHolder stateEntry, StateProvider stateEntryProvider, String key, ComposeContext composer) {
        boolean hasStateChanged = composer.changed(stateEntry);
        Object singletonValue = composer.rememberedValue();
        RuntimeSupport empty = ComposerConstants.EMPTY;
        if (hasStateChanged || singletonValue == empty) {
            singletonValue = new StateEntry(stateEntry, stateEntryProvider, key);
            composer.updateRememberedValue(singletonValue);
        }
        StateEntry entry = (StateEntry) singletonValue;
        boolean hasEntryStateChanged = composer.changed(stateEntry) | composer.changedInstance(entry);
        Object callbackValue = composer.rememberedValue();
        if (hasEntryStateChanged || callbackValue == empty) {
            callbackValue = new StateCallback(stateEntry, entry, (byte) 15);
            composer.updateRememberedValue(callbackValue);
        }
        EffectHelpers.disposableEffect(entry, (Function1) callbackValue, composer);
        // start() is called on every composition in which the holder reports ready, not only on
        // the first one.
        if (stateEntry.isReady()) {
            entry.start();
        }
        return entry;
    }

    /**
     * The renderer is rebuilt only when stateEntry changes; new state or onStateChanged values
     * reuse the existing animation. After drawing through RenderContent, a disposable effect keyed
     * on the renderer runs RendererCallback.
     */
    public static final StateRenderer rememberStateRenderer(StateHolder stateEntry, Object state, Object onStateChanged, ContentBlock modifier, StateProvider stateEntryProvider, ComposeContext composer, int $changed) {
        boolean hasEntryStateChanged = composer.changed(stateEntry);
        Object callbackValue = composer.rememberedValue();
        RuntimeSupport empty = ComposerConstants.EMPTY;
        if (hasEntryStateChanged || callbackValue == empty) {
            // The animation is created without recording snapshot reads.
            SnapshotScope scope = RuntimeSupport.currentSnapshot();
            Function1 trackRead = scope != null ? scope.readObserver() : null;
            SnapshotScope previousScope = RuntimeSupport.enterNonObservable(scope);
            try {
                // The provider's factory receives onStateChanged, and prepare() is called before
                // the renderer wraps the animation.
                TransitionAnimation animation = (TransitionAnimation) stateEntryProvider.factory.invoke(onStateChanged);
                animation.prepare();
                callbackValue = new StateRenderer(stateEntry, state, animation, stateEntryProvider);
            } finally {
                // The previous snapshot observer is restored in finally, even if the factory or
                // prepare throws.
                RuntimeSupport.restoreNonObservable(scope, previousScope, trackRead);
            }
            composer.updateRememberedValue(callbackValue);
        }
        StateRenderer renderer = (StateRenderer) callbackValue;
        RenderContent(stateEntry, renderer, state, onStateChanged, modifier, composer, 0);
        boolean hasRendererChanged = composer.changed(stateEntry) | composer.changed(renderer);
        Object callbackValue2 = composer.rememberedValue();
        if (hasRendererChanged || callbackValue2 == empty) {
            callbackValue2 = new RendererCallback(stateEntry, renderer, (byte) 19);
            composer.updateRememberedValue(callbackValue2);
        }
        EffectHelpers.disposableEffect(renderer, (Function1) callbackValue2, composer);
        return renderer;
    }

    /**
     * The holder is created once from value and never rebuilt. Later values reach it through
     * update. path and extraMask are not read.
     */
    public static final StateHolder rememberStateHolder(Object value, String path, ComposeContext composer, int invalidationMask, int extraMask) {
        Object generatorValue = composer.rememberedValue();
        RuntimeSupport empty = ComposerConstants.EMPTY;
        if (generatorValue == empty) {
            generatorValue = new StateHolder(new ValueWrapper(value), null);
            composer.updateRememberedValue(generatorValue);
        }
        StateHolder holder = (StateHolder) generatorValue;
        // The mask keeps value's slot bits from invalidationMask and adds 0x30 for the composer
        // slot. For example, 0x4 becomes 0x34.
        holder.update(value, composer, invalidationMask & 8 | 0x30 | invalidationMask & 0xe);
        Object effectValue = composer.rememberedValue();
        if (effectValue == empty) {
            effectValue = new StateHolderLambda(holder, (byte) 15);
            composer.updateRememberedValue(effectValue);
        }
        EffectHelpers.disposableEffect(holder, (Function1) effectValue, composer);
        return holder;
    }

    /**
     * Maps a single-bit mask from 1 to 512 to its bit index from 0 to 9, so 64 gives 6. Any other
     * value is reported through illegalArgument, and 0 is returned if that call returns.
     */
    public static int log2Index(int mask) {
        switch (mask) {
            case 1: return 0;
            case 2: return 1;
            case 4: return 2;
            case 8: return 3;
            case 16: return 4;
            case 32: return 5;
            case 64: return 6;
            case 128: return 7;
            case 256: return 8;
            case 512: return 9;
            default:
                ErrorHelpers.illegalArgument(TextHelpers.concat(mask, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Parses a preference name: "key" gives (package name + "_preferences", key), and "file/key"
     * gives (file, key). It returns null for an empty input, for more than one slash, or for an
     * empty part.
     */
    public static PreferenceKey parsePrefsName(Context context, String rawName) {
        if (TextUtils.isEmpty(rawName)) {
            return null;
        }
        // The limit of -1 keeps trailing empty parts, so "file/" splits into two parts with an
        // empty key and is rejected.
        String[] parts = rawName.split("/", -1);
        if (parts.length == 1) {
            return new PreferenceKey(context.getPackageName() + "_preferences", parts[0]);
        }
        if (parts.length != 2) {
            return null;
        }
        if (TextUtils.isEmpty(parts[0]) || TextUtils.isEmpty(parts[1])) {
            return null;
        }
        return new PreferenceKey(parts[0], parts[1]);
    }
}
