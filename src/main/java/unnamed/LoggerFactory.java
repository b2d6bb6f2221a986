/*
 * Builds the shared logger Holder once, during class initialization. When LoggerImpl.configRef
 * holds no LogConfig yet, it creates a LoggerImpl named "Phlogger" with a delegate chosen by the
 * LoggerImpl flags and queues it in PendingLoggers.pending. If a configuration appears before that
 * queue is drained, every queued logger is rebound to a JulLogger. When a configuration already
 * exists, a JulLogger is built from it directly.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerFactory {

    public static final Holder logger;

    static {
        Object defaultHolder = Holder.DEFAULT;
        CodedWriter codedWriter;
        ((ConfigProvider) ConfigSource.INSTANCE).getClass();
        String name = "Phlogger";
        AtomicReference atomicReference = LoggerImpl.configRef;
        if (atomicReference.get() == null) {
            // Scans the name backwards from its last index (7 for the 8-character "Phlogger") for
            // '$' or '.'. A '$' turns every '$' into '.', and a '.' ends the scan with the name
            // unchanged. Here neither occurs, so i runs down to -1 and the name stays "Phlogger".
            int i = 7;
            while (true) {
                if (i < 0) {
                    break;
                }
                char cCharAt = name.charAt(i);
                if (cCharAt == '$') {
                    name = "Phlogger".replace('$', '.');
                    break;
                } else {
                    if (cCharAt == '.') {
                        break;
                    }
                    i--;
                }
            }
            LoggerImpl loggerImpl = new LoggerImpl(name);
            // Either force flag gives a PlainLogger. Otherwise JDK logging gives a JulLogger at
            // Level.OFF with the default tags and formatter, and without JDK logging the delegate
            // stays null.
            if (!LoggerImpl.forceSimple && !LoggerImpl.forceNoop) {
                if (LoggerImpl.jdkLogging) {
                    LogConfig logConfig = JulLogger.defaults;
                    Set tags = logConfig.tags;
                    LogFormatter logFormatter = logConfig.formatter;
                    Level level = Level.OFF;
                    loggerImpl.delegate = new JulLogger(name, level, tags, logFormatter);
                } else {
                    loggerImpl.delegate = null;
                }
            } else {
                loggerImpl.delegate = new PlainLogger(name);
            }
            // The logger is offered first and configRef is read again afterwards, so a
            // configuration published between the first check and the offer is still applied to it
            // by the drain below.
            ConcurrentLinkedQueue pending = PendingLoggers.pending;
            pending.offer(loggerImpl);
            // a configuration arrived meanwhile: rebind every queued logger to it
            if (atomicReference.get() != null) {
                while (true) {
                    Object next = pending.poll();
                    if (next == null) {
                        break;
                    }
                    LoggerImpl loggerImpl2 = (LoggerImpl) next;
                    LogConfig logConfig2 = (LogConfig) atomicReference.get();
                    String str = (String) loggerImpl2.name;
                    Level level2 = logConfig2.level;
                    Set tags2 = logConfig2.tags;
                    LogFormatter logFormatter2 = logConfig2.formatter;
                    loggerImpl2.delegate = new JulLogger(str, level2, tags2, logFormatter2);
                }
                LoggerImpl.flushPending();
            }
            // The Holder wraps the LoggerImpl itself, so its delegate can still be replaced after
            // this initializer ends.
            codedWriter = loggerImpl;
        } else {
            // A configuration is already set, so nothing is queued and the JulLogger takes that
            // configuration's level, tags and formatter.
            LogConfig logConfig4 = (LogConfig) atomicReference.get();
            Level level3 = logConfig4.level;
            Set tags3 = logConfig4.tags;
            LogFormatter logFormatter3 = logConfig4.formatter;
            codedWriter = new JulLogger("Phlogger", level3, tags3, logFormatter3);
        }
        logger = new Holder(codedWriter);
    }
}
