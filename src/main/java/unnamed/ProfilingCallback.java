/*
 * Runnable that records one event at startTime against the shared session in ProfilingState.
 * Depending on the time gap, it creates, restarts or extends that session, then stamps and commits
 * it.
 */
package unnamed;

public final class ProfilingCallback implements Runnable {
    public final long startTime;
    public final String sessionId;
    
    public ProfilingCallback(final long startTime, final String sessionId) {
        super();
        this.startTime = startTime;
        this.sessionId = sessionId;
    }
    
    @Override
    public final void run() {
        final long startTime = this.startTime;
        final String sessionId = this.sessionId;
        // lastTime is read before any replacement, so the gap below is measured against the
        // previous event of the existing session.
        final ProfilingSession sProfilingSession = ProfilingState.currentSession;
        Long lastTime;
        if (sProfilingSession != null) {
            lastTime = sProfilingSession.lastEventTime;
        }
        else {
            lastTime = null;
        }
        // With no session, a new one is started at startTime and no gap check happens.
        if (ProfilingState.currentSession == null) {
            ProfilingState.currentSession = new ProfilingSession(startTime, null);
            ProfilingUtils.logSessionStart(sessionId, ProfilingState.sessionSource);
        }
        else if (lastTime != null) {
            // Gap from the last event in milliseconds. When the session exists but has no
            // lastEventTime, neither branch runs and only the stamp and commit below apply.
            final long elapsed = startTime - lastTime;
            final String tag = ProfilingState.tag;
            final ProfilingConfig config = ProfilingConfigProvider.getConfig(ProfilingContext.getId());
            // Timeout is configured in seconds, 60 by default
            if (elapsed > (config == null ? 60 : config.timeoutSeconds) * 1000) {
                // The old session is passed to logSessionEnd before currentSession is replaced.
                ProfilingUtils.logSessionEnd(sessionId, ProfilingState.currentSession, ProfilingState.sessionSource);
                ProfilingUtils.logSessionStart(sessionId, ProfilingState.sessionSource);
                ProfilingState.currentSession = new ProfilingSession(startTime, null);
            }
            else if (elapsed > 1000L) {
                final ProfilingSession session = ProfilingState.currentSession;
                if (session != null) {
                    ++session.pauseCount;
                }
            }
        }
        // Whichever session is now current gets startTime as its last event and is committed.
        final ProfilingSession updatedSession = ProfilingState.currentSession;
        if (updatedSession != null) {
            updatedSession.lastEventTime = startTime;
        }
        final ProfilingSession savedSession = ProfilingState.currentSession;
        if (savedSession != null) {
            savedSession.commit();
        }
    }
}
