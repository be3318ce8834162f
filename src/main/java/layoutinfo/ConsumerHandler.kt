/*
 * Implements a reflective proxy handler. A call to accept goes to the optional consumer, the
 * Object methods are answered here, and any other call throws UnsupportedOperationException.
 */
package layoutinfo

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import workflow.WorkflowStartScreen
import kotlin.reflect.KClass

// equals, hashCode and toString answer for the proxy itself.
class ConsumerHandler(private val clazz: KClass<*>, private val consumer: WorkflowStartScreen?) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when {
            // Class.cast throws ClassCastException if the argument is not a clazz instance, and
            // with a null consumer the call yields null.
            method.name == "accept" && args?.size == 1 -> consumer?.accept(clazz.java.cast(args[0]))
            method.name == "equals" && args?.size == 1 -> proxy === args[0]
            // Uses the consumer's hash code, or 0 when the consumer is null.
            method.name == "hashCode" && args.isNullOrEmpty() -> consumer.hashCode()
            method.name == "toString" && args.isNullOrEmpty() -> consumer.toString()
            else -> throw UnsupportedOperationException("Unexpected method call object:$proxy, method: $method, args: ${args?.toList()}")
        }
    }
}

// removeMethod on target with the same proxy undoes it.
class ConsumerSubscription(val removeMethod: Method, val target: Any, val proxy: Any)
