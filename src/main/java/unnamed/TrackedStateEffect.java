package unnamed;

import androidx.paging.compose.LazyPagingItems;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The two effects that keep paging items current (the library's collectAsLazyPagingItems): kind 0
 * collects the paging data, kind 1 the load states, in the given context unless it is empty.
 */
public final class TrackedStateEffect implements Function2<Object, Continuation<Object>, Object> {
    private final CoroutineContext context;
    private final LazyPagingItems<?> items;
    private final byte kind;

    public TrackedStateEffect(CoroutineContext context, LazyPagingItems<?> items, Continuation<?> continuation, byte kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return collect(continuation);
        }
        return BuildersKt.withContext(context, (inner, innerContinuation) -> collect(innerContinuation), continuation);
    }

    private Object collect(Continuation<?> continuation) {
        // The library keeps these two loops internal; they are public members in its class file.
        return kind == 0 ? items.collectPagingData$paging_compose((Continuation) continuation)
                : items.collectLoadState$paging_compose((Continuation) continuation);
    }
}
