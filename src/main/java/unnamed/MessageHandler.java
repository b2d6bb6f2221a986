/*
 * Takes a string with a JSONObject, returns a boolean, and supplies an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface MessageHandler
{
    Executor getExecutor();
    
    boolean handle(final String p0, final JSONObject p1);
}
