/*
 * Enumerates three focus states: focused, unfocused and empty, unfocused and not empty.
 */
package unnamed;

public enum FocusState2 {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
