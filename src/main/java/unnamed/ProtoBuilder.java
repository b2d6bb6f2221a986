/*
 * A message builder for two message types, chosen by the kind byte set at construction. Kind 0
 * builds and merges FirstPart, and every other kind uses SecondPart. It holds an int and an
 * extension object, and bitField records which of them are present: bit 1 for the int, bit 2 for
 * the extension. Merging copies only the fields whose bits are set in the source and appends its
 * unknown fields. Building copies the builder state into a new message, and build throws if that
 * message is not initialized.
 */
package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder implements MessageBuilderOwner {
    /**
     * Bit 1 marks valueInt as set and bit 2 marks extension. Any higher bits are dropped when a
     * message is built.
     */
    public int bitField;
    /**
     * Holds a FirstExtension for kind 0 and a SecondExtension otherwise. The cast in each build
     * method throws if the stored type is wrong.
     */
    public Object extension;
    public final byte kind;
    public int valueInt;

    public ProtoBuilder(byte b) {
        this.kind = b;
    }

    public final FirstPart buildFirstPart() {
        FirstPart firstPart = new FirstPart(this);
        // Only bits 1 and 2 carry over. A builder bitField of 3 gives 3 on the message, and 5
        // gives 1.
        int to_bitField = this.bitField;
        int from_bitField = 0;
        if ((to_bitField & 1) == 1) {
            from_bitField = 0 | 1;
        }
        // valueInt is copied even when its bit is clear. The bit, not the value, records whether
        // the field is present.
        firstPart.valueInt = this.valueInt;
        if ((to_bitField & 2) == 2) {
            from_bitField |= 2;
        }
        // The message shares this extension reference with the builder.
        firstPart.extension = (FirstExtension) this.extension;
        firstPart.bitField = from_bitField;
        return firstPart;
    }

    public final SecondPart buildSecondPart() {
        SecondPart secondPart = new SecondPart(this);
        int to_bitField = this.bitField;
        int from_bitField = 0;
        if ((to_bitField & 1) == 1) {
            from_bitField = 0 | 1;
        }
        // Uses the same bit mapping as buildFirstPart, applied to SecondPart.
        secondPart.valueInt = this.valueInt;
        if ((to_bitField & 2) == 2) {
            from_bitField |= 2;
        }
        secondPart.extension = (SecondExtension) this.extension;
        secondPart.bitField = from_bitField;
        return secondPart;
    }

    @Override
    public final BuiltMessage build() {
        switch (this.kind) {
            case 0:
                FirstPart buildFirstPart = buildFirstPart();
                // build returns the message only if it passes its initialization check, while
                // buildFirstPart and buildSecondPart return it without checking.
                if (buildFirstPart.isInitialized()) {
                    return buildFirstPart;
                }
                throw new ContextException((byte) 11, false);
            default:
                SecondPart buildSecondPart = buildSecondPart();
                if (buildSecondPart.isInitialized()) {
                    return buildSecondPart;
                }
                throw new ContextException((byte) 11, false);
        }
    }

    @Override
    public final Object clone() {
        // Copies by building the current state into a message and merging that message into a
        // fresh builder of the same kind, which starts from the default extension.
        switch (this.kind) {
            case 0:
                ProtoBuilder protoBuilder = new ProtoBuilder((byte) 0);
                protoBuilder.extension = FirstExtension.DEFAULT_INSTANCE;
                // The fresh builder has bit 2 clear, so mergeFirst takes the built extension
                // directly instead of merging it.
                protoBuilder.mergeFirst(buildFirstPart());
                return protoBuilder;
            default:
                ProtoBuilder secondBuilder = new ProtoBuilder((byte) 1);
                secondBuilder.extension = DefaultValues.EMPTY;
                secondBuilder.mergeSecond(buildSecondPart());
                return secondBuilder;
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageInput messageInput, ExtensionLookup extensionLookup) {
        try {
            byte b = this.kind;
            switch (b) {
                case 0: {
                    FirstPart firstPart = null;
                    FirstPart parsed;
                    try {
                        try {
                            // lets the parse exception be caught although no call here declares it
                            if (false) {
                                throw (MessageParseException) null;
                            }
                            FirstPart.PARSER.getClass();
                            // The constructor reads the input. On a parse error, the partly read
                            // message travels on the exception.
                            parsed = new FirstPart(messageInput, extensionLookup);
                        } catch (MessageParseException e) {
                            firstPart = (FirstPart) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep what was read before the failure
                        if (firstPart != null) {
                            mergeFirst(firstPart);
                        }
                        // The original error still propagates after the partial merge.
                        throw th;
                    }
                    mergeFirst(parsed);
                    return this;
                }
                default: {
                    SecondPart secondPart = null;
                    SecondPart parsed;
                    try {
                        try {
                            // lets the parse exception be caught although no call here declares it
                            if (false) {
                                throw (MessageParseException) null;
                            }
                            SecondPart.PARSER.getClass();
                            // Unlike the FirstPart path, no extension lookup is passed to the
                            // SecondPart constructor.
                            parsed = new SecondPart(messageInput);
                        } catch (MessageParseException e) {
                            secondPart = (SecondPart) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // keep what was read before the failure
                        if (secondPart != null) {
                            mergeSecond(secondPart);
                        }
                        throw th;
                    }
                    mergeSecond(parsed);
                    return this;
                }
            }
        } catch (Throwable unused) {
            // Checked exceptions from parsing reach the caller unwrapped, although this method
            // declares none.
            throw rethrowUnchecked(unused);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(GeneratedMessageBase generatedMessageBase) {
        // The cast throws ClassCastException if the message type does not match the builder's
        // kind.
        switch (this.kind) {
            case 0:
                mergeFirst((FirstPart) generatedMessageBase);
                break;
            default:
                mergeSecond((SecondPart) generatedMessageBase);
                break;
        }
        return this;
    }

    public final void mergeFirst(FirstPart firstPart) {
        // The default instance has nothing set, and this identity check also skips the
        // unknown-field concatenation.
        if (firstPart == FirstPart.DEFAULT_INSTANCE) {
            return;
        }
        // A set int in the source overwrites the builder's value.
        if ((firstPart.bitField & 1) == 1) {
            int value = firstPart.valueInt;
            this.bitField |= 1;
            this.valueInt = value;
        }
        if ((firstPart.bitField & 2) == 2) {
            FirstExtension value2 = firstPart.extension;
            // With no extension yet, or only the default one, the source's extension is taken as
            // is. Otherwise both go through a FirstExtensionBuilder, the current one first and the
            // source second, and the partial result is stored without an initialization check.
            if ((this.bitField & 2) != 2 || this.extension == FirstExtension.DEFAULT_INSTANCE) {
                this.extension = value2;
            } else {
                FirstExtensionBuilder newBuilder = FirstExtensionBuilder.newBuilder();
                newBuilder.merge((FirstExtension) this.extension);
                newBuilder.merge(value2);
                this.extension = newBuilder.buildPartial();
            }
            this.bitField |= 2;
        }
        // The source's unknown fields are appended after the ones already held.
        this.unknownFields = this.unknownFields.concat(firstPart.unknownFields);
    }

    public final void mergeSecond(SecondPart secondPart) {
        if (secondPart == SecondPart.DEFAULT_INSTANCE) {
            return;
        }
        if ((secondPart.bitField & 1) == 1) {
            int value = secondPart.valueInt;
            this.bitField |= 1;
            this.valueInt = value;
        }
        if ((secondPart.bitField & 2) == 2) {
            SecondExtension secondExtension = secondPart.extension;
            // A null extension with bit 2 set throws here, before the builder changes.
            secondExtension.getClass();
            this.bitField |= 2;
            // Unlike mergeFirst, the source's extension replaces the builder's outright, with no
            // nested merge.
            this.extension = secondExtension;
        }
        this.unknownFields = this.unknownFields.concat(secondPart.unknownFields);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrowUnchecked(e). It
        // never actually returns.
        throw (T) thrown;
    }
}
