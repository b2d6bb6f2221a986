/*
 * Presents a class's declared members as a member scope. The member list comes from
 * getDeclaredMembers through a deferred value, and each lookup reads that list and filters it by
 * descriptor type and name.
 */
package unnamed

abstract class DeclaredMemberScope(
    storage: Initializer,
    val classDescriptor: OwnerDescriptor
) : AbstractMemberScope() {
    val lazyDescriptors = DeferredValue(storage) { getDeclaredMembers() }
    /**
     * getDeclaredMembers is called only from the lambda handed to DeferredValue, never from the
     * constructor body itself.
     */
    private val allDescriptors: List<Any> by lazyDescriptors

    override fun getContributedFunctions(name: Visitor, location: LocationHint): Collection<Any> {
        val list = allDescriptors
        // An empty list returns emptyList() without allocating a CompactList; otherwise only
        // BaseDescriptor entries with an equal name are kept.
        val result: Collection<Any> = if (list.isEmpty()) {
            emptyList()
        } else {
            list.filterTo(CompactList<Any>()) { it is BaseDescriptor && it.getName() == name }
        }
        return result
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorFilter,
        nameFilter: Function1<Any, Boolean>
    ): Collection<Any> {
        // nameFilter is ignored: the whole list is returned when kindFilter accepts
        // DescriptorFilter.n.b, otherwise nothing.
        val result = if (kindFilter.a(DescriptorFilter.n.b)) {
            allDescriptors
        } else {
            emptyList()
        }
        return result
    }

    override fun getContributedVariables(name: Visitor, location: LocationHint): Collection<Any> {
        val list = allDescriptors
        // Same shape as function lookup, but only CallbackHolder entries with an equal name are
        // kept.
        val result: Collection<Any> = if (list.isEmpty()) {
            emptyList()
        } else {
            list.filterTo(CompactList<Any>()) { it is CallbackHolder && it.getName() == name }
        }
        return result
    }

    open fun getDeclaredMembers(): List<Any> {
        val name = KnownNames.e
        val source = SharedConstants.er
        // The default builds exactly one BaseDescriptor, sets its receiver, owner, OPEN modality
        // and VisibilityValues.c with three empty lists, and returns it as a one-element list.
        val vi = BaseDescriptor.g1(classDescriptor, name, 1, source)
        val receiver = classDescriptor.j0()
        val empty = emptyList<Any>()
        val owner = ModalityOwner.j(classDescriptor).e().f()
        val modality = Modality.OPEN
        vi.i1(
            null,
            receiver,
            empty,
            empty,
            empty,
            owner,
            modality,
            VisibilityValues.c
        )
        return SingletonLists.c(vi)
    }
}
