/*
 * Immutable value pairing start and end anchors with a handlesCrossed flag.
 */
package unnamed

data class Selection(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)
