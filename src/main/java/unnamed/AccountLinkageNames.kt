package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import com.google.common.base.Supplier
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/*
 * The external-linkage page's own names (AccountLinkageUtils.externalLinkageScreen): its launcher
 * results and dialog buttons, the reload while shown, its restart, and the memoizing suppliers of
 * the same class.
 */

/**
 * Results and dialog buttons of the external-linkage page; [kind] picks the body. 5: the unbind
 * page came back, the list is fetched again. 19: the link page came back; with OK its "code"
 * binds the account, else a "canceled" toast. 20: a tap on the unbind dialog (1 unbinds the
 * partnership held in the dialog's state); the dialog closes either way.
 */
class FormAction(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?) -> Unit {
    constructor(viewModel: ExternalLinkageViewModel?, kind: Byte) : this(viewModel, null, kind)

    override fun invoke(input: Any?) {
        when (kind.toInt()) {
            5 -> (first as ExternalLinkageViewModel).load()
            19 -> {
                val context = first as Context
                val viewModel = second as ExternalLinkageViewModel
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val code = result.data?.getStringExtra("code")
                    viewModel.viewModelScope.launch {
                        fetchModel<JsonObject>("/restful/v1/member/partnerships/odakyu/bind", mapOf("code" to code))
                        viewModel.load()
                    }
                } else {
                    android.widget.Toast.makeText(context, R.string.canceled, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            20 -> {
                val viewModel = first as ExternalLinkageViewModel
                @Suppress("UNCHECKED_CAST") val state = second as MutableState<Any?>
                val partnership = state.value as Partnership?
                if (input == 1 && partnership != null) {
                    viewModel.viewModelScope.launch {
                        fetchModel<JsonObject>("/restful/v1/member/partnerships/${partnership.type}/unbind", emptyMap())
                        viewModel.load()
                    }
                }
                state.value = null
            }
            else -> throw IllegalStateException("no FormAction body for kind $kind")
        }
    }
}

/** The external-linkage page's list is fetched again each time the page is resumed. */
class LifecycleEffect(
    private val viewModel: ExternalLinkageViewModel?,
    private val lifecycle: Lifecycle?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel!!.load() }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** A dialog's dismissal: the partnership it shows is dropped, which closes it. */
class StateResetter(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}

/** A tap on a dialog's button (given its index): the partnership it shows is dropped. */
class StateClearingCallback(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        state.value = null
    }
}

/** The restart of externalLinkageScreen with its arguments. */
class ExternalLinkageRestart(
    private val changed: Int, private val modifier: Modifier?, private val viewModel: ExternalLinkageViewModel?, private val state: List<*>?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        AccountLinkageUtils.externalLinkageScreen(modifier, viewModel, state, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** A supplier that computes its delegate's value once, on the first get (Guava's memoize). */
open class CachingSupplier(private val delegate: Supplier<*>) : Supplier<Any?> {
    @Volatile private var computed = false
    private var value: Any? = null

    override fun get(): Any? {
        if (!computed) synchronized(this) {
            if (!computed) {
                value = delegate.get()
                computed = true
            }
        }
        return value
    }
}

/** The caching supplier of a serializable delegate, itself serializable. */
class SerializableCachingSupplier(delegate: Supplier<*>) : CachingSupplier(delegate), Serializable
