/*
 * Holds an untyped, non-null implementation object.
 */
package inputcontent

class InputContent(val impl: Any)
