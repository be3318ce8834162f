// Stand-in for Expo modules core: the running Expo app's context.
package expo.modules.kotlin;

public class AppContext {
}
