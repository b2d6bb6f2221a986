package unnamed;

import java.util.Iterator;

public final class StreamCollector extends BaseWebViewBridge
        implements OutputListener {
    public final FrameStream parent;
    public final int index;
    public final int limit;
    public final AtomicCounter pendingChildren;
    public final AtomicCounter activeCount;
    public final AtomicSlot frameState;

    public StreamCollector(FrameStream parent, int index, int limit,
                           AtomicCounter pendingChildren) {
        super((byte) 4);

        this.parent = parent;
        this.index = index;
        this.limit = limit;
        this.pendingChildren = pendingChildren;
        this.activeCount = MutableFlagFactory.createCounter(0);
        this.frameState = MutableFlagFactory.createSlot(null);
    }

    @Override
    public final void onValue(Object value) {
        FrameSource message = value instanceof EndSignal ? null : (FrameSource) value;
        int remaining;
        if (message == null) {
            ContinuationResume output = (ContinuationResume) this.delegate;
            byte code;
            if (value instanceof EndSignal) {
                EndSignal signal = (EndSignal) value;
                code = signal.code;
            } else {
                // A null value ends the output with code 1.
                code = (byte) 1;
            }

            EndSignal endSignal = new EndSignal(code);
            output.tryEmit(new ChannelItem(endSignal));
        } else {

            SharedFrame frame;
            // A frame that is already shared is acquired, not wrapped again. Only a bare source
            // gets a new SharedFrame with its own closer.
            if (message instanceof SharedFrame) {
                frame = SharedFrame.acquire((SharedFrame) message);
            } else {
                SharedFrame attached = (SharedFrame) message.getExtension(SharedFrame.class);
                if (attached != null) {
                    frame = SharedFrame.acquire(attached);
                } else {
                    FrameCloser closer = new FrameCloser(message);
                    frame = new SharedFrame(message, closer, null);
                }
            }

            boolean success = ((ContinuationResume) this.delegate).tryEmit(new ChannelItem(frame));

            if (success) {
                CollectorSupport.acknowledge(frame.getExtension(FrameTag.class));
            } else {

                // The output refused the frame, so it is closed here instead of being handed on.
                frame.close();
            }
        }

        AtomicCounter pending = this.pendingChildren;
        remaining = AtomicCounter.UPDATER.decrementAndGet(pending);
        // The last child to finish requires the parent's listener list to be empty. It then counts
        // down the parent's pendingStreams.
        if (remaining == 0) {
            Iterator listeners = this.parent.listeners.iterator();

            if (listeners.hasNext()) {
                throw CollectorSupport.unexpectedElement(listeners);
            }

            FrameStream stream = this.parent;
            AtomicCounter pendingStreams = stream.pendingStreams;
            remaining = AtomicCounter.UPDATER.decrementAndGet(pendingStreams);
            if (remaining == 0) {
                // Retries until the compare-and-set succeeds, so concurrent state changes are not
                // lost. Ordinal 0 advances to STREAM_RESULTS_COMPLETE and 1 to COMPLETE. Any other
                // state is reported and the method returns.
                while (true) {
                    Object currentValue = stream.state.value;
                    FrameState currentState = (FrameState) currentValue;
                    FrameState nextState;

                    switch (currentState.ordinal()) {
                        case 0:
                            nextState = FrameState.STREAM_RESULTS_COMPLETE;
                                break;
                        case 1:
                            nextState = FrameState.COMPLETE;
                                break;

                        default:
                            ErrorMessages.raise("Unexpected frame state for ", stream, "! State is ", currentState, " ");
                            return;
                    }

                    final FrameState newState = nextState;

                    if (stream.state.compareAndSetValue(currentValue, newState)) {
                        Iterator remainingListeners = stream.listeners.iterator();

                        if (remainingListeners.hasNext()) {
                            throw CollectorSupport.unexpectedElement(remainingListeners);
                        }
                        if (newState == FrameState.COMPLETE) {
                            remainingListeners = stream.listeners.iterator();

                            if (remainingListeners.hasNext()) {
                                throw CollectorSupport.unexpectedElement(remainingListeners);
                            }
                        }
                        break;
                    }
                }

            }
        }
    }
}
