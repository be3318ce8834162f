// Stand-in for the capture SDK's copy of javax.inject: Provider of T.
package com.ixsafen.javax.inject;

public interface Provider<T> {
    T get();
}
