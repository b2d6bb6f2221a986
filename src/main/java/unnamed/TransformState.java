/*
 * Mutable defaults: a and b 1, h 8, c to g 0, and i packing 0.5 and 0.5.
 */
package unnamed;

public final class TransformState {
    public float a = 1.0f;
    public float b = 1.0f;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h = 8.0f;
    public long i = StatusBarKt.packFloats(0.5f, 0.5f);
}
