package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The partner services that the account can be linked to (/restful/v1/partnerships), for the
 * external-linkage page; [agreeDeduct] records the agreement to be charged through a service.
 */
class ExternalLinkageViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow<List<Partnership>?>(null)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { fetchModel<List<Partnership>>("/restful/v1/partnerships").data?.let { state.value = it } }
    }

    fun agreeDeduct(partnership: Partnership, agreed: Boolean) {
        viewModelScope.launch {
            val done = fetchModel<JsonObject>("/restful/v1/member/partnerships/" + partnership.type, mapOf("hasAgreeDeduct" to agreed))
            if (done.error == null) load()
        }
    }
}

/** Kind 9: a service panel's auto-connect switch, recorded through the view model. */
class ControllerItemLambda(
    private val controller: ExternalLinkageViewModel,
    private val partnership: Partnership,
    @Suppress("unused") private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) = controller.agreeDeduct(partnership, agreed)
}

/** The payment method that a registration is paid with (registered when [status] is 1). */
@Serializable
class DefaultPaymentMethod(
    @JvmField val iconUrl: String? = null,
    @JvmField val status: Int = 0,
    @JvmField val displayName: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val highlight: String? = null,
    @JvmField val note: String? = null,
    @JvmField val usable: Boolean = false,
)

/** The registration form: submits the registration paid by [payType]. */
fun interface FormState {
    fun submit(payType: String?)
}

/** Kind 8: the registration button. */
class FormSubmitLambda(private val form: FormState?, private val payType: String?, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        form?.submit(payType)
    }
}

/** Kind 0: the registration page's back arrow; [navigate] with no destination goes back. */
class FunctionWrapperLambda(private val navigate: Function1<Any?, Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        navigate(null)
    }
}

/** Kind 1: the change button opens the payment method list, its result coming back through [launcher]. */
class TargetContextLambda(
    private val launcher: ActivityResultLauncher<Intent>?,
    private val context: Context,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val route = RouteBuilder.of("chargespot://payment_method_list")
        route.launcher = launcher
        route.navigate(context, null)
    }
}

/** Kind 5: the change button's label: "Change" for a registered method, else "Register". */
class PaymentMethodLambda(private val method: DefaultPaymentMethod?, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val registered = method != null && method.status == 1
        Text(
            if (registered) stringResource(R.string.change) else stringResource(R.string.register),
            androidx.compose.ui.Modifier.padding(horizontal = 16.dp), color = Color(0xFF3388FF), fontSize = 14.sp,
        )
    }
}

/** The registration page's fixed slots: the top bar's back arrow and the button's label. */
object StaticContents {
    @JvmField val BACK_ICON: @Composable () -> Unit = {
        Image(painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back), androidx.compose.ui.Modifier.size(24.dp))
    }
    @JvmField val SUBMIT_LABEL = ButtonContent.label
}

/** The partnership page's top bar: at the top, full width. */
object PartnershipConstraints {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = {
        with(it) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}

/** The registration page's top bar (at the top) and button area (at the bottom). */
object RegistrationConstraints {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = PartnershipConstraints.TOP_BAR
    @JvmField val BOTTOM_BAR: (ConstrainScope) -> Unit = {
        with(it) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}

/** Kind 4: the list below [above], [offset] from the bottom, filling the height between. */
class ReferenceOffsetLambda(private val above: ConstrainedLayoutReference, private val offset: Float, @Suppress("unused") private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        bottom.linkTo(parent.bottom, offset.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.fillToConstraints
    }
}

/** Kind 17: the content between [above] and [below], filling the space between. */
class ReferencePairLambda(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
    @Suppress("unused") private val kind: Byte,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        bottom.linkTo(below.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}

/** Kind 19: just above [below], centred. */
class ReferenceLambda(private val below: ConstrainedLayoutReference, @Suppress("unused") private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(below.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/** The app's toast: the toast layout, shown at the bottom. */
object BooleanHashHelper {
    @JvmStatic fun inflate(layoutId: Int, root: ViewGroup?): View = LayoutInflater.from(AppContextUtils.getContext()).inflate(layoutId, root)

    @JvmStatic fun showToast(toast: Toast, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        toast.duration = duration
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    @JvmStatic fun show(toast: Toast, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) = showToast(toast, duration, gravity, xOffset, yOffset)
}
