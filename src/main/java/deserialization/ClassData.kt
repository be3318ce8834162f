package deserialization

/** The metadata of one class, as read from its class file. */
class ClassData
