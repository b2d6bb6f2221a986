/*
 * AdapterBase subclass that adds nothing and hands its config straight to the base constructor.
 */
package unnamed;

public final class WrapperAdapter extends AdapterBase {
    public WrapperAdapter(AdapterConfig adapter) {
        super(adapter);
    }
}
