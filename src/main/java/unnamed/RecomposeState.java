/*
 * Names the states of a recompose, from pending through recomposing to applied, plus invalid and
 * cancelled.
 */
package unnamed;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
