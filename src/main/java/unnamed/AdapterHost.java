/*
 * Describes a host that may supply start, message and error callbacks, which are null unless
 * overridden, plus reset, headers, retry limit and timeout.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AdapterHost {
    default Function1 getStartHook() {
        return null;
    }

    default Function2 getMessageHandler() {
        return null;
    }

    default Function1 getErrorHandler() {
        return null;
    }

    void reset();

    Map getHeaders();

    int getMaxRetries();

    int getTimeoutMillis();
}
