/*
 * Holds the mutable parts of one HTTP request: URL, header values, method, headers map and body
 * text.
 */
package unnamed;

import java.util.Map;

public final class HttpRequestData {

    public String url;
    public String userAgent;
    public String accept;
    public String contentType;
    public String method;
    public Map headers;
    public String body;
}
