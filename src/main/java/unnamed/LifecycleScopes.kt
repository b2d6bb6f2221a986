package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope as ownerScope
import androidx.lifecycle.viewModelScope as modelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of a lifecycle owner (androidx lifecycleScope): cancelled when the owner is
 * destroyed.
 */
object LifecycleScopes {
    @JvmStatic
    fun of(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope
}

/**
 * The Java callers' name for the same scopes.
 */
object LifecycleOwnerKt {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerScope
}

/** Kotlin callers' import of the lifecycle owner's scope. */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = ownerScope

/** The view model's scope (androidx viewModelScope): cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = modelScope
