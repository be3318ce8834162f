package preferences

/** The style a preference-center list item is shown in. */
class ItemStyle

/** A preference-center list item holding its [content]. */
class ListItem(private val value: Any?) {
    fun content(): Any? = value
}

/** The email platform of a contact channel. */
class EmailPlatform

/** The SMS platform of a contact channel. */
class SmsPlatform
