/*
 * Maps one untyped input to an untyped output.
 */
package functions;

public interface ValueFunction {
    Object apply(Object input);
}
