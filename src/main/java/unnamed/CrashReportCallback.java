/*
 * Turns a boolean change into one dispatched crash event built from the captured session and the
 * two captured maps. The boolean itself is ignored. Any throwable from dispatch goes to
 * ExceptionReporter.reportFailure instead of reaching the caller.
 */
package unnamed;

import java.util.LinkedHashMap;

public final
class CrashReportCallback implements BooleanListener {

    @Override
    public final void onChanged(boolean value) {
        EventDispatcher dispatcher = this.dispatcher;
        SkuType session = this.session;
        LinkedHashMap extras = this.extras;
        LinkedHashMap tags = this.tags;
        // This check runs before anything else. While ReportHandler is in the listener set, the
        // event is dropped with no dispatch and no failure report.
        if (ExceptionReporter.listeners.contains(ReportHandler.class)) {
            return;
        }
        try {
            dispatcher.dispatch(new CrashEvent(session, true, HeaderMerger.copy(extras), HeaderMerger.copy(tags)));
        } catch (Throwable th) {
            ExceptionReporter.reportFailure(ReportHandler.class, th);
        }
    }

    public CrashReportCallback(EventDispatcher eventDispatcher, SkuType skuType, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.dispatcher = eventDispatcher;
        this.session = skuType;
        this.extras = linkedHashMap;
        this.tags = linkedHashMap2;
    }
    public final EventDispatcher dispatcher;
    public final LinkedHashMap extras;
    public final SkuType session;
    public final LinkedHashMap tags;
}
