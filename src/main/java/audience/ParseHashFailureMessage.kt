/*
 * Builds a parse-failure message on demand, naming Format2 when kind is 0 and HashAlgorithmType
 * for any other kind.
 */
package audience

class ParseHashFailureMessage(private val kind: Int) : () -> String {

  override fun invoke(): String {
    return when (kind) {
      0 -> "Failed to parse ${Format2::class.simpleName} from hash_identifier"
      else -> "Failed to parse ${HashAlgorithmType::class.simpleName} from hash_algorithm"
    }
  }
}
