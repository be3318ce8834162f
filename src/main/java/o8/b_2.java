package o8;

// Inference details builder: delay in ms a, session b, inference type c, flags d and e_3.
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
