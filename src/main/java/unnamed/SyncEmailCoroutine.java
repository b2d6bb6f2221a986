/*
 * Runs as the body of a two-argument suspend lambda: invoke builds a fresh copy through create,
 * which stores the incoming scope, and then runs invokeSuspend on that copy. invokeSuspend starts
 * two jobs without waiting for either and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the send action on the repository's view model scope and the sync action on the
 * scope this coroutine runs in.
 */
public final class SyncEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final EmailRepository repository;
    public final int mode;
    public final String email;
    public final Context2 lifecycle;

    public SyncEmailCoroutine(int mode, Continuation continuation, Context2 lifecycle, EmailRepository repo, String email) {
        super(2, continuation);
        this.repository = repo;
        this.mode = mode;
        this.email = email;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncEmailCoroutine coroutine = new SyncEmailCoroutine(this.mode, continuation, this.lifecycle, this.repository, this.email);
        // invokeSuspend reads the scope from this field, so it is set only on copies made here.
        coroutine.coroutineScope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncEmailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either job starts.
        ResultUtils.throwOnFailure(result);
        // The send job lives on the repository's view model scope, not on the scope this body runs
        // in.
        CoroutineLauncher.launch(ViewModelExtensionsKt.getViewModelScope(repository), null, null, new SendCodeAction(mode, email, repository, null, (byte) 0), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new SyncAction(mode, null, lifecycle, repository, email), 3);
        // Nothing here suspends, so Unit is returned rather than COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
