// Stand-in for Firebase components' Provider: a lazily given dependency.
package E8;

public interface b_2 {
}
