/*
 * Pairs a qualifier of any type with a warning-only flag.
 */
package unnamed

data class WithMigrationStatus<out S>(
    val qualifier: S,
    val isForWarningOnly: Boolean
)
