package providers

/** Gives access to the component's host, which is an Activity when one is shown. */
interface ActivityProvider {
    val host: Any?
}
