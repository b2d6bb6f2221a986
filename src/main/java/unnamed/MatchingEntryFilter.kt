/*
 * Query node over a list whose items are cast to NamedEntry and matched by name against a
 * QualifiedName. isUnused reports that no item matches, and collectMatching appends each match to
 * a caller's list. findMatching instead maps entries through EntryMappers.toName and keeps those
 * accepted by NamePredicate.
 */
package unnamed

import kotlin.jvm.functions.Function1

class MatchingEntryFilter(val entries: ArrayList<*>) : QueryNode {
    override fun isUnused(qualifiedName: QualifiedName): Boolean {
        if (this.entries.isNotEmpty()) {
            val items = this.entries as ArrayList<Any?>
            for (o in items) {
                // Any item that is not a NamedEntry throws ClassCastException here, and the loop
                // returns on the first match.
                if ((o as NamedEntry).name == qualifiedName) {
                    return false
                }
            }
        }
        // An empty list, or one with no match, counts as unused.
        return true
    }

    override fun collectMatching(qualifiedName: QualifiedName, list: ArrayList<Any?>) {
        val items = this.entries as ArrayList<Any?>
        for (o in items) {
            if ((o as NamedEntry).name == qualifiedName) {
                list.add(o)
            }
        }
    }

    override fun findMatching(qualifiedName: QualifiedName, function: Function1<*, *>): Collection<*> {
        // The sequence is lazy, so mapping and filtering run only when toList collects the
        // results.
        val mapped = this.entries.asSequence().map(EntryMappers.toName as Function1<Any?, Any?>)
        val predicate = NamePredicate(qualifiedName, 1) as Function1<Any?, Boolean>
        return mapped.filter(predicate).toList()
    }
}
