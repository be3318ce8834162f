// Stand-in for Airship layouts: whether handlers include a form-input one.
package Z6;

import java.util.List;

public final class y6_2 {
    public static boolean a(List<?> handlers) {
        return handlers.contains(Lc.q_2.FORM_INPUT);
    }
}
