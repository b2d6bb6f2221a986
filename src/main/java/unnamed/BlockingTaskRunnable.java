/*
 * Runs one blocking settings read on another thread and hands the value back through a shared
 * AtomicReference. The caller passes the holder and a mode byte, then waits on the holder; modes 0
 * to 4 each read one typed flag for the current app id and notify the holder when done. Any other
 * mode takes a different route: it prepares the client, builds a record and queues a SyncTask that
 * is given the same holder.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingTaskRunnable implements Runnable {

    /**
     * Chooses which read run() performs: 0 reads a long, 1 a string, 2 an int, 3 a double, 4 a
     * boolean, and any other value takes the client-task path.
     */
    public final byte mode;
    /**
     * Holds the result and also serves as the monitor that the waiting caller blocks on.
     */
    public final AtomicReference resultHolder;
    public final TaskOwner source;

    public BlockingTaskRunnable(TaskOwner taskOwner, AtomicReference atomicReference, byte mode) {
        this.mode = mode;
        this.resultHolder = atomicReference;
        this.source = taskOwner;
    }

    /**
     * Mode 4's boolean read, split out of run() but with the same locking and notify pattern as
     * the inline cases.
     */
    private final void fetchInto() {
        AtomicReference atomicReference = this.resultHolder;
        // notify() may only be called while holding the holder's monitor, so the set and the
        // notify both sit inside this block.
        synchronized(atomicReference) {
            try {
                ServiceContext serviceContext = (ServiceContext)this.source.context;
                this.resultHolder.set(serviceContext.settings.getBoolean(serviceContext.getIdentity().getAppId(), SettingKeys.BOOLEAN_FLAG));
            } finally {
                // Placed in finally so a waiting thread is woken even if the read throws; in that
                // case the holder keeps its earlier value.
                this.resultHolder.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AtomicReference atomicReference = resultHolder;
                synchronized (atomicReference) {
                    try {
                        ServiceContext serviceContext = (ServiceContext)this.source.context;
                        this.resultHolder.set(serviceContext.settings.getLong(serviceContext.getIdentity().getAppId(), SettingKeys.LONG_FLAG));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                break;
            }
            case 1: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized(atomicReference) {
                    try {
                        ServiceContext serviceContext = (ServiceContext)this.source.context;
                        SettingsRepository repository = serviceContext.settings;
                        String string = serviceContext.getIdentity().getAppId();
                        SettingKey key = SettingKeys.STRING_FLAG;
                        // An empty app id skips the lookup and resolves the key from null;
                        // otherwise the raw value is looked up by app id and key name, then
                        // resolved.
                        this.resultHolder.set(TextUtils.isEmpty(string) ? (String)key.resolve(null) : (String)key.resolve(repository.configSource.lookup(string, key.name)));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                break;
            }
            case 2: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized(atomicReference) {
                    try {
                        ServiceContext serviceContext = (ServiceContext)this.source.context;
                        this.resultHolder.set(serviceContext.settings.getInt(serviceContext.getIdentity().getAppId(), SettingKeys.INT_FLAG));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                break;
            }
            case 3: {
                AtomicReference atomicReference = this.resultHolder;
                synchronized (atomicReference) {
                    try {
                        ServiceContext serviceContext = (ServiceContext)this.source.context;
                        this.resultHolder.set(serviceContext.settings.getDouble(serviceContext.getIdentity().getAppId(), SettingKeys.DOUBLE_FLAG));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                break;
            }
            case 4:
                fetchInto();
                break;
            // Unlike the cases above, this branch neither locks nor notifies the holder; it passes
            // the holder to SyncTask, after initialising the client and making it ready in that
            // order.
            default: {
                ServiceContext serviceContext = (ServiceContext)this.source.context;
                SgtmClient sgtmClient = serviceContext.getSgtmClient();
                ClientTag clientTag = ClientTag.of(ClientType.SGTM_CLIENT);
                AtomicReference atomicReference = this.resultHolder;
                sgtmClient.ensureInitialized();
                sgtmClient.ensureReady();
                PaymentRecord paymentRecord = sgtmClient.buildRecord(false);
                SyncTask syncTask = new SyncTask(sgtmClient, atomicReference, paymentRecord, clientTag, (byte) 11,false);
                sgtmClient.runTask(syncTask);
                break;
            }
        }
    }
}
