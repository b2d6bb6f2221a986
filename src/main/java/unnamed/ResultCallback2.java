/*
 * Abstract base declaring deliver, which takes a continuation and a value; the int constructor
 * ignores its argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ResultCallback2 {
    public ResultCallback2() {
    }

    public abstract void deliver(Continuation continuation4, Object obj);

    public ResultCallback2(int i) {
    }
}
