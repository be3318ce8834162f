/*
 * Preference list types; ListItem returns the value it was built with.
 */
package preferences

class ItemStyle

class ListItem(private val value: Any?) {
    fun content(): Any? = value
}

class EmailPlatform

class SmsPlatform
