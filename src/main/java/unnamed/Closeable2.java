/*
 * Declares one no-argument close method with no checked exceptions in its signature.
 */
package unnamed;

public interface Closeable2 {

    void close();
}
