// Stand-in for the measurement SDK's interpreter: resolves names, calls.
package R2;

import L8.s_2;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;

public final class b_2 {
    public b_2(int kind) {
    }

    public o_2 E(s_2 scope, o_2 expression) {
        if (expression instanceof p_2) {
            return scope.get(((p_2) expression).a);
        }
        if (expression instanceof n_2) {
            n_2 call = (n_2) expression;
            return ((k4_2) scope.get(call.a)).a(call.b);
        }
        return expression;
    }
}
