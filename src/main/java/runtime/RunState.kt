/*
 * Run states; a Controller's state starts at Running.
 */
package runtime

enum class RunState {
    Running,
    ShutDown,
}
