// Stand-in for Expo modules core's ModuleHolder: the module a function belongs to.
package expo.modules.kotlin;

public class c_2 {
}
