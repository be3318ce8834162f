/*
 * getExtension returns null both when an extension is absent and when null is stored; hasExtension
 * tells the two apart.
 */
package protobuf

open class ExtendableMessage {
    val extensions = FieldSet()

    fun getExtension(extension: ExtensionDescriptor): Any? = extensions.fields[extension]

    fun hasExtension(extension: ExtensionDescriptor) = extensions.fields.containsKey(extension)
}
