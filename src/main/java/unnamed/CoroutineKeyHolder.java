package unnamed;

public final class CoroutineKeyHolder implements kotlin.coroutines.f {
   /**
    * Single shared instance; the class declares no state of its own.
    */
   public static final CoroutineKeyHolder INSTANCE = new CoroutineKeyHolder();
}
