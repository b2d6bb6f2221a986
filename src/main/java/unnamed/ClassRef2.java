/*
 * Final BaseRef subtype adding nothing; its constructor forwards both arguments unchanged.
 */
package unnamed;

public final class ClassRef2 extends BaseRef {
    public ClassRef2(ActivityRef activityRef, String str) {
        super(activityRef, str);
    }
}
