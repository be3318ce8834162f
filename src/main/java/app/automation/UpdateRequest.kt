/*
 * Carries a list of values, any of which may be null.
 */
package app.automation

class UpdateRequest(val values: List<Any?>)
