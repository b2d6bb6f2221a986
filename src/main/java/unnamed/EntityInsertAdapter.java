/*
 * Base for adapters that insert one entity. The subclass binds the entity to a shared statement
 * handle, then the insert runs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public abstract class EntityInsertAdapter extends SharedStatement {
   public final void insert(Object entity) {
      StatementHandle handle = this.acquire();

      // The finally block releases the handle even when bind or executeInsert throws.
      try {
         this.bind(handle, entity);
         handle.statement.executeInsert();
      } finally {
         this.release(handle);
      }
   }

   public abstract void bind(StatementHandle statement, Object entity);

   public EntityInsertAdapter(WorkDatabase_Impl database) {
      super(database);
   }
}
