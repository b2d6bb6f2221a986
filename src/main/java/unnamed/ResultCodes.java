/*
 * Holds three shared composable lambdas built at class load, a mapping from variance kinds to
 * parameter modes, and error reporting. handleError gives up when any throwable collected from the
 * given one is a ReportedException. Otherwise it asks the supplied function for a report. It then
 * attaches either a ReportedException wrapping that report or whatever the function threw as a
 * suppressed exception on the original throwable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public abstract class ResultCodes {
    public static final ComposableLambda2 okCodec;
    public static final ComposableLambda2 errorCodec;
    public static final ComposableLambda2 retryCodec;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda((byte) 8);
        ComposableLambda2 okLambda = new ComposableLambda2(1697380483, false, screenContentLambda);
        okCodec = okLambda;
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda((byte) 9);
        ComposableLambda2 errorLambda = new ComposableLambda2(1775501572, false, screenContentLambda2);
        errorCodec = errorLambda;
        ActionButtonContent actionButtonContent = new ActionButtonContent((byte) 9);
        ComposableLambda2 retryLambda = new ComposableLambda2(-718567409, false, actionButtonContent);
        retryCodec = retryLambda;
    }

    /**
     * Discards handleError's boolean result.
     */
    public static final void reportFailure(Throwable th, Function0 function0) {
        handleError((Throwable) th, (Function0) function0);
    }

    public static final ParameterMode toDirection(VarianceKind variance) {
        // Depends on VarianceKind's declaration order: ordinals 0, 1 and 2 map to INV, IN and OUT.
        switch (variance.ordinal()) {
            case 0:
                return ParameterMode.INV;
            case 1:
                return ParameterMode.IN;
            case 2:
                return ParameterMode.OUT;
            default:
                Preconditions3.unreachable();
                return null;
        }
    }

    public static final boolean handleError(Throwable th, Function0 function0) {
        List causes = CauseCollector.DEFAULT.collect(th);
        int size = ((Collection) causes).size();
        // Already reported somewhere in the cause chain
        for (int i = 0; i < size; i++) {
            // Finding one ReportedException returns false before the supplier is ever called.
            if ((Throwable) causes.get(i) instanceof ReportedException) {
                return false;
            }
        }
        boolean reported = false;
        Throwable suppressed;
        try {
            ReportResult result = (ReportResult) function0.invoke();
            if (result != null) {
                List entries = result.entries;
                // In strict mode the report counts only if some entry has a non-null value;
                // otherwise any entry at all counts. For example, strict with two entries whose
                // values are both null gives false.
                if (result.strict) {
                    int size2 = ((Collection) entries).size();
                    for (int i = 0; i < size2; i++) {
                        if (((ReportEntry) entries.get(i)).value != null) {
                            reported = true;
                            break;
                        }
                    }
                } else if (!((Collection) entries).isEmpty()) {
                    reported = true;
                }
            }
            if (reported) {
                suppressed = new ReportedException(Objects.requireNonNull(result));
            } else {
                suppressed = null;
            }
        } catch (Throwable th2) {
            // A failure in the supplier is not rethrown; it is recorded as suppressed and false is
            // returned.
            suppressed = th2;
        }
        if (suppressed != null) {
            ErrorUtils.addSuppressed(th, suppressed);
        }
        // True only when a ReportedException was attached.
        return reported;
    }
}
