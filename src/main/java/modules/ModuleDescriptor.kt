package modules

/** The module whose classes annotations refer to (type only). */
class ModuleDescriptor(val name: String)
