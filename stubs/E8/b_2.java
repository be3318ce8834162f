// Stand-in for Firebase's components library: Provider, a lazily given dependency.
package E8;

public interface b_2 {
}
