package holders

/** The two arguments a service component is created from. */
class ApiArguments(val primary: Any?, val secondary: Any?)
