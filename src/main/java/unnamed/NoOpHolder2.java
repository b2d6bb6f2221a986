/*
 * Single shared instance of the no-op contract.
 */
package unnamed;

public final class NoOpHolder2 implements NoOpContract {
    public static final NoOpHolder2 instance = new NoOpHolder2();
}
