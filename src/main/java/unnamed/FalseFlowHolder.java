/*
 * Shares one state flow, created at class load, whose value starts as false.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class FalseFlowHolder {
    public static final MutableStateFlow FALSE_FLOW = ComposeUtilsKt.stateFlowOf(Boolean.FALSE);
}
