/*
 * Packages one descriptor read or write result as a Runnable so it can be posted and run later,
 * handing the captured value, descriptor and callback to the device's listener. The opcode picks
 * the direction.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;

public final class GattDescriptorTask implements Runnable {

    public final byte opcode;
    public final GattDeviceOwner owner;
    public final byte[] value;
    public final BluetoothGattDescriptor descriptor;
    public final GattCallback callback;

    public GattDescriptorTask(GattDeviceOwner owner, byte[] value, BluetoothGattDescriptor descriptor, GattCallback callback, byte opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.value = value;
        this.descriptor = descriptor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        GattCallback callback = this.callback;
        BluetoothGattDescriptor descriptor = this.descriptor;
        byte[] value = this.value;
        GattDeviceOwner owner = this.owner;

        // Opcode 0 calls onDescriptorWrite. Every other value, for example 1, calls
        // onDescriptorRead.
        switch (opcode) {
            case 0: {
                // The device is taken from the owner when the task runs, not when it is built.
                GattDevice device = owner.device;
                device.listener.onDescriptorWrite(device, value, descriptor, callback);
                return;
            }
            default: {
                GattDevice device = owner.device;
                device.listener.onDescriptorRead(device, value, descriptor, callback);
                return;
            }
        }
    }
}
