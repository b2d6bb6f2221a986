/*
 * Shows the business member page: a composable entry handed to CameraControlUtils.ViewModelScreen,
 * a view model holding the member's company, an effect function that starts its loading, and the
 * ConstraintLayout content that draws a given detail. The effect's invoke calls load, which
 * fetches in viewModelScope and publishes the result through stateFlow. MemberCompanyContent takes
 * the detail and the system bar insets, and each of its fields is drawn only when non-null. Each
 * run of the content resets the layout scope and compares its helpers hash afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The business member page (chargespot://business_member) as BusinessMemberDetailActivity shows it. */
val BusinessMemberDetailScreenContent: @Composable () -> Unit = {
    CameraControlUtils.ViewModelScreen(null, null, null, currentComposer, 0)
}

/** The stores of the member's company. */
typealias PoiList = List<BusinessMemberPosition>

/** The business member page's view model: the member's company as /restful/v1/member/company gives it. */
class CameraViewModel : ViewModel() {
    // Starts as null, so until a load publishes a company the page draws only the top bar.
    private val state = MutableStateFlow<BusinessMemberDetail?>(null)

    @JvmField
    val stateFlow: StateFlow<BusinessMemberDetail?> = state

    fun load() {
        viewModelScope.launch {
            // A response whose data is null leaves the earlier value in place rather than clearing
            // the page.
            fetchModel<BusinessMemberDetail>("/restful/v1/member/company").data?.let { state.value = it }
        }
    }
}

/** The business member page's launched effect (kind 1): loads the member's company. */
class ViewModelEffectLambda(
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope and completion are not used: viewModel must be a CameraViewModel, or the cast
     * throws. Since load only launches a coroutine of its own, the effect returns Unit at once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (viewModel as CameraViewModel).load()
        return Unit
    }
}

/**
 * The business member page's ConstraintLayout content: the top bar below the status bar, then the
 * company (name, group, charge rules) and its stores, kept above the navigation bar.
 */
class MemberCompanyContent(
    private val contentTracker: MutableState<Any?>, private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit, private val topInset: Float, private val detail: BusinessMemberDetail?,
    private val bottomInset: Float, @Suppress("UNUSED_PARAMETER") activity: Activity?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        // The hash is read before reset so that the check after the content can tell whether this
        // run changed the layout's helpers.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // Clears the scope's references so that createRefs hands out the same references on every
        // run.
        layoutScope.reset()
        with(layoutScope) {
            val (bar, body) = createRefs()
            // The top inset becomes padding, which puts the bar below the status bar.
            Box(Modifier.constrainAs(bar) { top.linkTo(parent.top) }.padding(top = topInset.dp)) {
                BackTopBar(stringResource(R.string.chargespot_for_business_membership))
            }
            Column(
                Modifier.constrainAs(body) {
                    top.linkTo(bar.bottom)
                    bottom.linkTo(parent.bottom)
                    // With the top linked to the bar and the bottom linked to the parent,
                    // fillToConstraints gives the body exactly the height between them.
                    // verticalScroll then scrolls within that bounded height.
                    height = Dimension.fillToConstraints
                }.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp).padding(bottom = bottomInset.dp),
            ) {
                detail?.companyName?.let { Text(it, color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold) }
                detail?.companyGroupName?.let { Text(it, Modifier.padding(top = 4.dp), color = Color(0xFF666666), fontSize = 14.sp) }
                detail?.companyChargeRuleDetails?.let { Text(it, Modifier.padding(top = 12.dp), color = Color(0xFF333333), fontSize = 14.sp) }
                detail?.pois.orEmpty().forEach { poi ->
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(poi.headImg, null, Modifier.size(40.dp))
                        Column(Modifier.padding(start = 12.dp)) {
                            // A missing name draws an empty text, so the row still keeps its
                            // image.
                            Text(poi.businessName ?: "", color = Color(0xFF333333), fontSize = 14.sp)
                            (if (poi.openAllDay) "24h" else poi.businessTime)?.let { Text(it, color = Color(0xFF999999), fontSize = 12.sp) }
                        }
                    }
                }
            }
        }
        // Only when the helpers changed does SideEffect run onHelpersChanged, after the
        // composition is applied.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
    }
}
