/*
 * Contract for a key type: it reports its key proto class and its primitive class, and builds
 * primitives, which may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeManager {
    Class getKeyProtoClass();

    Object newPrimitive(TaggedHolder taggedHolder, TaggedDispatcher taggedDispatcher) throws GeneralSecurityException;

    Class getPrimitiveClass();
}
