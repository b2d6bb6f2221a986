/*
 * Reads the amount and currency symbol from a JSON object and derives the balance type from the
 * amount's sign.
 */
package com.minebex.chargespot.csp_wallet.global.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GlobalWalletBalanceDeserializer : JsonDeserializer<GlobalWalletBalance> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): GlobalWalletBalance {
        val jsonObject = json.asJsonObject

        // A missing amount becomes "0", which then counts as TOP_UP.
        val amount = jsonObject.get("amount")?.asString?:"0"
        val currencySymbol = jsonObject.get("currencySymbol")?.asString

        // For example, "-12.5" gives RECHARGE, while "0" and "3" give TOP_UP.
        val type = if (amount.toFloat() >= 0) BalanceType.TOP_UP else BalanceType.RECHARGE

        return GlobalWalletBalance(amount, currencySymbol, type)
    }
}
