package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

// The linked-accounts page's parts (LinkComposables.linksContent: the member's third-party sign-ins).

/** The member's linked third-party sign-ins, one per provider (null when none is known). */
@Serializable
data class LinkedAccounts(
    @JvmField val facebook: ThirdAccount? = null,
    @JvmField val google: ThirdAccount? = null,
    @JvmField val apple: ThirdAccount? = null,
)

/** The signed-in member as the page reads it: UserSessionStore's member state. */
object AccountStore {
    @Suppress("UNCHECKED_CAST")
    val member: StateFlow<ListingResponse?> get() = UserSessionStore.userStateFlow as StateFlow<ListingResponse?>
    /** The member signed in, if any. */
    @JvmStatic fun currentUser(): ListingResponse? = UserSessionStore.getUserState()
}

/** Where the page takes the member from: the store, its flow and the member at the start. */
object AccountHolder {
    @JvmField val store = AccountStore
    @JvmField val flow: StateFlow<ListingResponse?> = AccountStore.member
    @JvmStatic fun initialValue(): ListingResponse? = UserSessionStore.getUserState()
}

/** The sign-in pages' result contract (kind 2): an activity started for its result. */
class TextLinkStyle(kind: Byte) : ResultContract(kind)
