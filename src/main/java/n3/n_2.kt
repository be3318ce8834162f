package n3

// The result of an Apple sign-in.
open class n_2
