package unnamed

class CachedLookup(
  val underlyingStore: ValueStore,
  val cache: ResultCache,
  val lock: AccessPermit,
  val logger: EventLogger,
) : LookupSource {
  // Holds the permit while the scoped task computes the result.
  override suspend fun resolve(): LookupResult {
    val lock = this.lock
    // Acquired outside the try, so release runs only after a successful acquire, including when
    // the task throws.
    lock.acquire()
    try {
      return Scopes.runScoped(ScopedTask(this, 14)) as LookupResult
    } finally {
      lock.release()
    }
  }
}
