package operations

import mutations.AttributeMutation
import mutations.ScopedSubscriptionMutation
import mutations.TagGroupMutation

data class ChannelInfo(val channelId: String, val active: Boolean)

class ConfigSnapshot(private val identity: Identity?, private val operations: List<Entry>) {
    fun identity(): Identity? = identity

    // Oldest first.
    fun operations(): List<Entry> = operations

    // An anonymous contact may still be named by a later operation.
    class Identity(val contactId: String, val isAnonymous: Boolean, val namedUserId: String?)

    class Entry(val operation: Any)
}

// A reset: ends the operations that apply to the current contact.
class TerminatorItem

// An identify: names the user the following operations apply to.
class ChannelSpec(val namedUserId: String?)

// Updates tags, attributes and scoped subscriptions.
class SectionItem(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<ScopedSubscriptionMutation>?,
)

// Associates a channel identifier of type name.
class SwitchItem(val identifier: String, val name: String)

// Registers an address with its registration options.
class RadioItem(val address: String, val options: Any?)

// Registers an open channel described by value.
class ImageItem(val value: Any?)

// Registers a channel identifier with a display label.
class DescriptionItem(val identifier: String, val label: String?)

interface ItemWrapper

class ChannelItem(val channel: Any) : ItemWrapper

// An associated channel.
class SwitchChannel(val options: SwitchOptions)

class SwitchOptions(val identifier: String, val name: String)

// A registered address.
class RadioChannel(val options: RadioOptions)

class RadioOptions(val address: String, val options: Any?)

// An open channel pending registration.
class SerializerProvider(val value: Any?, val serializer: Any?) : ItemWrapper

class DescriptionChannel(val identifier: String, val label: String?) : ItemWrapper
