// Stand-in for React Native's ModuleSpec: a lazily made module or view manager.
package com.facebook.react.bridge;

public class ModuleSpec {
}
