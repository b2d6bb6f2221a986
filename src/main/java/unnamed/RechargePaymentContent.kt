/*
 * Draws a recharge payment screen from a RechargeUiState snapshot inside a ConstraintLayout. It
 * stacks a transparent top bar over a gradient header, then a scrollable middle column with
 * notices, the balance and the payment method list, then a fixed bottom bar with an optional
 * agreement checkbox and a confirm button. Data flows one way, from state into the UI. User input
 * goes back out through RechargeActions: tapping a method calls selectPaymentMethod, and the
 * button calls confirm with the state, mode and source. The agreement flag lives in a caller-owned
 * MutableState, which the checkbox writes and the button reads.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R

/**
 * topBarMargin and bottomInset are plain floats turned into dp with .dp, so callers must pass dp
 * amounts, not pixels; mode is forwarded to confirm and also decides whether the notice detail
 * line appears.
 */
@Composable
fun RechargePaymentContent(
    modifier: Modifier,
    topBarMargin: Float,
    state: RechargeUiState,
    mode: Int,
    actions: RechargeActions,
    agreementChecked: MutableState<Boolean>,
    bottomInset: Float,
    source: String,
) {
    ConstraintLayout(modifier = modifier) {
        // Each of the five references is bound to exactly one child through constrainAs, and the
        // middle column links to both topBar and bottomBar.
        val (header, lightning, topBar, content, bottomBar) = createRefs()

        // zIndex(1f) keeps the bar drawn above the header and lightning image, which are declared
        // later and would otherwise paint over it; Color(0) is ARGB zero, fully transparent, so
        // the gradient shows behind the bar.
        RechargeTopBar(
            modifier = Modifier
                .constrainAs(topBar) { top.linkTo(parent.top, margin = topBarMargin.dp) }
                .zIndex(1f),
            containerColor = Color(0),
            title = RechargeSlots.topBarTitle,
            navigationIcon = RechargeSlots.topBarNavigationIcon,
            showDivider = false,
        )

        // Gradient header behind the top bar, rounded at the bottom
        Box(
            modifier = Modifier
                .constrainAs(header) {
                    // Both gradient endpoints use an infinite y, which Compose resolves to the
                    // bottom edge, so the colour runs horizontally from the left side to the right
                    // side.
                    top.linkTo(parent.top)
                    width = Dimension.matchParent
                }
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(0xFF32C5FF), Color(0xFF75E2F0)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset.Infinite,
                    ),
                    RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp),
                )
        )

        LocalImage(
            modifier = Modifier.constrainAs(lightning) {
                // Anchoring to the header rather than the parent keeps the image on the header's
                // top-right corner if the header moves.
                top.linkTo(header.top)
                end.linkTo(header.end)
            },
            resId = R.mipmap.background_lightning,
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .widthIn(max = 640.dp)
                .constrainAs(content) {
                    // The column sits between the top bar and the bottom bar, and
                    // fillToConstraints makes its height exactly that gap, so verticalScroll
                    // scrolls inside it instead of measuring the full content height and pushing
                    // past the bottom bar.
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(bottomBar.top)
                    centerHorizontallyTo(parent)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState())
        ) {
            val notice = state.notice
            val selectedMethod = state.selectedPaymentMethod

            val message = notice?.message
            // A null notice or a null message hides the whole warning row, including its icon.
            if (message != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box {
                        Image(
                            painter = painterResource(R.mipmap.icon_topup_warning),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth().weight(1f).padding(start = 8.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left,
                    )
                }
            }

            val detail = notice?.detail
            // The detail line appears only when mode is exactly 3 and a detail exists; in any
            // other mode it stays hidden even when detail is set.
            if (detail != null && mode == 3) {
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = detail,
                        modifier = Modifier.fillMaxWidth().weight(1f).padding(start = 8.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left,
                    )
                }
            }

            Spacer(Modifier.height(25.dp))

            val balance = state.balance
            // Without a balance the card is skipped, but both spacers still render, so the gap
            // under the notices becomes 25 + 12 = 37dp.
            if (balance != null) {
                BalanceCard(
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    stringResource(R.string.current_balance),
                    BalanceCardType.RECHARGE,
                    balance,
                )
            }

            Spacer(Modifier.height(12.dp))

            // dropShadow comes before background so the shadow is drawn behind the white rounded
            // surface, and both use the same 12dp corner shape.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .dropShadow(RoundedCornerShape(12.dp), Shadow(radius = 4.dp, color = Color(0x26000000)))
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
            ) {
                val paymentMethods = state.paymentMethods
                // With no method list, the white card still renders but holds no title or items.
                if (paymentMethods != null) {
                    SectionTitle(null, stringResource(R.string.please_choose_a_payment_method))
                    HorizontalDivider(Modifier.padding(horizontal = 16.dp), 1.dp, Color(0xFFEAEAEA))
                    // Selection is matched by id, not by object identity, so a method object
                    // rebuilt with the same id still shows as selected.
                    paymentMethods.forEachIndexed { index, paymentMethod ->
                        val selected = selectedMethod?.id == paymentMethod.id
                        PaymentMethodItem(
                            null,
                            paymentMethod,
                            { method -> actions.selectPaymentMethod(method) },
                            selected,
                        )
                        // Divider between items, none after the last one
                        if (index < paymentMethods.size - 1) {
                            // With three methods, dividers follow indices 0 and 1 only; an empty
                            // list draws just the title and the divider under it.
                            HorizontalDivider(Modifier.padding(horizontal = 16.dp), 1.dp, Color(0xFFEAEAEA))
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
        }

        // This bar lies outside the scrolling column, so it stays pinned to the bottom and is
        // capped at 640dp wide like the content.
        Column(
            modifier = Modifier
                .widthIn(max = 640.dp)
                .constrainAs(bottomBar) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val agreementRequired = state.agreementRequired
            val selectedMethod = state.selectedPaymentMethod

            Spacer(Modifier.height(12.dp))

            // The checkbox reads and writes the shared agreementChecked state, and the confirm
            // button below reads that same state.
            if (agreementRequired) {
                AgreementCheckBox(
                    Modifier.padding(horizontal = 24.dp),
                    agreementChecked.value,
                    { agreementChecked.value = it },
                )
            }

            // The bottom padding adds the inset to 20dp, so an inset of 24 gives 44dp. The button
            // is enabled only when a method is selected and either the agreement is checked or not
            // required. For example, with a method selected, required true and unchecked, it is
            // disabled; with required false, it is enabled whatever the checkbox holds.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = (20f + bottomInset).dp)
                    .fillMaxWidth()
                    .height(50.dp),
                content = RechargeSlots.confirmButtonContent,
                disabledColor = Color(0xFFD4D4D4),
                enabled = selectedMethod != null && (agreementChecked.value || !agreementRequired),
                onClick = { actions.confirm(state, mode, source) },
            )
        }
    }
}
