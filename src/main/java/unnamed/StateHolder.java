package unnamed;

/**
 * Every value is stored, but only non-null values are offered to events.
 */
public final class StateHolder {
    public LoadCounts value;
    public final InputChannel events = ChannelFactory.create(0, 2, BufferOverflow.DROP_OLDEST);

    public final void setValue(LoadCounts loadCounts) {
        this.value = loadCounts;
        if (loadCounts != null) {
            this.events.offer(loadCounts);
        }
    }
}
