/*
 * Lets ClassLiteralInfo be used under the name ClassLiteralValue.
 */
package constants

typealias ClassLiteralValue = ClassLiteralInfo
