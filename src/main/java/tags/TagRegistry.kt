package tags

// A block posted to a handler, which its owner may cancel before it runs.
abstract class TagRegistry : Runnable
