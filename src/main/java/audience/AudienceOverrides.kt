package audience

import mutations.AttributeMutation
import mutations.ScopedSubscriptionMutation
import mutations.SubscriptionMutation
import mutations.TagGroupMutation
import operations.ItemWrapper

/** The pending channel mutations that override the audience data of this channel (null = none). */
data class ChannelOverrides(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<SubscriptionMutation>?,
)

/** The pending contact operations that override the audience data of a contact (null = none). */
data class ContactOverrides(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<ScopedSubscriptionMutation>?,
    val channels: List<ItemWrapper>?,
)
