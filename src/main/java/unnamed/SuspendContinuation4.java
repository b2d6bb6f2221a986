/*
 * Continuation for the suspending EncoderHolder.decode, whose fields hold decode's locals across
 * suspension. Resuming stores the result, sets the sign bit of label and re-enters decode with
 * null arguments, passing this object so its state can be restored.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SuspendContinuation4 extends AbstractSuspendLambda {
    public int label;
    public DataStoreFlow request;
    public SourceHolder reader;
    public EText response;
    public Charset charset;
    public DecoderChannel decoder;
    public Object result;
    public final EncoderHolder owner;

    public SuspendContinuation4(EncoderHolder encoderHolder, AbstractSuspendLambda completion) {
        super(completion);
        this.owner = encoderHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, null, this);
    }
}
