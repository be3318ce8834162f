package constants

/** A class literal argument of an annotation. */
typealias ClassLiteralValue = ClassLiteralInfo
