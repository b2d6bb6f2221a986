package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The list page's state: [countState] holds the list content the rows are counted from. */
class ListScreenState {
    @JvmField val countState: MutableState<Any?> = mutableStateOf(null)
}

/** The list page (CaptureFunction kind 17): one row per item. */
@Composable
fun ListScreen(modifier: Modifier, @Suppress("UNUSED_PARAMETER") state: ListScreenState, items: List<*>?) = LazyColumn(modifier) {
    val rows = items.orEmpty()
    items(rows.size) { Text(rows[it]?.toString() ?: "", color = Color(0xFF333333), fontSize = 14.sp) }
}

/** Content keyed by the keys it is given (CaptureFunction kind 18): [content] runs again when they change. */
class KeyedContent {
    @Composable
    fun render(keys: Array<Any?>, content: (Array<Any?>) -> Unit) {
        androidx.compose.runtime.remember(*keys) { content(keys) }
    }
}
