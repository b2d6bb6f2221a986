/*
 * Abstract ReferenceBase subtype that passes all five constructor arguments straight through.
 */
package unnamed;

public abstract class ReflectiveMember extends ReferenceBase {
    public ReflectiveMember(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
