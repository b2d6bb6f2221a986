/*
 * Filters directory entries by file name in one of three modes chosen when the filter is built,
 * matching event files, numbered error-log JSON files or heap dumps.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import kotlin.text.Regex;

public final class CrashFileFilter implements FilenameFilter {
   public final byte mode;

   public CrashFileFilter(byte mode) {
      this.mode = mode;
   }

   @Override
   public final boolean accept(File dir, String name) {
      byte mode = this.mode;
      // Mode 0 accepts names that start with "event" and do not end with an underscore, so
      // "event12" passes and "event12_" does not.
      if (mode != 0) {
         if (mode != 1) {
            boolean isHeapDump;
            // Matching ignores case, so "DUMP.HPROF" counts as a heap dump.
            if (!name.toLowerCase().endsWith(".hprof")) {
               isHeapDump = name.toLowerCase().contains(".perfetto-java-heap-dump");
            } else {
               isHeapDump = true;
            }

            int sdk = Build.VERSION.SDK_INT;
            // full version code is major * 100000 + minor; newer releases also require the trigger prefix
            if ((sdk < 36 ? sdk * 100000 : Build.VERSION.SDK_INT_FULL) >= 3700002) {
               isHeapDump = isHeapDump && name.contains("profile_trigger-");
            }

            return isHeapDump;
         } else {
            // Builds the pattern "^error_log_[0-9]+.json$", so "error_log_42.json" matches but
            // "error_log_.json" does not.
            String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
            return (new Regex(pattern)).d(name);
         }
      } else {
         return name.startsWith("event") && !name.endsWith("_");
      }
   }
}
