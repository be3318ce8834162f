/*
 * A single shared comparator that orders any Comparable by its own compareTo, so a null left
 * argument throws NullPointerException.
 */
package ordering;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NaturalOrder implements Comparator<Comparable> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
