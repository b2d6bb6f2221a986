/*
 * Insert adapter for three WorkManager tables chosen by kind: 0 for Preference, 1 for
 * SystemIdInfo, any other value for WorkSpec. createQuery supplies the SQL and bind fills its
 * placeholders from an entity of the matching type, so kind must agree with the entity passed or
 * the cast fails. Preference and SystemIdInfo rows replace an existing row on conflict, while
 * WorkSpec rows are ignored.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseInsertAdapter extends EntityInsertAdapter {

   public final byte kind;


   public WorkDatabaseInsertAdapter(WorkDatabase_Impl database, byte kind) {
      this.kind = kind;
      super(database);
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      switch(this.kind) {
      case 0:
         PreferenceEntry preference = (PreferenceEntry)entity;
         String key = preference.key;
         if(key == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, key);
         }

         Long longValue = preference.longValue;
         if(longValue == null) {
            statement.bindNull(2);
         } else {
            // The boxed value is unboxed only after the null check, so a missing value never
            // throws.
            statement.bindLong(2, longValue);
         }
         break;
      case 1:
         SystemIdEntry systemId = (SystemIdEntry)entity;
         String workSpecId = systemId.workSpecId;
         if(workSpecId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, workSpecId);
         }

         statement.bindLong(2, systemId.systemId);
         break;
      default:
         WorkSpecEntity spec = (WorkSpecEntity)entity;
         String id = spec.id;
         if(id == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, id);
         }

         // Enum fields are stored as integers produced by WorkTypeConverters.
         statement.bindLong(2, WorkTypeConverters.stateToInt(spec.state));
         String workerClassName = spec.workerClassName;
         if(workerClassName == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, workerClassName);
         }

         String inputMergerClassName = spec.inputMergerClassName;
         if(inputMergerClassName == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, inputMergerClassName);
         }

         byte[] bytes = WorkDataConverter.toByteArray(spec.input);
         if(bytes == null) {
            statement.bindNull(5);
         } else {
            // bindBlob takes the bytes before the index, unlike the other bind calls.
            statement.bindBlob(bytes, 5);
         }

         bytes = WorkDataConverter.toByteArray(spec.output);
         if(bytes == null) {
            statement.bindNull(6);
         } else {
            statement.bindBlob(bytes, 6);
         }

         statement.bindLong(7, spec.initialDelay);
         statement.bindLong(8, spec.intervalDuration);
         statement.bindLong(9, spec.flexDuration);
         statement.bindLong(10, spec.runAttemptCount);
         statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(spec.backoffPolicy));
         statement.bindLong(12, spec.backoffDelayDuration);
         statement.bindLong(13, spec.periodStartTime);
         statement.bindLong(14, spec.minimumRetentionDuration);
         statement.bindLong(15, spec.scheduleRequestedAt);
         // Booleans are stored as 1 for true and 0 for false.
         statement.bindLong(16, (long)(spec.runInForeground ? 1 : 0));
         statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(spec.outOfQuotaPolicy));
         WorkConstraints constraints = spec.constraints;
         // With null constraints all eight constraint columns, 18 to 25, are bound to NULL so no
         // placeholder is left unset.
         if(constraints != null) {
            statement.bindLong(18, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
            statement.bindLong(19, (long)(constraints.requiresCharging() ? 1 : 0));
            statement.bindLong(20, (long)(constraints.requiresDeviceIdle() ? 1 : 0));
            statement.bindLong(21, (long)(constraints.requiresBatteryNotLow() ? 1 : 0));
            statement.bindLong(22, (long)(constraints.requiresStorageNotLow() ? 1 : 0));
            statement.bindLong(23, constraints.getTriggerContentUpdateDelay());
            statement.bindLong(24, constraints.getTriggerMaxContentDelay());
            // Content URI triggers are serialised to bytes; a null result is stored as NULL.
            bytes = WorkTypeConverters.contentUriTriggersToBytes(constraints.getContentUriTriggers());
            if(bytes == null) {
               statement.bindNull(25);
            } else {
               statement.bindBlob(bytes, 25);
            }
         } else {
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
         }
      }

   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.kind) {
      case 0:
         query = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
         break;
      case 1:
         query = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
         break;
      default:
         // Twenty-five columns and twenty-five placeholders, matching bind indexes 1 to 25.
         query = "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      return query;
   }
}
