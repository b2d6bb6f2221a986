/*
 * An immutable value that pairs a caller context with a target context, either of which may be
 * null. Equality accepts any DeepLinkContext and reads the other object only through its
 * accessors, so objects of other implementations can compare equal. hashCode mixes the two field
 * hashes so that equal values hash alike.
 */
package unnamed;

import com.google.android.play.core.hsdp.model.CallerAppContext;
import com.google.android.play.core.hsdp.model.DeepLinkContext;
import com.google.android.play.core.hsdp.model.TargetAppContext;

public final class DeepLinkContextValue extends DeepLinkContext {
    public final CallerAppContext callerContext;
    public final TargetAppContext targetContext;

    public DeepLinkContextValue(CallerAppContext callerAppContext, TargetAppContext targetAppContext) {
        this.callerContext = callerAppContext;
        this.targetContext = targetAppContext;
    }

    @Override
    public final CallerAppContext callerAppContext() {
        return this.callerContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Checks against the interface rather than this class.
        if (!(obj instanceof DeepLinkContext)) {
            return false;
        }
        DeepLinkContext deepLinkContext = (DeepLinkContext) obj;
        CallerAppContext callerAppContext = this.callerContext;
        // Null-aware comparison: two nulls match, otherwise equals decides; both the caller and
        // the target must match.
        if (callerAppContext == null ? deepLinkContext.callerAppContext() == null : callerAppContext.equals(deepLinkContext.callerAppContext())) {
            TargetAppContext targetAppContext = this.targetContext;
            if (targetAppContext == null ? deepLinkContext.targetAppContext() == null : targetAppContext.equals(deepLinkContext.targetAppContext())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CallerAppContext callerAppContext = this.callerContext;
        int i = 0;
        int hashCode = callerAppContext == null ? 0 : callerAppContext.hashCode();
        TargetAppContext targetAppContext = this.targetContext;
        if (targetAppContext != null) {
            i = targetAppContext.hashCode();
        }
        // A null field counts as 0, and the caller hash is XORed with 1000003 and multiplied by
        // 1000003 before the target hash is XORed in; with both fields null the result is 1000003
        // * 1000003 wrapped to int, which is -721379959.
        return ((hashCode ^ 1000003) * 1000003) ^ i;
    }

    @Override
    public final TargetAppContext targetAppContext() {
        return this.targetContext;
    }

    @Override
    public final String toString() {
        return "DeepLinkContext{callerAppContext=" + this.callerContext + ", targetAppContext=" + this.targetContext + "}";
    }
}
