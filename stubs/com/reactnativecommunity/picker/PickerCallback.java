// Stand-in for the React Native picker library: a callback marker type (type only).
package com.reactnativecommunity.picker;

public interface PickerCallback {
}
