@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/** Offset to and from its animation vector (kind 6 to, 7 from), as an animated offset converts it. */
class OffsetVectorLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind.toInt() == 6) {
        val offset = value as Offset
        if (offset != Offset.Unspecified) AnimationVector2D(offset.x, offset.y) else AnimationVector2D(Float.NaN, Float.NaN)
    } else {
        val vector = value as AnimationVector2D
        Offset(vector.v1, vector.v2)
    }
}

/** A spring whose visibility threshold is the packed offset given. */
object OffsetSprings {
    @JvmStatic fun spring(threshold: Long): AnimationSpec<Offset> = SpringSpec(visibilityThreshold = Offset(threshold))
}

/** A weight in a row or column (the layout's own weight element). */
class LayoutWeight(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)

/** What the survey dialog's submit hands on: the score (-1: none) and the four answers (null: none). */
data class SurveyAnswers(
    @JvmField val score: Int,
    @JvmField val clean: Boolean?,
    @JvmField val located: Boolean?,
    @JvmField val easyToFind: Boolean?,
    @JvmField val noIssues: Boolean?,
)

/**
 * The survey's state lambdas: kind 2 whether it can be submitted (a score or an answer given),
 * kinds 0 and 1 the two closes (the answers cleared, then the dialog dismissed).
 */
class ScopeLambda(private val first: Any?, private val clean: MutableState<Boolean?>, private val located: MutableState<Boolean?>,
                  private val find: MutableState<Boolean?>, private val issues: MutableState<Boolean?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val answers = listOf(clean, located, find, issues)
        if (kind.toInt() == 2) return (first as MutableIntState).intValue >= 0 || answers.any { it.value != null }
        answers.forEach { it.value = null }
        @Suppress("UNCHECKED_CAST")
        (first as () -> Any?).invoke()
        return Unit
    }
}

/** Submits the survey (kind 1): the score and the answers to [onConfirm]. */
class SynchronizedAction2(
    private val onConfirm: (Any?) -> Any?, private val clean: MutableState<Boolean?>, private val located: MutableState<Boolean?>,
    private val find: MutableState<Boolean?>, private val issues: MutableState<Boolean?>, private val score: MutableIntState, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onConfirm(SurveyAnswers(score.intValue, clean.value, located.value, find.value, issues.value))
    }
}

/** Sets the score (kind 2). */
class ToggleLambda(private val score: MutableIntState, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) { score.intValue = value as Int }
}

/** Sets an answer (kinds 15-18). */
class AnswerLambda(private val answer: MutableState<Boolean?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) { answer.value = value as Boolean? }
}

/** Where the survey's parts were shown from (kind 0 the score, 1 the questions; [source] the screen). */
class DialogLambda(private val kind: Byte, private val source: String?, private val inspection: Boolean) : () -> Unit {
    override fun invoke() {
        if (!inspection) android.util.Log.d("Survey", "shown ${if (kind.toInt() == 0) "nps" else "questions"} from $source")
    }
}

/** Runs [callback] when the modified element is placed. */
object TransformMatrices {
    @JvmStatic fun withCallback(modifier: Modifier, callback: () -> Unit): Modifier = modifier.onPlaced { callback() }
}

/** The survey's slots: no leading content in its title bar, the close label of its footer. */
object ComposableDefaults {
    @JvmField val emptyContent: ComposableLambda = composableLambdaInstance(-1840212030, false) { _: Composer, _: Int -> }
    @JvmField val closeContent: ComposableLambda = composableLambdaInstance(-1840212031, false) { _: RowScope, composer: Composer, _: Int ->
        composer.call { Text(stringResource(R.string.close), color = Color(0xFF999999), fontSize = 16.sp) }
    }
}

/** The submit button's label, in the brand colour once the survey can be submitted (kind 1). */
class SubmitContent(private val canSubmit: State<Boolean>, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.submit), color = if (canSubmit.value) Color(0xFF32C5FF) else Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The survey's layouts: its scrolling and the 0-10 score row. */
object SurveyLayouts {
    @JvmStatic fun rememberScroll(composer: Composer) = ScrollSupport.rememberState(composer)
    @JvmStatic fun scrollable(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean) = ScrollSupport.scroll(modifier, state, enabled)

    /** The scores 0 to 10 in a row, [value] marked; a click selects that score. */
    @JvmStatic fun npsScoreRow(modifier: Modifier, value: Int, onSelect: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            for (score in 0..10) {
                val selected = score == value
                Box(
                    Modifier.size(28.dp).background(if (selected) Color(0xFF32C5FF) else Color(0xFFF2F2F2), CircleShape).clickable { onSelect(score) },
                    contentAlignment = Alignment.Center,
                ) { Text(score.toString(), color = if (selected) Color.White else Color(0xFF333333), fontSize = 12.sp) }
            }
        }
    }
}

/** One yes/no question of the survey: its icon on [colors], the question, and the two answers. */
object SurveyVoteUtils {
    @JvmStatic fun showSurveyVote(
        modifier: Modifier, colors: List<*>, icon: Int, question: String, positive: String, negative: String, answer: Boolean?,
        onSelect: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        val brush = Brush.linearGradient(colors.map { if (it is Color2) color(it.value) else Color.Gray }.ifEmpty { listOf(Color.Gray, Color.Gray) })
        Column(modifier.fillMaxWidth().padding(top = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(32.dp).background(brush, CircleShape), contentAlignment = Alignment.Center) {
                    androidx.compose.foundation.Image(painterResource(icon), null, Modifier.size(20.dp))
                }
                Text(question, Modifier.padding(start = 8.dp), color = Color(0xFF333333), fontSize = 14.sp)
            }
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for ((label, value) in listOf(positive to true, negative to false)) {
                    val selected = answer == value
                    Text(
                        label,
                        Modifier.weight(1f).border(1.dp, if (selected) Color(0xFF32C5FF) else Color(0xFFE0E0E0), RoundedCornerShape(20.dp))
                            .clickable { onSelect(value) }.padding(vertical = 8.dp),
                        color = if (selected) Color(0xFF32C5FF) else Color(0xFF333333), fontSize = 14.sp,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                }
            }
        }
    }
}

/** A service of the rent screen's segment: its name, marked while [selected]; a click runs [onClick]. */
object NotificationComposables {
    /** The notifications page: its texts, a tapped line handed to [actions] (see [plainPage]). */
    @JvmStatic fun notifications(state: NotificationState, actions: NotificationActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
    @JvmStatic fun renderOptionItem(service: ServiceModel, selected: Boolean, compact: Boolean, onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Text(
                service.name.orEmpty(),
                Modifier.clickable(onClick = onClick).padding(horizontal = if (compact) 8.dp else 16.dp, vertical = 8.dp),
                color = if (selected) Color(0xFF32C5FF) else Color(0xFF999999), fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
}

// The restart blocks of SurveyComposablesKt's composables.

class RenderDialogUpdate(
    private val modifier: Modifier, private val visible: Boolean, private val isNew: Boolean, private val errorMessage: String?,
    private val onDismiss: () -> Any?, private val onConfirm: (Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SurveyComposablesKt.renderSurveyDialog(
        modifier, visible, isNew, errorMessage, onDismiss, onConfirm, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class RenderActionUpdate(
    private val modifier: Modifier?, private val visible: Boolean, private val enabled: Boolean, private val enable: Boolean,
    private val onClick: () -> Any?, private val onSelect: (Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SurveyComposablesKt.renderSurveyAction(
        modifier, visible, enabled, enable, onClick, onSelect, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class DottedPath(private val modifier: Modifier, private val value: Int, private val onSelect: (Any?) -> Any?, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SurveyComposablesKt.renderNpsScale(modifier, value, onSelect, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
