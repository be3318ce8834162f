/*
 * Holds one screen entry, identified only by its name string.
 */
package app.coroutines

class ScreenEntry(val name: String)
