package unnamed

import android.os.Bundle

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

/** Mediation response info; [toString] renders it as JSON. */
data class MediationAdResponse(
    /** Class name of the mediation adapter. */
    @field:JsonName("Mediation Adapter Class Name") val mediationAdapterClassName: String?,
    @field:JsonName("Response ID") val responseId: String?,
    /** Extra info of this response. */
    @field:JsonName("Response Extras") val responseExtras: Bundle,
    /** Info on the loaded ad source response. */
    @field:JsonName("Loaded Ad Source Response Info") private val loadedAdSourceResponseInfo: LoadedAdSourceInfo?,
    /** Responses of the ad sources. */
    @field:JsonName("Ad Source Responses") val adSourceResponses: List<LoadedAdSourceInfo>,
) {
    override fun toString(): String {
        // Serializer set up with a type adapter factory for Bundle values.
        val json = JsonFormatter.DEFAULT
        // The custom type maps and the second factory list stay empty. Only the Bundle factory
        // below is registered.
        val map = HashMap<Any?, Any?>()
        val list = ArrayList<Any?>()
        val list1 = ArrayList<Any?>()
        val defaultStyle = JsonSerializer.DEFAULT_STYLE
        val dateStyle = JsonSerializer.DEFAULT_DATE_STYLE
        val timeStyle = JsonSerializer.DEFAULT_TIME_STYLE
        val deque = ArrayDeque<Any?>()
        // Registered so responseExtras, a Bundle, can be written as JSON.
        list.add(AndroidBundleTypeAdapterFactory())
        val style = JsonStyle.INDENTED
        Objects.requireNonNull(style)
        val size = list.size
        // One slot per factory plus three spare: with one factory and an empty second list, that
        // is 1 + 0 + 3 = 4.
        val capacity = list1.size + size + 3
        val list2 = ArrayList<Any?>(capacity)
        list2.addAll(list)
        // Both lists are reversed before merging. With a single factory here, the order has no
        // effect.
        Collections.reverse(list2)
        val list3 = ArrayList<Any?>(list1)
        Collections.reverse(list3)
        list2.addAll(list3)
        val platformSupported = PlatformSupport.enabled
        val map1 = HashMap<Any?, Any?>(map)
        ArrayList<Any?>(list)
        ArrayList<Any?>(list1)
        val list4 = ArrayList<Any?>(deque)
        // Output uses the indented style.
        return JsonSerializer(json, 1, map1, true, style, list2, dateStyle, timeStyle, list4).serialize(this)
    }
}
