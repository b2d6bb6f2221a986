package unnamed;

/**
 * Holds an array of payload items and declares no behaviour of its own.
 */
public final class ServiceHolder2 implements Payload {
   public PayloadItem[] items;
}
