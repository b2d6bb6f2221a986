/*
 * Function reference of arity one that casts its argument to Context and returns
 * ConnectivityCheckers.ConnectivityChecker for it. One shared instance, CONNECTIVITY_CHECKER_REF,
 * carries the owner, name and JVM signature and hands them to FunctionReferenceBase.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerReference extends FunctionReferenceBase implements Function1 {
    public static final ConnectivityCheckerReference CONNECTIVITY_CHECKER_REF = new ConnectivityCheckerReference(1, ConnectivityCheckers.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public ConnectivityCheckerReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Context raises ClassCastException here.
        return ConnectivityCheckers.ConnectivityChecker((Context) obj);
    }
}
