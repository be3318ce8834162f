package functions;

/** A function from one value to another, used by camera futures. */
public interface ValueFunction {
    Object apply(Object input);
}
