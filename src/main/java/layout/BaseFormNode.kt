package layout

/** The services a form node reports and writes attributes through. */
class FormServices(val publisher: Any, val editors: Any)

/** A layout node inside a form: its environment and services. */
abstract class BaseFormNode(val environment: Any?, val services: FormServices)

open class FormNode(environment: Any?, services: FormServices) : BaseFormNode(environment, services)
