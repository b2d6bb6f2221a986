/*
 * Holds spilled locals for FlowRunner.run across suspension, including an index and a count. On
 * resume it stores the result, sets the sign bit of label, re-enters run with itself, and returns
 * what run returns.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation5 {
    public Object pending;
    public RunStep step;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final FlowRunner owner;

    public StateMachineContinuation(FlowRunner flowRunner, Continuation5 continuation5) {
        super(continuation5);
        this.owner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
