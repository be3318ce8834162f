package mutations

/** A pending change of a channel's or contact's tag groups. */
class TagGroupMutation

/** A pending change of a channel's or contact's attributes. */
class AttributeMutation

/** A pending change of a channel's subscription lists. */
class SubscriptionMutation

/** A pending change of a contact's subscription lists in one scope. */
class ScopedSubscriptionMutation
