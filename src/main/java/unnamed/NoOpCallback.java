/*
 * Implements EventCallback by ignoring every event; onCheck throws on a null target and otherwise
 * always returns false.
 */
package unnamed;

public final class NoOpCallback implements EventCallback {
    @Override
    public void onBegin() {
    }

    @Override
    public void onItem(Payload payload) {
    }

    @Override
    public void onFlag(boolean flag) {
    }

    @Override
    public void onToggle(boolean flag) {
    }

    @Override
    public boolean onCheck(Record record, Target target) {
        target.getClass();
        return false;
    }
}
