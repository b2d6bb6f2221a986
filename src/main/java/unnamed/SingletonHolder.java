/*
 * Exposes one shared instance of this BaseSingleton subclass, created when the class is
 * initialised.
 */
package unnamed;

public final class SingletonHolder extends BaseSingleton {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
