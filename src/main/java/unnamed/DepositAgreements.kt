/*
 * Builds the top-up payment screen in Compose, plus helpers for alignment lines and byte escaping.
 * TopUpScreen reads its launch parameters from the host activity's intent. It passes them, with a
 * result launcher, to the view model's observe once. It then renders whatever TopUpUiState the
 * view model publishes: a title, tips, two optional payment method lists, an optional agreement
 * checkbox and a pay button. Selections, the agreement toggle and the pay action all go back to
 * the view model, so the screen keeps no selection state of its own. calculateAlignmentLine
 * resolves an alignment line for a placeable, and escapeBytes turns a ByteString into an escaped
 * literal.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evdenia.app.R

import kotlin.Unit

/**
 * A controlled checkbox: it stores no checked state itself. A tap only reports the inverted value
 * through onCheckedChange, and the caller must pass the new checked value back in.
 */
@Composable
fun DepositAgreementCheckbox(modifier: Modifier, paymentMethod: PaymentMethod2?, onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    // A null payment method counts as deposit, so the deposit agreement wording shows before
    // anything is selected. Only a selected method whose type is not DEPOSIT switches the title
    // and sentence to the no-deposit texts.
    val visible = paymentMethod?.type == PaymentType.DEPOSIT || paymentMethod == null
    val agreementTitle = if (visible) {
        stringResource(R.string.deposit_agreement)
    } else {
        stringResource(R.string.no_deposit_agreement)
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceImage(
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    onCheckedChange(!checked)
                },
            resId = if (checked) R.mipmap.icon_checkbox_checked else R.mipmap.icon_checkbox_unchecked
        )

        Spacer(modifier = Modifier.width(8.dp))
        ColorGradient(
            text = if (visible) {
                stringResource(R.string.agree_to_deposit_agreement_of_top_up)
            } else {
                stringResource(R.string.agree_to_no_deposit_agreement_of_top_up)
            },
            color = Color(0xFF666666),
            fontSize = 14.sp,
            // The agreement title inside the text is a clickable link
            links = remember(agreementTitle) {
                // Keyed on agreementTitle, so the link span list is rebuilt only when the wording
                // switches between the deposit and no-deposit titles.
                listOf(
                    LinkSpan(agreementTitle, Color(0xFF32C5FF), FontWeight.Medium) {
                        openDepositAgreement(paymentMethod)
                    }
                )
            }
        )
    }
}


/**
 * The default uiState is collected from the view model's uiState flow, so each new state
 * recomposes the screen. Callers may pass viewModel or uiState explicitly instead.
 */
@Composable
fun TopUpScreen(
    modifier: Modifier = Modifier,
    viewModel: ConfigHolder = viewModel(),
    uiState: TopUpUiState = viewModel.uiState.collectAsState().value
) {
    val activity = LocalActivity.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Intent extras are read once and kept by remember. A missing activity or extra leaves
    // businessId and positionName null.
    val businessId = remember { activity?.intent?.getStringExtra("businessId") }
    val positionName = remember { activity?.intent?.getStringExtra("source") }
    // type reads 1 when the extra is absent. If fromValue yields null for the value read, DEPOSIT
    // is used instead.
    val type = remember { AppConstants.fromValue(activity?.intent?.getIntExtra("type", 1)) ?: AppConstants.DEPOSIT }

    // Whatever result the launched activity returns, including a cancellation, the host activity
    // finishes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        activity?.finish()
    }

    // Keyed on Unit, so observe runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.observe(type, businessId, lifecycle, positionName, launcher, activity)
    }

    StatusBarAppearance(darkIcons = true)

    Box(modifier = modifier.fillMaxSize().background(Color(0xFFFFFFFF))) {
        // A 320dp header backdrop drawn behind the content column. The infinite offsets run the
        // gradient diagonally from bottom-left to top-right at any box size, and only the bottom
        // corners are rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(320.dp)
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(0xFF32C5FF), Color(0xFF75E2F0)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    )
                )
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp),
                backgroundColor = Color(0x00000000),
                title = { TopUpTitle() },
                navigationIcon = { BackIcon() }
            )

            val depositAgreement = uiState.depositAgreement
            val currentPaymentMethod = uiState.currentPaymentMethod
            val configTitle = uiState.ConfigTitle
            // The white title text is shown only when ConfigTitle is not null, so the list starts
            // right under the title bar otherwise.
            if (configTitle != null) {
                Text(
                    text = configTitle,
                    modifier = Modifier
                        .widthIn(max = 640.dp)
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // weight(1f) gives this scrolling column the height left between the title bar and the
            // bottom action area, which keeps the pay button pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 640.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                val paymentMethods = uiState.paymentMethods
                if (paymentMethods != null) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .dropShadow(RoundedCornerShape(12.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
                            .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
                    ) {
                        uiState.ConfigTips?.let {
                            TipsBar(tips = it)
                            Dash(modifier = Modifier.padding(horizontal = 16.dp), dashColor = Color(0xFFEAEAEA), thickness = 1.dp)
                        }
                        // A method counts as selected only when both its id and its type match the
                        // current method, so an entry with the same id but a different type stays
                        // unselected.
                        paymentMethods.forEachIndexed { index, paymentMethod ->
                            val isSelected = currentPaymentMethod?.id == paymentMethod.id && currentPaymentMethod?.type == paymentMethod.type
                            DepositItem(
                                paymentMethod = paymentMethod,
                                isSelected = isSelected,
                                onSelectPaymentMethod = { viewModel.selectPaymentMethod(it) },
                            )
                            // Dividers go between items only: with three methods, dashes follow
                            // indices 0 and 1 but not 2.
                            if (index < paymentMethods.size - 1) {
                                Dash(modifier = Modifier.padding(horizontal = 16.dp), dashColor = Color(0xFFEAEAEA), thickness = 1.dp)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
                val FreePayList = uiState.FreePayList
                if (FreePayList != null) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .dropShadow(RoundedCornerShape(12.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
                            .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
                    ) {
                        uiState.FreePayTips?.let {
                            TipsBar(tips = it)
                            Dash(modifier = Modifier.padding(horizontal = 16.dp), dashColor = Color(0xFFEAEAEA), thickness = 1.dp)
                        }
                        // Free-pay entries use the same id-and-type selection match, but a tap
                        // goes to selectFreePaymentMethod instead of selectPaymentMethod.
                        FreePayList.forEachIndexed { index, paymentMethod ->
                            val isSelected = currentPaymentMethod?.id == paymentMethod.id && currentPaymentMethod?.type == paymentMethod.type
                            DepositItem(
                                paymentMethod = paymentMethod,
                                isSelected = isSelected,
                                onSelectPaymentMethod = { viewModel.selectFreePaymentMethod(it) },
                            )
                            if (index < FreePayList.size - 1) {
                                Dash(modifier = Modifier.padding(horizontal = 16.dp), dashColor = Color(0xFFEAEAEA), thickness = 1.dp)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFFFFF)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The agreement row appears only when the state flags an agreement as required.
                if (depositAgreement) {
                    DepositAgreementCheckbox(
                        modifier = Modifier
                            .widthIn(max = 640.dp)
                            .padding(top = 12.dp),
                        paymentMethod = uiState.currentPaymentMethod,
                        onCheckedChange = viewModel::setAgreement,
                        checked = uiState.isAgreeDepositAgreement
                    )
                }
                // Enabled only when a method is selected and the agreement is either not required
                // or ticked. For example, with depositAgreement false the button enables as soon
                // as a method is chosen.
                GradientButton(
                    modifier = Modifier
                        .widthIn(max = 640.dp)
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(start = 42.dp, top = 16.dp, end = 42.dp, bottom = 20.dp)
                        .height(50.dp),
                    disabledColor = Color(0xFFD4D4D4),
                    enabled = currentPaymentMethod != null && (uiState.isAgreeDepositAgreement || !depositAgreement),
                    onClick = {
                        viewModel.startPayment(paymentMethod = uiState.currentPaymentMethod, type = type, businessId = businessId)
                    }
                ) {
                    Text(text = stringResource(id = R.string.confirm_to_pay), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFFFFFFFF))
                }
            }
        }
    }
}

/**
 * Forwards to calculateAlignmentLine, passing the CoordinatorPlaceable where a
 * LookaheadCapablePlaceable is expected.
 */
fun coordinatorAlignmentLine(coordinator: CoordinatorPlaceable, alignmentLine: AlignmentLine): Int =
    calculateAlignmentLine(coordinator, alignmentLine)

// Returns the alignment line position relative to this placeable, placing the child first when the
// measure result does not already provide it; Int.MIN_VALUE when the line is not available.
fun calculateAlignmentLine(placeable: LookaheadCapablePlaceable, alignmentLine: AlignmentLine): Int {
    val child = placeable.child
    if (child == null) {
        throwIllegalStateException("Child of $placeable cannot be null when calculating alignment line")
    }
    // A line already present in the measure result is returned as is. If the stored value is null,
    // the function falls through to Int.MIN_VALUE without asking the child.
    if (placeable.measureResult.alignmentLines.containsKey(alignmentLine)) {
        val position = placeable.measureResult.alignmentLines.get(alignmentLine)
        if (position != null) {
            return position
        }
    } else {
        // Otherwise the child's own line value is used, and Int.MIN_VALUE from the child means the
        // line is absent. The result is offset by the child's position: for a child line of 5 and
        // a child position of x=10, y=20, a horizontal line gives 25 and a vertical one gives 15.
        val position = child.get(alignmentLine)
        if (position != Int.MIN_VALUE) {
            // Saves both flags, then sets the child to shallow placing and this placeable to
            // placing-for-alignment while replace() runs. The saved values are restored
            // afterwards, so the call leaves the placement flags as it found them.
            val isShallowPlacing = placeable.isShallowPlacing
            val isPlacingForAlignment = placeable.isPlacingForAlignment
            child.isShallowPlacing = true
            placeable.isPlacingForAlignment = true
            placeable.replace()
            child.isShallowPlacing = isShallowPlacing
            placeable.isPlacingForAlignment = isPlacingForAlignment
            // The packed position holds x in the high 32 bits and y in the low 32 bits
            return position + (if (alignmentLine is HorizontalAlignmentLine) child.position and 0xffffffffL else child.position shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

// Escapes the bytes as a C-style literal, using octal escapes for non-printable bytes.
fun escapeBytes(input: ByteString): String {
    // Capacity starts at the input size; each escaped byte grows the builder beyond it.
    val builder = StringBuilder(input.size())
    var i = 0
    while (i < input.size()) {
        // byteAt yields a signed byte, so values 128 to 255 arrive negative and fall through to
        // the octal branch.
        val b = input.byteAt(i).toInt()
        when (b) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Bytes in the printable range are copied through unchanged.
                if (b >= 32 && b <= 126) {
                    builder.append(b.toChar())
                } else {
                    // Writes three octal digits taken from the low eight bits; the masks 3, 7 and
                    // 7 discard the sign extension. Byte -1 yields \377 and byte 0 yields \000,
                    // and adding 48 maps each digit 0 to 7 onto the characters '0' to '7'.
                    builder.append('\\')
                    builder.append(((b ushr 6 and 3) + 48).toChar())
                    builder.append(((b ushr 3 and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                }
            }
        }
        i++
    }
    return builder.toString()
}
