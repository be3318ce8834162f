/*
 * Holds one launcher object of any type, fixed at construction.
 */
package scheduling

class TokenTimeout(val launcher: Any)
