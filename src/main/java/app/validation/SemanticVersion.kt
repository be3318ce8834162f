package app.validation

// major.minor.patch with an optional tag after "-".
internal data class SemanticVersion(val major: Int, val minor: Int, val patch: Int, val tag: String)
