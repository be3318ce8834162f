// Stand-in for Airship's automation: the app state a message may require.
package Uc

enum class c_2 {
    FOREGROUND,
    BACKGROUND,
}
