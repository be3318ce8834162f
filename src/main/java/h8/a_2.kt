package h8

// A service provider (type only).
interface a_2
