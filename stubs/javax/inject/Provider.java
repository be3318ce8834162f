// Stand-in for javax.inject's Provider: supplies an instance on request.
package javax.inject;

public interface Provider<T> {
    T get();
}
