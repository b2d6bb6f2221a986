package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.minebex.spotapp.base.App

/** AppContextUtils under the name some Kotlin callers read it by (AppContext.get(), .activities()). */
typealias AppContext = AppContextUtils

/**
 * The application context (App.appContext, set in App.onCreate) under the names the compiled
 * callers read it by; the activities alive (ActivityLifecycleTracker keeps them); and a layout node's setters (ComposeUiNode's, as ComposeSlots holds them),
 * which the compiled composables read from the same class.
 */
object AppContextUtils {

    val appContext: Context
        @JvmName("appContextValue") get() = App.appContext

    @JvmStatic
    fun appContext(): Context = App.appContext

    @JvmStatic
    fun getAppContext(): Context = App.appContext

    @JvmStatic
    fun getContext(): Context = App.appContext

    @JvmStatic
    fun context(): Context = App.appContext

    @JvmStatic
    fun current(): Context = App.appContext

    @JvmStatic
    fun get(): Context = App.appContext

    /** The marketing-mail answer by its name in an intent ("Accept", "UnKnown"...); another name gives null. */
    @JvmStatic
    fun parse(name: String): EmailMarketingState? = EmailMarketingState.entries.firstOrNull { it.name == name }

    /** The activities alive, oldest first (a copy: callers finish them while they walk it). */
    @JvmStatic
    fun activities(): ArrayList<Activity> {
        val tracked = ActivityLifecycleTracker.current?.activities ?: return ArrayList()
        return synchronized(tracked) { ArrayList(tracked) }
    }

    @JvmField val setMeasurePolicy: Function2<Any?, MeasurePolicy, Unit> = ComposeSlots.setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SetMeasurePolicy = setMeasurePolicy
    @JvmField val MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_POLICY = setMeasurePolicy
    @JvmField val setPolicy = setMeasurePolicy
    @JvmField val policySetter = setMeasurePolicy

    @JvmField val setLocals: Function2<Any?, CompositionLocalMap, Unit> = ComposeSlots.setLocals
    @JvmField val SET_LOCALS = setLocals
    @JvmField val LOCALS = setLocals
    @JvmField val setLocalMap = setLocals
    @JvmField val setCompositionLocalMap = setLocals
    @JvmField val SET_COMPOSITION_LOCALS = setLocals
    @JvmField val setResolvedLocals = setLocals
    @JvmField val SET_RESOLVED_COMPOSITION_LOCALS = setLocals
    @JvmField val SetCurrentRef = setLocals
    @JvmField val SET_COMPOSITION_REF = setLocals
    @JvmField val setRef = setLocals
    @JvmField val localsSetter = setLocals
    @JvmField val f = setLocals

    @JvmField val setCompositeKeyHash: Function2<Any?, Int, Unit> = ComposeSlots.setKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = setCompositeKeyHash
    @JvmField val SetCompositeKeyHash = setCompositeKeyHash
    @JvmField val SetCompositionKey = setCompositeKeyHash
    @JvmField val setKeyHash = setCompositeKeyHash
    @JvmField val SET_KEY_HASH = setCompositeKeyHash
    @JvmField val KEY_HASH = setCompositeKeyHash
    @JvmField val setHash = setCompositeKeyHash
    @JvmField val SET_HASH = setCompositeKeyHash
    @JvmField val hashSetter = setCompositeKeyHash
    @JvmField val h = setCompositeKeyHash

    @JvmField val setModifier: Function2<Any?, Modifier, Unit> = ComposeSlots.setModifier
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val SetModifier = setModifier
    @JvmField val MODIFIER = setModifier
    @JvmField val modifierSetter = setModifier
    @JvmField val e = setModifier

    /** Compose's Updater.set: applies [setter] to the node when inserting or when [value] changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}
