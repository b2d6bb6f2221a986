/*
 * Holds the settings for one outgoing request: URL parts, body, parameters, timeouts and a byte
 * payload. Most fields are final and set once in the constructor, while connectTimeout,
 * readTimeout and cancelled can still be changed.
 */
package unnamed;

import java.util.Map;

public final class RequestSpec {

    public final String baseUrl;
    public final String path;
    public final RequestBody2 body;
    public final Map params;
    public final boolean secure;
    public final long timeoutMillis;
    public int connectTimeout;
    public int readTimeout;
    public final byte[] payload;
    public final String tag;

    /**
     * Starts false for each new spec and is not a constructor argument.
     */
    public boolean cancelled = false;

    public RequestSpec(String baseUrl, String path, RequestBody2 body, Map params, boolean secure, long timeoutMillis, int connectTimeout, int readTimeout, byte[] payload, String tag) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.body = body;
        this.params = params;
        this.secure = secure;
        this.timeoutMillis = timeoutMillis;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.payload = payload;
        this.tag = tag;
    }
}
