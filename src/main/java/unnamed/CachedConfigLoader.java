/*
 * Loads a configuration result once through ConfigLoader and keeps it in a volatile field, so
 * later getResult calls return it without locking. The first caller loads inside a synchronized
 * block with StrictMode disk writes allowed. Depending on the status code and staleness, it then
 * queues ConfigRunnable tasks on the context executor and saves the payload to the context's
 * store. refresh starts an asynchronous read for the loader's app id, chains ConfigFetchTask after
 * it and attaches an ErrorCallback, all through the environment executor.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.tasks.Task;

public final class CachedConfigLoader {

    public static final Dispatcher DEFAULT_CONFIG = new Dispatcher((byte) 21);

    public static final ConfigOptions DEFAULT_OPTIONS;

    public final ConfigLoader clientInternal;

    /**
     * Null until getResult first stores a result; volatile so the unlocked read in getResult sees
     * a result published by another thread.
     */
    public volatile ConfigResult cachedResult;

    public final String dbName;

    public final ClientContext environment;

    public final DispatchHolder lock;

    public final boolean allowCache;

    public final CachePolicy policy;

    static {
        DefaultSchedulers scheduler = DefaultSchedulers.IO;
        int defaultCode = ConfigDefaults.defaultCode;
        CachePolicy defaultPolicy = CachePolicy.DEFAULT_VALUE;
        DEFAULT_OPTIONS = new ConfigOptions(scheduler, false, defaultPolicy);
    }

    public CachedConfigLoader(ClientContext environment, ConfigOptions options) {
        this.environment = environment;
        Context context = environment.context;
        String str = options.name;
        // When no name is set, the scheduler function derives one from the context and writes it
        // back into options, so a reused options object such as DEFAULT_OPTIONS keeps that name
        // for later loaders.
        if (str == null) {
            str = (String) options.scheduler.apply(context);
            options.name = str;
        }
        this.dbName = str;
        this.allowCache = options.allowCache;
        this.policy = options.policy;
        this.cachedResult = null;
        this.lock = new DispatchHolder((byte) 20);
        this.clientInternal = new ConfigLoader(environment, dbName);
    }

    public final ConfigResult getResult() {
        // Fast path without locking; the second read inside the synchronized block keeps two
        // threads from both loading.
        ConfigResult configResult = this.cachedResult;
        if (configResult != null) {
            return configResult;
        }
        ConfigResult configResult2;
        synchronized (this) {
            configResult2 = this.cachedResult;
            if (configResult2 == null) {
                // allowThreadDiskWrites returns the previous policy, which finally restores even
                // if load throws, so the relaxed policy covers only this load.
                final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
                try {
                    configResult2 = this.clientInternal.load();
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                // Status codes 17 and 18 give i of 15 or 16 and skip all of the post-load work
                // below; for example, code 20 gives i = 18 and enters the branch.
                int i = ((ConfigStatus) configResult2.status).code - 2;
                if (i != 15 && i != 16) {
                    ClientContext clientContext = this.environment;
                    clientContext.flags.ensureLoaded();
                    // A stale result with an empty raw value is replaced by one built from empty
                    // defaults with the same status, and its payload is not saved.
                    if (((ConfigStatus) configResult2.status).stale && ((String) configResult2.rawValue).isEmpty()) {
                        clientContext.executor().execute(new ConfigRunnable(this, (byte) 0));
                        ConfigFactory emptyDefaults = ConfigFactory.emptyDefaults();
                        ConfigStatus status = (ConfigStatus) configResult2.status;
                        configResult2 = new ConfigResult(emptyDefaults, status);
                    } else {
                        clientContext.executor().execute(new ConfigRunnable(this, (byte) 2));
                        // Saves the payload under this loader's policy and database name before
                        // the flag check below.
                        clientContext.store.save((ConfigPayload) configResult2.payload, this.policy, this.dbName);
                        FlagSource flags = ((ClientContext) this.clientInternal.environment).flags;
                        ConfigSource source = ConfigSource.FILE;
                        FlagSet currentFlags = flags.currentFlags();
                        // A further task is queued only when the current flags are valid, include
                        // the FILE source and are not stale.
                        if (currentFlags.isValid() && currentFlags.sources().contains(source) && !currentFlags.isStale()) {
                            clientContext.executor().execute(new ConfigRunnable(this, (byte) 1));
                        }
                    }
                }
                // Stored unless caching is allowed and the code is 17; in that case the result is
                // still returned, but the next call loads again.
                if (!this.allowCache || ((ConfigStatus) configResult2.status).code != 17) {
                    this.cachedResult = configResult2;
                }
            }
        }
        return configResult2;
    }

    public final void refresh() {
        // Returns as soon as the chain is set up; refresh itself never writes cachedResult.
        ConfigLoader loader = this.clientInternal;
        ClientContext loaderEnvironment = (ClientContext) loader.environment;
        TaskClient client = (TaskClient) loaderEnvironment.clientRef.get();
        String appId = (String) loader.appId;
        Task readTask = client.api.doRead(ReadRequestBuilder.builder().run(new QueryRunnable(appId, (byte) 8)).build());
        ContinuationHandler handler = new ContinuationHandler((byte) 29);
        // The read task's continuation runs on the calling thread; combine then ties it to
        // DefaultSchedulers.COMPUTE and the loader environment's executor.
        final TaskContinuation continuation = TaskChains.combine(TaskClient.wrap(readTask.h(CallerThreadExecutor.INSTANCE, handler)), DefaultSchedulers.COMPUTE, loaderEnvironment.executor());
        ConfigFetchTask fetchTask = new ConfigFetchTask(loader, (byte) 0);
        ClientContext environment = this.environment;
        // ConfigFetchTask is sequenced after the continuation, and the ErrorCallback, given this
        // loader and the continuation, runs on the environment executor.
        TaskChains.sequence(continuation, fetchTask, environment.executor()).addListener(new ErrorCallback(this, continuation, (byte) 20), environment.executor());
    }
}
