package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The payment method list's own parts (ItemListUi.renderItemList: a row per method, a tap opens the
// method's page for a result).

/** A row of the list: the method's icon, title, bubble label, subtitle and the page it opens. */
class Item(
    @JvmField val image: String?, @JvmField val title: String?, @JvmField val label: String?, @JvmField val description: String?,
    @JvmField val route: String?,
)

/**
 * The list's view model: [items] are the supported payment methods (GET
 * /restful/v1/supported-payment-methods; the page's scenery is not known here, so none is sent),
 * null until they came.
 */
class PaymentListViewModel : ViewModel() {
    @JvmField val items = MutableStateFlow<List<Item>?>(null)

    fun load() {
        viewModelScope.launch {
            val methods = fetchModel<List<PaymentMethod2>>("/restful/v1/supported-payment-methods").data ?: return@launch
            items.value = methods.map { Item(it.icon, it.title, it.tag, it.description, it.route) }
        }
    }
}

/** The list's start (kind 0): loads the methods. */
class LoadItemsEffect(private val viewModel: PaymentListViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/** A row's tap (kind 0): opens the method's page through the list's result launcher. */
class ItemClickAction(private val item: Item, private val launcher: ActivityResultLauncher<*>, private val activity: Activity?, private val kind: Byte) :
    () -> Unit {
    override fun invoke() {
        val route = item.route ?: return
        val builder = RouteBuilder.of(route)
        builder.launcher = launcher
        builder.navigate(activity, null)
    }
}

/** The opened page's result (kind 11): a done one (RESULT_OK) closes the list with it. */
class ActivityCallback(private val activity: Activity?, private val kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK || activity == null) return
        activity.setResult(Activity.RESULT_OK, result.data)
        activity.finish()
    }
}

/** PaymentMethodListActivity's page: ItemListUi's list with its own view model. */
object PaymentMethodListScreen {
    @JvmField
    val content: Function2<Composer, Int, Unit> = { composer, _ -> ItemListUi.renderItemList(null, null, composer, 0) }
}
