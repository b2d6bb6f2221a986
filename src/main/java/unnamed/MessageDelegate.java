/*
 * Wraps a MessageBody target: each setter calls prepareForWrite before writing to it, getOwner
 * returns defaultTarget, and clone delegates to copy.
 */
package unnamed;

public final class MessageDelegate extends DelegateBase implements OwnerProvider {

    @Override
    public final DelegateTarget getOwner() {
        return this.defaultTarget;
    }

    public final void setPayload(Payload value) {
        prepareForWrite();
        ((MessageBody) this.target).setPayload(value);
    }

    public final void setText(String value) {

        prepareForWrite();
        ((MessageBody) this.target).setText(value);
    }

    public MessageDelegate(DelegateTarget target) {
        super(target);
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
