/*
 * Runs one of two invoice coroutines on host, chosen by mode: mode 0 loads invoice info and
 * publishes it to invoiceState, while any other mode submits fields of the current invoiceState to
 * the same endpoint and reports the outcome through errorEvents. The submit path therefore needs
 * invoiceState to hold an InvoiceInfo first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class InvoiceSubmitLambda(val host: InvoiceViewModel, val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when(mode) {
            0.toByte() -> {
                val result = fetchModel<InvoiceInfo>(InvoiceEndpoints.INVOICE_INFO)
                // A null payload ends the call without emitting anything.
                val info = result.data as InvoiceInfo? ?: return

                // The emitted copy carries host.extraInfo in place of the fetched one.
                host.invoiceState.emit(info.copy(extraInfo = host.extraInfo))
            }
            else -> {
                // Enum codes are sent as Ints; a null invoiceState value fails each cast.
                val headerGroup = mapOf(
                    "invoiceType" to (host.invoiceState.value as InvoiceInfo).invoiceType.code.toInt(),
                    "vehicleType" to (host.invoiceState.value as InvoiceInfo).vehicleType.code.toInt(),
                    "vehicleCode" to (host.invoiceState.value as InvoiceInfo).vehicleCode,
                    "companyLetterhead" to (host.invoiceState.value as InvoiceInfo).companyLetterhead,
                    "companyCode" to (host.invoiceState.value as InvoiceInfo).companyCode,
                )

                val result = fetchModel<JsonObject>(InvoiceEndpoints.INVOICE_INFO, headerGroup)
                val error = result.error
                val errorEvents = host.errorEvents
                // Success emits null and failure emits the error, so every submit produces exactly
                // one event.
                if (error == null) {
                    errorEvents.value.emit(null)
                } else {
                    errorEvents.value.emit(error)
                }
            }
        }

    }

}
