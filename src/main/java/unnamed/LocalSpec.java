/*
 * SpecBase with one shared LOCAL instance, named "local" and with the flag set to false.
 */
package unnamed;

public final class LocalSpec extends SpecBase {
    public static final LocalSpec LOCAL = new LocalSpec("local", false);

    public LocalSpec(String module, boolean z) {
        super(module, z);
    }
}
