// Stand-in for Airship's JSON library: JsonList, a read-only list of JSON values.
package Kd;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements f_2 {
    public final List<g_2> list;

    public b_2(List<g_2> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public g_2 j() {
        return DataValue.H(this);
    }
}
