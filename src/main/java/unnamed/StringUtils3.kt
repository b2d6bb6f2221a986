package unnamed

object StringUtils3 {
    /** True when a name was given (an empty one included). */
    @JvmStatic fun isValid(s: String?): Boolean = s != null
}
