/*
 * Scans the connection pool once, evicts at most one idle connection and returns a delay in
 * nanoseconds. It returns 0 after an eviction or a lost race, and the time until the longest-idle
 * connection reaches keep-alive. It returns the full keep-alive when every connection is in use,
 * and -1 when the pool is empty.
 */
package unnamed;

import java.util.Iterator;

public final class TaskDeadlineRunner extends QueuedTask {
    public final PooledConnections pool;

    public TaskDeadlineRunner(PooledConnections pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override // unnamed.QueuedTask
    public final long runOnce() {
        PooledConnections pool = this.pool;
        long now = System.nanoTime();
        // A connection idle since before this limit has been idle at least keepAliveNanos.
        // Example: now 10,000 and keep-alive 3,000 give 7,001, so a connection idle since 7,000 is
        // expired. Lowering the limit on each match keeps the oldest one.
        long idleAtLimit = now - pool.keepAliveNanos + 1L;
        Iterator iterator = pool.connections.iterator();
        PooledConnection toEvict = null;
        long longestIdleAt = Long.MAX_VALUE;
        int idleCount = 0;
        PooledConnection expiredConnection = null;
        PooledConnection longestIdle = null;
        int inUseCount = 0;
        while (iterator.hasNext()) {
            PooledConnection connection = (PooledConnection) iterator.next();
            synchronized (connection) {
                if (pool.pruneAndCountAllocations(connection, now) > 0) {
                    inUseCount++;
                } else {
                    long idleAt = connection.idleAtNs;
                    if (idleAt < idleAtLimit) {
                        expiredConnection = connection;
                        idleAtLimit = idleAt;
                    }
                    idleCount++;
                    if (idleAt < longestIdleAt) {
                        longestIdle = connection;
                        longestIdleAt = idleAt;
                    }
                }
            }
        }
        // Evict an expired connection, or the longest idle one once more than five are idle.
        if (expiredConnection != null) {
            toEvict = expiredConnection;
        } else if (idleCount > 5) {
            idleAtLimit = longestIdleAt;
            toEvict = longestIdle;
        } else {
            idleAtLimit = -1L;
        }
        if (toEvict != null) {
            synchronized (toEvict) {
                // Checked again under the lock: a new call or a changed idle time means the
                // connection was reused after the scan, so nothing is evicted and 0 is returned.
                if (!toEvict.calls.isEmpty() || toEvict.idleAtNs != idleAtLimit) {
                    return 0L;
                }
                toEvict.noNewExchanges = true;
                pool.connections.remove(toEvict);
            }
            // The socket is closed outside the connection's lock.
            IoUtils.closeQuietly(toEvict.socket);
            if (pool.connections.isEmpty()) {
                pool.cleanupQueue.cancelAll();
            }
            return 0L;
        }
        if (longestIdle != null) {
            return longestIdleAt + pool.keepAliveNanos - now;
        }
        if (inUseCount > 0) {
            return pool.keepAliveNanos;
        }
        return -1L;
    }
}
