package unnamed;

/**
 * The result is a plain Object, so callers cast it to the type they expect.
 */
public interface ValueResolver {
    Object resolve(Continuation4 continuation);
}
