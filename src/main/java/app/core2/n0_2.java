package app.core2;

// Builder of a log record: model type (c) and event (d).
public class n0_2 {
    public Object c;
    public Object d;
}
