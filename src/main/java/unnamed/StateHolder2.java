/*
 * Wraps a single BigNumberHolder in its final payload field.
 */
package unnamed;

public final class StateHolder2 {
    public final BigNumberHolder payload;

    public StateHolder2(BigNumberHolder bigNumberHolder, int i) {
        this.payload = bigNumberHolder;
    }
}
