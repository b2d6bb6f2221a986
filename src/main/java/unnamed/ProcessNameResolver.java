/*
 * Finds the current process's name and keeps it in a static field for later calls. From API 28
 * Application.getProcessName supplies it; earlier versions read the first line of
 * /proc/<pid>/cmdline, and the pid itself is cached after the first lookup.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessNameResolver
{
    public static Boolean cachedFlag;
    public static int pid;
    public static String processName;
    
    public static String getMyProcessName() {
        // A null name counts as not yet found, so a failed lookup is retried on the next call.
        if (ProcessNameResolver.processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return ProcessNameResolver.processName = Application.getProcessName();
            }
            int myPid;
            if ((myPid = ProcessNameResolver.pid) == 0) {
                myPid = android.os.Process.myPid();
                ProcessNameResolver.pid = myPid;
            }
            String s = null;
            if (myPid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    // Capacity is the pid's digit count plus 14, the combined length of "/proc/"
                    // and "/cmdline". Pid 1234 gives 18, exactly the path length.
                    final int length = String.valueOf(myPid).length();
                    final StringBuilder sb = new StringBuilder(length + 14);
                    sb.append("/proc/");
                    sb.append(myPid);
                    sb.append("/cmdline");
                    final String string = sb.toString();
                    // Disk reads are allowed only while the file is opened; the old policy is
                    // restored before readLine runs.
                    final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(string));
                    }
                    finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    final String line = bufferedReader.readLine();
                    Checks.checkNotNull(line);
                    // trim also strips NUL characters at either end, since they fall below the
                    // space character.
                    s = line.trim();
                }
                catch (final IOException ex) {
                    // An unreadable cmdline leaves the name unknown.
                }
                finally {
                    IoUtils.closeQuietly(bufferedReader);
                }
            }
            ProcessNameResolver.processName = s;
            return s;
        }
        return ProcessNameResolver.processName;
    }
}
