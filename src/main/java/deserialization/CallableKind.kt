/*
 * Four kinds of callable, which AnnotationLoader takes to choose whose annotations to load.
 */
package deserialization

enum class CallableKind { FUNCTION, PROPERTY, PROPERTY_GETTER, PROPERTY_SETTER }
