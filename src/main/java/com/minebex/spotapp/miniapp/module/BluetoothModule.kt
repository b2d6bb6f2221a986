/*
 * Connects a mini app's JavaScript bluetooth API to a BLE manager held in `manager`, which only
 * openBluetoothAdapter creates. Most bound methods refuse with AdapterNotInit while it is null.
 * Each method reads its string params from the request and resolves the peripheral, service and
 * characteristic in turn, answering the first missing one with a specific error. Calls that finish
 * at once reply through callJSMethodWithNativeMethod. Calls that wait for the device store a
 * lambda in one of the nullable function fields, and the two callback objects invoke that lambda
 * when the manager reports the event. Ongoing events such as adapter state, found devices,
 * connection state and characteristic values go out through callJSMethodWithFuncId under a random
 * UUID id made when the listener is armed.
 */
package com.minebex.spotapp.miniapp.module

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.UUID
import unnamed.ActivityResultBase
import unnamed.AppContextHolder
import unnamed.BluetoothCallback
import unnamed.ConnectionStatus
import unnamed.CouponRequest
import unnamed.GattDevice
import unnamed.GattStatus
import kotlinx.serialization.json.JsonArray
import unnamed.JsonConfig
import unnamed.JsonElement
import unnamed.JsonElements
import unnamed.JsonMaps
import unnamed.JsonNull
import unnamed.JsonObject
import unnamed.MiniApp
import unnamed.MiscUtils
import unnamed.PeripheralCallback
import unnamed.PermissionHelper
import unnamed.PermissionState
import unnamed.PermissionUtils
import unnamed.RouteBuilder
import unnamed.ScanCallbackHolder
import unnamed.stringValue

/**
 * Holds the BLE manager, the ids and lambdas for JS listeners, and the list of devices found so
 * far. Each pending-reply field holds one lambda, so a second request of the same kind made before
 * the first completes replaces the first request's handler. clear() ends the manager but leaves
 * the listener fields as they are.
 */
@BindModule(name = "bluetooth")
class BluetoothModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {
    /**
     * Set only inside initBluetooth and set back to null by closeBluetoothAdapter and clear().
     * Other methods take null to mean the adapter is not open. They either report AdapterNotInit
     * or fall back to false values, as in getBluetoothAdapterState.
     */
    private var manager: ScanCallbackHolder? = null

    @BindMethod(method = "openBluetoothAdapter")
    fun openBluetoothAdapter(request: CouponRequest) {
        // A null config skips the lookup, so bluetoothPermission is null and the else branch opens
        // the adapter with no permission check. Denied fails at once with code -2. NotDetermined
        // sends the user to the permission page first.
        val config = miniApp.config()
        val bluetoothPermission = config?.let { PermissionUtils.permissionOf(it, "bluetooth") }
        when (bluetoothPermission) {
            PermissionState.Denied -> {
                this.callJSMethodWithNativeMethod(
                    request,
                    Error("no bluetooth permission", -2)
                )
            }

            PermissionState.NotDetermined -> {
                // If serialising the config throws, runCatching turns that into null, and the
                // route still starts with a null config param.
                val configJson = miniApp.config()?.let {
                    runCatching {
                        JsonConfig.json.encodeToString(MiniAppConfig.serializer(), it)
                    }.getOrNull()
                }
                // The permission page is expected to return a boolean "result" extra. Only a true
                // value continues to openBluetoothAdapterInner. A missing intent or a missing
                // extra counts as false and gives the same -2 error as Denied.
                val intent =
                    RouteBuilder.create("spotapp://miniapp_permission")
                        .param("config", configJson)
                        .param("permission", "bluetooth")
                intent.start(context, object : ActivityResultBase() {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        val result = data?.getBooleanExtra("result", false) ?: false
                        if (result) {
                            openBluetoothAdapterInner(this@BluetoothModule, request)
                        } else {
                            this@BluetoothModule.callJSMethodWithNativeMethod(
                                request,
                                Error(
                                    "no bluetooth permission",
                                    -2
                                )
                            )
                        }
                    }
                })
            }

            else -> openBluetoothAdapterInner(this, request)
        }
    }

    /**
     * Id under which adapter state events reach JS. openBluetoothAdapterInner gives it a fresh
     * UUID, and closeBluetoothAdapter clears it.
     */
    private var onBluetoothAdapterStateChangeFuncId: String? = null
    /**
     * Listener armed by openBluetoothAdapterInner and fed by
     * callback.onBluetoothAdapterStateChanged. While it is null, adapter state changes are
     * dropped.
     */
    private var onBluetoothAdapterStateChanged: ((state: Int) -> Unit)? = null

    /**
     * Public id for device-found events. Each startBluetoothDevicesDiscovery call replaces it with
     * a new UUID, so only the id from the latest call receives later events.
     */
    var onBluetoothDeviceFoundFuncId: String? = null
    /**
     * Set by startBluetoothDevicesDiscovery so that each scan result goes to emitDeviceFound.
     * Nothing shown here sets it back to null.
     */
    private var onDiscoveredPeripheral: ((peripheral: GattDevice, scanResult: ScanResult) -> Unit)? = null

    /**
     * Id for connection state events. It is set and cleared together with
     * onBluetoothAdapterStateChangeFuncId.
     */
    private var onBLEConnectionStateChangeFuncId: String? = null
    /**
     * Listener for connection changes of any peripheral. callback calls it with true on connect
     * and false on disconnect, but a failed connection attempt does not reach it.
     */
    private var onUpdateConnectState: ((peripheral: GattDevice, connected: Boolean) -> Unit)? = null

    /**
     * Pending reply for createBLEConnection. It receives success=true from onConnectedPeripheral
     * and false from onConnectionFailed.
     */
    private var onConnectedPeripheral: ((peripheral: GattDevice, success: Boolean) -> Unit)? = null

    /**
     * Pending reply for closeBLEConnection. replyCloseConnection clears it after answering once.
     */
    private var onDisconnectingPeripheral: ((peripheral: GattDevice) -> Unit)? = null

    private var onBLECharacteristicValueChangeFuncId: String? = null
    /**
     * One-shot reply for readBLECharacteristicValue, cleared in replyReadCharacteristic.
     * peripheralCallback.onCharacteristicUpdate feeds both this slot and onCharacteristicUpdate.
     * While it is set, the next update of any characteristic answers the pending read.
     */
    private var onCharacteristicRead: ((
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) -> Unit)? = null

    /**
     * Reply slot for notifyBLECharacteristicValueChange. It stays set after it replies, so later
     * notification state updates call the same reply again.
     */
    private var onNotificationStateUpdate: ((
        peripheral: GattDevice,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) -> Unit)? = null
    /**
     * Ongoing listener set by notifyBLECharacteristicValueChange. It stays active until
     * offBLECharacteristicValueChange sets it to null.
     */
    private var onCharacteristicUpdate: ((
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) -> Unit)? = null

    /**
     * Armed only for writes with response, so writes without response get no callback reply. It is
     * cleared after it replies or when the write cannot be queued.
     */
    private var onCharacteristicWrite: ((
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) -> Unit)? = null

    /**
     * One-shot reply for getBLEDeviceRSSI, cleared by replyBleDeviceRssi.
     */
    private var onReadRemoteRssi: ((
        peripheral: GattDevice,
        rssi: Int,
        status: GattStatus,
    ) -> Unit)? = null

    /**
     * Gains one JSON entry for each scan result handled by emitDeviceFound. Nothing here removes
     * duplicates, so a device that advertises three times has three entries.
     */
    val peripherals = mutableListOf<JsonObject>()

    /**
     * Copies length bytes starting at start into a new array. System.arraycopy throws
     * IndexOutOfBoundsException if start + length goes past scanRecord.
     */
    private fun extractBytes(scanRecord: ByteArray, start: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(scanRecord, start, result, 0, length)
        return result
    }

    /**
     * Builds one JSON device entry on Dispatchers.IO, so callers must be in a coroutine. name
     * comes from the scan record and is null when the record or its name is missing. It is written
     * under both "name" and "localName".
     */
    suspend fun devicesJson(result: Pair<GattDevice, ScanResult>) = withContext(Dispatchers.IO) {
        val name = result.second.scanRecord?.deviceName
        for (index in 0..2) {
            if (name != null) break
        }
        JsonObject(
            LinkedHashMap<String, JsonElement>().apply {
                JsonMaps.putString(name, "name", this)
                put("deviceId", JsonElements.stringPrimitive(result.second.device.address))
                put("RSSI", JsonElements.numberPrimitive(result.second.rssi))
                // advertisData is the whole raw scan record in Base64. Base64.DEFAULT wraps long
                // output with line breaks and ends it with a newline.
                put(
                    "advertisData", JsonElements.stringPrimitive(
                        Base64.encodeToString(
                            result.second.scanRecord?.bytes,
                            Base64.DEFAULT
                        )
                    )
                )
                // 蓝牙名称
                JsonMaps.putString(name, "localName", this)

                // ScanResult.isConnectable exists from API 26. The test is strictly greater than
                // O, so on API 26 itself the key is left out.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    put("isConnectable", JsonElements.booleanPrimitive(result.second.isConnectable))
                }
            }
        )
    }


    /**
     * Receives manager events and passes them to whichever lambdas are set. Each connect or
     * disconnect event reaches both the pending per-request reply and the general connection state
     * listener, in that order.
     */
    private val callback = object : BluetoothCallback {
        override fun onBluetoothAdapterStateChanged(state: Int) {
            this@BluetoothModule.onBluetoothAdapterStateChanged?.invoke(state)
        }

        override fun onConnectedPeripheral(peripheral: GattDevice) {
            this@BluetoothModule.onConnectedPeripheral?.invoke(peripheral, true)
            this@BluetoothModule.onUpdateConnectState?.invoke(peripheral, true)
        }

        // A failed connection only answers the pending createBLEConnection. No connection state
        // event goes to JS.
        override fun onConnectionFailed(peripheral: GattDevice, status: ConnectionStatus) {
            this@BluetoothModule.onConnectedPeripheral?.invoke(peripheral, false)
        }

        override fun onDisconnectingPeripheral(peripheral: GattDevice) {
            this@BluetoothModule.onDisconnectingPeripheral?.invoke(peripheral)
            this@BluetoothModule.onUpdateConnectState?.invoke(peripheral, false)
        }

        override fun onDiscoveredPeripheral(
            peripheral: GattDevice,
            scanResult: ScanResult
        ) {
            this@BluetoothModule.onDiscoveredPeripheral?.invoke(peripheral, scanResult)
        }
    }

    /**
     * Passed to the manager in createBLEConnection, so per-peripheral GATT results are delivered
     * here. Each method forwards to the matching slot and does nothing while that slot is null.
     */
    private val peripheralCallback = object : PeripheralCallback {
        override fun onCharacteristicUpdate(
            peripheral: GattDevice,
            data: ByteArray,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus,
        ) {
            // The read slot is invoked before the update listener, so a pending read is answered
            // before the same bytes go out as a value-change event.
            this@BluetoothModule.onCharacteristicRead?.invoke(peripheral, data, characteristic, status)
            this@BluetoothModule.onCharacteristicUpdate?.invoke(peripheral, data, characteristic, status)
        }

        override fun onCharacteristicWrite(
            peripheral: GattDevice,
            data: ByteArray,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus,
        ) {
            this@BluetoothModule.onCharacteristicWrite?.invoke(peripheral, data, characteristic, status)
        }

        override fun onNotificationStateUpdate(
            peripheral: GattDevice,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus,
        ) {
            this@BluetoothModule.onNotificationStateUpdate?.invoke(peripheral, characteristic, status)
        }

        override fun onReadRemoteRssi(peripheral: GattDevice, rssi: Int, status: GattStatus) {
            this@BluetoothModule.onReadRemoteRssi?.invoke(peripheral, rssi, status)
        }
    }

    /**
     * Drops the adapter and connection listeners, closes and releases the manager, then replies
     * success. It replies success even when no adapter was open. Device-found and characteristic
     * listeners are left untouched.
     */
    @BindMethod(method = "closeBluetoothAdapter")
    fun closeBluetoothAdapter(request: CouponRequest) {
        onBluetoothAdapterStateChanged = null
        onBluetoothAdapterStateChangeFuncId = null
        onBLEConnectionStateChangeFuncId = null
        onUpdateConnectState = null
        this.manager?.close()
        this.manager = null
        this.callJSMethodWithNativeMethod(request, null as JsonObject?)
    }

    @BindMethod(method = "getBluetoothAdapterState")
    fun getBluetoothAdapterState(request: CouponRequest) {
        // With no manager this reports available=false and discovering=false instead of an
        // AdapterNotInit error.
        val available = this.manager?.isAvailable() ?: false
        val discovering = this.manager?.isDiscovering() ?: false
        this.callJSMethodWithNativeMethod(
            request,
            JsonObject(
                buildMap {
                    put("discovering", JsonElements.booleanPrimitive(discovering))
                    put("available", JsonElements.booleanPrimitive(available))
                }
            )
        )
    }

    /**
     * Arms device-found forwarding under a new id and starts the scan. When manager is null,
     * startScan is skipped through the safe call, but success is still returned. The peripherals
     * list is not emptied, so entries from earlier scans remain.
     */
    @BindMethod(method = "startBluetoothDevicesDiscovery")
    fun startBluetoothDevicesDiscovery(request: CouponRequest) {
        val interval = request.params()?.get("interval")?.let {
            JsonElements.intOrNull(JsonElements.jsonPrimitive(it))
        }
        onBluetoothDeviceFoundFuncId = UUID.randomUUID().toString()
        onDiscoveredPeripheral = { peripheral, scanResult ->
            emitDeviceFound(this, peripheral, scanResult)
        }
        this.manager?.startScan()
        this.callJSMethodWithNativeMethod(request, null as JsonObject?)
    }

    @BindMethod(method = "stopBluetoothDevicesDiscovery")
    fun stopBluetoothDevicesDiscovery(request: CouponRequest) {
        // Unlike startBluetoothDevicesDiscovery, this one refuses when the adapter is not open.
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        this.manager?.stopScan()
        this.callJSMethodWithNativeMethod(request, null as JsonObject?)
    }

    @BindMethod(method = "getBluetoothDevices")
    fun getBluetoothDevices(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        // toList() copies the list, so devices found after this reply do not change the array
        // already sent to JS.
        this.callJSMethodWithNativeMethod(
            request,
            JsonObject(
                buildMap {
                    put("devices", JsonArray(peripherals.toList()))
                }
            )
        )
    }

    /**
     * Starts a connection and defers the reply until callback reports the outcome through
     * onConnectedPeripheral.
     */
    @BindMethod(method = "createBLEConnection")
    fun createBLEConnection(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        // If deviceId is missing or JSON null, the method returns without answering the request.
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        } ?: return
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        // The stored lambda does not compare the reported peripheral with deviceId. Whichever
        // connection outcome arrives next answers this request.
        this.onConnectedPeripheral = { connected, success ->
            replyCreateConnection(this, request, connected, success)
        }
        this.manager?.connect(peripheral, peripheralCallback)
    }

    /**
     * Success replies with an empty result. Failure replies with ConnectionFail, whatever
     * ConnectionStatus the manager gave.
     */
    private fun replyCreateConnection(
        module: BluetoothModule,
        request: CouponRequest,
        peripheral: GattDevice,
        success: Boolean
    ) {
        if (success) this.callJSMethodWithNativeMethod(request, null as JsonObject?)
        else this.callJSMethodWithNativeMethod(request, BluetoothError.ConnectionFail.error())
    }

    /**
     * "connected" is true only when peripheral.connectionState() returns 3, read at the moment the
     * disconnect callback runs. Clearing the slot afterwards stops later disconnects from
     * answering this request again.
     */
    private fun replyCloseConnection(
        module: BluetoothModule,
        request: CouponRequest,
        peripheral: GattDevice
    ) {
        this.callJSMethodWithNativeMethod(
            request, JsonObject(
                buildMap {
                    put("deviceId", JsonElements.stringPrimitive(peripheral.address()))
                    put("connected", JsonElements.booleanPrimitive(peripheral.connectionState() == 3))
                }
            )
        )
        this.onDisconnectingPeripheral = null
    }

    /**
     * Replies with the ids the request gave, not those of the characteristic that was read. On
     * failure, the error message is the GattStatus name and the code is its ordinal. The slot is
     * cleared either way, so exactly one update is consumed.
     */
    private fun replyReadCharacteristic(
        module: BluetoothModule,
        request: CouponRequest,
        deviceId: String,
        serviceId: String,
        characteristicId: String,
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) {
        if (status == GattStatus.SUCCESS) {
            val value = Base64.encodeToString(data, Base64.DEFAULT)
            this.callJSMethodWithNativeMethod(
                request, JsonObject(
                    LinkedHashMap<String, JsonElement>().apply {
                        JsonMaps.putString(deviceId, "deviceId", this)
                        JsonMaps.putString(serviceId, "serviceId", this)
                        JsonMaps.putString(characteristicId, "characteristicId", this)
                        JsonMaps.putString(value, "value", this)
                    }
                )
            )
        } else {
            this.callJSMethodWithNativeMethod(request, Error(status.name, status.ordinal))
        }
        this.onCharacteristicRead = null
    }

    /**
     * Answers the notify request with success or with the GattStatus name and ordinal. The reply
     * slot is not cleared here.
     */
    private fun replyNotifyCharacteristic(
        module: BluetoothModule,
        request: CouponRequest,
        peripheral: GattDevice,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) {
        if (status == GattStatus.SUCCESS) {
            this.callJSMethodWithNativeMethod(
                request, null as JsonObject?
            )
        } else {
            this.callJSMethodWithNativeMethod(request, Error(status.name, status.ordinal))
        }
    }

    /**
     * status is not checked, so a failed RSSI read still replies with whatever rssi value the
     * callback passed.
     */
    private fun replyBleDeviceRssi(
        module: BluetoothModule,
        request: CouponRequest,
        peripheral: GattDevice,
        rssi: Int,
        status: GattStatus,
    ) {
        this.callJSMethodWithNativeMethod(
            request,
            JsonObject(
                buildMap {
                    put("RSSI", JsonElements.numberPrimitive(rssi))
                }
            )
        )
        this.onReadRemoteRssi = null
    }

    /**
     * Validates the request, arms the one-shot RSSI reply and asks the peripheral for its signal
     * strength. The answer comes later through onReadRemoteRssi.
     */
    @BindMethod(method = "getBLEDeviceRSSI")
    fun getBLEDeviceRSSI(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        // A missing or JSON-null deviceId ends the call with no reply. The same pattern repeats in
        // the methods below.
        if (deviceId == null) {
            return
        }
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        this.onReadRemoteRssi = { device, rssi, status ->
            replyBleDeviceRssi(this, request, device, rssi, status)
        }
        peripheral.readRemoteRssi()
    }

    /**
     * Arms replyCloseConnection, then asks the peripheral to disconnect. Both the reply and the
     * general connection state event come from callback.onDisconnectingPeripheral.
     */
    @BindMethod(method = "closeBLEConnection")
    fun closeBLEConnection(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        this.onDisconnectingPeripheral = { device ->
            replyCloseConnection(this, request, device)
        }
        peripheral.disconnect()
    }

    /**
     * Replies at once with whatever services() returns when called. Each service becomes a uuid
     * string plus isPrimary, which is true only for SERVICE_TYPE_PRIMARY.
     */
    @BindMethod(method = "getBLEDeviceServices")
    fun getBLEDeviceServices(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        val services = peripheral.services()
        this.callJSMethodWithNativeMethod(
            request, JsonObject(
                buildMap {
                    put("services",
                        JsonArray(services.map { service ->
                            JsonObject(
                                buildMap {
                                    put("uuid", JsonElements.stringPrimitive(service.uuid.toString()))
                                    put(
                                        "isPrimary",
                                        JsonElements.booleanPrimitive(service.type == BluetoothGattService.SERVICE_TYPE_PRIMARY)
                                    )
                                }
                            )
                        }))
                }
            )
        )
    }

    /**
     * Lists the characteristics of one service. A malformed serviceId makes UUID.fromString throw
     * IllegalArgumentException before any reply is sent.
     */
    @BindMethod(method = "getBLEDeviceCharacteristics")
    fun getBLEDeviceCharacteristics(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val serviceId = request.params()?.get("serviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (serviceId == null) {
            return
        }
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        val service = peripheral.service(UUID.fromString(serviceId))
        if (service == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoService.error())
            return
        }
        this.callJSMethodWithNativeMethod(
            request, JsonObject(
                buildMap {
                    put("characteristics",
                        JsonArray(service.characteristics.map { characteristic ->
                            JsonObject(
                                buildMap {
                                    put("uuid", JsonElements.stringPrimitive(characteristic.uuid.toString()))
                                    // Each flag is the masked bit value, not a boolean. For
                                    // example, properties = READ(2) | NOTIFY(16) = 18 gives
                                    // read=2, write=0, writeNoResponse=0, notify=16 and
                                    // indicate=0. Non-zero means supported.
                                    put(
                                        "properties", JsonObject(
                                            buildMap {
                                                put(
                                                    "read",
                                                    JsonElements.numberPrimitive(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ)
                                                )
                                                put(
                                                    "write",
                                                    JsonElements.numberPrimitive(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE)
                                                )
                                                put(
                                                    "writeNoResponse",
                                                    JsonElements.numberPrimitive(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
                                                )
                                                put(
                                                    "notify",
                                                    JsonElements.numberPrimitive(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY)
                                                )
                                                put(
                                                    "indicate",
                                                    JsonElements.numberPrimitive(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE)
                                                )
                                            }
                                        )
                                    )
                                }
                            )
                        }))
                }
            )
        )
    }

    /**
     * Validates the whole path down to a readable characteristic, arms the one-shot read reply and
     * starts the read. The answer arrives through peripheralCallback.onCharacteristicUpdate.
     */
    @BindMethod(method = "readBLECharacteristicValue")
    fun readBLECharacteristicValue(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val serviceId = request.params()?.get("serviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (serviceId == null) {
            return
        }
        val characteristicId = request.params()?.get("characteristicId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (characteristicId == null) {
            return
        }
        // Parsing happens before the device lookup, so malformed ids throw instead of giving
        // NoDevice.
        val serviceUUID = UUID.fromString(serviceId)
        val characteristicUUID = UUID.fromString(characteristicId)
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        val service = peripheral.service(serviceUUID)
        if (service == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoService.error())
            return
        }
        val characteristic = service.getCharacteristic(characteristicUUID)
        if (characteristic == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoCharacteristic.error())
            return
        }
        // The property check comes last, so a missing device, service or characteristic is
        // reported before PropertyNotSupport.
        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ == 0) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.PropertyNotSupport.error())
            return
        }
        // This also replaces the id used for value-change events, so events from
        // emitCharacteristicValueChange are sent under this new id from now on.
        this.onBLECharacteristicValueChangeFuncId = UUID.randomUUID().toString()
        this.onCharacteristicRead = { device, data, readCharacteristic, status ->
            replyReadCharacteristic(
                this, request, deviceId, serviceId, characteristicId,
                device, data, readCharacteristic, status
            )
        }
        peripheral.readCharacteristic(UUID.fromString(serviceId), UUID.fromString(characteristicId))
    }

    /**
     * Turns notifications on or off and wires value-change events for one characteristic. The
     * reply to this request comes later from onNotificationStateUpdate.
     */
    @BindMethod(method = "notifyBLECharacteristicValueChange")
    fun notifyBLECharacteristicValueChange(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val serviceId = request.params()?.get("serviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (serviceId == null) {
            return
        }
        val characteristicId = request.params()?.get("characteristicId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (characteristicId == null) {
            return
        }
        // Only the exact string "true" enables notifications. "True", "1", a missing key or any
        // other value gives false, because toBooleanStrictOrNull returns null for them.
        val state = request.params()?.get("state")?.let {
            JsonElements.jsonPrimitive(it).stringValue().toBooleanStrictOrNull() == true
        } ?: false
        val serviceUUID = UUID.fromString(serviceId)
        val characteristicUUID = UUID.fromString(characteristicId)
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        val characteristic =
            peripheral.characteristic(serviceUUID, characteristicUUID)
        if (characteristic == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoCharacteristic.error())
            return
        }
        // The characteristic passes if it has any one of read, write, notify or indicate. It is
        // refused only when all four bits are zero.
        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ == 0 && characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE == 0 && characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == 0 && characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE == 0) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.PropertyNotSupport.error())
            return
        }
        this.onBLECharacteristicValueChangeFuncId = UUID.randomUUID().toString()
        this.onNotificationStateUpdate = { device, updatedCharacteristic, status ->
            replyNotifyCharacteristic(this, request, device, updatedCharacteristic, status)
        }
        // Replaces any earlier value-change listener. Only updates matching this request's service
        // and characteristic ids get through the filter in emitCharacteristicValueChange.
        this.onCharacteristicUpdate = { device, data, updatedCharacteristic, status ->
            emitCharacteristicValueChange(
                this, request, serviceId, characteristicId, deviceId,
                device, data, updatedCharacteristic, status
            )
        }
        peripheral.setNotify(serviceUUID, characteristicUUID, state)
    }

    /**
     * Stops forwarding value changes to JS by dropping the listener. setNotify is not called, so
     * the device-side notification state is left as it is.
     */
    @BindMethod(method = "offBLECharacteristicValueChange")
    fun offBLECharacteristicValueChange(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        this.onCharacteristicUpdate = null
        this.callJSMethodWithNativeMethod(request, null as JsonObject?)

    }

    /**
     * Writes a Base64-encoded value to a characteristic, checking ids, value, device, service,
     * characteristic and write property in that order.
     */
    @BindMethod(method = "writeBLECharacteristicValue")
    fun writeBLECharacteristicValue(request: CouponRequest) {
        if (this.manager == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        val deviceId = request.params()?.get("deviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (deviceId == null) {
            return
        }
        val serviceId = request.params()?.get("serviceId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (serviceId == null) {
            return
        }
        val characteristicId = request.params()?.get("characteristicId")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (characteristicId == null) {
            return
        }
        val value = request.params()?.get("value")?.let {
            val primitive = JsonElements.jsonPrimitive(it)
            if (primitive is JsonNull) null else primitive.stringValue()
        }
        if (value == null) {
            return
        }
        // writeType is optional. It is read as an int, and null when absent or not numeric.
        val writeType = request.params()?.get("writeType")?.let {
            JsonElements.intOrNull(JsonElements.jsonPrimitive(it))
        }
        val serviceUUID = UUID.fromString(serviceId)
        val characteristicUUID = UUID.fromString(characteristicId)
        // An empty string is refused before decoding. A string that decodes to zero bytes is
        // refused after. Invalid Base64 makes Base64.decode throw IllegalArgumentException outside
        // the try below.
        if (value.isEmpty()) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.InvalidData.error())
            return
        }
        val valueBytes = Base64.decode(value, Base64.DEFAULT)
        if (valueBytes.isEmpty()) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.InvalidData.error())
            return
        }
        val peripheral = this.manager?.getPeripheral(deviceId)
        if (peripheral == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoDevice.error())
            return
        }
        val service = peripheral.service(serviceUUID)
        if (service == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoService.error())
            return
        }
        val characteristic = service.getCharacteristic(characteristicUUID)
        if (characteristic == null) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.NoCharacteristic.error())
            return
        }
        // 1 为有响应写入，2 为无响应写入
        val writeType2 = when (writeType) {
                0 -> 1
                1 -> 2
                else -> 1
            }

        val neededProperty = if (writeType2 == 2) {
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        } else {
            BluetoothGattCharacteristic.PROPERTY_WRITE
        }

        if ((characteristic.properties and neededProperty) == 0) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.PropertyNotSupport.error())
            return
        }

        // Only writes with response arm the callback reply, which clears itself in
        // writeBLECharacteristicValueBody.
        if (writeType2 == 1) {
            this.onCharacteristicWrite = { device, data, writtenCharacteristic, status ->
                writeBLECharacteristicValueBody(this, request, device, data, writtenCharacteristic, status)
            }
        }
        // A false return or an exception means the write was not started. The armed slot is
        // cleared so a later callback cannot answer this request, and NotAvailable is sent.
        // Otherwise success is sent as soon as the write is accepted.
        try {
            val flag = peripheral.writeCharacteristic(serviceUUID, characteristicUUID, valueBytes, writeType2)
            if (!flag) {
                this.onCharacteristicWrite = null
                this.callJSMethodWithNativeMethod(request, BluetoothError.NotAvailable.error())
                return
            }
            this.callJSMethodWithNativeMethod(request, null as JsonObject?)
        } catch (e: Exception) {
            Log.w("BluetoothModule", "writeBLECharacteristicValue failed: ${e.message}")
            this.onCharacteristicWrite = null
            this.callJSMethodWithNativeMethod(request, BluetoothError.NotAvailable.error())
        }
    }

    /**
     * Turns the write callback's status into success, or into an error with the GattStatus name
     * and ordinal, then clears the slot.
     */
    private fun writeBLECharacteristicValueBody(
        module: BluetoothModule,
        request: CouponRequest,
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus
    ) {
        if (status == GattStatus.SUCCESS) {
            this.callJSMethodWithNativeMethod(
                request, null as JsonObject?
            )
        } else {
            this.callJSMethodWithNativeMethod(request, Error(status.name, status.ordinal))
        }
        this.onCharacteristicWrite = null
    }

    /**
     * Runs on module teardown after the base clear. It stops any scan before closing the manager
     * and then drops the reference, so all manager-dependent calls report AdapterNotInit.
     */
    override fun clear() {
        super.clear()
        this.manager?.stopScan()
        this.manager?.close()
        this.manager = null
    }

    /**
     * Fails early when the device reports no BLE feature. A null PackageManager skips that check.
     * It arms the adapter and connection listeners before the manager exists, so their ids are
     * ready for the first event.
     */
    private fun openBluetoothAdapterInner(module: BluetoothModule, request: CouponRequest) {
        val pm =
            AppContextHolder.appContext().packageManager
        if (pm != null && !pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
            return
        }
        this.onBluetoothAdapterStateChangeFuncId = UUID.randomUUID().toString()
        this.onBLEConnectionStateChangeFuncId = UUID.randomUUID().toString()
        this.onBluetoothAdapterStateChanged = { state ->
            emitAdapterStateChange(this, state)
        }
        this.onUpdateConnectState = { peripheral, connected ->
            emitConnectionStateChange(this, peripheral, connected)
        }
        // Creates the manager with a main-looper Handler for its callbacks. An unavailable adapter
        // answers AdapterNotInit but leaves the new manager assigned. Otherwise the request gets
        // success.
        fun initBluetooth() {
            this.manager =
                ScanCallbackHolder(AppContextHolder.appContext(), this.callback, Handler(Looper.getMainLooper()))

            if (this.manager?.isAvailable() != true) {
                this.callJSMethodWithNativeMethod(request, BluetoothError.AdapterNotInit.error())
                return
            }
            this.callJSMethodWithNativeMethod(request, null as JsonObject?)
        }

        // Runtime bluetooth permissions apply from Android 12 (S). On older versions initBluetooth
        // runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayListOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
            // hasPermission becomes true if either permission is granted. For example, SCAN
            // granted and CONNECT denied skips the request.
            var hasPermission = false
            permissions.forEach {
                if (PermissionHelper.checkSelfPermission(
                        AppContextHolder.appContext(), it
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = true
                }
            }
            if (!hasPermission) {
                //申请蓝牙权限
                context.lifecycleScope.launch {
                    val permission = MiscUtils.requestPermissions(permissions)
                    if (permission) {
                        initBluetooth()
                    } else {
                        MiscUtils.openLocationSettings()
                    }
                }
                // Returning here leaves initBluetooth to the coroutine, so the manager is created
                // only after permission is granted.
                return
            }
        }
        initBluetooth()
    }

    /**
     * The state argument is not used. The payload is read fresh from the manager, so once the
     * manager is null both flags are false.
     */
    private fun emitAdapterStateChange(module: BluetoothModule, state: Int) {
        val available = this.manager?.isAvailable() ?: false
        val discovering = this.manager?.isDiscovering() ?: false
        this.callJSMethodWithFuncId(
            this.onBluetoothAdapterStateChangeFuncId,
            "onBluetoothAdapterStateChange",
            JsonObject(
                buildMap {
                    put("discovering", JsonElements.booleanPrimitive(discovering))
                    put("available", JsonElements.booleanPrimitive(available))
                }
            )
        )
    }

    /**
     * Sends the peripheral address and the connected flag under the connection-state id. callback
     * calls it for both connect and disconnect.
     */
    private fun emitConnectionStateChange(
        module: BluetoothModule,
        peripheral: GattDevice,
        connected: Boolean
    ) {
        this.callJSMethodWithFuncId(
            this.onBLEConnectionStateChangeFuncId,
            "onBLEConnectionStateChange",
            JsonObject(
                buildMap {
                    put("deviceId", JsonElements.stringPrimitive(peripheral.address()))
                    put("connected", JsonElements.booleanPrimitive(connected))
                }
            )
        )
    }

    /**
     * Builds the device entry off the main thread, appends it, then emits the whole list so far
     * rather than just the new device. For example, the third scan result sends an array of three
     * entries.
     */
    private fun emitDeviceFound(
        module: BluetoothModule,
        peripheral: GattDevice,
        scanResult: ScanResult
    ) {
        val result = Pair(peripheral, scanResult)

        // The coroutine is tied to the activity's lifecycle, so results still waiting in
        // devicesJson are dropped once that scope is cancelled.
        this.context?.lifecycleScope?.launch {
            peripherals.add(devicesJson(result))
            this@BluetoothModule.callJSMethodWithFuncId(
                this@BluetoothModule.onBluetoothDeviceFoundFuncId,
                "onBluetoothDeviceFound",
                JsonObject(
                    buildMap {
                        put("devices", JsonArray(this@BluetoothModule.peripherals.toList()))
                    }
                )
            )
        }

    }


    /**
     * Forwards one characteristic update to JS when it matches the ids captured by
     * notifyBLECharacteristicValueChange.
     */
    private fun emitCharacteristicValueChange(
        module: BluetoothModule,
        request: CouponRequest,
        serviceId: String,
        characteristicId: String,
        deviceId: String,
        peripheral: GattDevice,
        data: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus,
    ) {
        if (status == GattStatus.SUCCESS) {
            // UUID.toString() is lowercase, so ids must be sent in that form to match. An
            // uppercase characteristicId would never match, and its updates would be dropped
            // without a message.
            if (characteristic.service.uuid.toString() != serviceId || characteristic.uuid.toString() != characteristicId) {
                return
            }
            val value = Base64.encodeToString(data, Base64.DEFAULT)
            val json = JsonObject(
                LinkedHashMap<String, JsonElement>().apply {
                    JsonMaps.putString(deviceId, "deviceId", this)
                    JsonMaps.putString(serviceId, "serviceId", this)
                    JsonMaps.putString(characteristicId, "characteristicId", this)
                    JsonMaps.putString(value, "value", this)
                }
            )
            Log.e("onCharacteristicUpdate", json.toString())
            this.callJSMethodWithFuncId(
                this.onBLECharacteristicValueChangeFuncId,
                "onBLECharacteristicValueChange",
                json
            )
        } else {
            // A failed update answers the original notify request again, using the GattStatus name
            // and ordinal.
            this.callJSMethodWithNativeMethod(
                request,
                Error(status.name, status.ordinal)
            )
        }
    }

}
