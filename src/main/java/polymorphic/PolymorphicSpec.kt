package polymorphic

import kotlin.reflect.KClass

/** A sealed base class and the annotations its serializer carries. */
class PolymorphicSpec(val baseClass: KClass<*>, val annotations: List<Annotation>)
