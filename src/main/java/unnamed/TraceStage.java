/*
 * Defines a stage type with a priority byte and a fixed set of named stage items created once in
 * the static block. Every item gets the same value 5. Several names repeat across items (three
 * "Before", four "State", and two each of "After", "Transform" and "Receive"), so the field that
 * holds an item, not its name, tells items apart. isEnabled returns true for every instance.
 */
package unnamed;

public final class TraceStage extends StageBase {
    public static final StageItem beforeRequest;
    public static final StageItem stateRequest;
    public static final StageItem afterRequest;
    public static final StageItem beforeResponse;
    public static final StageItem stateResponse;
    public static final StageItem transformRequest;
    public static final StageItem renderStage;
    public static final StageItem sendStage;
    public static final StageItem receiveStage;
    public static final StageItem parseStage;
    public static final StageItem transformResponse;
    public static final StageItem stateFinal;
    public static final StageItem afterFinal;
    public static final StageItem beforeFinal;
    public static final StageItem stateSetup;
    public static final StageItem monitoringStage;
    public static final StageItem engineStage;
    public static final StageItem receiveFinal;
    public final byte priority;

    static {
        // All items share this value, so changing it changes every item.
        byte b = 5;
        beforeRequest = new StageItem("Before", b);
        stateRequest = new StageItem("State", b);
        afterRequest = new StageItem("After", b);
        beforeResponse = new StageItem("Before", b);
        stateResponse = new StageItem("State", b);
        transformRequest = new StageItem("Transform", b);
        renderStage = new StageItem("Render", b);
        sendStage = new StageItem("Send", b);
        receiveStage = new StageItem("Receive", b);
        parseStage = new StageItem("Parse", b);
        transformResponse = new StageItem("Transform", b);
        stateFinal = new StageItem("State", b);
        afterFinal = new StageItem("After", b);
        beforeFinal = new StageItem("Before", b);
        stateSetup = new StageItem("State", b);
        monitoringStage = new StageItem("Monitoring", b);
        engineStage = new StageItem("Engine", b);
        receiveFinal = new StageItem("Receive", b);
    }

    public TraceStage(StageItem[] stageItemArr, byte b) {
        super(stageItemArr);
        // The stage items go to the base class, while the priority stays on this instance.
        this.priority = b;
    }

    @Override
    public final boolean isEnabled() {
        byte b = this.priority;
        return true;
    }
}
