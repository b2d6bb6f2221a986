/*
 * Matches a list of requested stream specs against the registered specs by brute force, trying
 * every one-to-one pairing. generatePermutations lists all orderings of indices, and matchSpecs
 * accepts the first ordering in which every candidate fits its paired spec. It returns the
 * registered specs reordered to line up with the input list; the work grows factorially with the
 * number of specs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SpecMatcher
{
    public final ArrayList specs = new ArrayList();

    // Collects every arrangement of distinct indices below n, filling array from position n2 on.
    public static void generatePermutations(final ArrayList list, final int n, final int[] array, final int n2) {
        // With n = 3 this yields six arrays, from [0,1,2] to [2,1,0] in lexicographic order; each
        // one is cloned because the working array is overwritten.
        if (n2 >= array.length) {
            list.add(array.clone());
            return;
        }
        for (int i = 0; i < n; ++i) {
            boolean used = false;
            for (int n3 = 0; n3 < n2; ++n3) {
                if (i == array[n3]) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                array[n2] = i;
                generatePermutations(list, n, array, n2 + 1);
            }
        }
    }

    public final void addSpec(final StreamSpec spec) {
        this.specs.add(spec);
    }

    public final List matchSpecs(final ArrayList list) {
        // An empty request matches trivially, and a size that differs from the registered count
        // can never pair one-to-one, so that case returns null.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() != this.specs.size()) {
            return null;
        }
        final int size = this.specs.size();
        final ArrayList list2 = new ArrayList();
        generatePermutations(list2, size, new int[size], 0);
        final StreamSpec[] array = new StreamSpec[list.size()];
        final Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            final int[] array2 = (int[]) iterator.next();
            // n stays 1 while every pair so far matches; the first mismatch ends this permutation.
            int n = 1;
            for (int i = 0; i < this.specs.size(); ++i) {
                if (array2[i] < list.size()) {
                    final StreamSpec spec = (StreamSpec) this.specs.get(i);
                    final StreamSpec candidate = (StreamSpec) list.get(array2[i]);
                    boolean matches;
                    // A candidate fits when its limit does not exceed the spec's, the formats are
                    // identical, and the modes agree or either one is DEFAULT; a candidate limit
                    // of 720 passes against a spec of 1080 with the same format.
                    if (candidate.limit.value <= spec.limit.value && candidate.format == spec.format) {
                        matches = spec.mode == SpecMode.DEFAULT || candidate.mode == SpecMode.DEFAULT || candidate.mode == spec.mode;
                    }
                    else {
                        matches = false;
                    }
                    n &= (matches ? 1 : 0);
                    if (n == 0) {
                        break;
                    }
                    // Specs are placed at the candidate's position, so the output order follows
                    // the input list.
                    array[array2[i]] = (StreamSpec)this.specs.get(i);
                }
            }
            if (n != 0) {
                return Arrays.asList(array);
            }
        }
        // null means no pairing satisfies all pairs.
        return null;
    }
}
