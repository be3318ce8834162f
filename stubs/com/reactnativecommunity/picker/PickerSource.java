// Stand-in for the React Native picker library: a value source marker (type only).
package com.reactnativecommunity.picker;

public interface PickerSource {
}
