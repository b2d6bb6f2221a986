/*
 * Guards work with one coroutine mutex and keeps a shared atomic counter: runLocked suspends until
 * it holds the mutex, while runExclusive never waits and tells its block whether it got the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(name: String) : ExclusiveCounter {

  val mutex = CoroutineMutex()

  val counter = ValueBox(1)

  @JvmField
  val scope = BlockFlow(CounterBlock(2, null, 2), 4)

  // Runs the block whether or not the lock was free; unlocks only if it was taken.
  override suspend fun <T> runExclusive(
    block: suspend (Boolean) -> T
  ): T {
    val mutex = this.mutex
    val locked = mutex.tryLock()
    try {
      return block(locked)
    } finally {
      // Unlocking only when tryLock succeeded avoids releasing a mutex held by another caller.
      if (locked) {
        mutex.unlock(null)
      }
    }
  }

  override suspend fun getCounter(): kotlin.Int {
    return (counter.content as AtomicInteger).get()
  }

  override suspend fun <T : Any?> runLocked(
    t: suspend () -> T
  ): T {
    val mutex = this.mutex
    mutex.lock()
    return try {
      t()
    } finally {
      mutex.unlock(null)
    }
  }

  override fun incrementCounter(cg: CounterCall): Any {
    return (counter.content as AtomicInteger).incrementAndGet()
  }

  override fun getScope(): ValueFlow {
    return scope
  }
}
