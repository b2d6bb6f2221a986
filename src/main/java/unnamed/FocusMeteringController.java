/*
 * Provides a camera control part whose reset() cancels any earlier pending completion and submits
 * a new one through the session's request control. The constructor reads the maximum region counts
 * and the available AE and AF modes from the camera metadata. A missing count is treated as 0, and
 * a missing mode array is treated as nothing to map. Until setCallback supplies a session, reset()
 * completes its new completer at once with a failure message.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class FocusMeteringController implements CameraControlPart, RunningUseCasesListener {

    public final CameraProperties cameraInfo;
    public final SessionState sessionLock;
    /**
     * Null until setCallback runs; reset() treats null as an inactive camera.
     */
    public CameraSession callback;
    /**
     * Holds the completer of the last reset() that reached the session, so a later reset() can
     * cancel it first.
     */
    public Continuation pendingCompleter;

    public FocusMeteringController(CameraProperties cameraInfo, CameraConfig config, SessionState sessionLock,
                                    ControlScheduler scheduler, ControlHandler handler) {
        cameraInfo.getClass();
        sessionLock.getClass();
        scheduler.getClass();
        this.cameraInfo = cameraInfo;
        this.sessionLock = sessionLock;

        MetadataView chars = cameraInfo.metadata;
        CameraCharacteristics.Key<Integer> afKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
        afKey.getClass();
        Object maxAfRegions = ((MetadataReader) chars).get(afKey);
        // A device that reports no value for this key is treated as supporting zero regions; the
        // AE and AWB counts below follow the same rule.
        Integer afRegions = (Integer) (maxAfRegions == null ? 0 : maxAfRegions);

        CameraCharacteristics.Key<Integer> aeKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AE;
        aeKey.getClass();
        Object maxAeRegions = ((MetadataReader) chars).get(aeKey);
        Integer aeRegions = (Integer) (maxAeRegions == null ? 0 : maxAeRegions);

        CameraCharacteristics.Key<Integer> awbKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AWB;
        awbKey.getClass();
        Object maxAwbRegions = ((MetadataReader) chars).get(awbKey);
        Integer awbRegions = (Integer) (maxAwbRegions == null ? 0 : maxAwbRegions);

        CameraCharacteristics.Key aeModesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        aeModesKey.getClass();
        int[] aeModes = (int[]) ((MetadataReader) chars).get(aeModesKey);
        if (aeModes != null) {
            ArrayList modes = new ArrayList(aeModes.length);
            for (int mode : aeModes) {
                List emptyList = AeModeValues.values;
                modes.add(AeModeMapper.fromInt(mode));
            }
        }

        chars = this.cameraInfo.metadata;
        CameraCharacteristics.Key afModesKey = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        afModesKey.getClass();
        int[] afModes = (int[]) ((MetadataReader) chars).get(afModesKey);
        if (afModes != null) {
            ArrayList afModeList = new ArrayList(afModes.length);
            for (int mode : afModes) {
                AutoFocusMode afMode = null;
                // Linear search over the enum entries; an integer with no match adds null, so the
                // list keeps one element per reported mode.
                for (AutoFocusMode af : (Iterable<AutoFocusMode>) AutoFocusMode.entries) {
                    if (af.value == mode) {
                        afMode = af;
                        break;
                    }
                }
                afModeList.add(afMode);
            }
        }
    }

    @Override
    public final void updateAspectRatio(LinkedHashSet desc) {
        // Only SizedUseCase entries with a resolved size are used; other entries and null sizes
        // are skipped.
        for (Object d : desc) {
            if (d instanceof SizedUseCase) {
                Size size = ((SizedUseCase) d).getResolution();
                if (size != null) {
                    int width = size.getWidth();
                    int height = size.getHeight();
                    new Rational(width, height);
                }
            }
        }
    }

    @Override
    public final void setCallback(CameraSession callback) {
        this.callback = callback;
    }

    @Override
    public final void reset() {
        Continuation completer = new Continuation();
        CameraSession cb = this.callback;
        if (cb != null) {
            // The earlier completer is completed with a cancellation message before it is
            // replaced, so a caller waiting on it is not left hanging.
            if (this.pendingCompleter != null) {
                String reason = "Cancelled by another cancelFocusAndMetering()";
                CompletionHelper.sendText(this.pendingCompleter, reason);
            }
            this.pendingCompleter = completer;
            synchronized (this.sessionLock.lock) {
            }
            this.sessionLock.refresh();
            // A null result from submit falls through to the inactive message, so the new
            // completer still completes.
            if (cb.getRequestControl()
                    .submit(new ContinuationResumer(completer, (byte) 2)) != null) {
                return;
            }
        }
        // Reached with no callback, in which case pendingCompleter is left as it was, or after a
        // null submit result.
        CompletionHelper.sendText(completer, "Camera is not active.");
    }
}
