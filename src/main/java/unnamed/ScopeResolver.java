/*
 * Function that resolves members for a given argument through its owner's worker scope. Kind 0
 * looks up variables and any other kind looks up functions, both with the non-tracked lookup
 * origin. owner.resolve then turns the found members into the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeResolver implements Function1 {
    public final byte kind;
    public final MemberScopeWrapper owner;

    public ScopeResolver(MemberScopeWrapper wrapper, byte b) {
        this.kind = b;
        this.owner = wrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object visitor) {
        MemberScopeWrapper owner = this.owner;
        switch (this.kind) {
            case 0: {
                Visitor visitor2 = (Visitor) visitor;
                if (visitor2 == null) {
                    // A null argument is reported with index 8 here (4 for functions), and no
                    // lookup happens.
                    MemberScopeWrapper.reportNull(8);
                    throw null;
                }
                return owner.resolve(visitor2, owner.workerScope().lookupVariables(visitor2, LookupOrigin.FOR_NON_TRACKED_SCOPE));
            }
            default: {
                Visitor visitor2 = (Visitor) visitor;
                if (visitor2 == null) {
                    MemberScopeWrapper.reportNull(4);
                    throw null;
                }
                return owner.resolve(visitor2, owner.workerScope().lookupFunctions(visitor2, LookupOrigin.FOR_NON_TRACKED_SCOPE));
            }
        }
    }
}
