package colorspace;

/** A colour transfer function: maps one channel value to another (e.g. linear to sRGB). */
public interface TransferCurve {
    double transfer(double x);
}
