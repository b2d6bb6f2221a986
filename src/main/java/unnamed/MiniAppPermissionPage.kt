package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evdenia.app.R
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** The mini app's permission request (spotapp://miniapp_permission) as MiniAppPermissionActivity shows it. */
object PermissionScreen {
    @JvmField val screen: @Composable () -> Unit = { MiniAppPermissionPage() }
}

/** The member's answers for a mini app's permissions, kept where [ConfigPermissions] reads them. */
object PermissionAnswers {
    /** Keeps [status] as the answer for [scope] beside the mini app's other answers. */
    @JvmStatic fun keep(config: MiniAppConfig, scope: String, status: PermissionStatus) {
        val key = "permission_" + config.appId
        val kept = EnvConfig.preferences.getString(key, null)
            ?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
            ?: JsonObject(emptyMap())
        val answers = JsonObject(kept + (scope to JsonPrimitive(status.value)))
        EnvConfig.preferences.edit().putString(key, answers.toString()).apply()
    }
}

/**
 * Asks the member whether the mini app of the intent ("config", its MiniAppConfig as JSON) may use
 * one permission ("permission": its scope, e.g. "location"): the mini app's icon and name, the
 * permission's title and description, Deny and Allow. The answer is kept for the mini app and the
 * page ends with the boolean "result" (true for Allow); Back ends it without a result.
 */
@Composable
private fun MiniAppPermissionPage() {
    val activity = LocalContext.current as Activity
    val config = remember {
        activity.intent?.getStringExtra("config")?.let {
            runCatching { Json.decodeFromString(MiniAppConfig.serializer(), it) }.getOrNull()
        }
    }
    val scope = remember { activity.intent?.getStringExtra("permission") }
    val permission = config?.permissions?.firstOrNull { it.scope == scope }
    val answer: (Boolean) -> Unit = { allowed ->
        if (config != null && scope != null) {
            PermissionAnswers.keep(config, scope, if (allowed) PermissionStatus.Authorized else PermissionStatus.Denied)
        }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", allowed))
        activity.finish()
    }
    Column(
        Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        AsyncImage(config?.iconUrl, null, Modifier.size(64.dp))
        Spacer(Modifier.height(12.dp))
        Text(config?.name.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.Permission_for, config?.name.orEmpty()), fontSize = 14.sp, color = Color(0xFF666666))
        Spacer(Modifier.height(16.dp))
        Text(permission?.title ?: scope.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        permission?.description?.let { Text(it, fontSize = 14.sp, color = Color(0xFF999999)) }
        Spacer(Modifier.height(32.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton({ answer(false) }) { Text(stringResource(R.string.Deny)) }
            Button({ answer(true) }) { Text(stringResource(R.string.Allow)) }
        }
    }
}
