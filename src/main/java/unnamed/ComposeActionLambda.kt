/*
 * Serves as a two-argument callback whose kind byte picks one of five behaviours: kind 0 plays a
 * focus-navigation sound on the host view, kind 3 launches a scan task for a string, and kinds 1,
 * 2 and every other value draw composable content through the composer passed as first argument.
 * The payload is cast differently in each branch, so an instance only works with the payload its
 * kind expects; a mismatched payload throws ClassCastException at the cast.
 */
package unnamed

import android.os.Build
import android.os.DeadObjectException
import android.view.SoundEffectConstants

import kotlin.Unit

// One composable callback class for many call sites; kind selects the action.
class ComposeActionLambda(val payload: Any?, val kind: Byte) : (Any?, Any?) -> Any? {

  override fun invoke(first: Any?, second: Any?): Any? {
    val base = ColorRes.empty
    val payload = this.payload
    return when (kind.toInt()) {
      0 -> {
        val direction = first as FocusMove
        val booleanValue = second as Boolean
        // A null result means the focus move has no view direction, so no sound is played and the
        // branch just returns Unit.
        val integer = FocusDirections.toViewDirection(direction)
        if (integer != null) {
          val intValue: Int = integer
          // From API 31 the sound constant also depends on the boolean argument; older versions
          // derive it from the direction alone.
          val effectConstant: Int =
            if (Build.VERSION.SDK_INT >= 31) {
              SoundEffects.forDirection(intValue, booleanValue)
            } else {
              SoundEffectConstants.getContantForFocusDirection(intValue)
            }
          // A DeadObjectException from playing the sound is swallowed, so losing the connection
          // does not break focus handling.
          try {
            (payload as ComposeHostView).playSoundEffect(effectConstant)
          } catch (e: DeadObjectException) {
          }
        }
        Unit
      }
      1 -> {
        val composer = first as UiComposer
        val changed = (second as Number).toInt()
        // The low bits of changed feed the skip check: changed = 2 passes 0 and false, while
        // changed = 3 passes 1 and true.
        if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
          val label: String
          // A Normal consent source uses a fixed label inside an empty keyed group; any other
          // source, including null, reads the string resource inside its own group.
          if ((payload as ConsentSource?) == ConsentSource.Normal) {
            composer.startGroup(-1940912149)
            composer.endGroup(false)
            label = "VOLTARA Pass for Business"
          } else {
            label = ComposeText.stringInGroup(composer, 1191988152, com.evdenia.app.R.string.license_code, composer, false)
          }
          Labels.text(
            label,
            null,
            Graphics.color(4294967295L),
            TextUnits.sp(18),
            FontWeights.strong,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597824,
            0,
            262058,
          )
        } else {
          composer.skipGroup()
        }
        Unit
      }
      2 -> {
        val composer = first as UiComposer
        val changed = (second as Number).toInt()
        if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
          // Each branch opens and closes a group with its own key, so the icon case and the empty
          // case stay distinct to the composer.
          if ((payload as NavigatorState).showsBackButton()) {
            composer.startGroup(-2076362214)
            val modifier = Sizing.size(base, 24.0f)
            CoroutineLauncher.image(
              Images.painter(com.evdenia.app.R.mipmap.icon_arrow_back, composer),
              null,
              modifier,
              null,
              null,
              0.0f,
              null,
              composer,
              440,
              120,
            )
            composer.endGroup(false)
          } else {
            composer.startGroup(-2076087771)
            composer.endGroup(false)
          }
        } else {
          composer.skipGroup()
        }
        Unit
      }
      3 -> {
        val text = first as String
        val viewModel = payload as ScannerViewModel
        // The scan runs in the view model's scope; this call returns Unit without waiting for it.
        CoroutineLauncher.launch(ViewModels.scopeOf(viewModel), null, null, ScanTask(viewModel, text, null, 1), 3)
        Unit
      }
      else -> {
        val composer = first as UiComposer
        val changed = (second as Number).toInt()
        if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
          // Only a payload equal to recharge shows the gray arrow; null or any other string yields
          // an empty group.
          if ((payload as String?) == "recharge") {
            composer.startGroup(1022544902)
            val modifier = Sizing.size(base, 24.0f)
            CoroutineLauncher.image(
              Images.painter(com.evdenia.app.R.mipmap.icon_left_arrow_gray, composer),
              null,
              modifier,
              null,
              null,
              0.0f,
              null,
              composer,
              440,
              120,
            )
            composer.endGroup(false)
          } else {
            composer.startGroup(1022799164)
            composer.endGroup(false)
          }
        } else {
          composer.skipGroup()
        }
        Unit
      }
    }
  }
}
