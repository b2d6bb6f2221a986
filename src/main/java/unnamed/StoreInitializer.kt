package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the session's flows when they are first used: kind 0 the member's details (a state that
 * starts empty), any other kind the login events (no replay, so a late collector sees no old login).
 */
class StoreInitializer(private val kind: Byte) : () -> Any {
    override fun invoke(): Any =
        if (kind.toInt() == 0) MutableStateFlow<ListingResponse?>(null) else MutableSharedFlow<ListingResponse?>()
}
