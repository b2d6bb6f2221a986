package unnamed;

/**
 * One line of a service table: the implementation's class name and its tag ("" when the line
 * names none).
 */
public final class ServiceEntry {
    public final Class service;
    public final String className;
    public final String tag;

    public ServiceEntry(Class service, String className, String tag) {
        this.service = service;
        this.className = className;
        this.tag = tag;
    }
}
