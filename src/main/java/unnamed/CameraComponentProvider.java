/*
 * Serves two roles, chosen by the constructor. With an AppComponent, a CameraComponent, a
 * UseCaseComponent and a case number, get() switches on that number to build one camera use-case
 * object, fetching each dependency from the components' providers at call time. Cases 0 to 11
 * cover the use-case camera, graph config, request control, capture pipelines, camera state, torch
 * correction, surface manager and use-case list. With an algorithm name and a key, the fields
 * instead hold a per-thread MAC, the name, the key and the output length. Before storing them,
 * that constructor checks FIPS availability, key size and the algorithm name.
 */
package unnamed;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/**
 * Fields are typed Object because the two constructors store different kinds of values in them.
 * get() casts them to the component types of the four-argument form.
 */
public final class CameraComponentProvider implements ValueProvider, MacFunction {
    public final Object holder;
    public final Object cameraComponents;
    public final Object sessionComponents;
    public final byte caseId;

    // In this form the fields hold the per-thread MAC, the algorithm name, the key and the output length.
    public CameraComponentProvider(String algorithm, SecretKeySpec key) {
        // The try covers the whole setup so that the checked NoSuchAlgorithmException can leave a
        // constructor that declares none, by way of sneakyThrow.
        try {
            holder = new ThreadLocalMac(this);
            int index = 2;
            if (!CameraTimestampFormatter.isFipsCompatible(2)) {
                SecurityFailures.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }
            this.cameraComponents = algorithm;
            this.sessionComponents = key;
            // Keys shorter than 16 bytes are rejected before the algorithm name is looked at. A
            // short key with an unknown name therefore reports the key size, not the name.
            if (key.getEncoded().length < 16) {
                KeyFailures.raise("key size too small, need at least 16 bytes");
                throw null;
            }
            // index starts at 2, and HMACSHA256 leaves it there; any unknown name becomes -1.
            // Matching uses exact, case-sensitive strings, so "HmacSHA256" falls to the default.
            switch (algorithm) {
                case "HMACSHA1":
                    index = 0;
                    break;
                case "HMACSHA224":
                    index = 1;
                    break;
                case "HMACSHA256":
                    break;
                case "HMACSHA384":
                    index = 3;
                    break;
                case "HMACSHA512":
                    index = 4;
                    break;
                default:
                    index = -1;
                    break;
            }
            // caseId receives the MAC output length in bytes, which is the digest size of the
            // named hash. For example, HMACSHA384 sets index 3, which gives a 48-byte tag; -1
            // throws NoSuchAlgorithmException naming the algorithm.
            switch (index) {
                case 0:
                    caseId = 20;
                    break;
                case 1:
                    caseId = 28;
                    break;
                case 2:
                    caseId = 32;
                    break;
                case 3:
                    caseId = 48;
                    break;
                case 4:
                    caseId = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
            }
            ((ThreadLocal) holder).get();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged, without wrapping, through an unchecked
            // cast to a generic type parameter.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get() {
        // Each case reads its dependencies through their providers' get() at the time of the call,
        // so nothing is cached between calls.
        AppComponent holder = (AppComponent) this.holder;
        UseCaseComponent session = (UseCaseComponent) this.sessionComponents;
        CameraComponent camera = (CameraComponent) this.cameraComponents;
        byte caseId = this.caseId;
        switch (caseId) {
            case 0: {
                UseCaseGraphConfig graphConfig = (UseCaseGraphConfig) session.graphConfig.get();
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                // A UseCaseCamera is built only when session.existingCamera yields null. Otherwise
                // ProviderChecks.failUnexpected runs and null is returned.
                if (session.existingCamera.get() == null) {
                    RequestControl requestControl = (RequestControl) session.requestControl.get();
                    ValueProvider requestProcessor = session.requestProcessor;
                    ValueProvider sessionConfig = session.sessionConfig;
                    ValueProvider cameraControl = session.cameraControl;
                    return new UseCaseCamera(graphConfig, threads, requestControl, requestProcessor, sessionConfig, cameraControl);
                }
                ProviderChecks.failUnexpected();
                return null;
            }
            case 1: {
                UseCaseConfig config = session.config;
                CameraDeviceInfo cameraDevice = (CameraDeviceInfo) camera.cameraDevice.get();
                config.getClass();
                cameraDevice.getClass();
                // The debug line under tag "CXCP" is written only when CameraLog reports debug
                // logging as enabled for that tag.
                if (CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Prepared UseCaseCameraContext (Deferred)");
                }
                // Both UseCaseConfigLambda instances wrap the same config and differ only in their
                // tag byte, 0 and 1.
                UseCaseConfigLambda first = new UseCaseConfigLambda(config, (byte) 0);
                UseCaseConfigLambda second = new UseCaseConfigLambda(config, (byte) 1);
                GraphScope graphScope = config.graphScope;
                return new UseCaseGraphConfig(first, cameraDevice, graphScope, second);
            }
            case 2: {
                // Case 2 only null-checks the config and yields null.
                session.config.getClass();
                return null;
            }
            case 3: {
                ValueProvider graphState = session.graphState;
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                return new GraphStartHelper(graphState, threads);
            }
            case 4: {
                Object shared = CameraRequestControl.shared;
                ValueProvider cameraControl = session.cameraControl;
                ValueProvider cameraState = session.cameraState;
                UseCaseGraphConfig graphConfig = (UseCaseGraphConfig) session.graphConfig.get();
                ValueProvider requestProcessor = session.requestProcessor;
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                CameraContextHandle cameraContext = (CameraContextHandle) holder.config.cameraContext;
                // The camera context comes from the app-level config and must be non-null before
                // the request control is built.
                ProvidesChecks.requireNonNull(cameraContext);
                return new CameraRequestControl(cameraControl, cameraState, graphConfig, requestProcessor, threads, cameraContext);
            }
            case 5: {
                ValueSource defaultPipeline = session.defaultPipeline;
                ValueSource torchCorrectedPipeline = session.torchCorrectedPipeline;
                // Both pipeline providers are null-checked before one is chosen, and the chosen
                // pipeline must also be non-null. The static TorchCorrectedPipeline.enabled flag
                // decides which one is used, and it is read on every call.
                defaultPipeline.getClass();
                torchCorrectedPipeline.getClass();
                if (TorchCorrectedPipeline.enabled) {
                    Object pipeline = torchCorrectedPipeline.get();
                    pipeline.getClass();
                    return (StillCapturePipeline) pipeline;
                }
                Object pipeline = defaultPipeline.get();
                pipeline.getClass();
                return (StillCapturePipeline) pipeline;
            }
            case 6: {
                CaptureConfigHolder captureConfig = (CaptureConfigHolder) session.captureConfig.get();
                FlashController flashControl = (FlashController) camera.flashControl.get();
                TorchController torchControl = (TorchController) camera.torchControl.get();
                VideoUsageController videoUsageControl = (VideoUsageController) camera.videoUsageControl.get();
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                RequestListenerGroup requestListener = (RequestListenerGroup) camera.requestListener.get();
                CameraQuirkSet quirkSet = (CameraQuirkSet) camera.quirkSet.get();
                CameraMetadataRef metadata = camera.metadataSource.current();
                TorchSettings torchSettings = (TorchSettings) camera.torchSettings.get();
                quirkSet.getClass();
                torchSettings.getClass();
                // The torch-as-flash helper is a TorchAsFlashImpl only when the quirk set contains
                // UseTorchAsFlashQuirk; otherwise the shared disabled instance is used.
                TorchAsFlash torchAsFlash = quirkSet.quirks().contains(UseTorchAsFlashQuirk.class)
                        ? new TorchAsFlashImpl(quirkSet, metadata, torchSettings) : TorchAsFlashDefaults.disabled;
                CameraProps properties = (CameraProps) camera.cameraProperties.get();
                ValueProvider cameraState = session.cameraState;
                UseCaseGraphConfig graphConfig = (UseCaseGraphConfig) session.graphConfig.get();
                CameraMetadataInfo cameraMetadata = (CameraMetadataInfo) camera.cameraMetadata.get();
                return new DefaultCapturePipeline(captureConfig, flashControl, torchControl, videoUsageControl, threads, requestListener,
                        torchAsFlash, properties, cameraState, graphConfig, cameraMetadata);
            }
            case 7: {
                CameraProps properties = (CameraProps) camera.cameraProperties.get();
                UseCaseGraphConfig graphConfig = (UseCaseGraphConfig) session.graphConfig.get();
                SurfaceGraph surfaceGraph = (SurfaceGraph) camera.surfaceGraph.get();
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                // camera.stateAdapter() is called and its result is discarded. The camera
                // identifier is checked before the new CaptureConfigHolder is returned.
                camera.stateAdapter();
                properties.getClass();
                graphConfig.getClass();
                surfaceGraph.getClass();
                threads.getClass();
                CaptureConfigHolder captureConfig = new CaptureConfigHolder();
                CameraIdentifierCompanion companion = CameraIdentifier.companion;
                CameraIdentifier cameraId = properties.cameraId;
                companion.getClass();
                CameraIdentifierCompanion.check(cameraId);
                return captureConfig;
            }
            case 8: {
                UseCaseGraphConfig graphConfig = (UseCaseGraphConfig) session.graphConfig.get();
                CameraStateAdapter stateAdapter = camera.stateAdapter();
                return new UseCaseCameraState(graphConfig, stateAdapter);
            }
            case 9: {
                CameraProps properties = (CameraProps) camera.cameraProperties.get();
                ValueSource defaultPipeline = session.defaultPipeline;
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                TorchController torchControl = (TorchController) camera.torchControl.get();
                // The torch-corrected pipeline receives the default pipeline's provider itself,
                // not a resolved pipeline.
                return new TorchCorrectedPipeline(properties, defaultPipeline, threads, torchControl);
            }
            case 10: {
                UseCaseThreadPool threads = (UseCaseThreadPool) camera.threads.get();
                CameraPipeHandle cameraPipe = (CameraPipeHandle) holder.config.cameraPipe;
                ProvidesChecks.requireNonNull(cameraPipe);
                CameraQuirkSet quirkSet = (CameraQuirkSet) camera.quirkSet.get();
                quirkSet.getClass();
                QuirkList quirks = quirkSet.quirks();
                // The standard surface closer is used only when none of the three surface quirks
                // is present. Any one of them selects an AlternateSurfaceCloser with tag 1.
                SurfaceCloser surfaceCloser = !quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class)
                        && !quirks.contains(PreviewOrientationIncorrectQuirk.class) && !quirks.contains(TextureViewIsClosedQuirk.class)
                        ? SurfaceClosers.standard : new AlternateSurfaceCloser((byte) 1);
                SessionConfigSource sessionConfig = (SessionConfigSource) session.sessionConfig.get();
                return new SurfaceManager(threads, cameraPipe, surfaceCloser, sessionConfig);
            }
            case 11:
                // Case 11 returns the config's use-case collection directly.
                return session.config.useCases;
            default:
                // Any caseId outside 0 to 11 ends in an AssertionError that carries the value.
                throw new AssertionError(caseId);
        }
    }

    /**
     * Narrows i to a byte; the values 0 to 11 pick a case in get().
     */
    public CameraComponentProvider(AppComponent appComponent, CameraComponent cameraComponent, UseCaseComponent useCaseComponent, int i) {
        this.holder = appComponent;
        this.cameraComponents = cameraComponent;
        this.sessionComponents = useCaseComponent;
        this.caseId = (byte) i;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
