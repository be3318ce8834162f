package formdata

/** Where a form value is stored as an attribute: under a contact name or a channel name. */
data class AttributeKey(val channelName: String?, val contactName: String?)
