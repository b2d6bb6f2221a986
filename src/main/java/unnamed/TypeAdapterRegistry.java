/*
 * Builds, once at class load, the encoder configuration that maps seven record types to their
 * object encoders. Each registration pairs a put into the object-encoder map with a remove from
 * the value-encoder map, so a class is listed under only one kind of encoder. REGISTRY then holds
 * new HashMap copies of both maps.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final EncoderConfig REGISTRY;
    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        objectEncoders.put(TypeAdapterRegistry.class, RegistryEncoder.INSTANCE);
        valueEncoders.remove(TypeAdapterRegistry.class);
        objectEncoders.put(ClientEntry.class, ClientEntryEncoder.INSTANCE);
        valueEncoders.remove(ClientEntry.class);
        objectEncoders.put(RequestEntry.class, RequestEntryEncoder.INSTANCE);
        valueEncoders.remove(RequestEntry.class);
        objectEncoders.put(EventEntry.class, EventEntryEncoder.INSTANCE);
        valueEncoders.remove(EventEntry.class);
        objectEncoders.put(EventContext.class, EventContextEncoder.INSTANCE);
        valueEncoders.remove(EventContext.class);
        objectEncoders.put(DeviceEntry.class, DeviceEntryEncoder.INSTANCE);
        valueEncoders.remove(DeviceEntry.class);
        objectEncoders.put(NetworkEntry.class, NetworkEntryEncoder.INSTANCE);
        valueEncoders.remove(NetworkEntry.class);
        // The copies detach REGISTRY from the local maps; the value-encoder map is empty at this
        // point because nothing is ever put into it.
        REGISTRY = new EncoderConfig(new HashMap(objectEncoders), new HashMap(valueEncoders));
    }
}
