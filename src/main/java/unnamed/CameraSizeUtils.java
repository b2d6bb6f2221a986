/*
 * Computes the input sizes usable for reprocessing from format 34, and wraps picture-in-picture UI
 * state. A camera without physical ids uses its own stream map; otherwise the input sizes of every
 * physical camera are intersected. Missing metadata or stream map, a camera unable to output
 * format 256 from that input, or an empty intersection gives i53.a instead.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class CameraSizeUtils
{
    /**
     * Shared empty array used when a stream map reports no valid output formats.
     */
    public static final int[] EMPTY_INTS;
    
    // 34 is ImageFormat.PRIVATE, 256 is ImageFormat.JPEG
    public static List getCommonInputSizes(final p61 camera) {
        final v11 metadata = (v11)camera;
        final Set physicalIds = (Set)metadata.i.getValue();
        if (physicalIds.isEmpty()) {
            final StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap)metadata.d(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamConfigurationMap != null) {
                final Size[] inputSizes = streamConfigurationMap.getInputSizes(34);
                if (inputSizes != null) {
                    final List sizes = t30.Q(inputSizes);
                    if (sizes != null) {
                        return sizes;
                    }
                }
            }
            return i53.a;
        }
        // Null until the first physical camera, whose sizes are copied; later cameras only narrow
        // it. Example: {A,B,C}, then {B,C,D}, then {C,E} leaves {C}.
        Set common = null;
        for (final z51 id : (Set<z51>)physicalIds) {
            final p61 physical = metadata.c(id.a);
            if (!o61.b(physical)) {
                return i53.a;
            }
            final StreamConfigurationMap streamConfigurationMap2 = (StreamConfigurationMap)((v11)physical).d(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamConfigurationMap2 == null) {
                return i53.a;
            }
            Size[] inputSizes2 = streamConfigurationMap2.getInputSizes(34);
            if (inputSizes2 == null) {
                // A null size array counts as empty, which empties the intersection and returns
                // i53.a at the check below.
                inputSizes2 = new Size[0];
            }
            int[] validOutputFormatsForInput = streamConfigurationMap2.getValidOutputFormatsForInput(34);
            if (validOutputFormatsForInput == null) {
                validOutputFormatsForInput = CameraSizeUtils.EMPTY_INTS;
            }
            if (!t30.t(validOutputFormatsForInput, 256)) {
                return i53.a;
            }
            final Set sizeSet = t30.S(inputSizes2);
            if (common == null) {
                common = CollectionsKt.toMutableSet((Iterable)sizeSet);
            }
            else {
                common.retainAll((Collection)sizeSet);
            }
            // Stops early once no size is shared, without reading the remaining cameras.
            if (common.isEmpty()) {
                return i53.a;
            }
        }
        if (common != null) {
            final List list = CollectionsKt.toList(common);
            if (list != null) {
                return list;
            }
        }
        return i53.a;
    }
    
    /**
     * Every SDK level returns a holder built from the same byte; the version checks only pick
     * which of the API 31 and API 35 readers run on the state beforehand.
     */
    public static PipStateHolder wrapPipState(final PictureInPictureUiState pictureInPictureUiState) {
        if (Build.VERSION.SDK_INT >= 35) {
            PipUiStateApi31.read(pictureInPictureUiState);
            PipUiStateApi35.read(pictureInPictureUiState);
            return new PipStateHolder((byte)14);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            PipUiStateApi31.read(pictureInPictureUiState);
            return new PipStateHolder((byte)14);
        }
        return new PipStateHolder((byte)14);
    }
    
    static {
        EMPTY_INTS = new int[0];
    }
}
