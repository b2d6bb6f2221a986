/*
 * Passes its GeneratedMessage straight to the BaseAdapter constructor and adds nothing else.
 */
package unnamed;

public final class PassPageAdapter extends BaseAdapter {

    public PassPageAdapter(GeneratedMessage message) {
        super(message);
    }
}
