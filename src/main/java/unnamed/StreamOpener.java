/*
 * Supplies an Asn1Object on request; opening it may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public abstract interface StreamOpener {
    public abstract Asn1Object open() throws IOException;
}
