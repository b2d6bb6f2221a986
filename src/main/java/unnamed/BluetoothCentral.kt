package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import java.util.UUID

// The mini app's Bluetooth LE central (BluetoothModule): the platform's adapter, scanner and GATT
// client. Without an adapter (no device, or Robolectric) nothing is available, scans find nothing
// and no peripheral is known, which the module answers with its BluetoothError codes.

/** What the central reports: the adapter's state and the peripherals found, connected and dropped. */
interface BluetoothCallback {
    fun onBluetoothAdapterStateChanged(state: Int) {}
    fun onConnectedPeripheral(peripheral: GattDevice) {}
    fun onConnectionFailed(peripheral: GattDevice, status: ConnectionStatus) {}
    fun onDisconnectingPeripheral(peripheral: GattDevice) {}
    fun onDiscoveredPeripheral(peripheral: GattDevice, scanResult: ScanResult) {}
}

/** What a connected peripheral reports: values read or notified, writes, notification states and RSSI. */
interface PeripheralCallback {
    fun onCharacteristicUpdate(peripheral: GattDevice, data: ByteArray, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}
    fun onCharacteristicWrite(peripheral: GattDevice, data: ByteArray, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}
    fun onNotificationStateUpdate(peripheral: GattDevice, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}
    fun onReadRemoteRssi(peripheral: GattDevice, rssi: Int, status: GattStatus) {}
}

/** A GATT operation's status (the ATT error codes); the module reports its ordinal as the error code. */
enum class GattStatus(val value: Int) {
    SUCCESS(0x00),
    INVALID_HANDLE(0x01),
    READ_NOT_PERMITTED(0x02),
    WRITE_NOT_PERMITTED(0x03),
    INVALID_PDU(0x04),
    INSUFFICIENT_AUTHENTICATION(0x05),
    REQUEST_NOT_SUPPORTED(0x06),
    INVALID_OFFSET(0x07),
    INSUFFICIENT_AUTHORIZATION(0x08),
    PREPARE_QUEUE_FULL(0x09),
    ATTRIBUTE_NOT_FOUND(0x0A),
    ATTRIBUTE_NOT_LONG(0x0B),
    INSUFFICIENT_ENCRYPTION_KEY_SIZE(0x0C),
    INVALID_ATTRIBUTE_VALUE_LENGTH(0x0D),
    UNLIKELY_ERROR(0x0E),
    INSUFFICIENT_ENCRYPTION(0x0F),
    UNSUPPORTED_GROUP_TYPE(0x10),
    INSUFFICIENT_RESOURCES(0x11),
    ERROR(0x85),
    FAILURE(0x101);

    companion object {
        @JvmStatic fun fromValue(value: Int): GattStatus = entries.firstOrNull { it.value == value } ?: ERROR
    }
}

/** Why a connection failed: the GATT status the platform reported. */
enum class ConnectionStatus(val value: Int) {
    SUCCESS(0x00),
    CONNECTION_TIMEOUT(0x08),
    REMOTE_USER_TERMINATED_CONNECTION(0x13),
    LOCAL_HOST_TERMINATED_CONNECTION(0x16),
    CONNECTION_FAILED_ESTABLISHMENT(0x3E),
    ERROR(0x85),
    UNKNOWN(-1);

    companion object {
        @JvmStatic fun fromValue(value: Int): ConnectionStatus = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/**
 * A peripheral at [device]'s address: connects with the GATT client, discovers its services, and
 * reads, writes and subscribes to their characteristics, reporting to [peripheralCallback] (and
 * its connection to the central's callback). Calls the platform refuses (no permission) do nothing.
 */
@SuppressLint("MissingPermission")
class GattDevice(private val context: Context, @JvmField val device: BluetoothDevice, private val handler: Handler) {
    private var gatt: BluetoothGatt? = null
    private var state = BluetoothProfile.STATE_DISCONNECTED
    private var peripheralCallback: PeripheralCallback? = null
    private var central: BluetoothCallback? = null

    fun address(): String = device.address

    /** The connection state (BluetoothProfile.STATE_*). */
    fun connectionState(): Int = state

    fun services(): List<BluetoothGattService> = gatt?.services.orEmpty()

    fun service(uuid: UUID): BluetoothGattService? = gatt?.getService(uuid)

    fun characteristic(serviceUuid: UUID, characteristicUuid: UUID): BluetoothGattCharacteristic? =
        service(serviceUuid)?.getCharacteristic(characteristicUuid)

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                state = newState
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    runCatching { gatt.discoverServices() }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatt.close()
                    this@GattDevice.gatt = null
                    if (status == BluetoothGatt.GATT_SUCCESS) central?.onDisconnectingPeripheral(this@GattDevice)
                    else central?.onConnectionFailed(this@GattDevice, ConnectionStatus.fromValue(status))
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            handler.post {
                if (status == BluetoothGatt.GATT_SUCCESS) central?.onConnectedPeripheral(this@GattDevice)
                else central?.onConnectionFailed(this@GattDevice, ConnectionStatus.fromValue(status))
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val data = characteristic.value ?: ByteArray(0)
            handler.post { peripheralCallback?.onCharacteristicUpdate(this@GattDevice, data, characteristic, GattStatus.fromValue(status)) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val data = characteristic.value ?: ByteArray(0)
            handler.post { peripheralCallback?.onCharacteristicUpdate(this@GattDevice, data, characteristic, GattStatus.SUCCESS) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val data = characteristic.value ?: ByteArray(0)
            handler.post { peripheralCallback?.onCharacteristicWrite(this@GattDevice, data, characteristic, GattStatus.fromValue(status)) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            handler.post { peripheralCallback?.onNotificationStateUpdate(this@GattDevice, descriptor.characteristic, GattStatus.fromValue(status)) }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            handler.post { peripheralCallback?.onReadRemoteRssi(this@GattDevice, rssi, GattStatus.fromValue(status)) }
        }
    }

    fun connect(central: BluetoothCallback, callback: PeripheralCallback) {
        this.central = central
        this.peripheralCallback = callback
        if (gatt != null) return
        state = BluetoothProfile.STATE_CONNECTING
        gatt = runCatching { device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE) }.getOrNull()
        if (gatt == null) {
            state = BluetoothProfile.STATE_DISCONNECTED
            handler.post { central.onConnectionFailed(this, ConnectionStatus.ERROR) }
        }
    }

    fun disconnect() {
        val current = gatt ?: return
        state = BluetoothProfile.STATE_DISCONNECTING
        runCatching { current.disconnect() }
    }

    fun readRemoteRssi(): Boolean = runCatching { gatt?.readRemoteRssi() == true }.getOrDefault(false)

    @Suppress("DEPRECATION")
    fun readCharacteristic(serviceUuid: UUID, characteristicUuid: UUID): Boolean {
        val characteristic = characteristic(serviceUuid, characteristicUuid) ?: return false
        return runCatching { gatt?.readCharacteristic(characteristic) == true }.getOrDefault(false)
    }

    /** Writes [value]; [writeType] 1 waits for the peripheral's response, 2 does not. */
    @Suppress("DEPRECATION")
    fun writeCharacteristic(serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray, writeType: Int): Boolean {
        val characteristic = characteristic(serviceUuid, characteristicUuid) ?: return false
        characteristic.writeType =
            if (writeType == 2) BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        characteristic.value = value
        return runCatching { gatt?.writeCharacteristic(characteristic) == true }.getOrDefault(false)
    }

    /** Turns notifications (or indications) of a characteristic on or off, through its client configuration. */
    @Suppress("DEPRECATION")
    fun setNotify(serviceUuid: UUID, characteristicUuid: UUID, enable: Boolean): Boolean {
        val current = gatt ?: return false
        val characteristic = characteristic(serviceUuid, characteristicUuid) ?: return false
        if (runCatching { current.setCharacteristicNotification(characteristic, enable) }.getOrDefault(false) != true) return false
        val descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION) ?: return false
        descriptor.value = when {
            !enable -> BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            else -> BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        }
        return runCatching { current.writeDescriptor(descriptor) }.getOrDefault(false)
    }

    fun close() {
        runCatching { gatt?.close() }
        gatt = null
        state = BluetoothProfile.STATE_DISCONNECTED
    }

    companion object {
        private val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}

/**
 * The central: the device's Bluetooth adapter seen from [context], its LE scans and the peripherals
 * met, reporting to [callback] on [handler]'s thread. Adapter state changes are heard until [close].
 */
@SuppressLint("MissingPermission")
class ScanCallbackHolder(private val context: Context, private val callback: BluetoothCallback, private val handler: Handler) {
    private val adapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    private val peripherals = HashMap<String, GattDevice>()
    private var scanning = false

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callback.onBluetoothAdapterStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val peripheral = getPeripheral(result.device.address) ?: return
            handler.post { callback.onDiscoveredPeripheral(peripheral, result) }
        }
    }

    init {
        runCatching { context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)) }
    }

    fun isAvailable(): Boolean = adapter?.isEnabled == true

    fun isDiscovering(): Boolean = scanning

    fun startScan() {
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return
        scanning = runCatching { scanner.startScan(scanCallback) }.isSuccess
    }

    fun stopScan() {
        if (!scanning) return
        scanning = false
        runCatching { adapter?.bluetoothLeScanner?.stopScan(scanCallback) }
    }

    /** The peripheral at [address] (one per address), or null for no adapter or an invalid address. */
    fun getPeripheral(address: String): GattDevice? {
        val current = adapter ?: return null
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return null
        return peripherals.getOrPut(address) { GattDevice(context, current.getRemoteDevice(address), handler) }
    }

    fun connect(peripheral: GattDevice, peripheralCallback: PeripheralCallback) = peripheral.connect(callback, peripheralCallback)

    fun close() {
        stopScan()
        peripherals.values.forEach { it.close() }
        peripherals.clear()
        runCatching { context.unregisterReceiver(stateReceiver) }
    }
}

/** JSON values as the Bluetooth module builds and reads them. */
object JsonElements {
    @JvmStatic fun stringPrimitive(value: String?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
    @JvmStatic fun numberPrimitive(value: Number?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
    @JvmStatic fun booleanPrimitive(value: Boolean?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
    @JvmStatic fun jsonPrimitive(element: JsonElement): kotlinx.serialization.json.JsonPrimitive = JsonParser.toJsonPrimitive(element)
    @JvmStatic fun intOrNull(primitive: kotlinx.serialization.json.JsonPrimitive): Int? = primitive.content.toIntOrNull()
}

/** The text of a JSON primitive (a string's content, or a number's or boolean's literal). */
fun kotlinx.serialization.json.JsonPrimitive.stringValue(): String = content

/** Map entries as the Bluetooth module writes them. */
object JsonMaps {
    /** Puts [value] under [key] in [map] as a JSON string (JSON null when it is null). */
    @JvmStatic fun putString(value: String?, key: String, map: MutableMap<String, JsonElement>) {
        map[key] = kotlinx.serialization.json.JsonPrimitive(value)
    }
}

/** The JSON format the mini app's modules encode configs with. */
object JsonConfig {
    @JvmField val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json
}
