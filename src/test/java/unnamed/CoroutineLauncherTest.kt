package unnamed

import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CoroutineLauncher's launch$default rules and its state-machine form of withContext. */
@RunWith(RobolectricTestRunner::class)
class CoroutineLauncherTest {
    private val scope = CoroutineScope(SupervisorJob() + DefaultLaunchMode.Default)

    @After
    fun cancelScope() = scope.cancel()

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun flagsTakeTheDefaultsOverTheArgumentsGiven() {
        var name: String? = "unset"
        val block: suspend CoroutineScope.() -> Unit = { name = coroutineContext[CoroutineName]?.name }

        // Flags 3: the context and the start given are both ignored, so the job starts at once
        // and runs without the name.
        val defaulted = CoroutineLauncher.launch(scope, CoroutineName("given"), CoroutineStart.LAZY, block, 3)
        idleMain()
        assertTrue(defaulted.isCompleted)
        assertNull(name)

        // Flags 0 (a Kotlin caller's named-argument call): both are used.
        val given = CoroutineLauncher.launch(scope, CoroutineName("given"), CoroutineStart.LAZY, block)
        idleMain()
        assertFalse(given.isActive)
        given.start()
        idleMain()
        assertEquals("given", name)
    }

    @Test
    fun flagTwoKeepsTheContextAndFlagOneTheStart() {
        var ran = false
        val block: suspend CoroutineScope.() -> Unit = { ran = true }

        // Flags 1: the start given (UNDISPATCHED) runs the block before launch returns.
        CoroutineLauncher.launch(scope, CoroutineName("ignored"), CoroutineStart.UNDISPATCHED, block, 1)
        assertTrue(ran)

        // Flags 2: the start is the default one, so the block waits for the main thread.
        ran = false
        var name: String? = null
        CoroutineLauncher.launch(scope, CoroutineName("kept"), CoroutineStart.UNDISPATCHED, { ran = true; name = coroutineContext[CoroutineName]?.name }, flags = 2)
        assertFalse(ran)
        idleMain()
        assertTrue(ran)
        assertEquals("kept", name)
    }

    @Test
    fun theStateMachineFormSuspendsAndResumesItsCallerWithTheValue() {
        val caller = Recorder(EmptyCoroutineContext)
        val block: suspend CoroutineScope.() -> Any? = { delay(10); "done" }

        val first = CoroutineLauncher.withContext(DefaultLaunchMode.Default, compiled(block), caller)

        assertSame(COROUTINE_SUSPENDED, first)
        assertNull(caller.result)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals(Result.success("done"), caller.result)
    }

    @Test
    fun theStateMachineFormReturnsAValueThatNeedsNoSuspension() {
        val caller = Recorder(EmptyCoroutineContext)
        val block: suspend CoroutineScope.() -> Any? = { 42 }

        assertEquals(42, CoroutineLauncher.withContext(EmptyCoroutineContext, compiled(block), caller))
        assertNull(caller.result)
    }

    @Test
    fun aCompiledLambdaResumesOnItsOwnDispatcherAfterWorkElsewhere() {
        val steps = mutableListOf<String>()
        val job = CoroutineLauncher.launch(scope, null, null, TwoStepLambda(steps, null), 3)

        // The first step runs on the main thread, the block on the IO pool; the second step comes
        // back to the main thread, so it waits for the main looper.
        val deadline = System.currentTimeMillis() + 5_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            idleMain()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
        assertEquals(listOf("start on main", "work off main", "resumed with 7 on main"), steps)
    }

    /** A suspend lambda in the compiled form the Kotlin callers write: a label and invokeSuspend. */
    private class TwoStepLambda(val steps: MutableList<String>, completion: Continuation<*>?) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        var label = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = TwoStepLambda(steps, completion)

        override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as TwoStepLambda).invokeSuspend(Unit)

        override fun invokeSuspend(result: Any?): Any? {
            val where = if (Looper.myLooper() == Looper.getMainLooper()) "main" else "off main"
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    steps += "start on $where"
                    label = 1
                    val work: suspend CoroutineScope.() -> Any? = {
                        steps += if (Looper.myLooper() == Looper.getMainLooper()) "work on main" else "work off main"
                        7
                    }
                    val value = CoroutineLauncher.withContext(Dispatchers.IO, compiled(work), this)
                    if (value === COROUTINE_SUSPENDED) return value
                    steps += "resumed with $value on $where"
                }
                else -> {
                    ResultUtils.throwOnFailure(result)
                    steps += "resumed with $result on $where"
                }
            }
            return Unit
        }
    }


    private class Recorder(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }
}

/** A suspend lambda is the compiled-form object (a Function2) that the Java callers pass. */
@Suppress("UNCHECKED_CAST")
private fun compiled(block: suspend CoroutineScope.() -> Any?) = block as Function2<Any?, Any?, Any?>
