// Stand-in for react-native-screens' dummy layout helper: its shared lock.
package com.swmansion.rnscreens.utils;

public class ScreenDummyLayoutHelper {
    public static final Object j = new Object();
}
