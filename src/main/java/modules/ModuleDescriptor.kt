/*
 * Names a module with one immutable string.
 */
package modules

class ModuleDescriptor(val name: String)
