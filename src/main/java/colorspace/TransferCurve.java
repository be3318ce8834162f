/*
 * Single-method interface mapping one double to another through a transfer function.
 */
package colorspace;

public interface TransferCurve {
    double transfer(double x);
}
