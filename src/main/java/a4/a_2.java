package a4;

import N3.k_2;
import P3.B_2;

// Transcodes a resource of type Z into one of type R.
public interface a_2<Z, R> {
    B_2<R> v(B_2<Z> toTranscode, k_2 options);
}
