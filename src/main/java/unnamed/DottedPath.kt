/*
 * Holds a dot-separated name as text, and splits it lazily into a parent path and a last segment,
 * caching both and its FqName form. Empty text is the root, which has neither a parent nor a short
 * name, so those getters throw on it. Equality and hashing use only the text.
 */
package unnamed

import java.util.regex.Pattern

class DottedPath private constructor(
    private val text: String,
    private var safeCache: FqName?,
    private var parentCache: DottedPath?,
    private var shortNameCache: Visitor?,
) {

    companion object {
        private val ROOT_NAME = Visitor.special("<root>")
        private val SEPARATOR = Pattern.compile("\\.")
    }

    /**
     * Starts with the FqName cache already filled, so toSafe returns it without building a new
     * one.
     */
    constructor(safe: FqName?, text: String) : this(text, safe, null, null)

    constructor(text: String) : this(text, null, null, null)

    /**
     * Used by child, which already knows both parts, so parent and shortName never need to split
     * the text.
     */
    constructor(text: String, parent: DottedPath, shortName: Visitor) : this(
        text = text,
        safeCache = null,
        parentCache = parent,
        shortNameCache = shortName,
    )

    /**
     * For a non-root path, the first call runs splitParts, which fills both caches; later calls
     * read the cache.
     */
    val parent: DottedPath
        get() = this.parentCache ?: run {
            if (this.isRoot) {
                error("root")
            } else {
                splitParts()
                this.parentCache!!
            }
        }

    val shortName: Visitor
        get() = this.shortNameCache ?: run {
            if (this.isRoot) {
                error("root")
            } else {
                splitParts()
                this.shortNameCache!!
            }
        }

    val isRoot: Boolean
        get() = this.text.isEmpty()

    /**
     * True when an FqName is cached or the text has no '<'; "a.<b>" is not safe unless it was
     * built with an FqName.
     */
    val isSafe: Boolean
        get() = this.safeCache != null || this.text.indexOf('<').let { start ->
            if (start >= 0) start == -1 else true
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DottedPath -> this.text == other.text
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.text.hashCode()
    }

    /**
     * The root's child text is the bare segment, otherwise the parent text plus a dot: root then
     * "a" then "b" gives "a", then "a.b".
     */
    fun child(child: Visitor): DottedPath {
        return DottedPath(
            text = if (this.isRoot) child.asString() else "" + this.text + "." + child.asString(),
            parent = this,
            shortName = child,
        )
    }

    /**
     * Compares only the first segment, exactly and with case: "a.b" starts with "a" but not with
     * "ab" or "A"; root never does.
     */
    fun startsWith(name: Visitor): Boolean {
        if (!this.isRoot) {
            val curStr = this.text
            val index = curStr.indexOf('.')
            val segment = name.asString()
            if ((if (index != -1) index else curStr.length) == segment.length) {
                return curStr.regionMatches(
                    thisOffset = 0,
                    other = segment,
                    otherOffset = 0,
                    length = (if (index != -1) index else curStr.length),
                    ignoreCase = false,
                )
            }
        }
        return false
    }

    fun toSafe(): FqName {
        return this.safeCache ?: run {
            FqName(this).also {
                this.safeCache = it
            }
        }
    }

    override fun toString(): String {
        return if (this.isRoot) {
            ROOT_NAME.asString()
        } else {
            this.text
        }
    }

    // Splits at the last dot that is not inside backticks
    private fun splitParts() {
        // Scanning from the end, a backtick flips the flag only after the dot test, so "a.`b.c`"
        // splits at index 1 into parent "a" and short name "`b.c`"; text with no such dot gets the
        // root as parent.
        var lastDot = -1
        var insideBrackets = false

        for (index in text.length - 1 downTo 0) {
            val char = text[index]
            if (char == '.' && !insideBrackets) {
                lastDot = index
                break
            }
            if (char == '`') {
                insideBrackets = !insideBrackets
            }
        }

        if (lastDot >= 0) {
            this.shortNameCache = Visitor.of(text.substring(lastDot + 1))
            this.parentCache = DottedPath(text.substring(0, lastDot))
        } else {
            this.shortNameCache = Visitor.of(text)
            this.parentCache = FqName.ROOT.path
        }
    }

    /**
     * Recurses through the argument's parents up to root, so "a.b.c" yields [a, b, c] and root
     * yields an empty list.
     */
    fun segmentsOf(path: DottedPath): MutableList<Visitor> {
        return if (path.isRoot) {
            ArrayList<Visitor>()
        } else {
            val segments = segmentsOf(path.parent)
            segments.add(path.shortName)
            segments
        }
    }
}
