// Stand-in for Firebase's Deferred.DeferredHandler: told a provider is ready.
package E8;

public interface a_2 {
    void f(b_2 value);
}
