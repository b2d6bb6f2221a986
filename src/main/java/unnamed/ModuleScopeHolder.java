/*
 * Holds an owner module and a function-valued scope factory, and builds a cache on the given
 * storage manager. The cache's computation is a lambda holding this object, so the module and
 * factory are assigned first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModuleScopeHolder {
    /**
     * A single property reference describing the owner-module scope, in the form a property
     * delegate expects.
     */
    public static final DeclarationContainer[] PROPERTIES = {new PropertyReferenceImpl(ModuleScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};
    public static final ByteTag TAG = new ByteTag((byte) 15);
    public final ScopeCache scopeCache;
    public final ModuleRef ownerModule;
    public final Function1 scopeFactory;

    public ModuleScopeHolder(ModuleRef moduleRef, StorageManager storageManager, Function1 function1) {
        this.ownerModule = moduleRef;
        this.scopeFactory = function1;
        ScopeLambda scopeLambda = new ScopeLambda(this, (byte) 26);
        // Throws NullPointerException for a null storage manager before the cache is built.
        storageManager.getClass();
        this.scopeCache = new ScopeCache(storageManager, scopeLambda);
    }
}
