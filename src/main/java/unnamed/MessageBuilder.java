/*
 * Builder around a message instance that first comes from the default instance's dynamicMethod(4).
 * build returns the instance after an initialization check, and ensureMutable replaces it with a
 * fresh copy. clone makes a builder through dynamicMethod(5) that shares the current instance.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {

    public final GeneratedMessageType defaultInstance;
    public GeneratedMessageType instance;

    public MessageBuilder(GeneratedMessageType generatedMessageType) {
        this.defaultInstance = generatedMessageType;
        // Throws when the default instance reports isImmutable as true; otherwise the working
        // instance comes from dynamicMethod(4).
        if (generatedMessageType.isImmutable()) {
            Logger4.g("Default instance must be immutable.");
            throw null;
        }
        this.instance = (GeneratedMessageType) generatedMessageType.dynamicMethod(4);
    }

    public final GeneratedMessageType build() {
        GeneratedMessageType buildPartial = this.instance;
        // When isImmutable is true, the schema's makeImmutable and then the message's own
        // makeImmutable run before the check, and the field is read again afterwards.
        if (buildPartial.isImmutable()) {
            buildPartial.getClass();
            SchemaRegistry schemaRegistry = SchemaRegistry.instance;
            ConstantUtils schema = schemaRegistry.schemaFor(buildPartial.getClass());
            schema.makeImmutable(buildPartial);
            buildPartial.makeImmutable();
            buildPartial = this.instance;
        }
        // An instance that fails isInitialized with true as its second argument throws
        // MessageNotInitializedException instead of being returned.
        if (GeneratedMessageType.isInitialized(buildPartial, true)) {
            return buildPartial;
        } else {
            throw new MessageNotInitializedException();
        }
    }

    public final void ensureMutable() {
        // Returns at once when isImmutable is true; otherwise the schema merges the current
        // instance's fields into a fresh instance from dynamicMethod(4), which then takes its
        // place.
        if (this.instance.isImmutable()) {
            return;
        }
        GeneratedMessageType generatedMessageType = (GeneratedMessageType) this.defaultInstance.dynamicMethod(4);

        GeneratedMessageType previousInstance = this.instance;
        SchemaRegistry schemaRegistry = SchemaRegistry.instance;
        schemaRegistry.schemaFor(generatedMessageType.getClass()).mergeFrom(generatedMessageType, previousInstance);

        this.instance = generatedMessageType;
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        GeneratedMessageType instance = this.instance;
        if (instance.isImmutable()) {
            SchemaRegistry schemaRegistry = SchemaRegistry.instance;
            instance.getClass();
            schemaRegistry.schemaFor(instance.getClass()).makeImmutable(instance);
            instance.makeImmutable();
            instance = this.instance;
        }
        // Afterwards the clone and this builder hold the same instance object, so changes through
        // either one show in both.
        messageBuilder.instance = instance;
        return messageBuilder;
    }
}
