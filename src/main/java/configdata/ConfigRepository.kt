/*
 * An empty class with no members or state.
 */
package configdata

class ConfigRepository
