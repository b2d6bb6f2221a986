/*
 * Single abstract hook through which subclasses receive an EntryNode result.
 */
package unnamed;

public abstract class ResultCallback {
   public abstract void onResult(EntryNode result);
}
