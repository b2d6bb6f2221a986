/*
 * Lays out two phone-verification screens in a ConstraintLayout, chaining children top to bottom
 * through refs from createRefs. The first shows a header with the current URL, a spinner until the
 * web view reports LoadingState.Finished, and the web content wired to a navigation bridge and an
 * error handler. The second draws a code-entry form read wholly from the PhoneState in
 * phoneTipText. It forwards code edits, resend taps and submission to LoginCallback, and onSubmit
 * receives phoneTipText itself, so results can be written back into the state the form reads.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope

@Composable
private fun ConstraintLayoutScope.PhoneVerificationContent(
    activity: Activity,
    webViewState: WebViewState,
    errorDialogState: ErrorDialogState,
    navigator: Navigator,
    urlState: MutableState<String>,
    scope: CoroutineScope,
) {
    val state = webViewState
    // The spinner and the web view both link to titleRef's bottom, so they occupy the same spot
    // and zIndex decides which is drawn on top.
    val (titleRef, progressRef, webViewRef) = createRefs()

    // Dismissing this header finishes the host activity, closing the whole screen rather than just
    // the dialog.
    ButtonDialog(
        modifier = Modifier.constrainAs(titleRef) { top.linkTo(parent.top) },
        message = urlState.value,
        onDismiss = { activity.finish() }
    )

    // Progress bar stays above the page until loading has finished
    if (state.loadingState != LoadingState.Finished) {
        // zIndex 2f keeps the spinner above the web view anchored at the same point; tapping it
        // calls errorDialogState.onDismiss.
        Spinner(
            onClick = { errorDialogState.onDismiss() },
            modifier = Modifier
                .constrainAs(progressRef) { top.linkTo(titleRef.bottom) }
                .zIndex(2f),
            color = Color(0xFF5FDFFF),
            background = Color(0xFFFFFFFF),
            0,
            0f,
            null
        )
    }

    // remember has no keys here, so the bridge and handler are built once from the first
    // composition's scope, activity and urlState and are not rebuilt if those arguments change.
    ScreenContent(
        state = state,
        modifier = Modifier.constrainAs(webViewRef) { top.linkTo(titleRef.bottom) },
        navigator = navigator,
        onCreated = { },
        onDispose = { },
        client = remember { NavigatorBridge(scope, activity) },
        onError = remember { ErrorHandler(urlState, errorDialogState) }
    )
}

@Composable
private fun ConstraintLayoutScope.PhoneVerificationContent(
    modifier: Modifier,
    callBack: LoginCallback,
    phoneTipText: MutableState<PhoneState>,
    focusManager: FocusManager,
    selectedCode: String,
    phoneNumber: String,
) {
    // Seven refs, each linked to the bottom of the one before it, giving a single vertical stack
    // from title to hint panel.
    val (titleRef, headerRef, tipRef, inputRef, resendRef, buttonRef, hintRef) = createRefs()

    // The title bar is fixed at 44dp high, whatever its message length.
    ButtonDialog(
        modifier = Modifier
            .constrainAs(titleRef) { top.linkTo(parent.top) }
            .height(44.dp),
        message = stringResource(R.string.mobile_phone_verification)
    )
    Text(
        text = stringResource(R.string.mobile_phone_verification),
        modifier = Modifier.constrainAs(headerRef) { top.linkTo(titleRef.bottom) },
        color = Color(0xFF32C5FF),
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
    )

    // 验证码描述
    phoneTipText.value.code?.let {
        // The non-null code is passed as the format argument of the string resource, so the tip
        // only appears once PhoneState carries a code.
        Text(
            text = stringResource(R.string.please_enter_the_4_digit_verification_code_sent_to, it),
            modifier = Modifier.constrainAs(tipRef) { top.linkTo(headerRef.bottom) },
            color = Color(0xFF32C5FF),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }

    // The digits shown come from inputCode in state; of the two lambda arguments only the first,
    // the new value, is forwarded to onCodeChange.
    CodeInput(
        Modifier.constrainAs(inputRef) { top.linkTo(tipRef.bottom) },
        phoneTipText.value.inputCode,
        0,
        0f,
        0f,
        { value, _ -> callBack.onCodeChange(value) }
    )

    // 重发验证码
    val sent = phoneTipText.value.sent
    // While sent is true the label shows the countdown, for example seconds 30 formatted into the
    // resend resource, in grey; otherwise the plain resend text in blue.
    val resendButtonText = if (sent) {
        stringResource(
            R.string.resend_code_ld_seconds,
            phoneTipText.value.seconds.toString()
        )
    } else {
        stringResource(R.string.resend_code)
    }
    val color = if (sent) {
        Color(0xFF999999)
    } else {
        Color(0xFF32C5FF)
    }
    // This is the only child using the caller's modifier. Focus is blocked while sent is true, but
    // the click handler itself does not check sent before calling onResend.
    Text(
        text = resendButtonText,
        modifier = modifier
            .constrainAs(resendRef) { top.linkTo(inputRef.bottom) }
            .focusProperties { canFocus = !phoneTipText.value.sent }
            .clickable { callBack.onResend() },
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )

    // Width is capped at 640dp with 24dp side padding. enabled mirrors buttonEnabled, and the grey
    // brush is used while it is false.
    ActionButton(
        modifier = Modifier
            .widthIn(max = 640.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .constrainAs(buttonRef) { top.linkTo(resendRef.bottom) },
        content = { },
        disabledBackground = SolidColor(Color(0xFFD4D4D4)),
        enabled = phoneTipText.value.buttonEnabled,
        onClick = {
            callBack.onSubmit(focusManager, selectedCode, phoneNumber, phoneTipText)
        }
    )

    // 提示文本组
    Column(
        modifier = Modifier
            .widthIn(max = 640.dp)
            .padding(horizontal = 24.dp)
            .constrainAs(hintRef) { top.linkTo(buttonRef.bottom) }
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0x1A32C5FF))
    ) {
        // Tinted rounded panel of three hint texts, with spacers of 16, 16, 12 and 12 dp around
        // them.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.if_you_did_not_receive_the_verification_code),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = Color(0xFF1BBFE6),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.make_sure_there_are_no_errors_in_the_phone_number),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.it_may_take_seconds_for_the_verification_code_be_sent_if_your_phone_number_is_correct_please_wait_a_while_and_do_not_try_multiple_times),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
