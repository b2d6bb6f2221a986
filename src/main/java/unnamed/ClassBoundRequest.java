/*
 * Final TypedRequest that passes its task, class and config unchanged to the superclass.
 */
package unnamed;

public final class ClassBoundRequest extends TypedRequest {
    public ClassBoundRequest(Task2 task, Class cls, RequestConfig config) {
        super(task, cls, config);
    }
}
