/*
 * Task that fetches user properties for an app id and a property name from the owner's analytics
 * and delivers them to the callback. execute passes the four values on after checkNotNull on the
 * analytics object. cancel delivers null to the same callback instead.
 */
package unnamed;

import java.util.Objects;

public final class UserPropertiesTask extends BaseTask {
    public final String appId;
    public final String propertyName;
    public final boolean includeInternal;
    public final TaskCallback callback;
    public final AnalyticsOwner owner;

    public UserPropertiesTask(AnalyticsOwner analyticsOwner, String str, String str2, boolean z, TaskCallback taskCallback) {
        super(analyticsOwner, true);
        this.appId = str;
        this.propertyName = str2;
        this.includeInternal = z;
        this.callback = taskCallback;
        // requireNonNull runs only after super has already received the owner.
        Objects.requireNonNull(analyticsOwner);
        this.owner = analyticsOwner;
    }

    @Override
    public final void execute() {
        PreconditionUtils.checkNotNull(this.owner.analytics).getUserProperties(this.appId, this.propertyName, this.includeInternal, this.callback);
    }

    @Override
    public final void cancel() {
        this.callback.deliver(null);
    }
}
