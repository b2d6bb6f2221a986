/*
 * Requests notification permission on API 33 and up, waits for PushService to be ready, then
 * applies topic operations through FirebaseMessaging. Code 3 goes to the platform topic, the user
 * topic if set, and the current session's country; code 4 goes to every other country.
 */
package unnamed

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.minebex.chargespot.core.component.push.PushService

suspend fun subscribeTopics() {

    if (Build.VERSION.SDK_INT >= 33) {
        MiscUtils.requestPermissions(
            listOf(
                "android.permission.POST_NOTIFICATIONS"
            )
        )
    }

    val pushReady = PushService.ready

    pushReady.await()

    FirebaseMessaging.getInstance().i.n(TopicOperation("firebase_push_topic_Android", 3.toByte()))

    val pushTopic = PushService.userTopic.value as String?
    if (pushTopic != null) {
        FirebaseMessaging.getInstance().i.n(TopicOperation(pushTopic, 3.toByte()))
    }
    for (country in CountryId.ALL) {
        val code = country.code
        // The session is read again for each country.
        val session = ConfigProvider.currentSession()
        if (session?.countryId == country) {
            FirebaseMessaging.getInstance().i.n(TopicOperation(code, 3.toByte()))
        } else {
            FirebaseMessaging.getInstance().i.n(TopicOperation(code, 4.toByte()))
        }
    }
}
