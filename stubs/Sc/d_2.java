// Stand-in for Airship's activity tracker: whether one is resumed (flow).
package Sc;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d_2 {
    public final MutableStateFlow<Boolean> b = StateFlowKt.MutableStateFlow(false);
}
