package serializers

/** The element names of a serial descriptor, in element order. */
open class DescriptorTable(@JvmField val names: Array<String>) {
    val size: Int get() = names.size
}
