// Stand-in for Airship layouts: whether a list of event handlers includes a form-input handler.
package Z6;

import java.util.List;

public final class y6_2 {
    public static boolean a(List<?> handlers) {
        return handlers.contains(Lc.q_2.FORM_INPUT);
    }
}
