/*
 * Holds options, insertion-ordered tags, listeners and a replaceable template.
 */
package unnamed

data class InfoBundle(
    val options: InfoOptions = InfoOptions(0),
    val tags: MutableMap<Any, String?> = LinkedHashMap(),
    val listeners: MutableSet<Any?> = mutableSetOf(),
    var template: InfoTemplate? = null,
)
