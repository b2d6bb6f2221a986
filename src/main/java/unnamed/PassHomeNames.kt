package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.evdenia.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

// The profile page's own names (PassScreenKt.PassScreen: My page, chargespot://profile, with the
// member's pass box, shortcuts and menus), and the pass pages' hosts.

/**
 * PassDetailActivity's page (chargespot://pass_using): the member's pass, ContentSwitchLambda kind 6
 * (the status bar, then PassComposables.passScreen).
 */
@Composable
fun PassDetailScreen() {
    ContentSwitchLambda(6).invoke(currentComposer, 0)
}

/**
 * PassPlanIntroPopUpActivity's page (chargespot://pass_join): the pass join screen, ContentSwitchLambda
 * kind 3 (the status bar, then PassScreensKt.PassScreen).
 */
object PassPlanIntroPopUpScreen {
    @JvmField val content: Function2<Any?, Any?, Any?> = ContentSwitchLambda(3)
}

/** ProfileActivity's content (BlockShift.table, kind 6): the profile page with its own view model. */
class TableContent(@JvmField val kind: Byte) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            PassScreenKt.PassScreen(Modifier, null, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** One entry of the profile page's shortcut row or menus: icon, title, optional tag and badge, and the link it opens. */
@Serializable
data class PassMenuItem(
    @JvmField val iconUrl: String? = null,
    @JvmField val title: String? = null,
    @JvmField val tag: String? = null,
    @JvmField val badge: String? = null,
    @JvmField val link: String? = null,
)

/** One group of menu rows; a divider follows each group. */
class MenuGroup(items: List<PassMenuItem>) : List<PassMenuItem> by items

/** The profile page's menu groups, in order. */
class MenuGroups(groups: List<MenuGroup>) : List<MenuGroup> by groups

/** The picture strip under the shortcuts; a tap opens [link]. */
@Serializable
data class Banner(@JvmField val imageUrl: String? = null, @JvmField val link: String? = null)

/** The campaign picture under the pass card; a tap opens [link]. */
@Serializable
data class Campaign(@JvmField val imageUrl: String? = null, @JvmField val link: String? = null)

/** The bar pinned to the page's bottom: its text, and the link a tap on it opens. */
@Serializable
data class Footer(@JvmField val title: String? = null, @JvmField val link: String? = null)

/**
 * The profile page's state: whether it is loading, the member's pass (shown as a pass box in Japan),
 * the campaign, shortcuts, banner, menus and the footer with whether it is shown.
 */
data class UiStateHolder(
    @JvmField val refreshing: Boolean = false,
    @JvmField val showFooter: Boolean = false,
    @JvmField val passInfo: MemberSubscriptionResponse? = null,
    @JvmField val banner: Banner? = null,
    @JvmField val campaign: Campaign? = null,
    @JvmField val shortcuts: List<PassMenuItem>? = null,
    @JvmField val menuGroups: MenuGroups? = null,
    @JvmField val footer: Footer? = null,
)

/**
 * The profile page's view model: [load] fetches the member's pass (GET /restful/v1/member/subscription)
 * into [uiState]; [hideFooter] closes the footer.
 */
class PassHomeViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(UiStateHolder())

    fun load() {
        viewModelScope.launch {
            uiState.update { it.copy(refreshing = true) }
            val result = fetchModel<MemberSubscriptionResponse>("/restful/v1/member/subscription")
            uiState.update { it.copy(refreshing = false, passInfo = result.data ?: it.passInfo) }
        }
    }

    fun hideFooter() = uiState.update { it.copy(showFooter = false) }
}

private fun open(link: String?, launcher: ActivityResultLauncher<*>?, activity: Activity?) {
    if (link.isNullOrEmpty()) return
    val builder = RouteBuilder.of(link)
    builder.launcher = launcher
    builder.navigate(activity, null)
}

/**
 * The profile page's taps: 29 runs the shortcut's action; 22 opens the banner's link, 23 the footer's,
 * 24 the menu row's; 25 closes the footer.
 */
class ClickWrapper(@JvmField val target: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            22 -> open((target as UiStateHolder).banner?.link, null, null)
            23 -> open((target as Footer).link, null, null)
            24 -> open((target as PassMenuItem).link, null, null)
            25 -> (target as PassHomeViewModel).hideFooter()
            else -> (target as Function0<*>).invoke()
        }
    }
}

/** A shortcut's tap (kind 20): its link, opened for a result so the page loads again after. */
class MenuClickAction(
    @JvmField val item: PassMenuItem, @JvmField val launcher: ActivityResultLauncher<*>?, @JvmField val activity: Activity?, @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() = open(item.link, launcher, activity)
}

/**
 * The pass box's tap (0 unsubscribed, 1 subscribed, 2 upgrade): the pass's action link, else the
 * member's pass (chargespot://pass_using) for a subscribed member and the pass guide (chargespot://pass)
 * otherwise.
 */
class PassAction(
    @JvmField val state: UiStateHolder, @JvmField val launcher: ActivityResultLauncher<*>?, @JvmField val activity: Activity?, @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() = open(state.passInfo?.actionUrl ?: if (kind.toInt() == 1) "chargespot://pass_using" else "chargespot://pass", launcher, activity)
}

/** A page the profile page opened came back (kind 0): the page loads again. */
class PassHomeResult(@JvmField val viewModel: PassHomeViewModel, @JvmField val kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) = viewModel.load()
}

/** The profile page's start (kind 16): it loads each time the page is resumed. */
class LoadEffect(
    @JvmField val viewModel: PassHomeViewModel, @JvmField val owner: LifecycleOwner, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.load() } }
        return Unit
    }
}

/** Whether the page has been scrolled (kind 0), the top bar's cue to turn white. */
class ScrollOffsetCheck(@JvmField val scrollState: ScrollState, @JvmField val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = scrollState.value > 0
}

/**
 * The profile page's top bar slots, dark once the page is scrolled, white over the page's top:
 * the back arrow (1); the bar has no title text (0 leaves the title slot empty).
 */
class TopBarContent(@JvmField val scrolled: State<*>, @JvmField val kind: Byte) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        val dark = scrolled.value == true
        if (kind.toInt() != 0) {
            Image(
                painterResource(if (dark) R.mipmap.icon_arrow_back else R.mipmap.icon_arrow_left_white), stringResource(R.string.back),
                Modifier.size(24.dp),
            )
        }
    }
}

/** PassScreenKt's restarts: 7 a menu row, 12 a shortcut, 13 the page. */
class ClickWrapper2(
    @JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    constructor(kind: Byte, changed: Int, item: Any?) : this(kind, changed, item, null, null)

    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            7 -> PassScreenKt.PlanCard(first as PassMenuItem, composer, flags)
            12 -> PassScreenKt.BenefitItem(first as LayoutWeight, second as PassMenuItem, third as Function0<*>, composer, flags)
            else -> PassScreenKt.PassScreen(first as Modifier, second as PassHomeViewModel?, third as UiStateHolder?, composer, flags)
        }
    }
}

/** A notice the app shows at the top of the profile page. */
data class Notice(@JvmField val message: String?)

/** The notices posted so far; the newest is shown. */
class NoticeState {
    @JvmField val notices = mutableStateListOf<Notice>()
}

object NoticeStore {
    @JvmField val current = NoticeState()

    @JvmStatic fun latest(): Notice? = current.notices.lastOrNull()
}

/** The top of the profile page: a progress line while it loads, and the newest notice's text. */
object NoticeBar {
    @JvmStatic fun render(modifier: Modifier, refreshing: Boolean, message: String?, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Column(modifier) {
                if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (message != null) Text(message, Modifier.padding(16.dp, 8.dp), color = Color(0xFF333333), fontSize = 14.sp)
            }
        }
}

/** The campaign picture; a tap opens its link. */
object CampaignBanner {
    @JvmStatic fun render(modifier: Modifier, campaign: Campaign, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            AsyncImage(campaign.imageUrl, null, modifier.clickable { open(campaign.link, null, null) }, contentScale = ContentScale.FillWidth)
        }
}

/** The footer's content: its text and a close mark ([onAction]). */
object FooterBar {
    @JvmStatic fun render(modifier: Modifier, footer: Footer, onAction: Function0<*>, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Row(modifier.background(Color.White).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(footer.title ?: "", Modifier.weight(1f), color = Color(0xFF333333), fontSize = 14.sp)
                Text("×", Modifier.clickable { onAction.invoke() }.padding(8.dp), color = Color(0xFF999999), fontSize = 18.sp)
            }
        }
}

/** A mini-app module named "group|title" in a module list (ModuleParsers.parseModule; kind 2). */
class ModuleEntry(@JvmField val group: String, @JvmField val title: String, @JvmField val kind: Byte)
