/*
 * Holds two untyped values, primary and secondary, either of which may be null.
 */
package holders

class ApiArguments(val primary: Any?, val secondary: Any?)
