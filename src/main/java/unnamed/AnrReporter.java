/*
 * Collects stored ANR reports from disk, keeps the readable ones, sorts them and uploads at most
 * five as a JSON array. sendReports does nothing when AnrReporter is already in
 * ExceptionReporter.reportedObjects or when SdkUtils.shouldSkip() is true. Any Throwable raised
 * along the way goes to ExceptionReporter.reportFailure instead of propagating.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public abstract class AnrReporter
{
    public static final AtomicBoolean uploading;
    
    static {
        uploading = new AtomicBoolean(false);
    }
    
    public static final void sendReports() {
        if (!ExceptionReporter.reportedObjects.contains(AnrReporter.class)) {
            try {
                if (!SdkUtils.shouldSkip()) {
                    final File anrDirectory = ModifierUtilsKt.getAnrDirectory();
                    File[] listFiles;
                    // A missing directory and a failed listing both fall back to an empty array.
                    // The rest of the method still runs, and it uploads an empty JSON array.
                    if (anrDirectory == null) {
                        listFiles = new File[0];
                    }
                    else {
                        final File[] listFiles2 = anrDirectory.listFiles(new AnrFileFilter((byte)4));
                        if ((listFiles = listFiles2) == null) {
                            listFiles = new File[0];
                        }
                    }
                    final ArrayList<Object> list = new ArrayList<Object>(listFiles.length);
                    for (final File file : listFiles) {
                        list.add(ReportLoader.load(file));
                    }
                    final ArrayList<Object> list2 = new ArrayList<Object>();
                    for (final Object next : list) {
                        if (((AnrReport)next).isReadable()) {
                            list2.add(next);
                        }
                    }
                    // The upload callback receives the whole sorted list, not only the reports
                    // placed in the JSON array. With eight readable reports, indexes 0 to 4 are
                    // sent and all eight reach the callback.
                    final List sortedReports = CollectionsKt.sortedWith(list2, new ReportComparator((byte)0));
                    final JSONArray jsonArray = new JSONArray();
                    // At most the first five reports are sent
                    final Iterator iterator2 = RangeUtils.range(0, Math.min(sortedReports.size(), 5)).iterator();
                    while (((RangeIterator)iterator2).hasNext) {
                        jsonArray.put(sortedReports.get(((IntRangeIterator)iterator2).nextInt()));
                    }
                    ModifierUtilsKt.upload("anr_reports", jsonArray, new UploadCallback(sortedReports, (byte)0));
                }
            }
            catch (final Throwable t) {
                ExceptionReporter.reportFailure(AnrReporter.class, t);
            }
        }
    }
}
