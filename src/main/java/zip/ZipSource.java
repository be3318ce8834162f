/*
 * Java holder of a function that combines an array of values into one result.
 */
package zip;

import io.reactivex.rxjava3.functions.Function;

public final class ZipSource {
    public final Function<Object[], Object> zipper;

    public ZipSource(Function<Object[], Object> zipper) {
        this.zipper = zipper;
    }
}
