package waiting

/** The waiting messages after the first, each shown once its remote time threshold has passed. */
enum class WaitingScreenThreshold { SECOND_MESSAGE, THIRD_MESSAGE, FOURTH_MESSAGE, FIFTH_MESSAGE, SIXTH_MESSAGE, SEVENTH_MESSAGE }
