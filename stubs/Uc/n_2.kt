// Stand-in for Airship's automation schedule types.
package Uc

enum class n_2 {
    IN_APP_MESSAGE,
    ACTIONS,
    DEFERRED,
}
