/*
 * Comparator with two modes fixed by the constructor. With a key (mode 0) it orders BoundedType
 * values by the name of their classifier, a Java class name for KClassRef and the parameter name
 * for TypeParameterRef, using the key only in error messages. The no-argument form (mode 1) orders
 * JSONObject values by the long stored under key.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class SortKeyComparator implements Comparator {
    /**
     * 0 from the key constructor, 1 from the no-argument one; any value other than 0 takes the
     * JSON branch.
     */
    public final byte mode;
    public String key;

    public SortKeyComparator(String key) {
        this.mode = (byte) 0;
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                BoundedType first = (BoundedType) obj;
                BoundedType second = (BoundedType) obj2;
                String member = this.key;
                TypeClassifier bound = first.classifier();
                // A null classifier, or one that is neither KClassRef nor TypeParameterRef, is
                // reported through Checks.failFor or ErrorReporter.fail; if those return, the
                // comparison yields 0.
                if (bound != null) {
                    if (bound instanceof KClassRef) {
                        String name = KClassMapping.javaClass((KClassRef) bound).getName();
                        TypeClassifier otherBound = second.classifier();
                        if (otherBound == null) {
                            Checks.failFor(member, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                            return 0;
                        } else if (otherBound instanceof KClassRef) {
                            // Names of either classifier kind are compared with each other, so
                            // class names and type parameter names share one ordering.
                            return ComparableUtils.compareNullable(name, KClassMapping.javaClass((KClassRef) otherBound).getName());
                        } else {
                            if (otherBound instanceof TypeParameterRef) {
                                return ComparableUtils.compareNullable(name, ((TypeParameterRef) otherBound).name());
                            }
                            ErrorReporter.fail(ReflectionSupport.factory.classOf(otherBound.getClass()), "Unknown upper bound classifier: ");
                            return 0;
                        }
                    } else if (bound instanceof TypeParameterRef) {
                        String name = ((TypeParameterRef) bound).name();
                        TypeClassifier otherBound = second.classifier();
                        if (otherBound == null) {
                            Checks.failFor(member, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                            return 0;
                        } else if (otherBound instanceof KClassRef) {
                            return ComparableUtils.compareNullable(name, KClassMapping.javaClass((KClassRef) otherBound).getName());
                        } else {
                            if (otherBound instanceof TypeParameterRef) {
                                return ComparableUtils.compareNullable(name, ((TypeParameterRef) otherBound).name());
                            }
                            ErrorReporter.fail(ReflectionSupport.factory.classOf(otherBound.getClass()), "Unknown upper bound classifier: ");
                            return 0;
                        }
                    } else {
                        ErrorReporter.fail(ReflectionSupport.factory.classOf(bound.getClass()), "Unknown upper bound classifier: ");
                        return 0;
                    }
                } else {
                    Checks.failFor(member, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    return 0;
                }
            // Case 0 returns on every path, so only mode 1 reaches here.
            default:
                JSONObject left = (JSONObject) obj;
                JSONObject right = (JSONObject) obj2;
                // optLong yields 0 when the key is missing or not numeric, so {"t":5} against {}
                // compares 5 with 0 and returns 1.
                long optLong = left.optLong(this.key);
                long optLong2 = right.optLong(this.key);
                // Explicit comparisons avoid subtracting the longs, which could overflow and lose
                // sign when narrowed to int.
                if (optLong < optLong2) {
                    return -1;
                }
                return optLong > optLong2 ? 1 : 0;
        }
    }

    public SortKeyComparator() {
        this.mode = (byte) 1;
    }
}
