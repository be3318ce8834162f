// Stand-in for React Native's new-architecture UI manager (a type only).
package com.facebook.react.fabric;

public class FabricUIManager {
}
