/*
 * Pairs a polymorphic base class with a list of annotations.
 */
package polymorphic

import kotlin.reflect.KClass

class PolymorphicSpec(val baseClass: KClass<*>, val annotations: List<Annotation>)
