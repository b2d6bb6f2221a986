/*
 * A child deferred that hangs under a parent BaseDeferred. Building it retains the parent's nested
 * count, and cancel or complete releases that count at most once. complete merges the child into
 * the parent under DeferredSupport.lock: it folds in its changes, moves the parent's id and
 * excluded ids forward to its own id, and hands over its pin handle and pinnedIds. The result is
 * FailedDispatch when the parent is already completed or closed, or the applyChanges cause when
 * applying fails.
 */
package unnamed

import java.util.Arrays

import kotlin.jvm.functions.Function1

/**
 * 挂在父级之下的 deferred，完成时把自己的改动合并到父级
 */
class CancellableDeferredWrapper(
    fetchId: Long,
    priority: ClosingInfo,
    onSuccess: Function1<Any?, Unit>?,
    onError: Function1<Any?, Unit>?,
    private val parent: BaseDeferred
) : BaseDeferred(fetchId, priority, onSuccess, onError) {
    /**
     * Set once the parent's nested count has been released, so cancel and complete together
     * release it only once.
     */
    private var cancelled = false

    init {
        parent.retainNested()
    }

    override fun cancel() {
        if (isClosed) return
        super.cancel()
        if (!cancelled) {
            cancelled = true
            parent.releaseNested()
        }
    }

    override fun complete(): Dispatch {
        if (parent.isCompleted || parent.isClosed) return FailedDispatch(this)
        val newResult = changes
        val newResultId = id
        // Merges are collected outside the lock, against the parent's current id and exclusions,
        // and only when there are changes.
        val addResult = if (newResult != null) (
        DeferredSupport.collectMerges(
            parent.currentId(),
            this,
            parent.currentExcludedIds()
        )
        ) else null

        synchronized(DeferredSupport.lock) {
            DeferredSupport.checkOpen(this)

            if (newResult == null || newResult.size == 0) {
                this.closeAndRelease()
            } else {
                val cause = applyChanges(parent.currentId(), newResult, addResult, parent.currentExcludedIds())
                // When applying fails, the parent's id, exclusions and pins are left as they were.
                if (cause != BaseDeferredValue.success) return cause

                val savedResult = parent.currentChanges()
                // If the parent already holds changes, the child's are appended. Otherwise the
                // parent takes the child's list itself and the child drops its reference, so the
                // list keeps a single owner.
                if (savedResult != null) {
                    savedResult.addAll(newResult)
                } else {
                    parent.replaceChanges(newResult)
                    this.changes = null
                }
            }

            // advance runs only when the child is ahead, e.g. parent at 5 and child at 7; the
            // parent's id becomes 7 either way.
            if (parent.currentId() < newResultId) {
                parent.advance()
            }
            parent.replaceExcludedIds(parent.currentExcludedIds().updatedWith(newResultId).reducedBy(excludedIds))
            parent.replaceId(newResultId)

            // 把自己的 pin handle 交给父级
            val handle = pinHandle
            pinHandle = -1
            if (handle >= 0) {
                val parentIds = parent.pinnedIds
                // Grows the array by one: parent pins [3, 8] with handle 11 give [3, 8, 11].
                // Resetting pinHandle to -1 first means the child no longer owns the handle.
                val newIds = Arrays.copyOf(parentIds, parentIds.size + 1)
                newIds[parentIds.size] = handle
                parent.pinnedIds = newIds
            }

            excludedIds.let { currentPro ->
                synchronized(DeferredSupport.lock) {
                    parent.excludedIds = parent.excludedIds.joinedWith(currentPro)
                }
            }

            // 把 child 的 pinnedIds 追加到 parent
            pinnedIds.let { idToList ->
                if (idToList.isNotEmpty()) {
                    // With no parent pins, the child's array is reused as is; otherwise parent [1]
                    // and child [4, 6] become [1, 4, 6].
                    var mergedIds = idToList
                    if (parent.pinnedIds.isNotEmpty()) {
                        val newIdToList = Arrays.copyOf(parent.pinnedIds, parent.pinnedIds.size.plus(idToList.size))
                        System.arraycopy(idToList, 0, newIdToList, parent.pinnedIds.size, idToList.size)
                        mergedIds = newIdToList
                    }
                    parent.pinnedIds = mergedIds
                }
            }
        }
        isCompleted = true

        // The release happens outside the lock, and the flag keeps a later cancel from releasing
        // again.
        if (!cancelled) {
            cancelled = true
            parent.releaseNested()
        }
        return BaseDeferredValue.success
    }
}
