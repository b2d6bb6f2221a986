/*
 * Transform task that applies a MapFunction to an input value and completes with the value it
 * returns.
 */
package unnamed;

public final class FunctionBinding extends TransformTask {
    public FunctionBinding(InputFuture task, Object obj) {
        super(task, obj);
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        // obj must be a MapFunction, and obj2 is the value it is applied to.
        return ((MapFunction) obj).apply(obj2);
    }

    @Override
    public final void setResult(Object obj) {
        complete(obj);
    }
}
