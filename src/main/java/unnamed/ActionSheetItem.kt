/*
 * Immutable action sheet entry pairing a title with its ActionSheetStyle.
 */
package unnamed

data class ActionSheetItem(val title: String, val style: ActionSheetStyle)
