package zip;

import io.reactivex.rxjava3.functions.Function;

/** Zips sources' values with its zipper. */
public final class ZipSource {
    public final Function<Object[], Object> zipper;

    public ZipSource(Function<Object[], Object> zipper) {
        this.zipper = zipper;
    }
}
