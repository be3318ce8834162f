package operations

import mutations.AttributeMutation
import mutations.ScopedSubscriptionMutation
import mutations.TagGroupMutation

/** A channel of the preference center; [active] while the channel is in use. */
data class ChannelInfo(val channelId: String, val active: Boolean)

/** The contact as last resolved and the operations still pending for it. */
class ConfigSnapshot(private val identity: Identity?, private val operations: List<Entry>) {
    /** The resolved contact, or null before the contact was resolved. */
    fun identity(): Identity? = identity

    /** The pending operations, oldest first. */
    fun operations(): List<Entry> = operations

    /** The contact [contactId]; an anonymous contact may still be named by a later operation. */
    class Identity(val contactId: String, val isAnonymous: Boolean, val namedUserId: String?)

    /** One queued operation. */
    class Entry(val operation: Any)
}

/** Ends the operations that apply to the current contact (a reset). */
class TerminatorItem

/** Names the user the following operations apply to (an identify). */
class ChannelSpec(val namedUserId: String?)

/** Updates tags, attributes and scoped subscriptions. */
class SectionItem(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<ScopedSubscriptionMutation>?,
)

/** Associates a channel [identifier] of type [name]. */
class SwitchItem(val identifier: String, val name: String)

/** Registers an [address] with its registration [options]. */
class RadioItem(val address: String, val options: Any?)

/** Registers an open channel described by [value]. */
class ImageItem(val value: Any?)

/** Registers a channel [identifier] with a display [label]. */
class DescriptionItem(val identifier: String, val label: String?)

/** A channel as it shows in a contact's overrides. */
interface ItemWrapper

/** A channel pending on the contact, either a [SwitchChannel] or a [RadioChannel]. */
class ChannelItem(val channel: Any) : ItemWrapper

/** An associated channel. */
class SwitchChannel(val options: SwitchOptions)

/** The id and type of an associated channel. */
class SwitchOptions(val identifier: String, val name: String)

/** A registered address. */
class RadioChannel(val options: RadioOptions)

/** An address and its registration options. */
class RadioOptions(val address: String, val options: Any?)

/** An open channel pending registration, with its optional serializer. */
class SerializerProvider(val value: Any?, val serializer: Any?) : ItemWrapper

/** A channel with a display label. */
class DescriptionChannel(val identifier: String, val label: String?) : ItemWrapper
