/*
 * Lists five visibility categories that a member can be given.
 */
package unnamed;

public enum MemberVisibility {
  HIDDEN,
  VISIBLE,
  DEPRECATED_LIST_METHODS,
  NOT_CONSIDERED,
  DROP
}
