/*
 * Gives each Bluetooth failure case a numeric code, and through error() builds an Error holding a
 * short message and that same code.
 */
package com.minebex.spotapp.miniapp.module

enum class BluetoothError(val value: Int) {
    AdapterNotInit(1000),
    NotAvailable(10001),
    NoDevice(10002),
    ConnectionFail(10003),
    NoService(10004),
    NoCharacteristic(10005),
    NoConnection(10006),
    PropertyNotSupport(10007),
    InvalidData(10013);

    /**
     * The when covers every entry, so an entry added without a branch fails to compile.
     */
    fun error(): Error {
        return when (this) {
            AdapterNotInit -> Error("not init", value)
            NotAvailable -> Error("not available", value)
            NoDevice -> Error("no device", value)
            ConnectionFail -> Error("connection fail", value)
            NoService -> Error("no service", value)
            NoCharacteristic -> Error("no characteristic", value)
            NoConnection -> Error("no connection", value)
            PropertyNotSupport -> Error("property not support", value)
            InvalidData -> Error("invalid_data", value)
        }
    }
}
