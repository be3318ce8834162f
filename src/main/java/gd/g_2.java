package gd;

// Image inference log event builder: details b, model c, model infos d/e_3, image f.
public class g_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e_3;
    public Object f;

    public g_2(int kind) {
        this.kind = kind;
    }
}
