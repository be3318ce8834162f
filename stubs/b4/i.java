// Stand-in for Glide's LifecycleListener: hears its lifecycle start.
package b4;

public interface i {
    void onStart();
}
