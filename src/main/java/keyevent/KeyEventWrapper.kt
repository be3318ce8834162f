/*
 * Wraps a KeyEvent so that equality, hash and text all come from the wrapped event.
 */
package keyevent

import android.view.KeyEvent

class KeyEventWrapper(val keyEvent: KeyEvent) {
  override fun equals(other: Any?): Boolean {
    // Two wrappers are equal exactly when their events are equal by KeyEvent's own equals, which
    // keeps this consistent with hashCode.
    return other is KeyEventWrapper && keyEvent == other.keyEvent
  }

  override fun hashCode(): Int {
    return keyEvent.hashCode()
  }

  override fun toString(): String {
    return "KeyEvent(nativeKeyEvent=$keyEvent)"
  }
}
