package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * The implementations of one service interface, read from the class path's
 * META-INF/services/&lt;interface name&gt; files: one implementation class name a line, optionally
 * followed by a tag; '#' starts a comment.
 */
public class ServiceRegistry {
    public final Class service;
    public final ArrayList<ServiceEntry> entries = new ArrayList<>();

    public ServiceRegistry(Class service) {
        this.service = service;
        ClassLoader loader = service.getClassLoader();
        try {
            Enumeration<URL> tables = loader.getResources("META-INF/services/" + service.getName());
            while (tables.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(tables.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] words = line.split("#", 2)[0].trim().split("\\s+");
                        if (!words[0].isEmpty()) {
                            entries.add(new ServiceEntry(service, words[0], words.length > 1 ? words[1] : ""));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the table of " + service.getName(), e);
        }
    }

    /**
     * A new instance of the entry's class, built by the constructor that takes args; null when
     * the class is missing or has no such constructor.
     */
    public static Object invoke(ServiceEntry entry, Object... args) {
        try {
            Class impl = Class.forName(entry.className, true, entry.service.getClassLoader());
            for (Constructor constructor : impl.getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Treated like a class without a matching constructor.
        }
        return null;
    }

    public ServiceEntry get(Class serviceClass) {
        for (ServiceEntry entry : entries) {
            if (entry.className.equals(serviceClass.getName())) {
                return entry;
            }
        }
        return null;
    }

    public boolean contains(Class serviceClass) {
        return get(serviceClass) != null;
    }
}
