@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val updateEmail: @Composable () -> Unit = { UpdateEmailPage() }

/** The update-email page as UpdateEmailActivity passes it to the screen host, in compiled form. */
object UpdateEmailScreen : androidx.compose.runtime.internal.ComposableLambda by
    androidx.compose.runtime.internal.composableLambdaInstance(0x4d41494c, false, updateEmail)

/**
 * The update-email page (chargespot://modify_mail): MailBindingContent's update-email screen. The new
 * address is kept across recreation; the marketing-mail answer is the route's emailMarketingState.
 */
@Composable
private fun UpdateEmailPage() {
    val context = androidx.compose.ui.platform.LocalContext.current
    val marketing = (context as? Activity)?.intent?.getStringExtra("emailMarketingState")
    val email = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    CompiledConstraintPage(-1515544577) { tracker, scope, onHelpersChanged ->
        MailBindingContent(tracker, scope, onHelpersChanged, email, context, marketing, 4)
    }
}

/** The settings e-mail page (chargespot://updatemail) as ProfileEmailActivity shows it. */
val ProfileEmailScreenContent: @Composable () -> Unit = { ProfileEmailPage() }

/**
 * The settings e-mail page: ScreenContentLambda3's e-mail screen (the address with its marketing-mail
 * toggle, or the row that binds one) over the e-mail pages' ScreenViewModel.
 */
@Composable
private fun ProfileEmailPage() {
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<ScreenViewModel>()
    CompiledConstraintPage(655641260) { tracker, scope, onHelpersChanged ->
        ScreenContentLambda3(tracker, scope, onHelpersChanged, viewModel, 4)
    }
}

/**
 * The rental-station error page (chargespot://rental_cabinet_error, PaymentComposablesKt2's
 * DEFAULT_STYLE): MailBindingContent's error screen with the route's errorMsg; its button closes
 * the page with RESULT_OK.
 */
@Composable
fun RentalCabinetErrorPage() {
    val activity = androidx.compose.ui.platform.LocalContext.current as? Activity
    val message = activity?.intent?.getStringExtra("errorMsg").orEmpty()
    CompiledConstraintPage(-1210058988) { tracker, scope, onHelpersChanged ->
        MailBindingContent(tracker, scope, onHelpersChanged, Modifier, activity, message, 3)
    }
}

/**
 * A ConstraintLayout over white whose content is a compiled content lambda (built by [content] from
 * the content tracker, the scope and the helpers' change callback), as StringUtils4.PaymentContent
 * and MiniAppPage host theirs; the content is at most 640 dp wide, centred.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CompiledConstraintPage(
    key: Int,
    content: (MutableState<Any?>, androidx.constraintlayout.compose.ConstraintLayoutScope, Function0<Unit>) -> Any,
) {
    androidx.compose.foundation.layout.Box(
        Dispatch.decorate(Modifier.fillMaxSize().background(Color.White)),
        androidx.compose.ui.Alignment.TopCenter,
    ) {
        val composer = androidx.compose.runtime.currentComposer
        val empty = Composer.Empty
        val density = androidx.compose.ui.platform.LocalDensity.current
        ComposeErrors.beginRemember(-1003410150, 212064437, composer, false)
        val measurer = composer.rememberedValue().let { if (it === empty) ComposeErrors.createScope(density, composer) else it } as androidx.constraintlayout.compose.Measurer
        val scope = composer.rememberedValue().let { if (it === empty) ComposeErrors.createChannel(composer) else it } as androidx.constraintlayout.compose.ConstraintLayoutScope
        val remeasure = composer.rememberedValue().let {
            if (it === empty) androidx.compose.runtime.mutableStateOf(false).also { state -> composer.updateRememberedValue(state) } else it
        } as MutableState<Boolean>
        val constraintSet = composer.rememberedValue().let { if (it === empty) ComposeErrors.createFlow(scope, composer) else it } as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        val contentTracker = composer.rememberedValue().let {
            if (it === empty) ComposeErrors.createState(Unit, androidx.compose.runtime.neverEqualPolicy<Any?>(), composer) else it
        } as MutableState<Any?>
        val measurePolicy = androidx.compose.runtime.remember(measurer) { MeasureLambda(contentTracker, measurer, constraintSet, remeasure, 4) }
        val onHelpersChanged = androidx.compose.runtime.remember { ResetLambda(remeasure, constraintSet, 4) }
        val semantics = androidx.compose.runtime.remember(measurer) { SemanticsLambda(measurer, 4) }
        ComposeStateFlowKt.layout(
            ModifierHelper.addModifier(Modifier.widthIn(max = 640.dp).fillMaxHeight().fillMaxWidth(), false, semantics),
            ComposableLambdas.rememberLambda(key, content(contentTracker, scope, onHelpersChanged as Function0<Unit>), composer),
            measurePolicy, composer, 48,
        )
        composer.endReplaceGroup()
    }
}
