/*
 * Runnable whose kind byte picks one of three jobs for a report client. Kind 0 records each key of
 * client.entries as a pending report in the shared preferences file hsdp_report_cache. Kind 1
 * reads those records back, parses them and hands the failures to client.reporter. Any other kind
 * cancels and drops every overlay entry. Preference access is synchronized on ReportCache.class so
 * the read, copy and write steps do not interleave with each other.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PendingReportTask implements Runnable {
    public final byte kind;
    public final ReportClient client;

    public PendingReportTask(ReportClient client, byte kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ReportClient client = this.client;
        switch (kind) {
            case 0:
                Iterator it = ((AbstractMap) client.entries).keySet().iterator();
                while (it.hasNext()) {
                    String resourcePath = (String) it.next();
                    Context context = client.context;
                    synchronized (ReportCache.class) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("hsdp_report_cache", 0);
                        // A set returned by getStringSet must not be modified in place, so it is
                        // copied before adding; the record for path p is "p:4:5".
                        Set<String> stringSet = sharedPreferences.getStringSet("pending_reports", new HashSet<>());
                        HashSet<String> hashSet = new HashSet<>(stringSet);
                        hashSet.add(resourcePath + ":4:5");
                        sharedPreferences.edit().putStringSet("pending_reports", hashSet).apply();
                    }
                }
                return;
            case 1: {
                Context context = client.context;
                ArrayList<BindingFailure> failures;
                synchronized (ReportCache.class) {
                    Set<String> stringSet = context.getSharedPreferences("hsdp_report_cache", 0)
                            .getStringSet("pending_reports", new HashSet<>());
                    failures = new ArrayList<>();
                    for (String pendingReport : stringSet) {
                        // entries are stored as three colon-separated fields
                        String[] parts = pendingReport.split(":", -1);
                        BindingFailure failure = null;
                        if (parts.length == 3) {
                            try {
                                String path = parts[0];
                                int first = Integer.parseInt(parts[1]);
                                int second = Integer.parseInt(parts[2]);
                                failure = new BindingFailure(path, first, second);
                            } catch (NumberFormatException e) {
                                // malformed entries are skipped
                            }
                        }
                        if (failure != null) {
                            failures.add(failure);
                        }
                    }
                }
                if (!failures.isEmpty()) {
                    Log.i("HsdpClientImpl", "Reporting " + failures.size() + " cached binding failures.");
                    // Submission happens outside the lock, and only when at least one record
                    // parsed.
                    client.reporter.submit(new ReportSubmitter(client, failures, (byte) 24));
                }
                return;
            }
            default:
                // Removing through the values iterator deletes each entry from client.entries
                // after it is cancelled with code 4.
                Iterator it2 = client.entries.values().iterator();
                while (it2.hasNext()) {
                    ((OverlayEntry) it2.next()).cancel(4);
                    it2.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
        }
    }
}
