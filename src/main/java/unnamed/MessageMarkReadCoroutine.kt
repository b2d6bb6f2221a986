/*
 * Marks messages as read, both through a repository store and with a POST request, then updates
 * the view model's message list to match.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageMarkReadCoroutine(
    private val repository: ReadStateRepository,
    private val set: LinkedHashSet<*>,
    private val markAll: Boolean,
    private val viewModel: MessageListViewModel,
    private val messageId: String?
) {

    suspend fun markRead(): Any? {
        return repository.store()
            .markRead(set, markAll)
            .execute()
    }

    suspend fun sendRead() {
        val memberDetails = viewModel.uiState().value.memberInfo
        val str = memberDetails?.let { "/${it.id}" }
        // With member id 42 the path ends in read/42, and without member info it ends in read.
        val path = "/restful/v1/member/messages/read${str ?: ""}"

        // A single message id sends type 1 together with that id, and otherwise only type 2 is
        // sent.
        val map = if (this.messageId != null)  {
            mapOf("messageId" to this.messageId, "type" to 1)
        } else {
            mapOf("type" to 2)
        }

        withContext(
            Dispatchers.IO,
            SendRequestContinuation(ApiContext.client, path, HttpMethod.POST, QueryParams, map)
        )

        val stateFlow = viewModel.uiState()
        // Retries until compareAndSet succeeds, so a concurrent state change is not overwritten.
        // Items matching messageId, or all items when markAll is set, are marked read, and a null
        // list stays null.
        do {
            val value = stateFlow.value
            val state = value
            val updated = state.messages?.let { items ->
                CommonUtils2.toImmutable(items.map { item ->
                    if (markAll || item.id == messageId) Item.markedRead(item) else item
                })
            }
        } while (!stateFlow.compareAndSet(value, state.copy(messages = updated)))
    }
}
