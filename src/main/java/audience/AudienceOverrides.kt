package audience

import mutations.AttributeMutation
import mutations.ScopedSubscriptionMutation
import mutations.SubscriptionMutation
import mutations.TagGroupMutation
import operations.ItemWrapper

// null: no pending channel mutations.
data class ChannelOverrides(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<SubscriptionMutation>?,
)

// null: no pending contact operations.
data class ContactOverrides(
    val tags: List<TagGroupMutation>?,
    val attributes: List<AttributeMutation>?,
    val subscriptions: List<ScopedSubscriptionMutation>?,
    val channels: List<ItemWrapper>?,
)
