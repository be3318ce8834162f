// Stand-in for Glide: several transformations applied in order, as one.
package N3;

import java.util.Arrays;
import java.util.List;

public class h implements o_2 {
    private final List<o_2> transformations;

    public h(o_2... transformations) {
        // An empty argument list is accepted here, while Glide's MultiTransformation throws
        // IllegalArgumentException when it gets no transformations.
        this.transformations = Arrays.asList(transformations.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && transformations.equals(((h) other).transformations);
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
