/*
 * Suspend lambda that edits the uris list in the view model's UI state: mode 0 adds uri and any
 * other mode removes it. It finishes without suspending and writes the new state with a
 * compare-and-set loop, so a concurrent update makes it retry from fresh state.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class UriAddJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Mode selector: 0 adds the uri, and any other value removes it.
     */
    public final byte resumeState;
    public final ProfileViewModel profileHolder;
    public final Uri uri;
    
    public UriAddJob(final ProfileViewModel profileHolder, final Uri uri, final Continuation continuation, final byte resumeState) {
        super(2, continuation);
        this.resumeState = resumeState;
        this.profileHolder = profileHolder;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Builds a fresh job for the given continuation. Mode 0 stays 0 and every other mode maps
        // to 1, which selects removal just the same.
        switch (this.resumeState) {
            default: {
                return new UriAddJob(this.profileHolder, this.uri, continuation, (byte)1);
            }
            case 0: {
                return new UriAddJob(this.profileHolder, this.uri, continuation, (byte)0);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Both modes behave the same: a new job is created for the continuation and started with
        // Unit.
        switch (this.resumeState) {
            default: {
                return ((UriAddJob)this.create((CoroutineScope)o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((UriAddJob)this.create((CoroutineScope)o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.resumeState) {
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure.
                ResultUtils.throwOnFailure(o);
                final Initializer state = this.profileHolder.getUiState();
                final Uri uri = this.uri;
                Object value;
                ProfileUiState current;
                StateList uris;
                // Reads the current state, removes uri from its list, and publishes a copy holding
                // that list. compareAndSet fails if another writer replaced the state meanwhile,
                // and the loop then repeats.
                do {
                    value = state.getValue();
                    current = (ProfileUiState)value;
                    uris = current.uris;
                    SetUtils.asMutableCollection(uris).remove(uri);
                } while (!state.compareAndSet(value, ProfileUiState.copy(current, null, false, null, null, null, uris, false, 95)));
                return Unit.INSTANCE;
            }
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                final Initializer state = this.profileHolder.getUiState();
                final Uri uri = this.uri;
                Object value;
                ProfileUiState current;
                StateList uris;
                // Same loop as removal, but it appends uri to the current list before the
                // compare-and-set.
                do {
                    value = state.getValue();
                    current = (ProfileUiState)value;
                    uris = current.uris;
                    uris.add(uri);
                } while (!state.compareAndSet(value, ProfileUiState.copy(current, null, false, null, null, null, uris, false, 95)));
                return Unit.INSTANCE;
            }
        }
    }
}
