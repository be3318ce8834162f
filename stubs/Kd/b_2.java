// Stand-in for Airship's JsonList: a read-only list of JSON values (a).
package Kd;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends java.util.AbstractList<g_2> implements f_2 {
    public final List<g_2> list;

    public b_2(List<g_2> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<g_2> getA() {
        return list;
    }

    @Override
    public g_2 get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public g_2 j() {
        return DataValue.H(this);
    }
}
