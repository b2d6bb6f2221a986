/*
 * Performs one action on a GattDevice, chosen by the byte given at construction. The actions are
 * cleanup, opening a GATT connection guarded by a 35-second timeout, reporting a synthetic
 * disconnect, forcing a disconnect, requesting RSSI, handling bond outcomes, and recovering a
 * stalled operation queue. The branches read and write the device's fields directly, such as gatt,
 * timeoutRunnable, busy and the operation queue. They also call back into the device's listener,
 * callback or bond manager.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.util.UUID;

public final class PeripheralActionRunnable implements Runnable {

    /**
     * Values 0 to 9 pick their own case; any other value falls to the default branch, which
     * reports a lost bond.
     */
    public final byte action;
    public final GattDevice peripheral;

    public PeripheralActionRunnable(GattDevice device, byte action) {
        this.action = action;
        this.peripheral = device;
    }

    @Override
    public final void run() {
        byte action = this.action;
        // Transport for connectGatt: 0 = auto, 1 = BR/EDR, 2 = LE
        int transport = 2;
        switch (action) {
            case 0: {
                GattDevice peripheral = this.peripheral;
                // Cleanup runs only when the connection state is 3; otherwise nothing happens.
                if (peripheral.getConnectionState() == 3) {
                    peripheral.cleanup();
                }
                return;
            }
            case 1: {
                UUID defaultUuid = GattDevice.DEFAULT_UUID;
                String deviceName = this.peripheral.getDeviceName();
                String address = this.peripheral.device.getAddress();
                int transportType = this.peripheral.transportType;
                String transportName;
                // transportType 1, 2 and 3 are named AUTO, BR_EDR and LE for the log; any other
                // value throws NullPointerException through throw null.
                if (transportType != 1) {
                    if (transportType != 2) {
                        if (transportType != 3) {
                            throw null;
                        }
                        transportName = "LE";
                    } else {
                        transportName = "BR_EDR";
                    }
                } else {
                    transportName = "AUTO";
                }
                Logger2.logFormatted("on0", "connect to '%s' (%s) using transport %s", deviceName, address, transportName);
                GattDevice peripheral = this.peripheral;
                Context context = peripheral.context;
                // Bond-state and pairing-request broadcast receivers are registered before the
                // connection is opened.
                context.registerReceiver(peripheral.bondStateReceiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
                context.registerReceiver(peripheral.pairingReceiver, new IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST"));
                GattDevice peripheral1 = this.peripheral;
                peripheral1.connecting = false;
                // elapsedRealtime counts from boot, so later differences against connectStartTime
                // are not affected by wall-clock changes.
                peripheral1.connectStartTime = SystemClock.elapsedRealtime();
                GattDevice peripheral2 = this.peripheral;
                BluetoothDevice device = peripheral2.device;
                GattCallback gattCallback = peripheral2.gattCallback;
                BluetoothGatt gatt;
                if (device == null) {
                    gatt = null;
                } else {
                    Context deviceContext = peripheral2.context;
                    int type = peripheral2.transportType;
                    // Maps transportType to the connectGatt transport: 1 gives 0, 2 gives 1, and 3
                    // keeps the initial 2. Other values throw as above.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                throw null;
                            }
                        } else {
                            transport = 1;
                        }
                    } else {
                        transport = 0;
                    }
                    // autoConnect false asks the stack for a direct connection attempt rather than
                    // a background one.
                    gatt = device.connectGatt(deviceContext, false, gattCallback, transport);
                }
                peripheral2.gatt = gatt;
                BluetoothGatt connectedGatt = this.peripheral.gatt;
                GattDevice peripheral3 = this.peripheral;
                if (connectedGatt != null) {
                    // When connectGatt returned a handle, the callback is fed status 0
                    // (GATT_SUCCESS) and new state 1 (STATE_CONNECTING) before any real event
                    // arrives.
                    peripheral3.gattCallback.onConnectionStateChange(peripheral3.gatt, 0, 1);
                    GattDevice peripheral4 = this.peripheral;
                    DispatchRunnable2 timeoutRunnable = peripheral4.timeoutRunnable;
                    // Any pending timeout is removed first, so at most one timeout from this path
                    // stays queued for the device.
                    if (timeoutRunnable != null) {
                        peripheral4.handler.removeCallbacks(timeoutRunnable);
                        peripheral4.timeoutRunnable = null;
                    }
                    DispatchRunnable2 timeoutRunnable1 = peripheral4.timeoutRunnable = new DispatchRunnable2((byte) 12, peripheral4, peripheral4, false);
                    // The timeout runnable fires after 35000 ms, or 35 seconds, unless it is
                    // removed earlier.
                    peripheral4.handler.postDelayed(timeoutRunnable1, 35000L);
                } else {
                    Logger2.logFormatted("on0", "failed to connect to peripheral '%s'", peripheral3.device.getAddress());
                }
                return;
            }
            case 2: {
                // Reports state 0 (STATE_DISCONNECTED) with status 0 through the device's own
                // callback, without calling into BluetoothGatt.
                if (this.peripheral.gatt != null) {
                    GattDevice peripheral = this.peripheral;
                    peripheral.gattCallback.onConnectionStateChange(peripheral.gatt, 0, 0);
                }
                return;
            }
            case 3: {
                // Disconnects only when connectState is 3 and a GATT handle exists.
                if (this.peripheral.connectState == 3 && this.peripheral.gatt != null) {
                    this.peripheral.gatt.disconnect();
                    UUID defaultUuid = GattDevice.DEFAULT_UUID;
                    Logger2.logFormatted("on0", "force disconnect '%s' (%s)", this.peripheral.getDeviceName(), this.peripheral.device.getAddress());
                }
                return;
            }
            case 4: {
                // readRemoteRssi returns false when the request could not be started, and the
                // device then reconnects. gatt must be non-null here.
                if (!this.peripheral.gatt.readRemoteRssi()) {
                    UUID defaultUuid = GattDevice.DEFAULT_UUID;
                    Logger2.logTag("on0");
                    this.peripheral.reconnect();
                }
                return;
            }
            case 5: {
                BondFailureReason authenticationFailure = BondFailureReason.AUTHENTICATION_FAILURE;
                GattDevice peripheral = this.peripheral;
                // With nothing pending, the bond failure is also passed to the bond manager; with
                // operations still queued, only finish(true, ...) is called.
                if (peripheral.getPendingOperations().isEmpty()) {
                    peripheral.finish(false, authenticationFailure);
                    peripheral.bondManager.onBondFailure(peripheral, authenticationFailure);
                } else {
                    peripheral.finish(true, authenticationFailure);
                }
                return;
            }
            case 6: {
                GattDevice peripheral = this.peripheral;
                peripheral.listener.onBondingStarted(peripheral);
                return;
            }
            case 7: {
                GattDevice peripheral = this.peripheral;
                peripheral.listener.onBondingSucceeded(peripheral);
                return;
            }
            case 8: {
                UUID defaultUuid = GattDevice.DEFAULT_UUID;
                Logger2.logTag("on0");
                GattDevice peripheral = this.peripheral;
                peripheral.busy = false;
                if ((Runnable) peripheral.operationQueue.peek() != null) {
                    // With retryCount 0 or 1, the head operation is kept and pendingRetry is set;
                    // at 2 or more, it is removed. An empty queue skips both.
                    if (peripheral.retryCount >= 2) {
                        Logger2.logTag("on0");
                        peripheral.operationQueue.poll();
                    } else {
                        peripheral.pendingRetry = true;
                    }
                }
                // processQueue runs after busy is cleared and after the head has been kept or
                // removed.
                peripheral.processQueue();
                return;
            }
            case 9: {
                GattDevice peripheral = this.peripheral;
                peripheral.listener.onBondingFailed(peripheral);
                return;
            }
            default: {
                GattDevice peripheral = this.peripheral;
                peripheral.listener.onBondLost(peripheral);
                return;
            }
        }
    }
}
