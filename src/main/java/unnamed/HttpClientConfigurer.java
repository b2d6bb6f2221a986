/*
 * One lambda class with two roles chosen by kind: kind 0 configures an HTTP client, and any other
 * kind fills a default request with a bearer token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpClientConfigurer implements Function1 {
    public final byte kind;
    public final CardPaymentRepository repository;

    public HttpClientConfigurer(CardPaymentRepository repository, byte kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CardPaymentRepository repository = this.repository;
        switch (kind) {
            case 0: {
                ClientConfig config = (ClientConfig) obj;
                // DefaultRequest.configure gets a kind-1 instance sharing this repository, which
                // is what adds the Authorization header.
                DefaultRequest.configure(config, new HttpClientConfigurer(repository, (byte) 1));
                config.install(JsonPlugin.key, new PluginSetup((byte) 0));
                config.install(ClientPlugin.key, new ClientSetup((byte) 24));
                config.install(LoggingPlugin.key, new PluginSetup((byte) 1));
                PluginSetup timeoutSetup = new PluginSetup((byte) 2);
                config.install(TimeoutPlugin.key, timeoutSetup);
                return Unit.a;
            }
            default: {
                DefaultRequestBuilder request = (DefaultRequestBuilder) obj;
                // The token is read from the repository each time this branch runs, not when the
                // client is configured.
                request.headers.append("Authorization", "Bearer " + repository.accessToken);
                return Unit.a;
            }
        }
    }
}
