/*
 * Four empty mutation classes with no state or behaviour.
 */
package mutations

class TagGroupMutation

class AttributeMutation

class SubscriptionMutation

class ScopedSubscriptionMutation
