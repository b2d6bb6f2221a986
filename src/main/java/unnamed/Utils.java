/*
 * Static helpers that fall into four groups: mapping small integer codes to indexes or constant
 * names, building strings and a one-entry map, releasing several kinds of Android and concurrency
 * resources, and compare-and-set loops over fields of ByteSource, QueueSource, ResultCell and
 * Holder via AtomicReferenceFieldUpdater. Each CAS helper retries only while the field still holds
 * the expected reference and reports or ignores losing a race. The code-to-name helpers treat
 * unknown codes differently: some throw NullPointerException via throw null, others return the
 * literal text "null".
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Every member shown is static, so these helpers are called on the class and never need an
 * instance.
 */
abstract public class Utils implements ValueProvider2 {
    /**
     * Maps 1..17 to 0..16 and adds ProfilingContext.BASE_INDEX, so input 5 gives BASE_INDEX + 4.
     * RuntimeChecks.ensureReady() runs before the lookup on every call. Any other input, including
     * 0, throws NullPointerException from throw null.
     */
    public static final int toZeroBasedIndex(int i) {
        ProfilingContext profilingContext = ProfilingContext.INSTANCE;
        RuntimeChecks.ensureReady();
        return profilingContext.BASE_INDEX + (switch (i) {
            case 1 -> 0;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            case 5 -> 4;
            case 6 -> 5;
            case 7 -> 6;
            case 8 -> 7;
            case 9 -> 8;
            case 10 -> 9;
            case 11 -> 10;
            case 12 -> 11;
            case 13 -> 12;
            case 14 -> 13;
            case 15 -> 14;
            case 16 -> 15;
            case 17 -> 16;
            default -> throw null;
        });
    }

    /**
     * Below API 36 the major level is scaled by 100000, so SDK_INT 34 returns 3400000. This keeps
     * older devices comparable with SDK_INT_FULL, which is read directly from 36 on.
     */
    public static int getSdkVersion() {
        if (Build.VERSION.SDK_INT < 36) {
            return Build.VERSION.SDK_INT * 100000;
        }
        return Build.VERSION.SDK_INT_FULL;
    }

    /**
     * The token goes through StringBuilder.append(Object), so its toString() is used and a null
     * token becomes the text "null".
     */
    public static String concatObjects(String str, Token token, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(token);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder buildString(String str, Segment segment, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(segment);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder buildProviderString(String str, String str2, ConfigurableProvider configurableProvider, String str3, String str4) {
        // str4 is appended last, after whatever StringUtils.appendAll adds for the other four
        // values.
        return StringUtils.appendAll(new StringBuilder(), str, str2, configurableProvider, str3).append(str4);
    }

    /**
     * Returns a mutable HashMap holding exactly one class-to-converter entry, so callers may add
     * more entries later.
     */
    public static HashMap singletonHashMap(Class cls, Converter converter) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, converter);
        return hashMap;
    }

    /**
     * Installs the releaser only while the field is null. If the CAS fails and the field is now
     * non-null, another thread won and the loop exits without overwriting or reporting it.
     */
    public static void setReleaserIfAbsent(ByteSource bstateByteSource, Releaser badgeState) {
        AtomicReferenceFieldUpdater<ByteSource, Releaser> atomicReferenceFieldUpdater = ByteSource.releaserUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(bstateByteSource, null, badgeState)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(bstateByteSource) == null);
    }

    /**
     * Wraps the text in a TextMessage with a zero byte and false flag and posts it to the sink.
     */
    public static void sendText(MessageSink messageSink, String str) {
        messageSink.post(new TextMessage(str, (byte) 0, false));
    }

    /**
     * The argument is ignored and the exception carries no message.
     */
    public static void throwClassCast(Castable value) {
        throw new ClassCastException();
    }

    /**
     * AutoCloseable is checked first, so any object that is AutoCloseable is closed there and
     * never reaches the later type-specific branches. Types that match no branch go to
     * Preconditions2.failUnsupported().
     */
    public static void releaseResource(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                // The shared common pool is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (terminated) {
                        return;
                    }
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination. Only the first interrupt
                    // escalates to shutdownNow(), and later interrupts are swallowed so the wait
                    // continues.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that the catch cleared, after termination is
                        // confirmed.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else {
                if (obj instanceof MediaDrm) {
                    ((MediaDrm) obj).release();
                    return;
                }
                Preconditions2.failUnsupported();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same set-if-null loop as setReleaserIfAbsent, but for a caller-supplied updater on a Holder;
     * a lost race is silent.
     */
    public static void casSetNullable(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Holder holder, Set set) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(holder, null, set)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == null);
    }

    /**
     * Returns true if the field moved from signal to th. Returns false once the field holds
     * anything other than signal, meaning another thread changed it first.
     */
    public static boolean casThrowable(QueueSource queueSource, Signal signal, Throwable th) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = QueueSource.throwableUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queueSource, signal, th)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueSource) == signal);
        return false;
    }

    /**
     * Same swap-if-still-expected loop as casThrowable, on the slot field, replacing slot with
     * waiter.
     */
    public static boolean casFirstSlot(QueueSource queueSource, Slot slot, Waiter waiter) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = QueueSource.slotUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queueSource, slot, waiter)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueSource) == slot);
        return false;
    }

    public static boolean casSlot(QueueSource queueSource, Slot slot, Slot slot2) {
        AtomicReferenceFieldUpdater<QueueSource, Slot> atomicReferenceFieldUpdater = QueueSource.slotUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queueSource, slot, slot2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueSource) == slot);
        return false;
    }

    /**
     * Expected value is any object, replaced by the signal; false means the field no longer holds
     * obj.
     */
    public static boolean casObjectToSignal(QueueSource queueSource, Object obj, Signal signal) {
        AtomicReferenceFieldUpdater<QueueSource, Object> atomicReferenceFieldUpdater = QueueSource.objectUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queueSource, obj, signal)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueSource) == obj);
        return false;
    }

    /**
     * Returns true only for the caller that moved the field from null to DEFAULT_RELEASER, and
     * false if another releaser was already present.
     */
    public static boolean casInitializeDefault(ByteSource bstateByteSource) {
        AtomicReferenceFieldUpdater<ByteSource, Releaser> atomicReferenceFieldUpdater = ByteSource.releaserUpdater;
        Releaser processingState = StringResources.DEFAULT_RELEASER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(bstateByteSource, null, processingState)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(bstateByteSource) == null);
        return false;
    }

    public static boolean casResult(ResultCell resultCell, Result result, Result result2) {
        AtomicReferenceFieldUpdater<ResultCell, Result> atomicReferenceFieldUpdater = ResultCell.resultUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(resultCell, result, result2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(resultCell) == result);
        return false;
    }

    /**
     * The raw updater lets the expected value be any Object rather than a Result.
     */
    public static boolean casResultFromObject(ResultCell resultCell, Object obj, Result result) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResultCell.resultUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(resultCell, obj, result)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(resultCell) == obj);
        return false;
    }

    /**
     * Unknown codes throw NullPointerException instead of returning a value.
     */
    public static String codeChallengeMethodName(int i) {
        if (i == 1) {
            return "S256";
        }
        if (i == 2) {
            return "PLAIN";
        }
        throw null;
    }

    /**
     * Codes outside 1..4 return the four-letter string "null", not a null reference.
     */
    public static String memberKindName(int i) {
        if (i == 1) {
            return "DECLARATION";
        }
        if (i == 2) {
            return "FAKE_OVERRIDE";
        }
        if (i == 3) {
            return "DELEGATION";
        }
        if (i != 4) {
            return "null";
        }
        return "SYNTHESIZED";
    }

    /**
     * Covers codes 1..5. Anything else yields the string "null".
     */
    public static String connectionStateName(int i) {
        if (i == 1) {
            return "PENDING_OPEN";
        }
        if (i == 2) {
            return "OPENING";
        }
        if (i == 3) {
            return "OPEN";
        }
        if (i == 4) {
            return "CLOSING";
        }
        if (i != 5) {
            return "null";
        }
        return "CLOSED";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type lets callers write throw sneakyThrow(th), so the compiler sees the path end.
        throw (T) thrown;
    }
}
