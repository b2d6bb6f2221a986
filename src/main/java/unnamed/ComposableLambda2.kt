/*
 * Wraps a changeable body, content, so it can be called with zero, one, two, three or five leading
 * arguments plus a composer and a change mask. Each invoke override takes the composer and mask
 * from fixed positions and forwards to one invoke method. That method calls composer.e0 with key,
 * records the scope, ORs extra bits into the mask, checks the body's arity and calls it. When
 * composer.u() yields an object, the method stores in its d a block that repeats the call.
 * recordScope keeps lastScope and pendingScopes across calls, but only when tracked is true.
 */
package unnamed

import java.util.ArrayList

/**
 * key is passed to composer.e0 at the start of every invoke method, and content is read again on
 * each call, so assigning content changes what later calls run.
 */
class ComposableLambda2(
    val key: Int,
    tracked: Boolean,
    var content: ComposableFunction?
) : Function2<Any?, Any?, Any?>,
    ComposableFunction3,
    FunctionLambda,
    ComposableFunction5,
    ComposableFunction6,
    EmptyMarker,
    ComposableFunction8,
    ComposableFunction9,
    ComposableFunction10,
    ComposableFunction11,
    ComposableFunction12,
    ComposableFunction13,
    ComposableFunction14,
    ComposableFunction15,
    ComposableFunction16,
    ComposableFunction17,
    ComposableFunction18,
    ComposableFunction19,
    ComposableFunction20 {

    /**
     * When false, recordScope returns at once, so lastScope and pendingScopes never change.
     */
    val tracked: Boolean = tracked
    /**
     * Holds a single scope; a new scope overwrites it unless the stored one passes all the
     * conflict tests in recordScope.
     */
    var lastScope: RecomposeScopeImpl? = null
    /**
     * Created on first need with the new scope as its only element; entries may be null and are
     * overwritten in place before the list grows.
     */
    var pendingScopes: ArrayList<RecomposeScopeImpl?>? = null

    /**
     * Worked case: lastScope L passes a() and has c = 1, so scope S with c = 2 starts
     * pendingScopes as [S]; a later S2 with c = 2 overwrites S because their c values match, and
     * the list stays at size one.
     */
    fun recordScope(composer: Composer) {
        if (!tracked) return
        // A null result from composer.A() ends recording before scope.e() runs.
        val scope = composer.A() ?: return
        scope.e()

        val last = lastScope
        // All four tests must hold for the new scope to go to the pending list; otherwise it
        // simply replaces lastScope.
        if (last != null && last.a() && last !== scope && last.c != scope.c) {
            val pendings = pendingScopes
            if (pendings == null) {
                pendingScopes = arrayListOf<RecomposeScopeImpl?>(scope)
                return
            }
            // Size is read once; the loop reuses the first slot that is null, fails a(), holds
            // this same scope or shares its c, and appends only when no slot qualifies.
            val size = pendings.size
            var i = 0
            while (i < size) {
                val s = pendings[i]
                if (s == null || !s.a() || s === scope || s.c == scope.c) {
                    pendings[i] = scope
                    return
                }
                i++
            }
            pendings.add(scope)
        } else {
            lastScope = scope
        }
    }

    /**
     * Pattern shared by every invoke method: the body receives changed ORed with bitsForSlot(2, n)
     * when composer.f(this) is true, and with bitsForSlot(1, n) otherwise, where n is the second
     * argument given to bitsForSlot in each method.
     */
    fun invokeComposable(changed: Int, composer: Composer): Any? {
        composer.e0(key)
        recordScope(composer)
        val result = if (composer.f(this)) ComposableLambdaKt.bitsForSlot(2, 0) else ComposableLambdaKt.bitsForSlot(1, 0)
        val actualChanged = changed or result
        val block = content
        // The arity count includes composer and mask as well as the leading arguments, so 2 here
        // means a body taking (Composer, Int).
        SetUtils.checkFunctionArity(2, block)
        val output = (block as Function2<Any?, Any?, Any?>).invoke(composer, actualChanged)
        // The stored reference points at invoke(Composer, Int) on this object and takes the mask
        // as a parameter instead of capturing one.
        composer.u()?.let { scopeUpdate ->
            scopeUpdate.d = LambdaInvokeReference(2, this, ComposableLambda2::class.java, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8)
        }
        return output
    }

    fun invokeWithArg(arg1: Any?, composer: Composer, changed: Int): Any? {
        composer.e0(key)
        recordScope(composer)
        val result = if (composer.f(this)) ComposableLambdaKt.bitsForSlot(2, 1) else ComposableLambdaKt.bitsForSlot(1, 1)
        val actualChanged = changed or result
        val block = content
        SetUtils.checkFunctionArity(3, block)
        val output = (block as ComposableFunction3).invoke(arg1, composer, actualChanged)
        // The stored block captures arg1 and the caller's changed, not actualChanged; the two- and
        // three-argument methods below do the same.
        composer.u()?.let { scopeUpdate ->
            scopeUpdate.d = ScopeRecompose(this, arg1, changed, 1)
        }
        return output
    }

    fun invokeWithTwoArgs(arg1: Any?, arg2: Any?, composer: Composer, changed: Int): Any? {
        composer.e0(key)
        recordScope(composer)
        val result = if (composer.f(this)) ComposableLambdaKt.bitsForSlot(2, 2) else ComposableLambdaKt.bitsForSlot(1, 2)
        val actualChanged = changed or result
        val block = content
        SetUtils.checkFunctionArity(4, block)
        val output = (block as FunctionLambda).invoke(arg1, arg2, composer, actualChanged)
        composer.u()?.let { scopeUpdate ->
            scopeUpdate.d = TwoArgRecompose(this, arg1, arg2, changed)
        }
        return output
    }

    fun invokeWithThreeArgs(arg1: Any?, arg2: Any?, param3: Any?, composer: Composer, changed: Int): Any? {
        composer.e0(key)
        recordScope(composer)
        val result = if (composer.f(this)) ComposableLambdaKt.bitsForSlot(2, 3) else ComposableLambdaKt.bitsForSlot(1, 3)
        val actualChanged = changed or result
        val block = content
        SetUtils.checkFunctionArity(5, block)
        val output = (block as ComposableFunction5).invoke(arg1, arg2, param3, composer, actualChanged)
        composer.u()?.let { scopeUpdate ->
            scopeUpdate.d = ThreeArgRecompose(this, arg1, arg2, param3, changed)
        }
        return output
    }

    fun invokeWithSixArgs(arg1: String, arg2: Boolean?, arg3: ValueHolderRef, p4: Any?, p5: Any?, composer: Composer, changed: Int): Any? {
        composer.e0(key)
        recordScope(composer)
        val result = if (composer.f(this)) ComposableLambdaKt.bitsForSlot(2, 6) else ComposableLambdaKt.bitsForSlot(1, 6)
        val actualChanged = changed or result
        val block = content
        SetUtils.checkFunctionArity(8, block)
        val output = (block as ComposableFunction8).invoke(arg1, arg2, arg3, p4, p5, composer, actualChanged)
        composer.u()?.let { scopeUpdate ->
            scopeUpdate.d = FiveArgRecompose(this, arg1, arg2, arg3, p4, p5, changed)
        }
        return output
    }

    // --- invoke overrides forwarding to the specific methods ---

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Two-argument form: arg1 must be the Composer and arg2 a Number, or the casts throw
        // ClassCastException.
        val composer = arg1 as Composer
        val changed = (arg2 as Number).toInt()
        return invokeComposable(changed, composer)
    }

    /**
     * Four-argument form: the first two values pass through as leading arguments, arg3 is the
     * composer and arg4 the mask.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val composer = arg3 as Composer
        val changed = (arg4 as Number).toInt()
        return invokeWithTwoArgs(arg1, arg2, composer, changed)
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        val composer = arg4 as Composer
        val changed = (arg5 as Number).toInt()
        return invokeWithThreeArgs(arg1, arg2, arg3, composer, changed)
    }

    override fun invoke(arg1: String, arg2: Boolean?, arg3: ValueHolderRef, arg4: Any?, p5: Any?, composer: Composer, changed: Int?): Any? {
        // changed!! throws NullPointerException on a null mask before any composer call.
        return invokeWithSixArgs(arg1, arg2, arg3, arg4, p5, composer, changed!!.toInt())
    }

    /**
     * Three-argument form: arg1 is the single leading argument, arg2 the composer and arg3 the
     * mask.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        return invokeWithArg(arg1, composer, changed)
    }
}
