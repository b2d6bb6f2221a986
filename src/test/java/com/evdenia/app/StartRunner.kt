package com.evdenia.app

import android.app.Activity
import backend.BackendServer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command's runner (tools/start.sh), not a test: its name keeps it out of `mvn test`.
 * Reads the steps from the file named by -Dstart.args (lines "link URL", "type TEXT",
 * "click LABEL"), starts the app at the launcher or at the link through EntryActivity, and after
 * each step prints the texts on screen and writes target/start/step-N.png. The SMS codes that the
 * backend's stand-in sends are printed too (the phone's inbox); "type @sms" types the last one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    private val activities = ArrayList<Activity>()
    private val callers = HashMap<Activity, Activity>()
    private val out = File("target/start")
    private var backend: BackendServer? = null
    private val inbox = HashMap<String, String>()
    private var lastSms: String? = null

    @Test
    fun start() {
        // The backend's stand-in (stubs/backend) on a free port, unless -Dapi.baseUrl names another.
        if (System.getProperty(unnamed.EnvConfig.BASE_URL_PROPERTY) == null) {
            backend = BackendServer.start()
            System.setProperty(unnamed.EnvConfig.BASE_URL_PROPERTY, backend!!.baseUrl)
        }
        val steps = File(System.getProperty("start.args")).readLines().filter { it.isNotBlank() }
            .map { it.substringBefore('\t') to it.substringAfter('\t') }
        val app = RuntimeEnvironment.getApplication()
        val link = steps.firstOrNull()?.takeIf { it.first == "link" }?.second
        val intent = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!! else linkIntent(link)
        open(intent)
        show(0, if (link == null) "launcher" else "link $link")
        // A later link is opened then, as a tap on a link in another app would.
        steps.drop(if (link == null) 0 else 1).forEachIndexed { i, (kind, arg) ->
            when (kind) {
                "type" -> type(if (arg == "@sms") checkNotNull(lastSms) { "no SMS code sent yet" } else arg)
                "click" -> click(arg)
                "link" -> open(linkIntent(arg))
            }
            show(i + 1, "$kind $arg")
        }
    }

    private fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(RuntimeEnvironment.getApplication(), "com.minebex.chargespot.core.component.activity.EntryActivity")

    private fun open(intent: Intent) {
        val type = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(intent.component!!.className) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            log("started ${intent.component!!.className}, which is not in the build yet\n")
            return
        }
        val caller = activities.lastOrNull { !it.isFinishing }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        activities.add(activity)
        if (caller != null) callers[activity] = caller
        settle()
    }

    /** Runs the main looper and lets background work land, then opens every activity started. */
    private fun settle() {
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A finished activity's result goes back to the one that started it for a result.
        activities.filter { it.isFinishing && it in callers }.forEach { done ->
            val caller = callers.remove(done)!!
            try {
                shadowOf(caller).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            } catch (e: RuntimeException) {
                // It was not started for a result.
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Robolectric hands the started activities back newest first.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().reversed().forEach(::open)
    }

    private fun current(): Activity = activities.lastOrNull { !it.isFinishing } ?: activities.last()

    private fun root(): View {
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) dialog.window!!.decorView else current().window.decorView
    }

    private fun show(n: Int, what: String) {
        val root = root()
        val texts = ArrayList<String>()
        visit(root, { v -> if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString()) }) { node ->
            (node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { listOf(it) }
                ?: node.config.getOrNull(SemanticsProperties.Text)?.map { it.text })?.let { texts.addAll(it) }
        }
        val png = File(out, "step-$n.png")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val report = buildString {
            append("== step $n: $what\n")
            append("screen: ${current().javaClass.name}\n")
            texts.forEach { append("  $it\n") }
            backend?.sentCodes?.forEach { (to, code) ->
                if (inbox.put(to, code) != code) {
                    lastSms = code
                    append("sms to +${to.substringAfter(' ')}: your ${to.substringBefore(' ')} code is $code\n")
                }
            }
            append("screenshot: ${png.absolutePath}\n")
        }
        log(report)
    }

    private fun log(text: String) {
        print(text)
        File(out, "screen.txt").appendText(text)
    }

    private fun type(text: String) {
        var done = false
        visit(root(), { v ->
            if (!done && v is EditText && (v.hasFocus() || !v.rootView.hasFocus())) {
                v.setText(text); done = true
            }
        }) { node ->
            val set = node.config.getOrNull(SemanticsActions.SetText)
            if (!done && set != null) {
                set.action?.invoke(AnnotatedString(text)); done = true
            }
        }
        check(done) { "no field to type into" }
        settle()
    }

    /** Clicks the control with this text; a greyed-out one is waited for (up to 10 s), as a person waits. */
    private fun click(label: String) {
        var done = false
        var waiting = 0
        while (!done) {
            var disabled = false
            visit(root(), { v ->
                if (!done && v is TextView && v.text.toString() == label) {
                    var target: View? = v
                    while (target != null && !target.isClickable) target = target.parent as? View
                    (target ?: v).performClick(); done = true
                }
            }) { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                if (!done && !disabled && label in texts) {
                    var target: SemanticsNode? = node
                    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                    if (target != null && target.config.getOrNull(SemanticsProperties.Disabled) != null && waiting < 100) {
                        disabled = true
                    } else {
                        target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                        done = target != null
                    }
                }
            }
            if (!disabled) break
            waiting++
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(done) { "nothing labelled \"$label\" to click" }
        settle()
    }

    /** Walks the shown views and, inside each Compose view, its semantics nodes. */
    private fun visit(view: View, onView: (View) -> Unit, onNode: (SemanticsNode) -> Unit) {
        if (!view.isShown) return
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode) {
                onNode(node)
                node.children.forEach(::walk)
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        onView(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), onView, onNode)
    }
}
