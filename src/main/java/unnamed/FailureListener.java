/*
 * Callback with one method that receives an ErrorResult when something fails.
 */
package unnamed;

public interface FailureListener {
    void onFailure(ErrorResult exception);
}
