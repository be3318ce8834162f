// Stand-in for the React Native picker library: a marker type for callbacks the picker hands on (type only).
package com.reactnativecommunity.picker;

public interface PickerCallback {
}
