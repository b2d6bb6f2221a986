package unnamed

import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A card that the map's overlay shows (a pending payment, a campaign's progress...). */
interface PaymentCard

/** The Android context of the composition (LocalContext). */
object ContextLocal {
    @JvmField val context: androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> =
        androidx.compose.ui.platform.LocalContext
}

/** Base64 (the standard alphabet), as the login failure page reads its "error" extra. */
object Base64Decoder {
    @JvmField val instance = Base64Decoder

    fun decode(text: String): ByteArray = java.util.Base64.getDecoder().decode(text)
}

/**
 * JSON read the way the compiled callers read it: [asObject] parses a text (or its UTF-8 bytes)
 * or takes an element's object; [asPrimitive] and [asArray] take an element's primitive or array.
 */
object JsonParser {
    @JvmStatic fun asObject(value: Any): kotlinx.serialization.json.JsonObject = when (value) {
        is kotlinx.serialization.json.JsonElement -> value.jsonObject
        is ByteArray -> kotlinx.serialization.json.Json.parseToJsonElement(String(value, Charsets.UTF_8)).jsonObject
        else -> kotlinx.serialization.json.Json.parseToJsonElement(value.toString()).jsonObject
    }

    @JvmStatic fun asPrimitive(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun asArray(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonArray = element.jsonArray

    @JvmStatic fun toJsonObject(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonObject = element.jsonObject

    @JvmStatic fun toJsonPrimitive(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonPrimitive = element.jsonPrimitive

    /** [value] as a JSON string, or JSON null when it is null. */
    @JvmStatic fun primitiveOf(value: String?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
}

/** Reruns the login failure page ([MessageScreenKt.MessageScreen]) when its scope is invalidated. */
class ScreenRestartLambda(@JvmField val kind: Byte, @JvmField val changed: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) =
        MessageScreenKt.MessageScreen(ComposeStateFlowKt.updateChangedFlags(changed or 1), composer)
}

/** Reruns the campaign progress card ([MessageScreenKt.ProgressStepCard]) with its arguments. */
class CardRestartLambda(
    @JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val card: MapHKCampaignBannerCard, @JvmField val onGetReward: Function0<*>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) =
        MessageScreenKt.ProgressStepCard(modifier, card, onGetReward, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
