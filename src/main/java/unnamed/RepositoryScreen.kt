/*
 * Shows a column with the title over the current value of the view model's state flow;
 * collectAsState recomposes on each emission.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow

/** LazyRepositoryViewModel's page (CaptureFunction kind 7): the [title] over the model's current state. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RepositoryScreen(modifier: Modifier, viewModel: LazyRepositoryViewModel, title: String?) = Column(modifier) {
    Text(title ?: "", color = Color(0xFF333333), fontSize = 16.sp)
    // The value is read untyped and shown through toString; a null value leaves only the title.
    val value = (viewModel.state as StateFlow<Any?>).collectAsState().value
    if (value != null) Text(value.toString(), color = Color(0xFF666666), fontSize = 14.sp)
}
