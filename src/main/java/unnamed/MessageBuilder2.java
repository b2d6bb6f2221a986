/*
 * Collects fields for one of two message types, chosen by kind: 0 builds FirstTypeMessage and any
 * other value builds SecondTypeMessage. Both share value, list and bits, but the bit roles swap.
 * For kind 0, bit 1 marks value as set and bit 2 marks list as a private ArrayList; for the other
 * kind it is the reverse. Merges copy fields in, and the build methods snapshot them into new
 * messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends AbstractMessageBuilder implements MessageBuilderOwner {
    public int bits;
    /**
     * Merges call isEmpty on this, so it must be set before the first merge; clone sets it to the
     * shared empty list.
     */
    public List list;
    public int value;
    public final byte kind;

    public MessageBuilder2(byte b) {
        super();
        this.kind = b;
    }

    /**
     * Makes a new builder of the same kind and merges a fresh snapshot of this one into it.
     * Building clears this builder's ownership bit, so a non-empty list ends up shared read-only
     * by both builders, and whichever appends next copies it.
     */
    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder;
        switch (this.kind) {
            case 0:
                messageBuilder = new MessageBuilder2((byte) 0);
                messageBuilder.list = Collections.EMPTY_LIST;
                messageBuilder.mergeFirst(buildFirstType());
                break;
            default:
                messageBuilder = new MessageBuilder2((byte) 1);
                messageBuilder.list = Collections.EMPTY_LIST;
                // Stays -1 unless the merged snapshot carries its value bit.
                messageBuilder.value = -1;
                messageBuilder.mergeSecond(buildSecondType());
                break;
        }
        return messageBuilder;
    }

    /**
     * Returns the snapshot only when its b() check passes; otherwise throws ContextException.
     */
    @Override
    public final BuiltMessage build() {
        switch (this.kind) {
            case 0:
                FirstTypeMessage firstMessage = buildFirstType();
                if (firstMessage.b()) {
                    return firstMessage;
                }
                throw new ContextException((byte) 11, false);
            default:
                SecondTypeMessage secondMessage = buildSecondType();
                if (secondMessage.b()) {
                    return secondMessage;
                }
                throw new ContextException((byte) 11, false);
        }
    }

    /**
     * Parses a whole message of this builder's type from input and merges it. If parsing fails
     * with MessageParseException, the partly read message held in the exception's a field is
     * merged before rethrowing, so fields read before the failure are kept.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(el1 input, ExtensionLookup extensions) {
        try {
            byte b = this.kind;
            SecondTypeMessage partialSecond = null;
            FirstTypeMessage partialFirst = null;
            switch (b) {
                case 0:
                    {
                        FirstTypeMessage parsed;
                        try {
                            try {
                                if (false) {
                                    throw (MessageParseException) null;
                                }
                                FirstTypeMessage.h.getClass();
                                parsed = new FirstTypeMessage(input, extensions);
                            } catch (MessageParseException parseError) {
                                partialFirst = (FirstTypeMessage) parseError.a;
                                throw parseError;
                            }
                        } catch (Throwable error) {
                            if (partialFirst != null) {
                                mergeFirst(partialFirst);
                            }
                            throw error;
                        }
                        mergeFirst(parsed);
                        return this;
                    }
                default:
                    {
                        SecondTypeMessage parsed;
                        try {
                            try {
                                if (false) {
                                    throw (MessageParseException) null;
                                }
                                SecondTypeMessage.h.getClass();
                                parsed = new SecondTypeMessage(input, extensions);
                            } catch (MessageParseException parseError) {
                                partialSecond = (SecondTypeMessage) parseError.a;
                                throw parseError;
                            }
                        } catch (Throwable error) {
                            if (partialSecond != null) {
                                mergeSecond(partialSecond);
                            }
                            throw error;
                        }
                        mergeSecond(parsed);
                        return this;
                    }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(GeneratedMessageBase generatedMessageBase) {
        switch (this.kind) {
            case 0:
                mergeFirst((FirstTypeMessage) generatedMessageBase);
                return this;
            default:
                mergeSecond((SecondTypeMessage) generatedMessageBase);
                return this;
        }
    }

    /**
     * Copies value and its bit-1 presence flag into the message. If bit 2 shows the list is a
     * private ArrayList, the list is wrapped as unmodifiable and bit 2 is cleared, so message and
     * builder share it read-only and the next append copies it. For example, bits 3 gives b = 1
     * and leaves bits at 1.
     */
    public final FirstTypeMessage buildFirstType() {
        FirstTypeMessage messageBase = new FirstTypeMessage(this);
        int i = this.bits;
        int i2 = (i & 1) != 1 ? 0 : 1;
        messageBase.c = this.value;
        if ((i & 2) == 2) {
            this.list = Collections.unmodifiableList(this.list);
            this.bits &= -3;
        }
        messageBase.d = this.list;
        messageBase.b = i2;
        return messageBase;
    }

    /**
     * Same snapshot with the roles swapped: bit 1 is list ownership and is cleared after wrapping,
     * and bit 2 becomes the message's presence flag. For example, bits 3 gives b = 1 and leaves
     * bits at 2.
     */
    public final SecondTypeMessage buildSecondType() {
        SecondTypeMessage messageBase = new SecondTypeMessage(this);
        int i = this.bits;
        int i2 = 1;
        if ((i & 1) == 1) {
            this.list = Collections.unmodifiableList(this.list);
            this.bits &= -2;
        }
        messageBase.c = this.list;
        if ((i & 2) != 2) {
            i2 = 0;
        }
        messageBase.d = this.value;
        messageBase.b = i2;
        return messageBase;
    }

    /**
     * Does nothing for the shared instance g. A set value in other overwrites this builder's
     * value. A non-empty list from other is adopted by reference when this list is empty, which
     * clears the ownership bit. Otherwise it is appended after this list has been copied once into
     * a private ArrayList. Finally other.a is folded into this builder's a through c.
     */
    public final void mergeFirst(FirstTypeMessage other) {
        if (other == FirstTypeMessage.g) {
            return;
        }
        if ((other.b & 1) == 1) {
            int otherValue = other.c;
            this.bits |= 1;
            this.value = otherValue;
        }
        if (!other.d.isEmpty()) {
            if (this.list.isEmpty()) {
                this.list = other.d;
                this.bits &= -3;
            } else {
                if ((this.bits & 2) != 2) {
                    this.list = new ArrayList(this.list);
                    this.bits |= 2;
                }
                this.list.addAll(other.d);
            }
        }
        this.a = this.a.c(other.a);
    }

    /**
     * Same merge as mergeFirst with the other kind's bits: bit 1 guards list ownership and bit 2
     * records that value was set.
     */
    public final void mergeSecond(SecondTypeMessage other) {
        if (other == SecondTypeMessage.g) {
            return;
        }
        if (!other.c.isEmpty()) {
            if (this.list.isEmpty()) {
                this.list = other.c;
                this.bits &= -2;
            } else {
                if ((this.bits & 1) != 1) {
                    this.list = new ArrayList(this.list);
                    this.bits |= 1;
                }
                this.list.addAll(other.c);
            }
        }
        if ((other.b & 1) == 1) {
            int otherValue = other.d;
            this.bits |= 2;
            this.value = otherValue;
        }
        this.a = this.a.c(other.a);
    }

    /**
     * Casting to the erased type parameter lets checked exceptions leave without a throws clause,
     * and the return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
