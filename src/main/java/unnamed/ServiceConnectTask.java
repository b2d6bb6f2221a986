/*
 * Queues a pending task on a ConnectionManager and starts the connection, holding the manager's
 * lock throughout. run records the task, attaches a completion listener to it, counts the bind,
 * and then calls startConnection with the stored callback.
 */
package unnamed;

public final class ServiceConnectTask extends BaseTask {
    public final PendingTask task;
    public final TaskCallback callback;

    public ServiceConnectTask(ConnectionManager connectionManager, PendingTask callback, PendingTask task, TaskCallback callback2) {
        // The base class receives the first PendingTask, not the TaskCallback that is stored
        // below.
        super(callback);

        this.task = task;
        this.callback = callback2;

        this.connection = connectionManager;
    }

    public final ConnectionManager connection;

    @Override
    public final void run() {
        synchronized (this.connection.lock) {
            ConnectionManager connection = this.connection;
            PendingTask current = this.task;
            connection.pendingTasks.add(current);

            current.task.addOnCompleteListener(new CompletionListener(connection, current, (byte) 8));

            // getAndIncrement returns the old count, so the message is logged only when an earlier
            // bind exists, and startConnection runs in either case.
            if (this.connection.bindCount.getAndIncrement() > 0) {
                this.connection.logger.log("Already connected to the service.");
            }

            ConnectionManager.startConnection(this.connection, this.callback);
        }
    }
}
