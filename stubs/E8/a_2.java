// Stand-in for Firebase's components library: Deferred.DeferredHandler, told when a deferred provider becomes available.
package E8;

public interface a_2 {
    void f(b_2 value);
}
