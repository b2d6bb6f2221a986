/*
 * Sets up capture state from a session configuration and the camera's properties, then reacts to
 * each captured frame. The constructor null-checks all five dependencies, walks the configured
 * streams, creates the listener list, shared state and two counters, and sizes pipelineDepth from
 * the camera's maximum request pipeline depth. onFrameCaptured ignores the frame number and
 * timestamp and only signals the trimEvents channel of frameChannels.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class CaptureSessionController implements FrameListener {
    public final SessionConfiguration configuration;
    public final SensorInfo sensorInfo;
    public final CameraProperties cameraProperties;
    /**
     * A CopyOnWriteArrayList lets listeners be iterated on one thread while others add or remove
     * entries.
     */
    public final CopyOnWriteArrayList listeners;
    public final StateProvider stateProvider;
    public final Counter pendingCount;
    public final Counter inFlightCount;
    public final int pipelineDepth;
    public final StateHolder sharedState;
    public final ParamsBuilder streamConfigs;
    public final ResourceTrimmer frameChannels;

    public CaptureSessionController(SessionConfiguration config, StateProvider stateProvider, 
                                   SensorInfo sensorInfo, ResourceTrimmer frameChannels, 
                                   CameraProperties cameraProperties) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned.
        config.getClass();
        stateProvider.getClass();
        sensorInfo.getClass();
        frameChannels.getClass();
        cameraProperties.getClass();
        
        this.configuration = config;
        this.stateProvider = stateProvider;
        this.sensorInfo = sensorInfo;
        this.frameChannels = frameChannels;
        this.cameraProperties = cameraProperties;

        ParamsBuilder builder = new ParamsBuilder();
        
        for (StreamDescriptor stream : (ArrayList<StreamDescriptor>) config.entries) {
            int streamId = stream.id;
            DirectHandle tracker = (DirectHandle) this.configuration.streamMap
                .get(new StreamId(streamId));
        }
        
        this.streamConfigs = builder.build();
        this.listeners = new CopyOnWriteArrayList();
        this.sharedState = MutableFlagFactory.createStateHolder();
        this.inFlightCount = MutableFlagFactory.createCounter(0);
        this.pendingCount = MutableFlagFactory.createCounter(0);
        
        // REQUEST_PIPELINE_MAX_DEPTH is read as a Byte and passed to clampInt with bounds 2 and 8.
        // When the camera does not report the key, the depth falls back to 2, the same value as
        // the lower bound.
        CameraCharacteristics.Key maxDepthKey = CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH;
        maxDepthKey.getClass();
        Byte maxDepthValue = (Byte) ((CameraPropertyMap) this.cameraProperties).get(maxDepthKey);
        
        if (maxDepthValue != null) {
            byte depth = maxDepthValue.byteValue();
            this.pipelineDepth = MathUtils.clampInt(depth, 2, 8);
        } else {
            this.pipelineDepth = 2;
        }
    }

    @Override
    public final void onFrameCaptured(FrameData frameData, long frameNumber, long timestamp) {
        frameData.getClass();
        // trySend does not suspend, which suits this plain callback; Unit carries no data and only
        // marks that a frame arrived.
        this.frameChannels.trimEvents.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
