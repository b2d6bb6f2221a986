/*
 * Deferred no-argument call. With kind 0 it runs an item callback on target and argument; with any
 * other kind it looks argument up in the store of target's runtime.
 */
package unnamed;

import com.minebex.spotapp.miniapp.module.InterfaceModule;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final Object target;
    public final int argument;
    public final byte kind;

    public DeferredCall(byte kind, int argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case  0:
                return InterfaceModule.invokeItemCallback((SwitchLambda3) target, argument);
            default:
                // target must be a RuntimeHolder whose runtime is a ModuleRuntime, otherwise these
                // casts throw.
                return ((ModuleRuntime) ((RuntimeHolder) target).runtime).store.lookup(argument);
        }
    }
}
