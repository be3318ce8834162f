/*
 * Keeps a map from nullable string keys to nullable values, exposed directly to Java.
 */
package crash

class PendingTasks {
    @JvmField
    val tasks = HashMap<String?, Any?>()
}
