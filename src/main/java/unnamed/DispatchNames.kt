package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadType
import com.evdenia.app.R
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.contentType

// LambdaDispatch's own parts: what its kinds (the merged restart blocks and contents) call.

/**
 * The ads dialogs' fixed actions: the playback help (kind 18) and the points help (kind 11) open
 * the help center; the action sheet's cancel (kind 22) does nothing more than the sheet's dismiss;
 * kind 7 opens the app privacy policy.
 */
class StaticAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 11 || kind.toInt() == 18) RouteBuilder.from("chargespot://help").navigate(null, null)
        // CaptureFunction kind 19's third link: the app privacy policy.
        if (kind.toInt() == 7) RouteBuilder.fromUrl("chargespot://appview").withParam("url", "https://powerbank.example/legal/application-privacy-policy/").navigate(null, null)
    }
}

/**
 * The composable dialog's handlers over its [DialogBuilder] (LambdaDispatch kind 1): kinds 0 and 1
 * take the index of the tapped button (alert, action sheet) and run that button's action; kind 2
 * gives the alert's buttons; kinds 3 and 4 (alert, action sheet dismissed) close the dialog.
 */
class DialogChoiceHandler(private val dialog: DialogBuilder, private val kind: Byte) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = if (kind.toInt() == 2) dialog.buttons.toList() else dialog.dismiss()

    override fun invoke(index: Any?): Any? = dialog.buttons.getOrNull(index as Int)?.onClick?.invoke()
}

/** How an action sheet item reads (ActionSheetItem): an ordinary action, or the one that cancels. */
enum class ActionSheetStyle { Default, Cancel }

/**
 * Which text rect counts as inside an area (kind 6): mode 19 takes any overlap, every other mode
 * takes the rect whose center lies inside the area.
 */
class RectRelation(@JvmField val mode: Int)

/** The place that shows the hotspot tip (kind 23): the tip stays shown until its close is tapped. */
class TipHost {
    @JvmField val visible = mutableStateOf(true)
}

/** The hotspot tip's close button (kind 23): hides the tip. */
class TipCloser(private val host: TipHost, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        host.visible.value = false
    }
}

/** The close button's icon (kind 23): the white cross. */
object CloseIcon {
    @JvmField val CONTENT: Function2<Composer, Int, Unit> = { composer, _ ->
        composer.call { Image(painterResource(R.mipmap.icon_close_white), null, Modifier.fillMaxSize()) }
    }
}

/** The paging hints (kind 16): which of two hints ([LoadCounts]) a load of one direction follows. */
object PagingUtils {
    /**
     * Whether [hint] replaces [previous] for [loadType]: always when there is none or the
     * presented counts differ in its favour (fewer items left on that side), and on a tie when it
     * comes from a different page offset.
     */
    @JvmStatic fun shouldUpdate(hint: LoadCounts, previous: LoadCounts?, loadType: LoadType): Boolean = when {
        previous == null -> true
        hint.getPresentedItems(loadType) < previous.getPresentedItems(loadType) -> true
        hint.getPresentedItems(loadType) > previous.getPresentedItems(loadType) -> false
        else -> hint.originalPageOffsetFirst != previous.originalPageOffsetFirst ||
            hint.originalPageOffsetLast != previous.originalPageOffsetLast
    }
}

/** A watcher of state writes (kind 27): signalled through [channel] when one of [watched] changes. */
class ChangeChannel(@JvmField val watched: Set<Any?>) {
    @JvmField val channel = Channel<Unit>(Channel.CONFLATED)

    fun trySend_JP2dKIU(value: Unit): Any? = channel.trySend(value)
}

/** The registered watchers (kind 27): [observers] holds the [ChangeChannel]s, guarded by [lock]. */
class SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField val observers = MutableScatterSet<Any?>()
}

/**
 * One watcher's test against a write set (kind 27, kind 12 of the matcher): a [ChangeChannel] that
 * watches any written object is added to the pending list in [pending].
 */
class ObserverMatcher(
    private val writeSet: Set<*>, @Suppress("UNUSED_PARAMETER") registry: SnapshotRegistry, private val pending: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(observer: Any?) {
        val change = observer as? ChangeChannel ?: return
        if (writeSet.none { it in change.watched }) return
        val list = (pending.element as MutableList<Any?>?) ?: ArrayList<Any?>().also { pending.element = it }
        list.add(change)
    }
}

/** The notifications page (kind 9) as the plain pages of ComposeScreenLambda show it: its title and lines. */
object NotificationHelper {
    @JvmStatic fun render(state: NotificationState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, null, composer)
}

/** The action sheet and the close button as the dispatch kinds call them (ModifierUtilsKt). */
object DispatchComposables {
    /**
     * The app's action sheet over the page's scrim: [title] and [message], one row per item (the
     * cancel style in grey); a tap hands the row's index to [onChoice], then [onDismiss] runs.
     */
    @JvmStatic fun actionSheet(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?, title: String?, message: String?, items: List<ActionSheetItem>,
        visible: Boolean, onChoice: Function1<Any?, Any?>, onDismiss: Function0<Any?>, onCancel: Function0<Any?>, composer: Composer,
    ) = composer.call {
        if (visible) {
            Column(Modifier.fillMaxSize().clickable { onCancel(); onDismiss() }, verticalArrangement = Arrangement.Bottom) {
                Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    title?.let { Text(it, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                    message?.let { Text(it, fontSize = 14.sp, color = Color(0xFF666666)) }
                    items.forEachIndexed { index, item ->
                        Text(
                            item.title, Modifier.fillMaxWidth().clickable { onChoice(index); onDismiss() }.padding(vertical = 8.dp),
                            color = if (item.style == ActionSheetStyle.Cancel) Color(0xFF999999) else Color(0xFF3385FF), fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }

    /** A close button: [icon] in a box of [modifier]'s size; a tap runs [onClick]. */
    @JvmStatic fun closeButton(modifier: Modifier, icon: Function2<Composer, Int, Unit>, enabled: Boolean, onClick: Function0<Any?>, composer: Composer) =
        composer.call {
            Box(modifier.clickable(enabled) { onClick() }, contentAlignment = Alignment.Center) {
                Box(Modifier.size(16.dp)) { icon(androidx.compose.runtime.currentComposer, 0) }
            }
        }
}

/** The Hong Kong Stripe card page's state (StripePaymentMethodClient's config state): nothing is held yet. */
class RegisterStripeClientStateUiState

/**
 * Posts [parameters] as a form to Stripe's card tokens (StripePaymentMethodClient.requestPaymentMethod:
 * the card fields without a payment-method type).
 */
suspend fun io.ktor.client.HttpClient.postForm(parameters: io.ktor.http.Parameters): io.ktor.client.statement.HttpResponse =
    post("https://api.stripe.com/v1/tokens") {
        contentType(io.ktor.http.ContentType.Application.FormUrlEncoded)
        setBody(io.ktor.client.request.forms.FormDataContent(parameters))
    }
