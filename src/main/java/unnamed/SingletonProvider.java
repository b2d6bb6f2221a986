package unnamed;

/**
 * A provider that caches the first instance created by its delegate and returns it
 * on every later call.
 */
public final class SingletonProvider implements InstanceProvider {
  public static final Object UNINITIALIZED = new Object();
  public volatile InstanceProvider provider;
  public volatile Object instance;

  /**
   * Returns the given provider if it already is a SingletonProvider, otherwise wraps it
   * in a new one.
   */
  public static SingletonProvider singletonOf(InstanceProvider provider) {
    // An existing SingletonProvider is returned as is, so caching never stacks.
    if (provider instanceof SingletonProvider) {
      return (SingletonProvider) provider;
    }
    SingletonProvider singletonProvider = new SingletonProvider();
    singletonProvider.instance = UNINITIALIZED;
    singletonProvider.provider = provider;
    return singletonProvider;
  }
  
  @Override
    public Object get() {
    // Double-checked locking: the volatile fields make a published instance visible without taking
    // the lock.
    Object current = instance;
    if (current == UNINITIALIZED) {
      synchronized (this) {
        current = instance;
        if (current == UNINITIALIZED) {
          // provider.get may call back into this get. A nested call that stored a different
          // instance signals a cycle.
          current = provider.get();

          Object currentInstance = this.instance;
          if (currentInstance != UNINITIALIZED
                  && currentInstance != current) {
                throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning "
                                + "different results: "
                                + currentInstance
                                + " & "
                                + current
                                + ". This is likely due to a "
                                + "circular dependency.");
            }
            instance = current;
            // The delegate is dropped after the first creation so it can be collected.
            provider = null;
        }
      }
    }
    return current;
  }
  
  
}
