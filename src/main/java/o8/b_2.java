package o8;

/** Builder of inference details: delay in ms (a), session (b), inference type (c) and two flags (d, e_3). */
public class b_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;

    public b_2(int kind) {
        this.kind = kind;
    }
}
