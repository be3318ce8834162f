// Stand-in for Fresco: a test on a value.
package com.facebook.common.internal;

public interface Predicate<T> {
    boolean apply(T t);
}
