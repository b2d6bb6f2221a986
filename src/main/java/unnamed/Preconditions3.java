package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive `when` that met a value none of its branches holds. */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        noWhenBranchMatched();
    }

    public static void throwNoWhenBranchMatched() {
        noWhenBranchMatched();
    }

    public static void fail() {
        noWhenBranchMatched();
    }
}
