/*
 * Enumerates action kinds, of which IN_APP_PAGE_ACTION is the only one.
 */
package actions

enum class ActionType { IN_APP_PAGE_ACTION }
