/*
 * Provider whose kind picks the product: kind 0 builds an AppRepository and any other kind an
 * AppService. Each is made from the Application held in appContext plus a config fetched from
 * factory on every call, so each get2 returns a new instance.
 */
package unnamed;

import android.app.Application;

public final class ProviderFactory implements ValueProvider {
    public final byte kind;
    public final InstanceHolder appContext;
    public final ConfigProvider factory;

    public ProviderFactory(InstanceHolder instanceHolder, ConfigProvider configProvider, byte kind) {
        this.kind = kind;
        this.appContext = instanceHolder;
        this.factory = configProvider;
    }

    public final AppService createService() {
        Application application = (Application) this.appContext.value;
        ServiceConfig serviceConfig = (ServiceConfig) this.factory.get2();
        return new AppService(application, serviceConfig);
    }

    @Override
    public final Object get2() {
        switch (this.kind) {
            case 0:
                Application application = (Application) this.appContext.value;
                RepositoryConfig repositoryConfig = (RepositoryConfig) this.factory.get2();
                return new AppRepository(application, repositoryConfig);
            default:
                return createService();
        }
    }
}
