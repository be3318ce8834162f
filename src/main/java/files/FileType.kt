/*
 * Converts incoming string values, given either as raw objects or as React Native Dynamic values,
 * into java.io.File instances, declaring STRING as the expected native type.
 */
package files

import com.facebook.react.bridge.Dynamic
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.jni.CppType
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.types.q_2
import java.io.File

class FileType(isOptional: Boolean) : q_2<File>(isOptional, DEFAULT_OPTIONS) {
  override fun d() = false
  override fun c() = ExpectedType(CppType.STRING)
  /**
   * The cast throws ClassCastException when the value is not a String.
   */
  override fun f(value: Any, context: AppContext?) = File(value as String)
  override fun g(value: Dynamic, context: AppContext?) = File(value.asString())

  companion object {
    const val DEFAULT_OPTIONS = 0
  }
}
