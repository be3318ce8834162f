package waiting

// Each shown once its remote time threshold has passed.
enum class WaitingScreenThreshold { SECOND_MESSAGE, THIRD_MESSAGE, FOURTH_MESSAGE, FIFTH_MESSAGE, SIXTH_MESSAGE, SEVENTH_MESSAGE }
