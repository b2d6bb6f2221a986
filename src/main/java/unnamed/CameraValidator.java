/*
 * Packs several unrelated behaviours into one class, with a kind byte and an untyped payload fixed
 * by the constructor used: battery state (kind 0), lens-facing camera checks (1), a key-to-group
 * map (3), a comma-separated int list (4), toolbar menu callbacks (6), upload streaming steps in
 * run (8 and every other kind), RSA-style modular exponentiation, and a factory call. Each method
 * casts payload to the type it expects, so calling it on an instance built for another use fails
 * with ClassCastException. The meaning of flag also changes with the use: charging state,
 * non-default device id, first-value marker, reentrancy guard or final-chunk marker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.chromium.net.UploadDataProvider;

public final class CameraValidator implements IntValueVisitor,
                                              SelectionListener,
                                              ValueFactory,
                                              ThrowingTask {
    
    /**
     * Selects the branch in run: 8 starts an upload, and every other value takes the after-read
     * path. The constructors set 0, 1, 3, 4 and 6 directly, or any value through the general
     * constructors.
     */
    public final byte kind;

    /**
     * Typed per use: a Float battery level, LensRequirements, a HashMap, a StringBuilder, a
     * ToolbarMenuHost, RsaKeyParams, an upload sink or a Context.
     */
    public Object payload;
    public boolean flag;


    /**
     * Reads the sticky battery-changed broadcast by registering a null receiver, so no receiver
     * stays registered. A missing broadcast leaves the level null and charging false.
     */
    public static CameraValidator ofBattery(Context context) {
        Float batteryLevel = null;
        boolean isCharging = false;

        try {
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // Counts both the charging and the full status as charging; -1 means the extra was
                // absent.
                isCharging = status != -1
                        && (status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL);

                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The level is a fraction of scale: level 45 with scale 100 gives 0.45. If either
                // extra is missing, the level stays null.
                if (level != -1 && scale != -1) {
                    batteryLevel = (level / (float) scale);
                }
            }
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught, and the values gathered so far are kept.
            Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", e);
        }

        // Kind 0 stores the level as payload and the charging state as flag, which getBatteryState
        // and getBatteryLevel read.
        return new CameraValidator((byte) 0, batteryLevel, isCharging);
    }

    /**
     * Returns true if the camera selector can select a camera from the given cameras
     * without throwing.
     */
    public static boolean tryApply(final Set cameras,
                                   final CameraChooser cameraSelector) {
        try {
            // The selector receives an iteration-ordered copy. Only IllegalArgumentException
            // counts as not selectable; other exceptions propagate.
            cameraSelector.select(new LinkedHashSet<>((Collection) cameras));
            return true;
        } catch (IllegalArgumentException exception) {
            return false;
        }
    }



    /**
     * 构造器，根据设备的相机特性与cameraSelector确定需要验证的前后摄
     *
     * @param cameraSelector 期望使用的相机selector，可为null
     */
    public CameraValidator(Context context, CameraChooser cameraSelector) {
        kind = 1;
        // flag marks a non-default device id, and needsRevalidation and verifyLensFacing then skip
        // all checks. Below Android U the id cannot be read, so flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // This API requires Android U or above.
            flag = context.getDeviceId() != Context.DEVICE_ID_DEFAULT;
        } else {
            this.flag = false;
        }
        PackageManager packageManager = context.getPackageManager();
        // A null selector puts no lens-facing limit in place, so each side is required whenever
        // the device reports that camera feature.
        Integer lensFacing = cameraSelector != null ? cameraSelector.getLensFacing() : null;
        boolean cameraAvailable;
        boolean cameraFrontAvailable;
        boolean allowBack;
        boolean allowFront;
        cameraAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        cameraFrontAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        // Lens facing 1 is the back camera, 0 the front camera.
        allowBack = cameraAvailable && (lensFacing == null || lensFacing.intValue() == 1);
        allowFront = cameraFrontAvailable && (lensFacing == null || lensFacing.intValue() == 0);
        // Example: a selector facing 0 on a device with both features requires only the front
        // camera.
        payload = new LensRequirements(allowBack, allowFront);
    }

    /**
     * 判断去掉cameraSelector中给出的相机后，原本可选的前摄或后摄是否变得不可选
     * @param cameraInfos 当前的相机集合
     * @param cameraSelector 要去掉的相机
     * @return 如果需要验证的前摄或后摄因此变得不可选，则返回true
     */
    public boolean needsRevalidation(LinkedHashSet cameraInfos,
                                      Set<CameraHandle> cameraSelector) {
        // Reads the LensRequirements payload, so this works only on an instance built by the
        // Context constructor.
        boolean allowBack= ((LensRequirements) payload).requireBack;
        boolean allowFront = ((LensRequirements) payload).requireFront;
        // A non-default device never needs revalidation.
        if (flag) {
            return false;
        }

        if (!allowBack && !allowFront) {
            return false;
        }

        // Checks whether each side is selectable before any camera is removed.
        boolean canGetBackCameraId = tryApply(cameraInfos, CameraChooser.BACK);
        boolean canGetFrontCameraId = tryApply(cameraInfos, CameraChooser.FRONT);

        // Check whether dropping the given cameras makes a back or front camera unavailable.
        ArrayList<Object> handleIds = new ArrayList<>(IterableSizes.sizeOrDefault(cameraSelector, 10));
        // Collects the ids of the cameras to drop.
        for (CameraHandle handle : cameraSelector) {
            handleIds.add(handle.getId());
        }
        Set availableCameraIds = CollectionsKt.toSet(handleIds);
        ArrayList<Object> cameraIdsOfFilteredOutCameraInfos = new ArrayList<>();
        for (Object idOfCameraInfo : cameraInfos) {
            // Keeps each camera whose id is not among the dropped ids; the cast requires
            // CameraUnit elements.
            if (!availableCameraIds.contains(((CameraUnit) idOfCameraInfo).getInfo().getCameraId())) {
                cameraIdsOfFilteredOutCameraInfos.add(idOfCameraInfo);
            }
        }
        Set remainingCameras = CollectionsKt.toSet(cameraIdsOfFilteredOutCameraInfos);

        // Example: with one back and one front camera, dropping the back one makes this back check
        // fail, so a required back side returns true.
        boolean canGetBackCameraIdWithFilteredOutCameras = tryApply(remainingCameras, CameraChooser.BACK);
        boolean canGetFrontCameraIdWithFilteredOutCameras = tryApply(remainingCameras, CameraChooser.FRONT);

        // True when a required side was selectable before the removal and not after. A side that
        // was already unselectable never triggers.
        return (allowBack && canGetBackCameraId && !canGetBackCameraIdWithFilteredOutCameras)
                || (allowFront && canGetFrontCameraId && !canGetFrontCameraIdWithFilteredOutCameras);
    }

    /**
     * 检测是否能选中需要验证的前后摄像头
     * @param info 提供相机列表的对象
     * @throws CameraListException 如果无法选中相应摄像头，将抛出此异常
     */
    public void verifyLensFacing(CameraRegistry info)
            throws CameraListException {
        boolean allowBack = ((LensRequirements) payload).requireBack;
        boolean allowFront = ((LensRequirements) payload).requireFront;
        // A non-default device skips validation and only logs the camera count.
        if (flag) {
            Logger.debug(TAG,
                    "Virtual device with " + info.getCameras().size()
                            + " cameras. Skipping validation.");
            return;
        }
        Logger.debug(TAG, "Verifying camera lens facing on " + Build.DEVICE);
        // Holds the first failure, so both sides are tried and logged before anything is thrown.
        RuntimeException cause = null;

        if (allowBack) {
            try {
                CameraChooser.BACK.select(info.getCameras());
            } catch (RuntimeException exception) {
                Logger.warn(TAG, "Camera LENS_FACING_BACK verification failed", exception);
                cause = exception;
            }
        }
        if (allowFront) {
            try {
                CameraChooser.FRONT.select(info.getCameras());
            } catch (RuntimeException exception) {
                Logger.warn(TAG, "Camera LENS_FACING_FRONT verification failed", exception);
                // When both sides fail, the back failure stays the cause and the front failure is
                // only logged.
                if (cause == null) {
                    cause = exception;
                }
            }
        }

        // Any failure is reported together with the current camera count.
        if (cause != null) {
            throw new CameraListException(info.getCameras().size(), cause);
        }
    }

    private static final String TAG = "CameraValidator";








    /**
     * Forwards the item to the payload host's window callback as a menu-opened event and always
     * reports the item as selectable.
     */
    @Override
    public boolean isSelectable(Layer item) {
        ((ToolbarMenuHost) payload).windowCallback.onMenuOpened(108, item);
        return true;
    }

    @Override
    public void setSelected(Layer item, boolean selected) {
        ToolbarMenuHost packageManager = (ToolbarMenuHost) payload;
        // flag guards against reentry: a call made while a close is already running, for example
        // from a callback below, returns at once.
        if (flag) {
            return;
        }

        flag = true;
        // Any link in the toolbar chain may be null; a missing piece just skips the hiding and
        // dismissal.
        ActionMenuView actionMenuView = packageManager.decorToolbar.toolbar.menuView;
        if (actionMenuView != null) {
            OverflowMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                SubmenuPopup submenuPopup = presenter.submenuPopup;
                // Only a submenu popup that is showing is dismissed.
                if (submenuPopup != null && submenuPopup.isShowing()) {
                    submenuPopup.menuPopup.dismiss();
                }
            }
        }
        // The panel-closed callback runs even when no menu view exists.
        packageManager.windowCallback.onPanelClosed(108, item);
        // Cleared so that the next close proceeds.
        flag = false;
    }

    /**
     * Maps each child key of the group to the group in the HashMap payload. A key that is already
     * present keeps its first group; later groups never replace it.
     */
    public void registerKeys(KeyGroup keys) {
        HashMap hierarchy = (HashMap) payload;
        for (String key : (Collection<String>) keys.getChildren()) {
            if (!hierarchy.containsKey(key)) {
                hierarchy.put(key, keys);
            }
        }
    }

    @Override
    public void visitInt(IntValueSource values, int start) {
        StringBuilder record = (StringBuilder) payload;
        // flag starts true from the StringBuilder constructor and marks the first value, so
        // separators go only between values: 3, 5 and 8 produce "3, 5, 8".
        if (flag) {
            flag = false;
        } else {
            record.append(", ");
        }
        record.append(start);
    }
    
    
    public int getBatteryState() {
        // 2 = charging, 3 = full, 1 = not charging or level unknown
        if (flag && (Float) payload != null) {
            // Example: charging at 0.5 gives 2, and charging at 1.0 gives 3.
            return ((float) payload < 0.99) ?
                    2
                    : 3;
        }
        else {
            return 1;
        }
    }

    /**
     * May be null when the broadcast lacked level or scale.
     */
    public Float getBatteryLevel() {
        return (Float) payload;
    }

    /**
     * Raises value to the key's exponent modulo the modulus. Keys with CRT parameters take the
     * two-prime path; other keys use one modPow with the stored exponent and modulus.
     */
    public BigInteger modPow2(BigInteger value) {
        RsaKeyParams self = (RsaKeyParams) payload;
        if (self instanceof RsaCrtKeyParams) {
            RsaCrtKeyParams crtKey = (RsaCrtKeyParams) self;
            BigInteger p = crtKey.p;
            BigInteger q = crtKey.q;
            BigInteger dP = crtKey.dP;
            BigInteger dQ = crtKey.dQ;
            BigInteger qInv = crtKey.qInv;
            // Chinese remainder theorem
            BigInteger mP = value.remainder(p).modPow(dP, p);
            BigInteger mQ = value.remainder(q).modPow(dQ, q);
            // Recombines the halves: h = (mP − mQ)·qInv mod p, with qInv the inverse of q mod p,
            // and the result is mQ + h·q. Because mod is non-negative, the result lies in [0,
            // p·q).
            return mP.subtract(mQ).multiply(qInv).mod(p).multiply(q).add(mQ);
        }
        return value.modPow(self.exponent, self.modulus);
    }

    public int getMaxByteLength() {
        int noOfBits = ((RsaKeyParams) payload).modulus.bitLength();
        // Counts the bytes needed for the modulus, rounded up: a 2048-bit modulus gives 256. With
        // flag set this returns 256, otherwise 255.
        return (this.flag ? (noOfBits + 7) / 8 : (noOfBits + 7) / 8 - 1);
    }

    public int getByteLength() {
        int noOfBits = ((RsaKeyParams) payload).modulus.bitLength();
        // Mirrors getMaxByteLength: for a 2048-bit modulus it gives 255 with flag set and 256
        // without.
        return (this.flag ? (noOfBits + 7) / 8 - 1 : (noOfBits + 7) / 8);
    }



    /**
     * Sets only the kind; payload stays null and flag false until they are assigned.
     */
    public CameraValidator(byte kind) {
        this.kind = kind;
    }



    /**
     * Kind 4, for visitInt; flag true means no value has been appended yet.
     */
    public CameraValidator(StringBuilder record) {
        kind = 4;
        payload = record;
        flag = true;
    }


    /**
     * Kind 3, for registerKeys, starting with an empty map.
     */
    public CameraValidator() {
        kind = 3;
        payload = new HashMap(2);
    }

    /**
     * Kind 6, for the toolbar menu callbacks; flag starts false, so the first close proceeds.
     */
    public CameraValidator(ToolbarMenuHost host) {
        kind = 6;
        payload = host;
    }



    /**
     * General form, used for battery state and other payloads; the caller must pair kind and
     * payload correctly.
     */
    public CameraValidator(byte kind, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }



    @Override
    public void run() {
        try {
            // Only kind 8 has its own branch. Every other kind falls through to the after-read
            // path, which needs an upload sink as payload.
            switch (kind) {
                case 8:

                    // Start of an upload: payload is the sink, and flag chooses between a fresh
                    // read and a rewind.
                    CronetUploadDataSink self2 = (CronetUploadDataSink) payload;
                    boolean finalRead2 = flag;

                    UploadProviderWrapper dataProvider2 = self2.dataProvider;
                    // The provider's length becomes the expected length; zero and negative values
                    // are handled below.
                    long length3 = ((UploadDataProvider) dataProvider2.provider).getLength();
                    self2.expectedLength = length3;

                    // An empty body skips buffering entirely.
                    if (length3 == 0) {

                        // Nothing to upload: close the channel and fire the headers callback.
                        if (self2.channel != null && self2.finished.compareAndSet(false, true)) {
                                // The compareAndSet lets only one caller close the channel, so a
                                // later finish does not close it again.
                                self2.channel.close();
                        }

                        UploadRequest request = self2.request;
                        // Sets the request to state 13 before the headers callback is posted as a
                        // guarded task.
                        request.state = 13;
                        HeadersTask runnable = new HeadersTask(request, (byte) 1);

                        request.postTask(new GuardedTask(request, runnable, (byte) 0), "fireGetHeaders");
                    }
                    else {
                        // A small known body gets a buffer one byte larger than itself, so 100
                        // bytes gives 101. Negative or large lengths use 8192.
                        if (length3 > 0L && length3 < 8192L) {
                            // Compute minimal buffer length.
                            self2.buffer = ByteBuffer.allocateDirect((int) length3 + 1);
                        }
                        else {
                            self2.buffer = ByteBuffer.allocateDirect(8192);
                        }

                        long length4 = self2.expectedLength;
                        HttpURLConnection connection = self2.connection;
                        // A known length streams in fixed-length mode; a negative length uses
                        // chunked mode with 8192-byte chunks.
                        if (length4 > 0) {
                            connection.setFixedLengthStreamingMode(length4);
                        } else {
                            connection.setChunkedStreamingMode(8192);
                        }

                        // Start reading from dataProvider.
                        if (finalRead2) {
                            // With flag set, the first read is posted to the executor as a guarded
                            // task.
                            ResultCallback4 runnable2;
                            runnable2 = new ResultCallback4(self2, (byte) 29);
                            self2.runOnExecutor(new GuardedTask(self2.request, runnable2, (byte) 0), "startRead");
                        } else {
                            // Otherwise readState becomes 1 and the provider is asked to rewind,
                            // with the sink receiving the result.
                            self2.readState.set(1);
                            dataProvider2.rewind(self2);
                        }
                    }
                    // Returns so that the start path never reaches the after-read logic.
                    return;

                default:
                break;
            }

            // After a read, payload is the sink whose buffer the provider just filled, and flag
            // says whether this was the last chunk.
            UploadSinkBase self = (UploadSinkBase) payload;
            boolean finalRead = flag;

            // Rewind buffer for reading.
            ((Buffer) self.buffer).flip();
            // Rejects a chunk that would overrun a known length: with 100 expected, 90 already
            // sent and 20 buffered, the error reports 110.
            if (self.expectedLength != -1
                    && self.expectedLength - self.bytesRead < self.buffer.remaining()) {
                // Read upload data length exceeds expected length. Fails the read.
                String message =
                        String.format(
                                Locale.getDefault(),
                                "Read upload data length %d exceeds expected length %d",
                                self.bytesRead + self.buffer.remaining(),
                                self.expectedLength);

                self.onError(new IllegalArgumentException(message));
                return;
            }

            // Only the final chunk may be empty.
            if (self.buffer.remaining() == 0 && !finalRead) {
                self.onError(new IllegalStateException(
                                "Bytes read can't be zero except for last chunk!"));
                return;
            }
            long length = self.bytesRead;
            // This path writes through the sink's channel, so the payload must be a
            // CronetUploadDataSink, not just an UploadSinkBase.
            CronetUploadDataSink sink = (CronetUploadDataSink) self;
            ByteBuffer buffer = self.buffer;
            int written = 0;
            // Loops because a single channel write may take only part of the buffer.
            while (buffer.hasRemaining()) {
                written += sink.channel.write(buffer);
            }
            // Flushes so the chunk reaches the connection before the next read is scheduled.
            sink.outputStream.flush();
            self.bytesRead = length + written;
            // While a known length has not been reached, another read is scheduled; readState
            // returns to 0 before the read is posted.
            if (self.bytesRead < self.expectedLength) {
                // Need to read more data.
                // Clear internal buffer for writing again before next read.
                ((Buffer) self.buffer).clear();
                self.readState.set(0);
                self.runOnUploadExecutor(new Dispatcher(self, (byte) 8), "readFromProvider");
                return;
            }

            // With an unknown length (-1), reads continue until the provider marks a chunk as
            // final.
            if (self.expectedLength == -1 && !finalRead) {
                        // Need to read more data.
                        // Clear internal buffer for writing again before next read.
                        ((Buffer) self.buffer).clear();
                        self.readState.set(0);
                        self.runOnUploadExecutor(new Dispatcher(self, (byte) 8), "readFromProvider");
                        return;
                    }

            // A known length must be matched exactly at the end; a mismatch fails the upload
            // instead of sending headers.
            if (self.expectedLength != -1
                            && self.expectedLength != self.bytesRead) {
                String message2;
                message2 =
                        String.format(
                                Locale.getDefault(),
                                "Read upload data length %d exceeds expected length %d",
                                self.bytesRead,
                                self.expectedLength);

                self.onError(new IllegalArgumentException(message2));
                return;
            }

            // All data has been written: close the channel and fire the headers callback.
            if (sink.channel != null && sink.finished.compareAndSet(false, true)) {
                // Same single-close guard as the empty-body path.
                sink.channel.close();
            }

            // Finishes the same way as an empty body: state 13, then the headers callback.
            UploadRequest request3 = sink.request;
            request3.state = 13;
            HeadersTask runnable3 = new HeadersTask(request3, (byte) 1);

            request3.postTask(new GuardedTask(request3, runnable3, (byte) 0), "fireGetHeaders");
        } catch (Throwable undeclared) {
            // Checked exceptions from the channel or the stream leave run unchanged, even though
            // run declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object create() {
        // Passes the Context payload and flag to an external factory and returns its result; kind
        // is not checked.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) payload, flag);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause. The method never
        // returns normally, so callers write throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
