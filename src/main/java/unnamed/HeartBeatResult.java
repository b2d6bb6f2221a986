package unnamed;

import java.util.ArrayList;

/**
 * Holds a required user-agent string with a list of used dates, and gives value-based equality,
 * hashing and text.
 */
public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * Only userAgent is checked. A null userAgent throws NullPointerException("Null userAgent")
     * before any field is set.
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent != null) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    public static HeartBeatResult create(String userAgent, ArrayList usedDates) {
        return new HeartBeatResult(userAgent, usedDates);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                HeartBeatResult other = (HeartBeatResult)o;
                // Two results are equal when both user agents and both date lists are equal. The
                // dates are compared with the list's own equals.
                if (this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int userAgentHash = this.userAgent.hashCode();
        int usedDatesHash = this.usedDates.hashCode();
        // The int multiplication wraps on overflow. For a userAgent hash of 1 and an empty list
        // (hash 1), (1 ^ 1000003) = 1000002 times 1000003 wraps to -722379962, and ^ 1 gives
        // -722379961.
        return (userAgentHash ^ 1000003) * 1000003 ^ usedDatesHash;
    }

    @Override
    public final String toString() {
        String agent = this.userAgent;
        String dates = String.valueOf(this.usedDates);
        return "HeartBeatResult{userAgent=" + agent + ", usedDates=" + dates + "}";
    }
}
