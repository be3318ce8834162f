/*
 * Lets code refer to ClassIdentifier by the shorter name ClassId.
 */
package names

typealias ClassId = ClassIdentifier
