// Stand-in for the React Native picker library: a marker type for values the picker reads (type only).
package com.reactnativecommunity.picker;

public interface PickerSource {
}
