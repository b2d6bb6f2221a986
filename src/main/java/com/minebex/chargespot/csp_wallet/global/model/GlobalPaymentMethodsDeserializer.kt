/*
 * Builds the payment-methods response from a JSON object that has two sibling groups,
 * nonDepositCard and depositCard, plus a top-level tips string. Each group yields header tips and
 * a card list. The header object goes through Gson's context and is then copied with a fixed title
 * and a type flag: 0 for nonDeposit, 1 for deposit. Each group's paymentMethods array becomes a
 * Compose snapshot state list, one deserialized element at a time. A missing group or array leaves
 * its field null.
 */
package com.minebex.chargespot.csp_wallet.global.model

import androidx.compose.runtime.toMutableStateList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.minebex.chargespot.csp_wallet.global.network.GlobalPaymentMethodsResponse
import com.minebex.chargespot.csp_wallet.wallet.model.WalletPaymentMethod
import java.lang.reflect.Type

class GlobalPaymentMethodsDeserializer :
    JsonDeserializer<GlobalPaymentMethodsResponse> {
    /**
     * A null json gives a response with every field null. A null context leaves both headers null,
     * and leaves the card lists empty wherever their arrays exist.
     */
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): GlobalPaymentMethodsResponse {
        //paymentMethods头部提示信息解析
        val headerTips1 =
            json?.asJsonObject?.get("nonDepositCard")?.asJsonObject?.let { item ->
                context?.deserialize<GlobalPaymentMethodHeaderTips>(item, GlobalPaymentMethodHeaderTips::class.java)
                    ?.copy(title = "Credit payment", type = 0)
            }
        val headerTips2 =
            json?.asJsonObject?.get("depositCard")?.asJsonObject?.let { item ->
                context?.deserialize<GlobalPaymentMethodHeaderTips>(item, GlobalPaymentMethodHeaderTips::class.java)
                    ?.copy(title = "Bind a payment", type = 1)
            }


        // paymentMethods信用卡列表解析
        val list1 = json?.asJsonObject?.getAsJsonObject("nonDepositCard")
            ?.getAsJsonArray("paymentMethods")
            ?.let { array ->
                val list = mutableListOf<WalletPaymentMethod>()
                // Elements that come back null from the context are skipped, so the list can be
                // shorter than the array.
                array.forEach { element ->
                    context?.deserialize<WalletPaymentMethod>(element, WalletPaymentMethod::class.java)?.let {
                        list.add(it)
                    }
                }
                // A snapshot state list lets Compose recompose when cards are later added to or
                // removed from the list.
                list.toMutableStateList()
            }

        //paymentMethods扫码卡列表解析
        val list2 = json?.asJsonObject?.getAsJsonObject("depositCard")
            ?.getAsJsonArray("paymentMethods")
            ?.let { array ->
                val list = mutableListOf<WalletPaymentMethod>()
                array.forEach { element ->
                    context?.deserialize<WalletPaymentMethod>(element, WalletPaymentMethod::class.java)?.let {
                        list.add(it)
                    }
                }
                list.toMutableStateList()
            }

        // The top-level tips becomes footer text, separate from each group's own tips, which fill
        // the header subTitle.
        val footTips = json?.asJsonObject?.get("tips")?.asString
        return GlobalPaymentMethodsResponse(
            nonDepositCard = headerTips1,
            depositCard = headerTips2,
            nonDeposit = list1,
            deposit = list2,
            tips = footTips
        )
    }
}
