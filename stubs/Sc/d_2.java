// Stand-in for Airship's activity tracker: whether an activity is resumed, as a state flow.
package Sc;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d_2 {
    public final MutableStateFlow<Boolean> b = StateFlowKt.MutableStateFlow(false);
}
