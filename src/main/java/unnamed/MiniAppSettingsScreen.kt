@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.evdenia.app.R
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The mini app's settings (spotapp://miniappsetting) as MiniAppSettingActivity shows them. */
object MiniAppSettingsScreen {
    @JvmField
    val content: @Composable () -> Unit = { MiniAppScreens.ConfigScreen(0, currentComposer) }
}

/**
 * A mini app's answer for one permission of its config, kept with the app's settings under
 * "permission_<appId>" (scope to [value]).
 */
enum class PermissionStatus(val value: Int) {
    NotDetermined(0),
    Authorized(1),
    Denied(2),
}

object PermissionStates {
    /** The status kept as [value]; none kept (or an unknown one) is not determined yet. */
    @JvmStatic fun fromValue(value: Int?): PermissionStatus =
        PermissionStatus.entries.firstOrNull { it.value == value } ?: PermissionStatus.NotDetermined
}

/**
 * The member's answer for one permission of a mini app, as its settings keep it: a permission
 * that its config does not ask for is denied, one it asks for without a kept answer is not
 * determined yet.
 */
object ConfigPermissions {
    @JvmStatic fun status(config: MiniAppConfig, scope: String): PermissionStatus {
        if (config.permissions?.any { it.scope == scope } != true) return PermissionStatus.Denied
        val kept = EnvConfig.preferences.getString("permission_" + config.appId, null) ?: return PermissionStatus.NotDetermined
        val answers = runCatching { Json.parseToJsonElement(kept).jsonObject }.getOrNull() ?: return PermissionStatus.NotDetermined
        return PermissionStates.fromValue(answers[scope]?.jsonPrimitive?.intOrNull)
    }
}

/** The permission bridge's check of a mini app's permission ([ConfigPermissions.status]). */
object PermissionChecker {
    @JvmStatic fun check(config: MiniAppConfig, permission: String): PermissionStatus = ConfigPermissions.status(config, permission)
}

/** A permission of a mini app's config with the member's answer, as the settings list it. */
data class PermissionItem(val permission: Permission, val state: PermissionStatus) {
    companion object {
        @JvmStatic fun copyWith(permission: Permission, state: PermissionStatus) = PermissionItem(permission, state)
    }
}

/**
 * The SSP reservation card's ConstraintLayout content (kind 6): the card's icon and title, and the
 * time left before the reservation expires.
 */
class ReservationLabelContent(
    private val contentTracker: MutableState<Any?>, private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit, private val card: MapSSPReservationCard, private val remaining: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        with(layoutScope) {
            val row = createRef()
            Row(
                Modifier.constrainAs(row) { centerTo(parent) }.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(card.iconUrl, null, Modifier.size(24.dp))
                Text(card.title ?: "", Modifier.weight(1f).padding(horizontal = 8.dp), color = Color(0xFF333333), fontSize = 14.sp)
                Text(remaining, color = Color(0xFFFF6B00), fontSize = 14.sp)
            }
        }
        if (layoutScope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
    }
}

/**
 * The mini app settings' ConstraintLayout content (kind 7): the top bar with the mini app's name,
 * then one switch for each permission it was asked for. A switch changes the answer kept with the
 * app's settings.
 */
class MiniAppSettingsContent(
    private val contentTracker: MutableState<Any?>, private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit, private val config: MiniAppConfig?,
    private val permissions: SnapshotStateList<PermissionItem>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        with(layoutScope) {
            val (bar, body) = createRefs()
            Box(Modifier.constrainAs(bar) { top.linkTo(parent.top) }.statusBarsPadding()) {
                BackTopBar(config?.name ?: stringResource(R.string.Settings))
            }
            Column(
                Modifier.constrainAs(body) {
                    top.linkTo(bar.bottom)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }.fillMaxWidth().verticalScroll(rememberScrollState()),
            ) {
                permissions?.forEachIndexed { index, item ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.permission.title ?: item.permission.scope ?: "", Modifier.weight(1f), color = Color(0xFF333333), fontSize = 16.sp)
                        Switch(item.state == PermissionStatus.Authorized, { on ->
                            permissions[index] = item.copy(state = if (on) PermissionStatus.Authorized else PermissionStatus.Denied)
                            save(permissions)
                        })
                    }
                }
            }
        }
        if (layoutScope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
    }

    private fun save(items: List<PermissionItem>) {
        val appId = config?.appId ?: return
        val answers = buildJsonObject { items.forEach { item -> item.permission.scope?.let { put(it, item.state.value) } } }
        EnvConfig.preferences.edit().putString("permission_$appId", answers.toString()).apply()
    }
}
