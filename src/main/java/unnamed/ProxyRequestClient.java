/*
 * Client interface that returns Tasks for a header string and for performing a proxy request.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ProxyRequestClient extends ApiClient {
    @Override
    ClientApiKey getApiKey();

    Task<String> getSpatulaHeader();

    Task<ResolvableStatus> performProxyRequest(ProxyRequestData proxyRequest);
}
