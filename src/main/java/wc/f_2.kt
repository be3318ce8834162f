package wc

// The result handed to a b_2 callback.
interface f_2
