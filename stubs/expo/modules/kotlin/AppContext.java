// Stand-in for Expo modules core: the context of the running Expo app, handed to converters and functions.
package expo.modules.kotlin;

public class AppContext {
}
