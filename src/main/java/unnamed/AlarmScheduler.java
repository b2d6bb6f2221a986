/*
 * Sets and cancels exact alarms for work items, tying each workSpecId to a numeric system id kept
 * in SystemIdDao. setAlarm reuses a stored id or draws a new one from a counter in the work
 * database and records it. Both methods build the PendingIntent from that id and workSpecId, which
 * is how cancelAlarm matches an alarm set earlier.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmScheduler {
    public static final String TAG = LogTags.tagFor("Alarms");

    public static void cancelAlarm(Context context, int alarmId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent alarmIntent = AlarmIntents.create(context, workSpecId);
        // If getService returns null, or no alarm service is available, nothing is cancelled.
        PendingIntent alarmPendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, 603979776);
        if (alarmPendingIntent != null && alarmManager != null) {
            LogTags logger = LogTags.get();
            Throwable[] arrayOfThrowable = new Throwable[0];
            logger.debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) " + "(" + workSpecId + ", " + alarmId + ")", arrayOfThrowable);
            alarmManager.cancel(alarmPendingIntent);
        }
    }

    public static void setAlarm(Context context, WorkContext tracker, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = tracker.database;
        SystemIdDao alarmHelper = workDatabase.k();

        SystemIdInfo systemIdPreference = alarmHelper.find(workSpecId);
        if (systemIdPreference != null) {
            // An existing mapping keeps its id: the old alarm is cancelled first, then a new one
            // is set under the same id.
            cancelAlarm(context, systemIdPreference.systemId, workSpecId);
            int alarmId = systemIdPreference.systemId;
            // Update alarm
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent alarmIntent = AlarmIntents.create(context, workSpecId);
            PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, pendingIntent);
            }
        } else {
            int alarmId;
            // The class-level lock keeps two setAlarm calls in this process from reading the same
            // counter value, and g() sits in finally so it runs even if the read or write throws.
            synchronized (MultiTypeHolder.class) {
                workDatabase.c();
                try {
                    Long nextAlarmManagerId = workDatabase.h().getLong("next_alarm_manager_id");
                    alarmId =
                            nextAlarmManagerId != null
                                    ? nextAlarmManagerId.intValue() : 0;
                    // Stored 41 gives id 41 and stores 42; an absent counter gives id 0 and stores
                    // 1; Integer.MAX_VALUE gives that id and stores 0.
                    int nextAlarmId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    PreferenceEntry nextIdInsertion = new PreferenceEntry("next_alarm_manager_id", nextAlarmId);
                    workDatabase.h().insert(nextIdInsertion);
                    workDatabase.j();
                } finally {
                    workDatabase.g();
                }
            }

            // Saving the mapping sends later setAlarm calls for this workSpecId down the reuse
            // branch.
            SystemIdInfo prefToSave = new SystemIdInfo(workSpecId, alarmId);
            alarmHelper.insert(prefToSave);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent alarmIntent = AlarmIntents.create(context, workSpecId);
            PendingIntent alarmPendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, alarmPendingIntent);
            }
        }
    }
}
