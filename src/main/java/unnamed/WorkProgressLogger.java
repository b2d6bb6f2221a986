/*
 * Creates the log tag once, when the class is first loaded.
 */
package unnamed;

public final class WorkProgressLogger {
    static {
        LogTags.createTag("WorkProgressUpdater");
    }
}
