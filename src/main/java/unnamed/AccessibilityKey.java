/*
 * Describes a named accessibility property key that carries a merge function and a mutable
 * importance flag. Every constructor chains down to the two-argument form, and only that form
 * assigns label and mergePolicy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
  public boolean isImportantForAccessibility;
  public final String label;
  public final Function2 mergePolicy;

  public AccessibilityKey(String label){
    this(label,new MergeFunction((byte) 22));
  }

  @Override
  public final String toString() {
    return StringUtils2.concat("AccessibilityKey: ", label);
  }


  public AccessibilityKey(String label, Function2 mergePolicy) {

      this.label =label;
      this.mergePolicy =mergePolicy;

  }

  /**
   * The int argument is never read. This overload differs from the one-argument form only in that
   * it marks the key as important.
   */
  public AccessibilityKey(String label,int flag){
    this(label);
    isImportantForAccessibility=true;

  }
  public AccessibilityKey(String label, boolean isImportantForAccessibility,  Function2 mergePolicy){
    this(label,mergePolicy);
    this.isImportantForAccessibility=isImportantForAccessibility;
  }


}
