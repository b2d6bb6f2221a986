package unnamed;

public interface Configurable {
    static void configure(Configurable instance) {
        ConfigurableBase self = (ConfigurableBase) instance;
        self.applyFlags(8, false, true);
    }
}
