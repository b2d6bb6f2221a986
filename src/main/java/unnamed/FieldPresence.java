/*
 * Four presence states for a field, each with an optional variant.
 */
package unnamed;

public enum FieldPresence {
   PRESENT,
   ABSENT,
   PRESENT_OPTIONAL,
   ABSENT_OPTIONAL;
}
