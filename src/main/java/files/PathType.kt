/*
 * Converts incoming string values, given either raw or as Dynamic, into java.nio.file.Path
 * instances through Paths.get, declaring STRING as the expected native type.
 */
package files

import com.facebook.react.bridge.Dynamic
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.jni.CppType
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.types.q_2
import java.nio.file.Path
import java.nio.file.Paths

class PathType(isOptional: Boolean) : q_2<Path>(isOptional, DEFAULT_OPTIONS) {
  override fun d() = false
  override fun c() = ExpectedType(CppType.STRING)
  /**
   * Paths.get throws InvalidPathException for strings that the default file system cannot parse as
   * a path.
   */
  override fun f(value: Any, context: AppContext?): Path = Paths.get(value as String)
  override fun g(value: Dynamic, context: AppContext?): Path = Paths.get(value.asString())

  companion object {
    const val DEFAULT_OPTIONS = 0
  }
}
