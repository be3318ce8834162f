// Stand-in for React Native: the new-architecture UI manager (only a type here).
package com.facebook.react.fabric;

public class FabricUIManager {
}
