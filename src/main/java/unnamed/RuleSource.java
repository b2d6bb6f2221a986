/*
 * A contract for deciding whether a RuleContext applies and for supplying its rules as an array of
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RuleSource {
    public abstract boolean accepts(RuleContext data);

    public abstract Continuation[] getRules(RuleContext data);
}
