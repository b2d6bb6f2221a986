/*
 * Static helpers over Java arrays: bounds-checked lookup, linear search from either end, joining
 * into a string, min and max, single-element access, and conversion to lists, sets, pairs,
 * iterables and sequences. Most methods stand alone: joinToString fills in defaults and hands off
 * to joinTo, contains reuses indexOf, and toSet fills its set through addAllTo. Failures for empty
 * arrays or a wrong element count are passed to ArrayExceptions or ArgumentErrors rather than
 * thrown here. Methods taking an Object array call getClass() on it first, so a null array fails
 * with NullPointerException before any work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;

public class ArrayUtilsKt extends ArrayBase {

    public ArrayUtilsKt() {
        super(0);
    }

    /**
     * An empty array gives -1, so a loop of the form index <= lastIndex runs zero times.
     */
    public static int lastIndex(long[] jArr) {
        jArr.getClass();
        return jArr.length - 1;
    }

    /**
     * A negative or too-large index returns null instead of throwing, and any other index returns
     * the element boxed.
     */
    public static Integer getOrNullInt(int[] array, int i) {
        if (i >= 0 && i < array.length) {
            return array[i];
        }
        return null;
    }

    public static Object getOrNull(int i, Object[] objArr) {
        objArr.getClass();
        if (i < 0 || i >= objArr.length) {
            return null;
        }
        return objArr[i];
    }

    /**
     * Scans from index 0 and returns the first match, or -1. A null target matches only null
     * slots. Any other target's own equals is called on each slot, so null slots are compared
     * without error. For ["a", null, "a"], searching for "a" gives 0 and searching for null gives
     * 1.
     */
    public static int indexOf(Object[] objArr, Object obj) {
        objArr.getClass();
        int index = 0;
        if (obj == null) {
            int length = objArr.length;
            while (index < length) {
                if (objArr[index] == null) {
                    return index;
                }
                index++;
            }
        } else {
            int length2 = objArr.length;
            while (index < length2) {
                if (obj.equals(objArr[index])) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Writes charSequence2 as the prefix, then the elements separated by charSequence, then
     * charSequence3 as the suffix into the caller's builder. The counter i puts a separator before
     * every element except the first. StringAppender.appendElement formats each element with the
     * optional transform.
     */
    public static final void joinTo(Object[] objArr, StringBuilder sb, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, Function1 function1) {
        objArr.getClass();
        sb.append(charSequence2);
        int i = 0;
        for (Object obj : objArr) {
            i++;
            if (i > 1) {
                sb.append(charSequence);
            }
            StringAppender.appendElement(sb, obj, function1);
        }
        sb.append(charSequence3);
    }

    /**
     * Bits in flag select defaults: 2 drops the "[" prefix, 4 drops the "]" suffix and 32 discards
     * the transform, while the separator is always the caller's. Without a transform each byte is
     * written in signed decimal, so {1, -2} with separator "," and flag 0 yields "[1,-2]".
     */
    public static String joinToStringBytes(byte[] arrayCode, String separator, Function1 transform, int flag) {
        String suffix = "";
        String prefix = (flag & 2) != 0 ? "" : "[";
        if ((flag & 4) == 0) {
            suffix = "]";
        }
        if ((flag & 32) != 0) {
            transform = null;
        }
        arrayCode.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (byte element : arrayCode) {
            count++;
            if (count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(Byte.valueOf(element)));
            } else {
                builder.append(String.valueOf(element));
            }
        }
        builder.append(suffix);
        return String.valueOf(builder);
    }

    /**
     * The mask i marks arguments to replace with defaults: bit 1 gives ", ", bits 2 and 4 give an
     * empty prefix and suffix, and bit 32 drops the transform. For example, ["a", "b"] with mask
     * 39 (1+2+4+32) becomes "a, b".
     */
    public static String joinToString(Object[] objArr, String separator, String prefix, String suffix, Function1 function1, int i) {
        if ((i & 1) != 0) {
            separator = ", ";
        }
        if ((i & 2) != 0) {
            prefix = "";
        }
        if ((i & 4) != 0) {
            suffix = "";
        }
        if ((i & 32) != 0) {
            function1 = null;
        }
        objArr.getClass();
        StringBuilder sb = new StringBuilder();
        joinTo(objArr, sb, separator, prefix, suffix, "...", function1);
        return sb.toString();
    }

    public static Object last(Object[] objArr) {
        objArr.getClass();
        if (objArr.length == 0) {
            ArrayExceptions.throwNoSuchElement("Array is empty.");
            return null;
        }
        return objArr[objArr.length - 1];
    }

    /**
     * Mirror of indexOf that scans from the end, so for ["a", null, "a"] searching for "a" gives
     * 2.
     */
    public static int lastIndexOf(Object[] objArr, Object obj) {
        objArr.getClass();
        if (obj == null) {
            for (int length = objArr.length - 1; length >= 0; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
        } else {
            for (int length2 = objArr.length - 1; length2 >= 0; length2--) {
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
            }
        }
        return -1;
    }

    /**
     * Keeps the largest value seen, starting from element 0 and comparing from index 1 up to
     * lastIndex. For [3, 9, 2] the running value goes 3, 9, 9, and 9 is returned. A one-element
     * array skips the loop. The empty case goes to ArrayExceptions.throwEmpty before array[0] is
     * read.
     */
    public static int max(int[] array) {
        if (array.length == 0) {
            ArrayExceptions.throwEmpty();
            return 0;
        }
        int i = array[0];
        int lastIndex = array.length - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int i2 = array[index];
                if (i < i2) {
                    i = i2;
                }
                if (index == lastIndex) {
                    return i;
                }
                index++;
            }
        }
        return i;
    }

    /**
     * Same walk as max with the comparison flipped: for [3, 9, 2] the running value goes 3, 3, 2.
     */
    public static int min(int[] array) {
        if (array.length == 0) {
            ArrayExceptions.throwEmpty();
            return 0;
        }
        int i = array[0];
        int lastIndex = array.length - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int i2 = array[index];
                if (i > i2) {
                    i = i2;
                }
                if (index == lastIndex) {
                    return i;
                }
                index++;
            }
        }
        return i;
    }

    /**
     * Exactly one element is required: zero goes to ArrayExceptions.throwNoSuchElement, and two or
     * more go to ArgumentErrors.throwIllegalArgument.
     */
    public static Object single(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        if (length == 0) {
            ArrayExceptions.throwNoSuchElement("Array is empty.");
            return null;
        } else if (objArr.length != 1) {
            ArgumentErrors.throwIllegalArgument("Array has more than one element.");
            return null;
        } else {
            return objArr[0];
        }
    }

    /**
     * Null covers zero elements, several elements and a single null element alike.
     */
    public static Object singleOrNull(Object[] objArr) {
        objArr.getClass();
        if (objArr.length == 1) {
            return objArr[0];
        }
        return null;
    }

    /**
     * The array is copied before ArrayBase.sortWith, so the caller's array keeps its order, and
     * the result is a fixed-size list over the copy.
     */
    public static List sortedAsList(Comparator comparator, Object[] objArr) {
        objArr.getClass();
        if (objArr.length != 0) {
            objArr = Arrays.copyOf(objArr, objArr.length);
            ArrayBase.sortWith(comparator, objArr);
        }
        List asList = Arrays.asList(objArr);
        asList.getClass();
        return asList;
    }

    public static final void addAllTo(Object[] objArr, HashSet hashSet) {
        objArr.getClass();
        for (Object obj : objArr) {
            hashSet.add(obj);
        }
    }

    /**
     * Sizes 0 and 1 get the shared EmptyList and a SingletonLists list. Larger arrays are boxed
     * one by one into a presized ArrayList.
     */
    public static List toByteList(byte[] array) {
        if (array.length == 0) {
            return EmptyList.INSTANCE;
        }
        if (array.length != 1) {
            ArrayList arrayList = new ArrayList(array.length);
            for (byte element : array) {
                arrayList.add(Byte.valueOf(element));
            }
            return arrayList;
        }
        return SingletonLists.listOf(Byte.valueOf(array[0]));
    }

    /**
     * Arrays of two or more elements are copied before wrapping, so later writes to the caller's
     * array do not show in the list.
     */
    public static List toList(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            List asList = Arrays.asList(Arrays.copyOf(objArr, objArr.length));
            asList.getClass();
            return asList;
        }
        return SingletonLists.listOf(objArr[0]);
    }

    public static List toBooleanList(boolean[] array) {
        if (array.length == 0) {
            return EmptyList.INSTANCE;
        }
        if (array.length != 1) {
            ArrayList arrayList = new ArrayList(array.length);
            for (boolean element : array) {
                arrayList.add(Boolean.valueOf(element));
            }
            return arrayList;
        }
        return SingletonLists.listOf(Boolean.valueOf(array[0]));
    }

    /**
     * For two or more elements a LinkedHashSet sized by HashSetCapacity.mapCapacity is filled
     * through addAllTo. Duplicates are dropped and first-occurrence order is kept: ["b", "a", "b"]
     * gives {b, a}.
     */
    public static Set toSet(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        if (length == 0) {
            return EmptySet.INSTANCE;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(HashSetCapacity.mapCapacity(objArr.length));
            addAllTo(objArr, linkedHashSet);
            return linkedHashSet;
        }
        return SingletonSets.singleton(objArr[0]);
    }

    /**
     * Pairs array element i with the i-th item of the iterable and stops at whichever runs out
     * first, so a 3-element array with a 5-item list gives 3 pairs. The initial capacity is the
     * smaller of the array length and the iterable's size, with 10 as the default when
     * CollectionSizes cannot tell the size.
     */
    public static ArrayList zip(Object[] objArr, Iterable iterable) {
        objArr.getClass();
        iterable.getClass();
        int length = objArr.length;
        ArrayList arrayList = new ArrayList(Math.min(CollectionSizes.collectionSizeOrDefault(iterable, 10), length));
        int index = 0;
        for (Object obj : iterable) {
            if (index >= length) {
                break;
            }
            Object obj2 = objArr[index];
            arrayList.add(new Pair(obj2, obj));
            index++;
        }
        return arrayList;
    }

    /**
     * Empty arrays share EmptyList instead of getting a new wrapper. asSequence below does the
     * same with EmptySequence.
     */
    public static Iterable asIterable(Object[] objArr) {
        objArr.getClass();
        return objArr.length == 0 ? EmptyList.INSTANCE : new MultiSourceIterable(objArr, (byte) 0);
    }

    public static Sequence asSequence(Object[] objArr) {
        objArr.getClass();
        return objArr.length == 0 ? EmptySequence.INSTANCE : new ArraySequence(objArr, (byte) 0);
    }

    /**
     * The search sets index to -1 on reaching the end, so the result is true exactly when some
     * slot equals number.
     */
    public static boolean containsInt(int[] arrayOfIntegers, int number) {
        arrayOfIntegers.getClass();
        int length = arrayOfIntegers.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (number == arrayOfIntegers[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    public static boolean containsLong(long[] longArr, long value) {
        int length = longArr.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == longArr[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    public static boolean contains(Object[] objArr, Object obj) {
        objArr.getClass();
        return indexOf(objArr, obj) >= 0;
    }

    /**
     * Returns a new list of the non-null elements in array order. An empty or all-null array gives
     * an empty list.
     */
    public static ArrayList filterNotNull(Object[] objArr) {
        objArr.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Object first(Object[] objArr) {
        objArr.getClass();
        if (objArr.length == 0) {
            ArrayExceptions.throwNoSuchElement("Array is empty.");
            return null;
        }
        return objArr[0];
    }

    /**
     * A null result can mean either an empty array or a null first element.
     */
    public static Object firstOrNull(Object[] objArr) {
        return objArr.length == 0 ? null : objArr[0];
    }

    /**
     * An empty array gives the range 0..-1, which holds no values.
     */
    public static IntRange indices(int[] array) {
        return new IntRange(0, array.length - 1, 1);
    }
}
