/*
 * Holds a form node's optional environment and its publisher and editor services.
 */
package layout

class FormServices(val publisher: Any, val editors: Any)

abstract class BaseFormNode(val environment: Any?, val services: FormServices)

open class FormNode(environment: Any?, services: FormServices) : BaseFormNode(environment, services)
