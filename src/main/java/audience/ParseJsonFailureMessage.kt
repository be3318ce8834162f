/*
 * Builds a parse-failure message on demand that embeds the offending JSON value, with kind
 * choosing which type name the text reports.
 */
package audience

import Kd.c_2

class ParseJsonFailureMessage(private val json: c_2, private val kind: Int) : () -> String {

  override fun invoke(): String {
    // Kinds 3 and 4 give identical text, as do 6 and every value outside 0 to 6, so those cases
    // cannot be told apart by the message alone.
    return when (kind) {
      0 -> "failed to parse AudienceHash from json $json"
      1 -> "failed to parse AudienceSelector from json $json"
      2 -> "failed to parse ExperimentBucket from json $json"
      3 -> "failed to parse Experiment from json $json"
      4 -> "failed to parse Experiment from json $json"
      5 -> "failed to parse MessageCriteria from json $json"
      6 -> "failed to parse FeatureFlagInfo from json $json"
      else -> "failed to parse FeatureFlagInfo from json $json"
    }
  }
}
