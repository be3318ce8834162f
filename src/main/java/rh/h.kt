package rh

// An element of a flow's values array.
class h
