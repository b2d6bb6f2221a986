/*
 * Runs one deferred action picked by kind, reading the payload, index, target and extra slots with
 * a meaning that depends on that kind. Kind 0 writes bytes to a GATT characteristic, kind 1
 * reports an unclosed resource and then runs a follow-up, kind 2 hands a code, error and body to a
 * callback, and any other kind completes a service start request. The two typed constructors fix
 * kind at 0 and 2; the general one takes any value.
 */
package unnamed;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DispatchRunnable implements Runnable
{
    public final byte kind;
    public final Object payload;
    public final int index;
    public final Object target;
    public final Object extra;
    
    /**
     * Places code in index, callback in target, error in extra and body in payload, the slots kind
     * 2 casts back.
     */
    public DispatchRunnable(final nmc callback, final int code, final IOException error, final byte[] body, final Map headers) {
        this.kind = 2;
        this.target = callback;
        this.index = code;
        this.extra = error;
        this.payload = body;
    }
    
    public DispatchRunnable(final GattDevice device, final byte[] value, final int writeType, final BluetoothGattCharacteristic characteristic) {
        this.kind = 0;
        this.extra = device;
        this.payload = value;
        this.index = writeType;
        this.target = characteristic;
    }
    
    public DispatchRunnable(final byte kind, final int index, final Object payload, final Object target, final Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.target = target;
        this.extra = extra;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            // Reached for any kind other than 0, 1 or 2, which only the general constructor can
            // set.
            default: {
                final cab holder = (cab)this.payload;
                final int startId = this.index;
                final njd logger = (njd)this.target;
                final Intent intent = (Intent)this.extra;
                final Service service = (Service)holder.b;
                final s9e callbacks = (s9e)service;
                // Nothing is logged or completed unless callbacks.a accepts this startId.
                if (callbacks.a(startId)) {
                    logger.r.b(startId, "Local AppMeasurementService processed last upload request. StartId");
                    final njd f = ipd.a(service, null, null, null).f;
                    ipd.h(f);
                    f.r.a("Completed wakeful intent.");
                    callbacks.b(intent);
                }
                return;
            }
            case 0: {
                final GattDevice device = (GattDevice)this.extra;
                final byte[] value = (byte[])this.payload;
                final int writeType = this.index;
                // A single attribute write carries at most the MTU minus the 3-byte ATT header;
                // with an MTU of 23, a 21-byte value and writeType 1 trigger this warning, but the
                // write is still attempted.
                if (value.length > device.mtu - 3 && writeType == 1) {
                    final UUID uuid = GattDevice.SERVICE_UUID;
                    Logger2.warn("on0");
                }
                final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)this.target;
                boolean written = false;
                if (device.gatt != null) {
                    // Set before writing, so lastValue holds the most recent attempt even when the
                    // write fails.
                    device.lastValue = value;
                    // From API 33 the value goes straight to writeCharacteristic, which returns a
                    // status where 0 means success; earlier levels set write type and value on the
                    // characteristic and get a boolean.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (device.gatt.writeCharacteristic(characteristic, device.lastValue, WriteTypes.toGattWriteType(writeType)) == 0) {
                            written = true;
                        }
                    }
                    else {
                        characteristic.setWriteType(WriteTypes.toGattWriteType(writeType));
                        characteristic.setValue(value);
                        written = device.gatt.writeCharacteristic(characteristic);
                    }
                }
                // Only an accepted write counts toward writeCount; a refused write, or one skipped
                // for a missing gatt, calls onWriteFailed.
                if (written) {
                    final UUID uuid = GattDevice.SERVICE_UUID;
                    Logger2.debug("on0", "writing <%s> to characteristic <%s>", HexFormatter.toHex((byte[])this.payload),
                            ((BluetoothGattCharacteristic)this.target).getUuid());
                    ++((GattDevice)this.extra).writeCount;
                }
                else {
                    final UUID uuid = GattDevice.SERVICE_UUID;
                    Logger2.debug("on0", "writeCharacteristic failed for characteristic: %s",
                            ((BluetoothGattCharacteristic)this.target).getUuid());
                    ((GattDevice)this.extra).onWriteFailed();
                }
                return;
            }
            case 1: {
                final yj1 closeGuard = (yj1)this.payload;
                final int code = this.index;
                final kpe logger = (kpe)this.target;
                final Runnable runnable = (Runnable)this.extra;
                // The guard's flag a reads false while the resource is still open, and only then
                // is a leak logged and reported.
                if (!closeGuard.a.get()) {
                    final String name = closeGuard.b;
                    final Locale locale = Locale.ENGLISH;
                    Log.e("MlKitCloseGuard", name + " has not been closed");
                    final ok0 event = new ok0((byte)19);
                    final cab details = new cab((byte)17, false);
                    final j7e[] values = j7e.values();
                    final int length = values.length;
                    int n = 0;
                    j7e match;
                    // Linear search for the first j7e constant whose boolean a, as 0 or 1, equals
                    // code; code 1 picks the first constant with a true, and a code matching none
                    // falls back to UNKNOWN.
                    while (true) {
                        if (n >= length) {
                            match = j7e.UNKNOWN;
                            break;
                        }
                        match = values[n];
                        if ((match.a ? 1 : 0) == code) {
                            break;
                        }
                        ++n;
                    }
                    details.b = match;
                    event.f = new q7e(details);
                    logger.a(new r7c(event), i8e.HANDLE_LEAKED);
                }
                // Runs whether or not a leak was reported.
                runnable.run();
                return;
            }
            case 2: {
                final nmc callback = (nmc)this.target;
                final int code = this.index;
                final IOException ex = (IOException)this.extra;
                final byte[] array = (byte[])this.payload;
                ((l3e)callback.e).a(code, ex, array);
                return;
            }
        }
    }
}
