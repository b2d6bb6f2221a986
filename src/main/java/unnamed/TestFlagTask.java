/*
 * A PendingTask bound to a FlagServiceConnection: execute asks the connection's service for a test
 * flag with the task and flag, and release completes the task with null.
 */
package unnamed;

public final class TestFlagTask extends PendingTask {
   public final ResultTask task;
   public final byte flag;
   public final FlagServiceConnection owner;

   public TestFlagTask(FlagServiceConnection owner, ResultTask task, int flag) {
      super(owner, true);
      this.task = task;
      // Narrowed to a byte, so 200 is stored as -56.
      this.flag = (byte)flag;
      this.owner = owner;
   }

   @Override
   public final void execute() {
      FlagServiceConnection connection = this.owner;
      Checks.checkNotNull(connection.service).getTestFlag(this.task, this.flag);
   }

   @Override
   public final void release() {
      ResultTask pending = this.task;
      pending.setResult(null);
   }
}
