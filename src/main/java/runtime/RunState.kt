package runtime

/** Whether a controller still runs. */
enum class RunState {
    Running,
    ShutDown,
}
