/*
 * A builder over ConfigMessage that starts from the message's default instance. Each add method
 * calls copyOnWrite before it changes this.instance, so the later cast and append act on the
 * builder's working message. clone returns copyBuilder().
 */
package unnamed;

public final class ConfigBuilder extends DelegateBase implements BuilderContract {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    @Override
    public final DelegateTarget defaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public final void addEntry(ConfigEntry entry) {
        copyOnWrite();
        ((ConfigMessage) this.instance).addEntry(entry);
    }

    public final void addItem(ConfigItem item) {
        copyOnWrite();
        ((ConfigMessage) this.instance).addItem(item);
    }
}
